/*
 * Adapts a list of row maps, showing each row's name and an editable count stored in that same map
 * under COUNT_TAG. Edits in a count box are written straight back into the caller's maps, so the
 * list itself carries the counts. The delete button passes the row position to the
 * MultiSelectShowView callback. The callback's flags, read once at construction, decide which
 * controls are visible.
 */
package com.lorsavio.lib.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.view.MultiSelectShowView;
import com.aldatra.xinling.base.util.NumberParser;

import java.util.List;
import java.util.Map;

/**
 * 带数目统计的列表适配器
 *
 */
public class CountItemAdapter extends BaseAdapter{
	
	/**
	 * The map key under which each row's count is read and written as a decimal string.
	 */
	public static final String COUNT_TAG = "{COUNTTAG}";
	
	private Context context = null;
	private LayoutInflater inflater = null;
	private List<Map<String,String>> items;
	
	private boolean showCount;		// 显示数量
	private boolean deletable;		// 显示删除按钮
	private MultiSelectShowView callback;
	
	public CountItemAdapter(Context context,MultiSelectShowView callback,List<Map<String,String>> items){
		this.context = context;
		this.items = items;
		// The count box follows the callback's isDeleteBtnShow flag and the delete button follows
		// isAddBtnShow. Both are fixed for the adapter's life.
		this.showCount = callback.isDeleteBtnShow();
		this.deletable = callback.isAddBtnShow();
		this.callback = callback;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder = null;
		// Inflates and caches child views only for new rows; recycled views reuse the holder kept
		// in the tag.
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.adapter_multiview_item, null);
			holder = new ItemViewHolder();
			holder.nameView = (TextView)convertView.findViewById(R.id.multiview_item_name);
			holder.countView = (EditText)convertView.findViewById(R.id.multiview_item_count);
			holder.deleteButton = (ImageButton)convertView.findViewById(R.id.multiview_item_delbtn);
			convertView.setTag(holder);
		}else {
			holder = (ItemViewHolder)convertView.getTag();
		}
		
		//是否显示统计视图
		if(this.showCount)
			holder.countView.setVisibility(View.VISIBLE);
		else
			holder.countView.setVisibility(View.GONE);
		
		//是否显示删除按钮
		if(!deletable){
			// When rows are not deletable, the delete button is hidden and the count box cannot
			// take focus, so counts cannot be edited on screen.
			holder.deleteButton.setVisibility(View.GONE);
			holder.countView.setFocusable(false);
		}
			
		Map<String,String> itemMap = this.items.get(position);
		final String countValue = itemMap.get(COUNT_TAG);
		holder.nameView.setText(itemMap.get("name"));
		// The position is stored on the count box, so the watcher writes to the row the box
		// currently shows after recycling.
		holder.countView.setTag(position);
		
		//设置数目
		if("0".equals(countValue) || TextUtils.isEmpty(countValue))
			holder.countView.setText("");
		else
			holder.countView.setText(countValue);
		
		final ItemViewHolder fHolder = holder;
		holder.countView.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Reads the position from the tag rather than the captured position, so edits land
				// on the row now bound to this view.
				Object posTagObj = fHolder.countView.getTag();
				updateCount(posTagObj,s);
			}
		});
		
		//删除该项
		holder.deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removal is left to the callback, using the position captured when this view was
				// last bound.
				callback.removeItem(position);
			}
		});
		return convertView;
	}
	
	/**
	 * 刷新数量集合
	 * @param posTagObj
	 * @param s
	 */
	private void updateCount(Object posTagObj,Editable s){
		// Parses the tag as a row index, then parses the text. Empty text stores 0 and negatives
		// are clamped to 0, so -3 stores 0 while 12 stores 12. Any exception is printed and the
		// map is left unchanged.
		try {
			if(posTagObj!= null){
				int position = NumberParser.parseInt(posTagObj.toString());
				Map<String,String> temp = (Map<String,String>)CountItemAdapter.this.getItem(position);
				
				int countValue = 0;
				if(s != null && !TextUtils.isEmpty(s.toString()))
					countValue = NumberParser.parseInt(s.toString());
				if(countValue < 0)
					countValue = 0;
				temp.put(CountItemAdapter.COUNT_TAG, String.valueOf(countValue));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id.
		return position;
	}
	
	private class ItemViewHolder{
		private TextView nameView;
		private EditText countView;
		private ImageButton deleteButton;
	}
}
