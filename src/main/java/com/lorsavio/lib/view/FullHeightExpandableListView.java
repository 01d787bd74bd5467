/*
 * Expandable list that measures itself at the full height of all its rows, so it can sit inside a
 * scrolling parent.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class FullHeightExpandableListView extends ExpandableListView {

	public FullHeightExpandableListView(Context context) {
		super(context);
	}
	
	public FullHeightExpandableListView(Context context,
			AttributeSet attrs, int defStyle){
	    super(context, attrs, defStyle);
	}
	
	public FullHeightExpandableListView(Context context, AttributeSet attrs){
	    super(context, attrs);
	}
	
	@Override  
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
	      // Shifting by two keeps the size inside the 30 bits MeasureSpec leaves beside its two
	      // mode bits; an AT_MOST bound this large lets every row count toward the height.
	      int expandSpec=MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);  
	      super.onMeasure(widthMeasureSpec, expandSpec);  
	} 
}
