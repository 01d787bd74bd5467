package com.lorsavio.legwork.configuration.domain.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**配置项元素视图标注
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ConfigLabel
{
	/**指定视图标题
	 * 
	 * @return
	 */
	String label() default "";
	
	/**备注说明
	 * 
	 * @return
	 */
	String remark() default "";
	
	/**偏僻属性(配置时不需要注意的属性)
	 * 例如：rarelyProp="prop1,prop2,...";
	 * @return
	 */
	String rarelyProp() default "";
	
	/**无用属性(配置界面不需要显示的属性)
	 * 例如：uselessProp="prop1,prop2,...";
	 * @return
	 */
	String uselessProp() default "";
}
