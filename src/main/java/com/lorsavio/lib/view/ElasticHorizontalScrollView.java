/*
 * Lets the single child of a horizontal scroll view be dragged past either end, then springs it
 * back when the finger lifts. Each move event scrolls by the finger's x delta. While scrollX is at
 * 0 or at its maximum, the child is also shifted by re-laying it out, after its bounds are first
 * cached in originalRect. On ACTION_UP, a non-empty originalRect shows the child was shifted, so
 * animateBack restores the cached bounds and empties the cache.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

/**
 * 可以进行左右滑动的HorizontalScrollView，并且在左右已经到头的时候还可以继续滑动，
 * 但是放手之后，又会弹回原位置。
 */
public class ElasticHorizontalScrollView extends HorizontalScrollView{

	private float lastX; //上次滑过的坐标
	private Rect originalRect = new Rect();//原始位置的left，right，用来恢复原位（动画）
	/**
	 * Set only in onFinishInflate, so a child added from code later is never picked up, and
	 * touches then fall through to the plain scroll behaviour.
	 */
	private View child;//唯一的子控件，必须，不然怎么滑动

	public ElasticHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ElasticHorizontalScrollView(Context context) {
		super(context);
	}

	@Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (getChildCount() > 0) {
            child = getChildAt(0);
        }
    }

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (child == null) {
			return super.onTouchEvent(ev);
		}else {
			handleTouch(ev);
			// Our own handling runs first and the superclass still gets every event, so normal
			// scrolling and flinging stay active.
			return super.onTouchEvent(ev);
		}
	}

	private void handleTouch(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = ev.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			float curX = ev.getX();
			// Example: lastX 100 and curX 90 give deltaX 10, so scrollBy scrolls 10 px further,
			// and at an edge the child is also laid out 10 px further left.
			int deltaX = (int) (lastX - curX);
			
			scrollBy(deltaX, 0);
			
			lastX = curX;
			
			// 到达左右边界时才进行布局，否则不进行
			// 进行布局之前，先进行一下缓存
            if (isAtEdge()) {
                // The bounds are cached only once per drag, so further moves at the edge keep the
                // position from before the drag to return to.
                if (originalRect.isEmpty()) {
                    originalRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                }
                
                child.layout(child.getLeft() - deltaX, child.getTop(), child.getRight() - deltaX, child.getBottom());
            }
			break;
		case MotionEvent.ACTION_UP:
			if (hasMoved()) {
				animateBack();
			}
			break;
		default:
			break;
		}
	}

	/*
	 * 开始恢复原位，进行动画，同时，把缓存的rect，清空
	 */
	public void animateBack() {
		// The 50 ms animation is only visual: the layout call right after it puts the child back
		// at its cached bounds at once. Emptying the rect lets the next edge drag cache fresh
		// bounds.
		TranslateAnimation anim = new TranslateAnimation(child.getLeft(), originalRect.left, 0, 0);
		anim.setDuration(50);
		child.startAnimation(anim);
		
		child.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
		
		originalRect.setEmpty();
	}

	public boolean hasMoved() {
		if (!originalRect.isEmpty()) {//有值的时候，就是移动过的时候；一到up就会被清空
			return true;
		}
		
		return false;
	}

	/*
	 * 思路：通过scrollX确定已经滑动了多少偏移，还需要一个达到最大可移动范围的标准
	 * 这个标准就是子控件的宽度减去自身的宽度
	 * 将scrollX和最大移动范围作对比，得出是否到达边界
	 */
	public boolean isAtEdge() {
		/**
		 * getWidth()和child.getMeasuredWidth()的区别：
		 * getWidth()是当前view的宽；而child.getMeasuredWidth()是它的子控件的宽度
		 */
		int maxScrollX = child.getMeasuredWidth() - this.getWidth();
		int curScrollX = this.getScrollX();
		
		// maxScrollX is the child's measured width minus this view's width. Example: 800 and 480
		// give 320, so scrollX 0 or 320 counts as an edge.
		if (curScrollX == 0 || curScrollX == maxScrollX) {
			return true;
		}
		
		return false;
	}
}
