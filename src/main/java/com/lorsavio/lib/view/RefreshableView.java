/*
 * Wraps a ListView in a vertical LinearLayout with a header above it and an optional footer inside
 * the list, adding pull-down-to-refresh and pull-up-to-load-more. The header is hidden by a
 * negative top margin; on the first layout onLayout records that margin and makes this view the
 * list's touch listener. Each touch first runs setIsAbleToPull to see whether the list sits at its
 * top or bottom, then onTouch moves the header or starts loading more, driving the state field.
 * Releasing a far enough pull starts RefreshTask, which opens the header and calls onRefresh; the
 * caller ends the cycle with finishRefresh or finishLoadMore. The last refresh time is kept in
 * default SharedPreferences and shown in the header.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.util.DensityUtils;

/**
 * 可下拉刷新列表控件
 */
public class RefreshableView extends LinearLayout implements View.OnTouchListener
{
  // 表示下拉刷新状态:下拉:0
  public static final int STATE_PULL = 0;

  // 表示下拉刷新状态:松开刷新:1
  public static final int STATE_RELEASE = 1;

  // 表示下拉刷新状态:正在刷新:2
  public static final int STATE_REFRESHING = 2;

  // 表示下拉刷新状态:已刷新:3
  public static final int STATE_IDLE = 3;

  // 表示下拉刷新状态:加载更多:6
  public static final int STATE_LOADING_MORE = 6;

  // 刷新回调接口
  public interface RefreshListener
  {
    public abstract void onRefresh();

    public abstract void onLoadMore();
  }
  
  // 刷新效果的滚动速度
  public static final int SCROLL_STEP = -20;

  // 1分钟的毫秒值
  public static final long ONE_MINUTE_MS = 60 * 1000;

  // 1小时的毫秒值
  public static final long ONE_HOUR_MS = 3600 * 1000;

  // 1天的毫秒值
  public static final long ONE_DAY_MS = 24 * 3600 * 1000;

  // 1月的毫秒值
  public static final long ONE_MONTH_MS = 30 * 24 * 3600 * 1000L;

  // 1年的毫秒值
  public static final long ONE_YEAR_MS = 12 * 30 * 24 * 3600 * 1000L;

  // 上次刷新时间的存储key
  private static final String PREF_KEY_UPDATED_AT = "updated_at";
  
  // 刷新回调
  private RefreshListener listener;

  // 用于存储上次刷新时间的SharedPreferences对象
  private SharedPreferences preferences;

  // 刷新更新时间的备用标识
  private String updateKeySuffix = "-1";

  // 下拉头的View
  private View headerView;

  // 需要去隐藏的下拉头的topMargin
  private int hiddenMargin;

  // 下拉头的LayoutParams
  private ViewGroup.MarginLayoutParams headerParams;

  // 刷新时显示的进度条
  private ProgressBar headerProgress;

  // 指示下拉和释放的箭头
  private ImageView arrowView;

  // 描述文字，下拉刷新，释放刷新，正在刷新
  private TextView descriptionView;

  // 上次更新时间的毫秒值
  private long lastUpdateTime;

  // 上次更新时间的文字控件
  private TextView updatedAtView;

  // 用于保证startY的值在一个完整的touch事件中只被记录一次
  private boolean ableToPullDown;
  
  private boolean ableToPullUp;
  
  // 手指按下时的屏幕纵坐标
  private float touchStartY;

  // 当前状态
  private int state = STATE_IDLE;

  // previousState存储上次的状态
  private int previousState = state;

  // 手指移动要大于此值才算作移动，否则不处理移动事件，下拉头不会跟随手指移动
  private int touchSlop;
  
  // 是否一开始进行过下拉布局的初始化
  private boolean initialized;
  
  // 是否启用下拉刷新功能
  private boolean pullDownEnabled;
  
  // 是否启动上拉加载更多功能
  private boolean pullUpEnabled;
  
  private View footerView;
  
  private ProgressBar footerProgress;
  
  private TextView footerText;
  
  /**
   * True while footerView is attached to the list; setOnItemClickListener then ignores taps on the
   * last position, which is the footer.
   */
  private boolean footerShown = false;
  
  //列表控件
  private ListView listView;
  
  private Handler handler = new Handler();

  /**
   * Children are added in a fixed order, header at index 0, list at 1 and a 1 dp grey divider at
   * 2, and onLayout relies on the list being child 1.
   */
  public RefreshableView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
    headerView = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh, null, true);
    headerProgress = (ProgressBar) headerView.findViewById(R.id.progress_bar);
    arrowView = (ImageView) headerView.findViewById(R.id.arrow);
    descriptionView = (TextView) headerView.findViewById(R.id.description);
    updatedAtView = (TextView) headerView.findViewById(R.id.updated_at);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    
    //上拉更多布局
    footerView = LayoutInflater.from(context).inflate(R.layout.pull_to_showmore,null,true);
    footerProgress = (ProgressBar)footerView.findViewById(R.id.progress_bar_up);
    footerText = (TextView)footerView.findViewById(R.id.description);
    
    //列表
    listView = (ListView)LayoutInflater.from(context).
    		inflate(R.layout.form_style_listview, null);
    updateUpdatedAtText();
    setOrientation(VERTICAL);
    int margin = DensityUtils.dip2px(context, 60f);
    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, margin);
    // The header starts 60 dp tall with an equal negative top margin, so it lies fully above the
    // visible area until onLayout takes the hidden limit from the measured height.
    params.topMargin = -margin;
    addView(headerView, 0, params);
    addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    TextView divideView = new TextView(context);
    divideView.setBackgroundColor(Color.LTGRAY);
    LayoutParams pm = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 1f));
    addView(divideView,pm);
  }
  
  //设置适配器
  public void setAdapter(ListAdapter adapter){
	  listView.setAdapter(adapter);
  }
  
  public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
	  final AdapterView.OnItemClickListener finalListener = listener;
	  
	  listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The footer is the last position while shown, so with 10 items plus footer getCount
			// is 11 and a tap at position 10 is dropped.
			if (!footerShown
					|| position < parent.getCount() - 1) {
				finalListener.onItemClick(parent, view, position, id);
			}			
		}
		});	  
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    super.onLayout(changed, l, t, r, b);
    // 执行初始化头部
    if(changed&&!this.initialized)
    {
    	try{
    		// hiddenMargin is minus the measured header height, e.g. -180 for a 180 px header; a
    		// topMargin equal to it hides the header exactly.
    		hiddenMargin = -headerView.getHeight();
    		headerParams = (MarginLayoutParams) headerView.getLayoutParams();
    		//初始化底部
    		updateFooterView();
    		//初始化内容
    		listView = (ListView)getChildAt(1);
	    	listView.setOnTouchListener(this);
	    	initialized = true;
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
    }
  }

  /**
   * Pull-down takes priority; while loading more every touch is consumed so the list does not
   * scroll; otherwise, with pull-up enabled at the bottom, an upward move of at least touchSlop
   * starts loading more. Returning true keeps the event from the ListView.
   */
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    boolean pulldown_handled = false;
    boolean pullup_handled = false;
    this.setIsAbleToPull(event);
    if(pullDownEnabled&&ableToPullDown)
    {
    	//优先处理是否要下拉刷新，
    	pulldown_handled = handlePullDownTouch(event);    
    }else if(state==STATE_LOADING_MORE){
    	//上拉加载更多中		
    	pullup_handled = true;
    }else if(pullUpEnabled&&ableToPullUp)
    {
		//下拉刷新未作任何处理
		switch(event.getAction()){
        case MotionEvent.ACTION_DOWN: { 
            /* 手指压下屏幕 */
            touchStartY = event.getRawY();
            break;
        }
        case MotionEvent.ACTION_MOVE: { 
            /* 手指在屏幕上移动，上拉超过touchSlop时开始加载更多 */
            int margin = (int) (event.getRawY() - touchStartY);
            
            // margin is negative for an upward move: start 800, now 780 and slop 16 give -20, and
            // 20 >= 16 switches to STATE_LOADING_MORE once and calls onLoadMore.
            if(margin<0&&-margin>=touchSlop && state!=STATE_LOADING_MORE){
		    	  state = STATE_LOADING_MORE;
		    	  updateFooterView();
		    	  if(listener!=null){    					
		    		  listener.onLoadMore();
		    	  }
              }
            break;
        }
        default: {
            break;
        }
      }		
    }
    return pulldown_handled || pullup_handled;
  }

  private boolean handlePullDownTouch(MotionEvent event){
	  // 当headerView的可见高度大于其高度时才去处理滚动事件
	  boolean handled = false;
      int margin;
      switch (event.getAction())
      {
        case MotionEvent.ACTION_DOWN:
        {
          // 手指压下屏幕
          touchStartY = event.getRawY();
          break;
        }
        case MotionEvent.ACTION_MOVE:
        {
          // 手指在屏幕上移动，改变布局的高度
          margin = (int) (event.getRawY() - touchStartY);
          // && binds before ||, so the move is ignored when it is upward with the header already
          // hidden, or, since touchSlop is positive, whenever the downward distance is still under
          // touchSlop; the early return also skips updating the header.
          if (margin <= 0 && headerParams.topMargin <= hiddenMargin || margin < touchSlop)
          {
            // 小于touchSlop不处理事件，使得点击事件更容易响应
            return handled;
          }

          // State is chosen from the margin left by the previous move, before the new one is
          // applied, so RELEASE shows one move after the header becomes fully visible.
          if (state != STATE_REFRESHING)
          {
            if (headerParams.topMargin > 0)
              // 如果完全显示了头部，表明当前是放下的状态
              state = STATE_RELEASE;
            else
              // 下拉状态
              state = STATE_PULL;

            // The header moves at half the finger's speed: with hiddenMargin -180 a 400 px pull
            // gives 400 / 2 - 180 = 20, a positive margin, so the next move reports STATE_RELEASE.
            headerParams.topMargin = (margin / 2) + hiddenMargin;
            headerView.setLayoutParams(headerParams);
          }
          break;
        }
        // ACTION_UP, ACTION_CANCEL and any other action end the gesture: a pull past full view
        // refreshes, a shorter one slides the header back.
        default:
        {
          // 松开或其他事件，开始滚动
          if (state == STATE_RELEASE)
          {
            new RefreshTask().execute();
          }
          else if (state == STATE_PULL)
          {
            new HeaderResetTask().execute();
          }
          break;
        }
      }
      // While pulling, pressed and focus states are turned off so the drag does not highlight or
      // click an item.
      if (state == STATE_PULL || state == STATE_RELEASE)
      {
        updateHeaderView();
        // 在进入下拉刷新状态时取消ListView中Item的点击事件
        listView.setPressed(false);
        listView.setFocusable(false);
        listView.setFocusableInTouchMode(false);
        previousState = state;
        handled = true;
      }
      return handled;
  }
  
  /**
   * Adds the footer only when pull-up is on, no footer is attached yet and the items overflow the
   * list; removes it when it is attached and they fit.
   */
  private void updateFooter(final ListAdapter adapter){
	  //不是一开始设置 且有更多 且列表数不够时加载更更多的逻辑
	  if(pullUpEnabled&&listView.getFooterViewsCount()==0&&isContentScrollable()){
		  showFooter(adapter);
	  }else if(listView.getFooterViewsCount()>0&&!isContentScrollable()){
		  hideFooter(adapter);
	  }
  }  
  
  public void showFooter(final ListAdapter adapter){
	  this.listView.addFooterView(footerView);
	    // A non-null adapter is set again after the footer change; null keeps the list's current
	    // adapter.
	    if(adapter!=null)this.listView.setAdapter(adapter);
	    footerShown = true;
  }
  
  public void hideFooter(final ListAdapter adapter){
	  this.listView.removeFooterView(footerView);
	    if(adapter!=null)this.listView.setAdapter(adapter);
	    footerShown = false;
  }  
  
  public void updateFooterDelayed(final ListAdapter adapter){
	// A new Handler on the calling thread runs the check 500 ms later, so isContentScrollable
	// reads the visible positions as they are then rather than at call time.
	new Handler().postDelayed(new Runnable() {
		
		@Override
		public void run() {
			updateFooter(adapter);
			
		}
	}, 500);
  }  
  
  /**
   * Footer rows are left out of both counts: first 0, last visible 9 and 25 items with no footer
   * give 10 visible of 25, so true; when everything fits the two are equal and it is false.
   */
  private boolean isContentScrollable(){
	  int first = listView.getFirstVisiblePosition();
	  int visibleCount = listView.getLastVisiblePosition()-listView.getFooterViewsCount() - first + 1;
	  int count = listView.getCount()-listView.getFooterViewsCount();
	  return visibleCount<count;
  }  

  /**
   * 为下拉刷新控件设置回调设置
   * @param listener    刷新回调事件监听器
   * @param updateKey   存储上次更新时间的key，将与PREF_KEY_UPDATED_AT共同拼成SharedPreferences的key
   * @param isPullDown  是否启用下拉刷新功能
   * @param isPullUp    是否启用上拉加载更多功能
   */
  public void setRefreshConfig(RefreshListener listener,String updateKey,boolean isPullDown,boolean isPullUp){
	  this.listener = listener;
	  // updateKey becomes the suffix of the preference key, updated_at-1 by default; a null key
	  // makes the key end in null.
	  this.updateKeySuffix = updateKey;
	  this.pullDownEnabled = isPullDown;
	  this.pullUpEnabled = isPullUp;
  }
  
  

  /**
   * 完成下拉刷新，更新相关信息
   */
  public void finishRefresh()
  {
    state = STATE_IDLE;
    preferences.edit().putLong(PREF_KEY_UPDATED_AT + updateKeySuffix, System.currentTimeMillis()).commit();
    new HeaderResetTask().execute();
  }
  
  /**
   * 加载更多完成之后的界面重置
   */
  public void finishLoadMore(){
	 state = STATE_IDLE;
	 
	 updateFooterView();//重设底部文字提示
	 int count = listView.getCount();
	 // When the last row, the footer while shown, is visible, the list scrolls back up by the
	 // footer height over 500 ms.
	 if(listView.getLastVisiblePosition()==count-1){
    	 //当前滚动条在底部 需要滚动
    	 int footerHeight = this.footerView.getHeight();
    	 listView.smoothScrollBy(0-footerHeight, 500);
     }
  }

  /**
   * 自动滚动到顶部并模拟刷新操作
   */
  public void autoRefresh()
  {
	  //滚动条置顶
	  listView.setSelection(0);
	// After 66 ms the header is opened fully and onRefresh is called on this view's handler
	// thread, whereas after a pull RefreshTask calls it from its background thread. headerParams
	// is only set in onLayout, so this needs the first layout to have run.
	handler.postDelayed(new Runnable(){
    	@Override
    	public void run() {
    		state = STATE_REFRESHING;
    		updateHeaderView();
    		
    		headerParams.topMargin = 0;
    		headerView.setLayoutParams(headerParams);
    		
    		//预刷新触发
    		if(RefreshableView.this.listener!=null){
	    		//触发刷新
	    		RefreshableView.this.listener.onRefresh();
    		}     		
    	}
    }, 66);
  }

  /**
   * 每次触摸事件发生时都去判断当前的ListView是否能够滚动，从而确定是否应该去拦截Touch事件
   * @param event
   */
  private void setIsAbleToPull(MotionEvent event)
  {
    View firstChild = listView.getChildAt(0);
    if (firstChild != null)
    {
      int firstVisiblePos = listView.getFirstVisiblePosition();
      // The Y reset happens only on the transition into ableToPullDown, so the pull distance is
      // measured from where the list first reached its top, not from where the finger went down.
      if (firstVisiblePos == 0 && firstChild.getTop() == 0)
      {
        if (!ableToPullDown)
        	touchStartY = event.getRawY();
        // 如果滑动到ListView的顶部了，再把Y坐标记下，让其可以下拉
        ableToPullDown = true;
      }
      else
      {
        if (headerParams.topMargin != hiddenMargin)
        {
          headerParams.topMargin = hiddenMargin;
          headerView.setLayoutParams(headerParams);
        }
        ableToPullDown = false;
      }
    }
    else
    {
      // ListView中没有元素时不允许下拉
      ableToPullDown = false;
    }
    
    int childCount = listView.getChildCount();
    int realCount = listView.getCount();
    int listBottom = listView.getBottom();
    View listView_lastItem = listView.getChildAt(childCount-1);
    if(listView_lastItem!=null){
	    int lastChildBottom = listView_lastItem.getBottom();
	    int lastPos = listView.getLastVisiblePosition();
	    
	    //是最后一项
	    boolean isLast = lastPos==(realCount-1);
	    boolean contentScrollable = this.isContentScrollable();
	    boolean onBottom = lastChildBottom==listBottom;//是否到了底部
	    // Pull-up needs all three: more items than fit, the last item visible and its bottom edge
	    // level with the list's bottom, so a short list that fits never triggers load more.
	    if((contentScrollable&&isLast&&onBottom)){
	    	//内容可滚动时需要滚动到底部才可上拉
		    if (!ableToPullUp)
	        	touchStartY = event.getRawY();
	        // 如果滑动到ListView的底部了，再把Y坐标记下，让其可以上拉更多
	        ableToPullUp = true;
	    }else{
	    	ableToPullUp = false;
	    }
    }
  }  

  /**
   * 根据当前的状态来更新下拉头的相关信息
   */
  private void updateHeaderView()
  {
    // Does nothing when state equals previousState, so repeated calls during one state do not
    // restart the arrow animation.
    if (previousState != state)
    {
      if (state == STATE_PULL)
      {
        descriptionView.setText(getResources().getString(R.string.pull_to_refresh));
        arrowView.setVisibility(View.VISIBLE);
        headerProgress.setVisibility(View.GONE);
        startArrowAnimation();
      }
      else if (state == STATE_RELEASE)
      {
        descriptionView.setText(getResources().getString(R.string.release_to_refresh));
        arrowView.setVisibility(View.VISIBLE);
        headerProgress.setVisibility(View.GONE);
        startArrowAnimation();
      }
      else if (state == STATE_REFRESHING)
      {
        descriptionView.setText(getResources().getString(R.string.refreshing));
        headerProgress.setVisibility(View.VISIBLE);
        arrowView.clearAnimation();
        arrowView.setVisibility(View.GONE);
      }
      updateUpdatedAtText();
    }
  }
  
  /**
   * 根据当前的状态来更新上拉底部的相关信息
   */
  private void updateFooterView()
  {
      if (state == STATE_LOADING_MORE)
      {
    	footerProgress.setVisibility(View.VISIBLE);
    	footerText.setText("加载中...");
      }
      else
      {
        footerProgress.setVisibility(View.GONE);
        footerText.setText("上拉查看更多");
      }
  }

  /**
   * 开始下拉头的箭头反转动画
   */
  private void startArrowAnimation()
  {
    final float pivotXValue = (float) arrowView.getWidth() / 2;
    final float pivotYValue = (float) arrowView.getHeight() / 2;
    float fromDegrees = 180f;
    float toDegrees = 0f;
    if (state == STATE_PULL)
    {
      toDegrees = 360f;
    }
    else if (state == STATE_RELEASE)
    {
      fromDegrees = 0f;
      toDegrees = 180f;
    }
    else
    {
      fromDegrees = 0f;
    }

    // The arrow rotates about its centre for 100 ms and keeps its end angle: pulling turns 180 to
    // 360, release 0 to 180, any other state 0 to 0.
    final RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotXValue, pivotYValue);
    animation.setDuration(100);
    animation.setFillAfter(true);
    arrowView.startAnimation(animation);
  }

  /**
   * 根据当前时间更新上次更新时间的文字描述
   */
  private void updateUpdatedAtText()
  {
    // -1 marks a key never written and shows the not-updated text; a negative difference, from a
    // stored time in the future, shows the time-error text.
    lastUpdateTime = preferences.getLong(PREF_KEY_UPDATED_AT + updateKeySuffix, -1);
    long currTime = System.currentTimeMillis();
    long timePassed = currTime - lastUpdateTime;
    long timeIntoFormat;
    String updateAtValue;
    if (lastUpdateTime == -1)
    {
      updateAtValue = getResources().getString(R.string.not_updated_yet);
    }
    else if (timePassed < 0)
    {
      updateAtValue = getResources().getString(R.string.time_error);
    }
    else if (timePassed < ONE_MINUTE_MS)
    {
      updateAtValue = getResources().getString(R.string.updated_just_now);
    }
    else if (timePassed < ONE_HOUR_MS)
    {
      timeIntoFormat = timePassed / ONE_MINUTE_MS;
      String value = timeIntoFormat + "分钟";
      updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
    }
    else if (timePassed < ONE_DAY_MS)
    {
      // Each band divides by its unit and truncates: 7,500,000 ms passed is under one day, and
      // 7,500,000 / 3,600,000 = 2, shown with the 小时 unit; months count 30 days and years 360.
      timeIntoFormat = timePassed / ONE_HOUR_MS;
      String value = timeIntoFormat + "小时";
      updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
    }
    else if (timePassed < ONE_MONTH_MS)
    {
      timeIntoFormat = timePassed / ONE_DAY_MS;
      String value = timeIntoFormat + "天";
      updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
    }
    else if (timePassed < ONE_YEAR_MS)
    {
      timeIntoFormat = timePassed / ONE_MONTH_MS;
      String value = timeIntoFormat + "个月";
      updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
    }
    else
    {
      timeIntoFormat = timePassed / ONE_YEAR_MS;
      String value = timeIntoFormat + "年";
      updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
    }
    updatedAtView.setText(updateAtValue);
  }

  /**
   * 正在刷新的任务，在此任务中会去回调外部注册的刷新程序
   */
  class RefreshTask extends AsyncTask<Void, Integer, Void>
  {
    /**
     * Steps the margin by SCROLL_STEP toward 0 and publishes each value: from 50 it publishes 30
     * and 10, then stops at 0. The state then becomes STATE_REFRESHING and a final 0 is published
     * so the header shows the refreshing text, and onRefresh runs on this background thread.
     */
    @Override
    protected Void doInBackground(Void... params)
    {
      int topMargin = headerParams.topMargin;
      while (true)
      {
        topMargin = topMargin + SCROLL_STEP;
        if (topMargin <= 0)
        {
          topMargin = 0;
          break;
        }
        publishProgress(topMargin);
      }
      state = STATE_REFRESHING;
      publishProgress(0);
      if(listener!=null)
        listener.onRefresh();
      return null;
    }

    @Override
    protected void onProgressUpdate(Integer... topMargin)
    {
      updateHeaderView();
      headerParams.topMargin = topMargin[0];
      headerView.setLayoutParams(headerParams);
    }
  }

  /**
   * 隐藏下拉头的任务，当未进行下拉刷新或下拉刷新完成后，此任务将会使下拉头重新隐藏
   * 
   */
  class HeaderResetTask extends AsyncTask<Void, Integer, Integer>
  {
    /**
     * Slides the header from its current margin to hiddenMargin in SCROLL_STEP steps: from 0 with
     * hiddenMargin -180 it publishes -20 to -160, and onPostExecute applies -180 and sets
     * STATE_IDLE.
     */
    @Override
    protected Integer doInBackground(Void... params)
    {
      int topMargin = headerParams.topMargin;
      while (true)
      {
        topMargin = topMargin + SCROLL_STEP;
        if (topMargin <= hiddenMargin)
        {
          topMargin = hiddenMargin;
          break;
        }
        publishProgress(topMargin);
      }
      return topMargin;
    }

    @Override
    protected void onProgressUpdate(Integer... topMargin)
    {
      headerParams.topMargin = topMargin[0];
      headerView.setLayoutParams(headerParams);
    }

    @Override
    protected void onPostExecute(Integer topMargin)
    {
      headerParams.topMargin = topMargin;
      headerView.setLayoutParams(headerParams);
      state = STATE_IDLE;
    }
  }
  
  private void pause(int time){
	  try {
		Thread.sleep(time);
	} catch (InterruptedException e) {
		e.printStackTrace();
	}
  }
  
  public int getFooterViewsCount(){
	  return listView.getFooterViewsCount();
  }
  
  public int getCount(){
	  return listView.getCount();
  }


}
