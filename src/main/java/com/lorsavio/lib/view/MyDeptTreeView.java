/*
 * Renders each TreeView element as a row inflated from a layout, with text greyed and the icon
 * indented by depth, and an open or closed icon for elements with children. A click on the row
 * either sends the element's id and name back to the calling activity or hands the element to
 * finishListener. context, finishListener and itemClickListener come from the TreeView base. For
 * parent elements, taps on the icon or name go to the inherited itemClickListener, which gets the
 * element from the view tags.
 */
package com.lorsavio.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.model.TreeElement;
import com.lorsavio.lib.activity.TreeSelectActivity;

public class MyDeptTreeView extends TreeView {

    public MyDeptTreeView(Context context) {
        super(context);
    }

    public MyDeptTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getElementView(final TreeElement element) {
        View view = LinearLayout.inflate(context, R.layout.adapter_dept_tree_item, null);
        LinearLayout elementFrame = (LinearLayout) view.findViewById(R.id.tree_element_frame);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.tree_element_background);
        ImageView iv = (ImageView) view.findViewById(R.id.tree_icon);
        TextView tv = (TextView) view.findViewById(R.id.tree_element_name);
        // Levels 1 to 3 get black, mid grey and light grey; any other level keeps the layout's
        // colour.
        switch (element.viewLevel) {
            case 1:
                tv.setTextColor(0xff000000);
                break;
            case 2:
                tv.setTextColor(0xff818181);
                break;
            case 3:
                tv.setTextColor(0xffacacac);
                break;
            default:
                break;
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv.getLayoutParams();
        // Indent grows by 20 raw pixels per level, not dp: level 3 gives a left margin of 60.
        lp.leftMargin = element.viewLevel * 20;
        iv.setLayoutParams(lp);

        tv.setText(element.name);
        // Both tags carry the element, so the shared itemClickListener can tell which row was
        // tapped.
        tv.setTag(element);
        iv.setTag(element);
        elementFrame.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no listener, the row click casts context to Activity, returns
                // RESULT_TREE_SELECT with the id and name extras, and finishes with the exit
                // animation.
                if (finishListener == null) {
                    Intent intent = new Intent();
                    intent.putExtra("id", element.id);
                    intent.putExtra("name", element.name);
                    ((Activity) context).setResult(TreeSelectActivity.RESULT_TREE_SELECT, intent);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition(0, R.anim.scale_out_exit);
                } else {
                    finishListener.onElementSelected(element);
                }
            }
        });
        // Top-level parents use the red icons and deeper parents the plain ones; leaves get an
        // INVISIBLE icon that still takes its indented space, so leaf names line up with their
        // siblings' names.
        if (element.hasChild) {
            if (element.expanded) {
                if (element.viewLevel == 1) {
                    iv.setImageResource(R.drawable.tree_red_open);
                } else {
                    iv.setImageResource(R.drawable.tree_open);
                }
            } else {
                if (element.viewLevel == 1) {
                    iv.setImageResource(R.drawable.tree_red_close);
                } else {
                    iv.setImageResource(R.drawable.tree_close);
                }
            }
            tv.setOnClickListener(itemClickListener);
            iv.setOnClickListener(itemClickListener);
        } else {
            iv.setVisibility(View.INVISIBLE);
        }

        // An element with id "0" is still built but set to GONE, so its row takes no space.
        if (element.id.equals("0")) {
            elementFrame.setVisibility(View.GONE);
        }
        return view;
    }
}
