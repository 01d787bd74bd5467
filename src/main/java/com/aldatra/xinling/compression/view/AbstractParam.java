/*
 * Empty serializable base that lets parameter objects travel in Intent extras.
 */
package com.aldatra.xinling.compression.view;

import java.io.Serializable;

public class AbstractParam implements Serializable
{
	private static final long serialVersionUID = 1L;

}
