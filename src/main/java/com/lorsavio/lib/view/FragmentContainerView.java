/*
 * Inflates a layout with a title, a back button and a content area, and adds fragments into that
 * area. The hosting context is cast to BaseActivity both to send back clicks to its goBack and to
 * get the support fragment manager. The view must therefore be created with such an activity as
 * its context.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.debug.Logger;

/**
 * fragment容器，用于链接和填充fragment
 *
 */
public class FragmentContainerView extends LinearLayout {
    private static final String TAG = "FragmentContainerView";

    private Context context;
    private TextView titleView;
    private ImageView backButton;

    public FragmentContainerView(Context context) {
        super(context);
        this.context = context;
        this.initView();
    }
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initView();
    }
    
    /*
     * 初始化视图
     */
	private void initView() {
		// Inflating with this as the root attaches the layout's views straight to this
		// LinearLayout, which is why findViewById below can reach title and btn_back.
		LayoutInflater.from(this.context).inflate(R.layout.config_fragmentcontainer_main, this);
		this.titleView = (TextView)this.findViewById(R.id.title);
		this.backButton = (ImageView)this.findViewById(R.id.btn_back);
		
		//设置返回按钮的动作
		this.backButton.setOnClickListener(new OnClickListener(){ //把这个按钮的点击动作交给对应的Activity处理
			@Override
			public void onClick(View v) {
				((BaseActivity)context).goBack();
			}
			
		});
	}
	
	/*
	 * 添加一个要显示的fragment
	 */
	public void addFragment(Fragment fragment) {
		try {
			// A null fragment is ignored, and it is logged only when Logger.enabled is set.
			if(fragment==null) {
				if(Logger.enabled)
					Logger.log(TAG, "addFragment：传入fragment为空。");
				
				return;
			}
			
			// Each call adds rather than replaces, so repeated calls stack fragments in the same
			// container. Any exception, such as a failed cast to BaseActivity, is caught and
			// printed.
			FragmentTransaction trans = ((BaseActivity)this.context).
					getSupportFragmentManager().beginTransaction();
			trans.add(R.id.fragmentContainer_content, fragment);
			trans.commit();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * 设置标题
	 */
	public void setTitle(String title) {
		this.titleView.setText(title);
	}
}
