/*
 * String constants naming input field kinds (text, int, float, password) and keyboard action
 * choices (next, done).
 */
package com.lorsavio.legwork.configuration.domain.style;

public class InputStyle {
	public static final String inputType_text = "text";
	public static final String inputType_int = "int";
	public static final String inputType_float = "float";
	public static final String inputType_password = "password";
	
	public static final String imeOptions_next = "next";
	public static final String imeOptions_done = "done";
}
