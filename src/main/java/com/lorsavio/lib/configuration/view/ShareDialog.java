/*
 * Shows a titled dialog with a text field and a submit button, whose typed text callers read
 * through getInput. setSubmitListener optionally relabels the button and forwards each click to
 * the caller's listener unchanged.
 */
package com.lorsavio.lib.configuration.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lorsavio.lib.configuration.R;

public class ShareDialog extends Dialog {
    private EditText inputView;
    private Button submitButton;

    public ShareDialog(Context context) {
        super(context);
        init();
    }

    public ShareDialog(Context context, boolean cancelable,
                            OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public ShareDialog(Context context, int theme){
        super(context,theme);
        init();
    }

    private void init(){
        // Every constructor shares this layout and fixed title.
        this.setContentView(R.layout.dialog_score);

        this.setTitle("分享到御花园");

        inputView = (EditText)findViewById(R.id.input);
        submitButton = (Button)findViewById(R.id.submit);

    }

    public String getInput(){
        return inputView.getText().toString();
    }

    public void setSubmitListener(String text,final View.OnClickListener listener){
        // A null or empty text keeps the layout's label; the wrapped listener must be non-null by
        // click time.
        if(!TextUtils.isEmpty(text)){
            submitButton.setText(text);
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }
}
