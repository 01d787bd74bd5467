/*
 * Lists theories and opens the chosen one in TheoryActivity. The xUtils annotations supply the
 * layout and listView, so x.view().inject must run before loadTheories and initViews use them. A
 * string extra of comma-separated ids selects specific theories. Without that extra, it loads
 * every theory whose name is not "无", sorted by id descending. When a row is tapped, its theory id
 * is stored in Config.INSTANCE.density and also passed as the extra for the next page.
 */
package com.aldatra.xinling.compression.theory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.Config;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Theory;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 相关理论列表
 * 
 */
@ContentView(R.layout.form_thoery_list)
public class TheoryListActivity extends BaseActivity {
	TitleBarLayout titleBar;

	@ViewInject(R.id.listview)
	ListView listView; // 内容
	private List<Theory> theoryList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		x.view().inject(this);
		this.loadTheories();
		this.initViews();
	}

	private void loadTheories() {
		String theoryIds = getIntent().getStringExtra("extra_param");
		try {
			if (theoryIds != null) {
				// 通过参数来确指定查询哪些理论列表
				theoryList = new ArrayList<Theory>();
				// One lookup is made per trimmed id, in the order given. Unknown ids are skipped,
				// and a repeated id appears twice.
				String[] idArray = theoryIds.split(",");
				for (String id : idArray) {
					Theory theory = DbManagers.getYiyuDb(this).findById(Theory.class,id.trim());
					if (theory != null) {
						theoryList.add(theory);
					}
				}
			} else {
				// 如果没有设定参数, 则查询全部
				theoryList = DbManagers.getYiyuDb(this).selector(Theory.class).where("name", "<>", "无").orderBy("id",true).findAll();
			}
		} catch (DbException e) {
			// In the id branch the list already exists, so an error partway through leaves the
			// theories found so far. In the query branch the list stays null.
			e.printStackTrace();
		}
	}

	private void initViews() {
		titleBar = new TitleBarLayout(this, null);
		this.setCustomActionBar(titleBar);
		
		titleBar.setTitle("认知疗法");
		listView.setAdapter(new BaseListAdapter<Theory>(this, R.layout.adapter_common_item, theoryList) {

			@Override
			protected void convert(ViewHolder holder, Theory item) {
				holder.setText(R.id.content_title,item.getName());
				holder.setVisibility(R.id.left_icon,true);
				holder.setImageResource(R.id.left_icon,R.drawable.listview_left_icon_theory);
				if(!TextUtils.isEmpty(item.getRemark())){
					holder.setVisibility(R.id.content_remarklayout1,true);
					// Only the first remark view is used: the second is hidden, and the first is
					// limited to two lines.
					holder.setVisibility(R.id.remark1_view1,true);
					holder.setVisibility(R.id.remark1_view2,false);
					holder.setText(R.id.remark1_view1,item.getRemark());
					TextView remark1View = (TextView)holder.getView(R.id.remark1_view1);
					remark1View.setMaxLines(2);
				}else{
					// The remark layout is hidden explicitly when a theory has no remark.
					holder.setVisibility(R.id.content_remarklayout1,false);
				}
				if(!TextUtils.isEmpty(item.getIconurl())){
					ImageView iconImageView = (ImageView)holder.getView(R.id.left_icon);
					ImageOptions imageOptions = new ImageOptions.Builder().setLoadingDrawableId(R.drawable.listview_left_icon_default).setFailureDrawableId(R.drawable.listview_left_icon_default).build();
					x.image().bind(iconImageView,item.getIconurl());
				}
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
				Theory theory = theoryList.get(pos);
				Config.INSTANCE.density = theory.getId();
				Intent intent = new Intent(TheoryListActivity.this,TheoryActivity.class);
				// TheoryActivity reads this key with getIntExtra and falls back to -1 when no int
				// is found.
				intent.putExtra("extra_param",theory.getId());
				TheoryListActivity.this.startActivity(intent);
			}
		});
	}
}
