/*
 * Shows one theory, looked up by the int extra "extra_param", with its content text and a list of
 * related tasks. onCreate loads the data before it builds the views. If the theory is not found,
 * it shows an error toast and closes. Tapping a task opens a page chosen by the task's action. The
 * share menu item posts the user's text, the theory name and a shortened copy of the content
 * through CommnityMgr.
 */
package com.aldatra.xinling.compression.theory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsavio.lib.configuration.activity.ConfigFormActivity;
import com.lorsavio.lib.configuration.view.ShareDialog;
import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.util.ActivityNavigator;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.ViewUtils;
import com.aldatra.xinling.base.view.ListViewInfo;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.manager.CommnityMgr;
import com.aldatra.xinling.compression.entity.TaskFac;
import com.aldatra.xinling.compression.entity.TheoryFac;
import com.aldatra.xinling.compression.task.TaskDefaultActivity;
import com.aldatra.yiyu.dbentity.Task;
import com.aldatra.yiyu.dbentity.Theory;

import java.util.List;

import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 理论显示页
 * 
 */
public class TheoryActivity extends BaseActivity {
	TitleBarLayout titleBar;

	private Theory theory;
	private TextView contentText; // 内容
	private ListViewInfo listViewInfo;
	private List<Task> taskList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.form_theory_show);
		this.loadTheory();
		this.initViews();
	}

	private void loadTheory() {
		// A missing extra gives -1. That id is still looked up, and a null result leads to the
		// close below.
		int theoryid = this.getIntent().getIntExtra("extra_param", -1);
		try {
			theory = TheoryFac.findTheoryById(this, theoryid);
			
			// Both queries share one try, so if the theory lookup throws, taskList is not loaded
			// either.
			taskList = TaskFac.getTaskList(this, theoryid);
		} catch (DbException e) {
			e.printStackTrace();
		}
		if (theory == null) {
			CommonUtils.showErrorToast(this, "没法发现相关理论");
			// initViews still runs after this call returns, so it checks theory for null again
			// before touching any data.
			this.closeActivity();
		}
	}

	private void initViews() {
		titleBar = new TitleBarLayout(this, null);
		titleBar.hideSideButtons();
		this.setCustomActionBar(titleBar);
		contentText = (TextView) findViewById(R.id.content);
		listViewInfo = (ListViewInfo) findViewById(R.id.listview_info);
		
		titleBar.getRightTopBtn();
		if (theory != null) {
			if (TextUtils.isEmpty(theory.getName())) {
				titleBar.setTitle("相关理论");
			} else {
				titleBar.setTitle(theory.getName());
			}

			contentText.setText(theory.getContent());
		
			listViewInfo.setAdapter(new BaseListAdapter<Task>(this, R.layout.adapter_common_item, taskList) {

				@Override
				protected void convert(ViewHolder holder, Task item) {
					holder.setText(R.id.content_title, item.getName());
					holder.setVisibility(R.id.left_icon,true);
					holder.setImageResource(R.id.left_icon,R.drawable.listview_left_icon_task);
					// The remark line is shown only when the task has a remark.
					if(!TextUtils.isEmpty(item.getRemark())){
						holder.setVisibility(R.id.remark1_view1,true);
						holder.setText(R.id.remark1_view1,item.getRemark());
					}
					// A remote icon URL replaces the default task drawable set just above; without
					// a URL the default stays.
					if(!TextUtils.isEmpty(item.getIconurl())){
						ImageView iconImageView = (ImageView)holder.getView(R.id.left_icon);
						x.image().bind(iconImageView,item.getIconurl());
					}
				}
			});
			listViewInfo.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
					// pos indexes taskList directly, which works because the adapter was built
					// from the same list in the same order.
					Task task = taskList.get(pos);
					Intent intent = new Intent();
					// "config" opens the configuration form by the task's config code, and
					// "default" opens TaskDefaultActivity with the task id. Any other non-null
					// action is sent as an implicit intent action. A null action does nothing.
					if ("config".equals(task.getAction())) {
						// 使用配套表单路综管理
						intent.setClass(TheoryActivity.this, ConfigFormActivity.class);
						ActivityNavigator.startIntentPage(TheoryActivity.this, 
								task.getConfigcode(),task.getConfigcode(), null, null, intent);
					} else if ("default".equals(task.getAction())) {
						intent.setClass(TheoryActivity.this, TaskDefaultActivity.class);
						intent.putExtra("extra_param", task.getId());
						startActivity(intent);
					} else if (task.getAction() != null) {
						intent.setAction(task.getAction());
						startActivity(intent);
					}
					
				}
			});
			ViewUtils.setListViewHeight(listViewInfo.getListView());
		}
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		getMenuInflater().inflate(R.menu.activity_menu_theory, menu);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
            case android.R.id.home:
                closeActivity();
                break;
            case R.id.nav_share:
            {
                final ShareDialog dialog = new ShareDialog(TheoryActivity.this);
                dialog.setSubmitListener("分享", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						// Builds the post as: the typed text, a blank-line separator, then the
						// theory name, then the content.
						StringBuffer sb = new StringBuffer();
						sb.append(dialog.getInput()).append("\n\r \n\r \n\r");;
						sb.append(theory.getName()+" \n\r");
						// 截取内容, 使总长度不超过250个字符
						String content = theory.getContent();
						// Keeps the content within what is left of 250 characters, and never below
						// zero. Example: 20 typed characters plus the 8-character separator gives
						// 28, and the name "Name" plus 3 characters gives 35. That leaves 215
						// content characters. The six dots are appended after the cut, so the post
						// can reach 256 characters. The dots are appended even when the content
						// fits whole.
						int remainingCount = Math.max(0, Math.min(250-sb.length(), content.length()));
						sb.append(content.substring(0,remainingCount)).append("......");
						CommnityMgr.getsInstance(TheoryActivity.this).postFeed(TheoryActivity.this,sb.toString());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
                break;
            default:
				break;
		}
		// Reports every item as handled, including ones that match no case.
		return true;
	}
}
