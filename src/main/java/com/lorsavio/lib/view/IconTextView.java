/*
 * A TextView that hides itself with INVISIBLE, so it keeps its space, when its text is set to
 * null, empty or the literal "null", and shows itself for any other text.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 自动控制Visibility
 */

public class IconTextView extends TextView {
    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconTextView(Context context) {
       this(context, null);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The null test comes before text.equals, so a null text never reaches that call; the
        // "null" check also catches text built by concatenating a null reference.
        if ("".equals(text) || text == null || text.equals("null")) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }
}
