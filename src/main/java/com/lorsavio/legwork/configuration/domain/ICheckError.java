package com.lorsavio.legwork.configuration.domain;

/**判断配置数据是否存在错误
 * 
 *
 */
public interface ICheckError
{
	/**如果配置数据合理，返回空字符串；否则返回错误描述，直接可以显示在UI上
	 * 
	 * @return
	 */
	public String checkError();
	
	/**如果配置数据不合理，返回警告描述；否则返空字符串，直接可以显示在UI上
	 * 
	 * @return
	 */
	public String checkWarning();
}
