/*
 * A labelled row that opens SelectFromDbActivity on tap and shows the value chosen there. setParam
 * fills in the label and the default value and seeds the return fields from the defaults. A tap
 * sends the current Param to the selection screen, with a request code taken from the row's id.
 * The host activity must forward its results to handleActivityResult, which swaps in the returned
 * Param and displays its returnValueName.
 */
package com.aldatra.xinling.compression.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.ui.select.SelectFromDbActivity;

import java.util.List;

/**
 * 
 *@类功能说明：  选择组件 
 */
public class SelectRowView extends LinearLayout implements View.OnClickListener, ParamHolder<SelectRowView.Param>
{

	private TextView typeTextView;

	private TextView selectTextView;

	private Param param;

	private Context context;

	public SelectRowView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	public SelectRowView(Context context)
	{
		super(context);
		initView(context);
	}

	private void initView(Context context)
	{
		this.context = context;
		LayoutInflater.from(this.context).inflate(R.layout.view_select_row, this);
		typeTextView = (TextView) findViewById(R.id.type_textview);
		selectTextView = (TextView) findViewById(R.id.type_selectview);
	}

	@Override
	public void setParam(Param param)
	{
		this.param = param;
		// Because the return fields are seeded from the defaults, getParam yields -1 and the
		// placeholder text until a selection comes back; param must not be null.
		this.param.returnValueId = this.param.defaultValueId;
		this.param.returnValueName = this.param.defaultValueName;
		typeTextView.setText(param.name);
		selectTextView.setText(param.defaultValueName);
		selectTextView.setOnClickListener(this);
	}

	@Override
	public Param getParam()
	{
		return param;
	}

	@Override
	public void onClick(View v)
	{
		// The low 16 bits of the view id are the request code (FragmentActivity refuses more), so
		// each row in one activity needs its own id. context must be a BaseActivity or the cast
		// below throws.
		Intent intent = new Intent(context, SelectFromDbActivity.class);
		intent.putExtra("param", param);
		((BaseActivity) context).startActivityForResult(intent, this.getId() & 0xffff);
	}

	/**
	 * Must be called from the host's onActivityResult; other request codes and result codes are
	 * ignored.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data)
	{

		// 111：选择页面返回的结果码
		if (requestCode == (this.getId() & 0xffff) && resultCode == SelectFromDbActivity.RESULT_SELECTED)
		{
			// Replaces the Param with the deserialized copy from the result, so other references
			// to the earlier object don't see the selection.
			this.param = (Param) data.getSerializableExtra("param");
			selectTextView.setText(param.returnValueName);
		}
	}

	/**
	 *@类功能说明：  参数类定义
	 */
	public static class Param extends AbstractParam
	{
		private static final long serialVersionUID = 1L;

		public String sql;

		public String name;

		public String model;

		public String defaultValueName;

		public int defaultValueId;

		public String nameKey;

		public String idKey;

		public String returnValueName;

		public int returnValueId;

		public List<String> selectKeyList;

		/**
		 * idKey and nameKey default to "id" and "name"; callers can change them and the other
		 * public fields before calling setParam.
		 */
		public Param(String name, String model)
		{
			super();
			this.name = name;
			this.model = model;
			this.defaultValueName = "点击选择";
			this.defaultValueId = -1;
			this.idKey = "id";
			this.nameKey = "name";
		}
	}
}
