package com.lorsavio.legwork.configuration.domain.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**配置项属性标注
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Remark
{
	// Remark is kept at runtime, so these values are read by reflection from annotated fields. A
	// field without categoryType falls into CFGTYPE_COMMON.
	public enum CategoryType
	{
		CFGTYPE_MUST, //必填项
		CFGTYPE_TABLE, //对应表名字
		CFGTYPE_QUERY,//对应查询类型
		CFGTYPE_ASSITANCE,//辅助功能
		CFGTYPE_DEPRECATED,//即将废弃
		CFGTYPE_COMMON,//常用
		CFGTYPE_RARELY_USE,//偶然用到
		CFGTYPE_RELATE,//相关联动
		CFGTYPE_STYLE, //页面显示风格
		/**
		 * The custom categories have no built-in title; their shown name comes from categoryName.
		 */
		CFGTYPE_CUS1,//自定义分类
		CFGTYPE_CUS2,//自定义分类
		CFGTYPE_CUS3,//自定义分类
		CFGTYPE_CUS4,//自定义分类
		CFGTYPE_CUS5,//自定义分类
		CFGTYPE_CUS6,//自定义分类
		CFGTYPE_CUS7,//自定义分类
		CFGTYPE_CUS8,//自定义分类
		CFGTYPE_CUS9,//自定义分类
	}
	
	// A field without type is treated as TYPE_TEXT. The multi-select types differ in field type:
	// MUL_SEL_OBJ and MUL_ADD_OBJ expect List<String>, while the other multi-select types expect a
	// comma-joined String.
	public enum FieldType
	{
		/**单选项
		 *  配置值(selSource标注属性的值，若是可以扩展的，则实现IProvider接口)例如：rowStyle，
		 */
		TYPE_SEL_FIELD,
		
		/**单选项(选项为字符串)
		 *  配置值(选项值逗号连接而成的字符串)例如："选项1,选项2,...,选项n"，该字符串由selSource属性标注，若选项是可以扩展的，则指定(addSourceClass)
		 */
		TYPE_SEL_STRING,
		TYPE_SEL_TABLE_STRING, //单选项(选项为数据库数据)
		
		/**单选项(选项为对象)
		 *  配置值(对象ID); 对象包括：图片
		 */
		TYPE_SEL_OBJ,  
		
		/**添加字段type（提示如何添加）
		 * 需要指定对象所在的类(addSourceClass)
		 */
		TYPE_ADD_OBJ,  
		
		/**多选项
		 *  配置值定义方式同TYPE_SEL_FIELD标注属性的类型为String，属性值逗号隔开而成的字符串
		 */
		TYPE_MUL_SEL_FIELD,
		
		/**多选项
		 *  配置值定义方式同TYPE_SEL_STRING标注属性的类型为String，属性值逗号隔开而成的字符串,若选项是可以扩展的，则指定(addSourceClas)
		 */
		TYPE_MUL_SEL_STRING, 
		
		/**多选项
		 *  配置值定义方式同TYPE_SEL_OBJ，对应标注属性的类型为List<String>
		 */
		TYPE_MUL_SEL_OBJ,  
		
		/**添加多个type（提示这个选项是添加字段）
		 * 需要指定对象所在的类(addSourceClass),对应标注属性的类型为List<String>
		 */
		TYPE_MUL_ADD_OBJ, 
		
		/**文本类型
		 *  配置值为文本字符串, 默认值(DEFAULT_VALUE),单位(UNIT),优先级(PRIORITY),自定义(CUSTOM)
		 */
		TYPE_TEXT, 
		
		/**文本类型(长文本)
		 *  配置值为文本字符串
		 */
		TYPE_TEXT_MULTI,  
		
		/**多选框类型(内容)
		 *  配置值(isCheck)=0:未选中
		 *        配置值(isCheck)=1:选中
		 *        配置值(isCheck)=2:半选中
		 */
		TYPE_CHECKBOX, 
		
		/**对象类型
		 */
		TYPE_OBJECT,   
		
		/**当配置项选项比较单独时，可定制化处理
		 * 1.可以定制该配置项与其他配置项关联，类似拖拽绑定
		 * 2.其他
		 */
		TYPE_CUSTOM,
		/**
		 * Placeholder member with no option source or value of its own.
		 */
		TYPE_NONE,  //占位
	}
	
	/**指定分类(与name一一对应)
	 * 
	 * @return
	 */
	CategoryType categoryType() default CategoryType.CFGTYPE_COMMON;
	
	/**指定分类的名字(与type一一对应)
	 * 如果是categoryType = CFGTYPE_CUS1 ，则必须指定该分类的名字(不可为空字符串)
	 * @return
	 */
	String categoryName() default "";
	
	/**指定元素类型
	 * 
	 * @return
	 */
	FieldType type() default FieldType.TYPE_TEXT;
	
	/**对应关联属性的属性值源,若有多个中间用逗号隔开
	 *  特别的是：前缀为“#”来标注属性值源，对应动作请参见具体代码 
	 * @return
	 */
	String selSource() default "";
	
	/**标注
	 * 
	 * @return
	 */
	String remark() default "";	
	
	/**样例
	 * 
	 * @return
	 */
	String example() default "";	
	
	/**增加属性值源所在的类（当属性值源可扩展时，即已安装的模块存在多个）,若有多个中间用逗号隔开
	 * 
	 * @return
	 */
	String addSourceClass() default "";	
	
	/**对应属性的一个元数据值，作为type=TYPE_CHECKBOX的值，以后需要增加其他值，可以增加字段value1、value2，以此类推
	 * 
	 * @return
	 */
	String value() default "";	
}
