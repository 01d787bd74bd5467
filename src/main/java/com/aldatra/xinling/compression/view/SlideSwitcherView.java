/*
 * A banner carousel built from a list of articles. setParam creates one page per article, loaded
 * from its image URL, plus a row of indicator dots and a title; a null or empty list gives a
 * single default image instead. Tapping a page opens the article's content URL in WebViewActivity.
 * startAutoScroll posts a message that advances the ViewPager every 5000 ms and reposts itself,
 * and stopAutoScroll removes it. Call setParam first, because while fewer than two pages exist the
 * handler does nothing and stops reposting.
 */
package com.aldatra.xinling.compression.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsavio.lib.activity.WebViewActivity;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.DensityUtils;
import com.aldatra.xinling.compression.R;
import com.aldatra.yiyu.dbentity.Article;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 
 *@类功能说明：  动画轮播组件
 */
public class SlideSwitcherView extends FrameLayout implements ViewPager.OnPageChangeListener, ParamHolder<SlideSwitcherView.ArticleParam>
{

	private Context context;

	private ViewPager viewPager;

	private RelativeLayout dotContainer;

	private ImageView[] pageViews;

	private ImageView[] dotViews;

	private final String TAG = "SlideSwitcherView";

	/**
	 * Starts with one null entry and is replaced only when articles are set, so default pages show
	 * the last titles set, if any.
	 */
	private String[] titles = new String[1];

	private TextView titleView;

	private int[] defaultImageIds;

	private List<Article> articles;

	/**
	 * Advanced only by the auto-scroll handler.
	 */
	private int currentIndex = 0;

	private Handler handler = new Handler();

	private ArticleParam param;

	@SuppressLint("HandlerLeak")
	private Handler autoScrollHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			// Returning here without reposting ends the loop, so startAutoScroll must be called
			// again once pages exist.
			if (pageViews == null || pageViews.length < 2)
			{
				return;
			}
			// The post-increment uses the count before advancing, so with 3 pages the ticks select
			// 0, 1, 2, 0 and so on; calling onPageSelected directly also updates the dots and the
			// title.
			int index = (currentIndex++) % (pageViews.length);
			onPageSelected(index);
			viewPager.setCurrentItem(index);
			// Each tick reposts itself, so the loop ends only when stopAutoScroll removes message
			// 0.
			autoScrollHandler.sendEmptyMessageDelayed(0, 5000);
		}
	};

	public SlideSwitcherView(Context context)
	{
		super(context);
		initView(context);
	}

	public SlideSwitcherView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context)
	{
		this.context = context;
		this.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		viewPager = new ViewPager(context);
		viewPager.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The pager is added before rootLayout, so the dot row and the title sit on top of the
		// pages.
		this.addView(viewPager);

		RelativeLayout rootLayout = new RelativeLayout(context);
		rootLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		this.addView(rootLayout);

		// 创建圆点图片和标题
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, DensityUtils.dip2px(this.context, 8), DensityUtils.dip2px(this.context, 8));
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		dotContainer = new RelativeLayout(context);
		dotContainer.setLayoutParams(params);
		rootLayout.addView(dotContainer);

		// 创建标题
		RelativeLayout.LayoutParams titleViewParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		titleViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		titleViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
		titleViewParams.leftMargin = DensityUtils.dip2px(this.context, 6);
		titleView = new TextView(this.context);
		titleView.setTextSize(15);
		titleView.setTextColor(Color.WHITE);
		titleView.setLayoutParams(titleViewParams);
		// titleView stays dotContainer's first child, which buildPages relies on when it replaces
		// the dot row.
		dotContainer.addView(titleView);

		// 默认图片的drawable_id
		defaultImageIds = new int[] { R.drawable.exam_top_icon_default };

		viewPager.setOnPageChangeListener(this);
	}

	public void startAutoScroll()
	{
		Logger.log(TAG, "onStart");
		autoScrollHandler.sendEmptyMessageDelayed(0, 5000);
	}

	public void stopAutoScroll()
	{
		Logger.log(TAG, "onStop");
		autoScrollHandler.removeMessages(0);
	}

	private static class ViewListAdapter extends PagerAdapter
	{
		private List<View> views;

		public ViewListAdapter(List<View> views)
		{
			this.views = views;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) // 销毁view对象
		{
			container.removeView(views.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) // 创建view对象
		{
			container.addView(views.get(position));
			// The view itself is returned as the key object, which is why isViewFromObject
			// compares by identity.
			return views.get(position);
		}

		@Override
		public int getCount() // 获取view对象的个数
		{
			return views.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) // 是否为同一个对象
		{
			return (arg0 == arg1);
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0)
	{
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2)
	{
	}

	@Override
	public void onPageSelected(int arg0)
	{
		// 设置圆点图片，标题
		try
		{
			// The modulo maps any index onto a page; if this runs before buildPages, pageViews is
			// null and the catch swallows the exception.
			int i = arg0 % (pageViews.length);
			setImageBackground(i);
			if (titles.length > i)
			{
				titleView.setText(titles[arg0 % (pageViews.length)]);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// 高亮选中页对应的圆点
	private void setImageBackground(int selectItems)
	{
		for (int i = 0; i < dotViews.length; i++)
		{
			if (i == selectItems)
			{
				dotViews[i].setBackgroundResource(R.drawable.dot_selected);
			}
			else
			{
				dotViews[i].setBackgroundResource(R.drawable.dot_unselected);
			}
		}
	}

	/**
	 * 创建圆点和轮播页面，useDefaultImages为true时使用默认图片
	 */
	private void buildPages(final boolean useDefaultImages)
	{
		try
		{
			// 创建圆点图片
			RelativeLayout.LayoutParams dotLayoutparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			dotLayoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			dotLayoutparams.addRule(RelativeLayout.CENTER_VERTICAL);
			if (useDefaultImages)
			{
				// Dots and pages are sized from the same source, so dotViews and pageViews match
				// in length.
				dotViews = new ImageView[defaultImageIds.length];
			}
			else
			{
				dotViews = new ImageView[articles.size()];
			}

			LinearLayout linearLayout = new LinearLayout(context);
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			linearLayout.setGravity(Gravity.RIGHT);
			linearLayout.setLayoutParams(dotLayoutparams);

			for (int i = 0; i < dotViews.length; i++)
			{
				ImageView dotView = new ImageView(getContext());
				// Dots are 15x15 raw pixels and are not scaled for screen density.
				LinearLayout.LayoutParams dotLinearLayoutParams = new LinearLayout.LayoutParams(15, 15);
				dotView.setLayoutParams(dotLinearLayoutParams);
				dotViews[i] = dotView;
				if (i == 0)
				{
					dotViews[i].setBackgroundResource(R.drawable.dot_selected);
				}
				else
				{
					dotViews[i].setBackgroundResource(R.drawable.dot_unselected);
				}
				linearLayout.addView(dotView);
			}
			// Removes the dot row left by an earlier build so rows don't pile up, while keeping
			// the first child, titleView.
			if (dotContainer.getChildCount() > 1)
			{
				dotContainer.removeViewAt(dotContainer.getChildCount() - 1);
			}
			dotContainer.addView(linearLayout);

			List<View> views = new ArrayList<View>();
			if (useDefaultImages)
			{
				pageViews = new ImageView[defaultImageIds.length];
			}
			else
			{
				pageViews = new ImageView[articles.size()];
			}

			for (int i = 0; i < pageViews.length; i++)
			{
				ImageView img = new ImageView(getContext());
				// Page ids start at 100, one per page index.
				img.setId(i + 100);
				img.setScaleType(ImageView.ScaleType.FIT_XY);
				pageViews[i] = img;
				if (useDefaultImages)
				{
					img.setBackgroundResource(defaultImageIds[i]);
				}
				else
				{
					// =====================使用xutils加载网络图片
					ImageOptions imageOptions = new ImageOptions.Builder()
							.setLoadingDrawableId(R.drawable.exam_top_icon_default)
							.setFailureDrawableId(R.drawable.exam_top_icon_default).build();
					x.image().bind(img, articles.get(i).getImageUrl(), imageOptions);
				}

				// Captured separately for each page, so each click opens its own article.
				final int articleIndex = i;
				img.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (!useDefaultImages)
						{
							Intent intent = new Intent(context, WebViewActivity.class);
							String contentUrl = articles.get(articleIndex).getContentUrl();
							WebViewActivity.Param param = new WebViewActivity.Param(contentUrl);
							intent.putExtra("extra_param", param);
							context.startActivity(intent);
						}
					}
				});

				views.add(img);
			}

			ViewListAdapter viewListadapter = new ViewListAdapter(views);
			this.viewPager.setAdapter(viewListadapter);

			// With default images this shows titles[0] left from the last article list, or nothing
			// if none was ever set.
			titleView.setText(titles[0]);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// 设置数据
	@Override
	public void setParam(ArticleParam param)
	{
		this.param = param;
		this.articles = param.getArticles();
		if (this.articles == null || this.articles.isEmpty())
		{
			// 填充默认数据
			buildPages(true);
		}
		else
		{
			// 显示更新的数据
			titles = new String[articles.size()];
			for (int i = 0; i < articles.size(); i++)
			{
				titles[i] = articles.get(i).getName();
			}
			buildPages(false);
		}
	}

	@Override
	public ArticleParam getParam()
	{
		return param;
	}

	/**
	 *@类功能说明：  参数实体类
	 */
	public static class ArticleParam
	{
		/**
		 * Read once by setParam, so later changes to this list need another setParam call.
		 */
		private List<Article> articles;

		public List<Article> getArticles()
		{
			return articles;
		}

		public void setArticles(List<Article> articles)
		{
			this.articles = articles;
		}

	}
}
