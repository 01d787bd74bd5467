package com.lorsavio.legwork.configuration.domain.cell;

/**
 * The kinds of configurable element. Entries before MultiFragment are single controls, and entries
 * from MultiFragment on are whole-page fragments.
 */
public enum CellType {
	TextView,//文本显示
	DbTextView,//数据库查询文本显示
	EditView,//手动填写的编辑框
	TableLayoutView,//列值布局框,一行显示多个输入;
	SelectView,//手动录入的下拉框
	SelectWithSqlView,//通过sqlkey从数据库取数据显示为下拉列表框
	SelectWithSetView,//通过sqlkey从数据库取数据并绑定到数据库字段为下拉框
	DateView,//日期选择显示
	DateAndTimeView,
	TakePictureView,//拍照
	PictureShowView,
	Button,
	SubmitAndAddMultiButtonCell,
	CheckBoxView,
	HiddenFormView, //隐藏域控件
	TreeSelectView,
	MultiSelectShowView,//查询多选按钮显示
	ShrinkableViewContainer,//提供复杂行控件容器框
	ImgUrlShowView,
	VideoOperateView,
	SingleDateQueryView,//自定义时间选择查询颗粒度，例如月，年
	DoubleDateQueryView,//双日期选择查询
	SelectQueryView,//多项下拉选择查询
	TreeSelectQueryView,//多项树型结构下拉选择查询
	HiddenQueryView,//隐藏域查询，用于提交唯一id
	EditQueryView, //查询编辑框
	FastEditQueryView,//自动提示查询编辑框
	QueryButton,//查询按钮
	
	/**
	 * From here on the constants are page-level fragments rather than single controls.
	 */
	MultiFragment,//多个控件Fragment
	QueryMultiFragment,//查询显示界面Fragment
	TabGroupMultiFragment,//组选择框界面Fragment
	TableViewFragment,//表格类界面Fragment
	QueryHeaderFragment,//查询列表头部界面Fragment
	ListViewFragment,//表一般ListView界面Fragment
	TabItemFragment,//组选择框TabItem界面fragment
	PieChartFragment,
	BarChartFragment,
	BarChartFragment2,//可配置两个series的条形图
	LineChartFragment,
	LineChartFragment2,
	RefreshableListFragment,//可刷新界面
}
