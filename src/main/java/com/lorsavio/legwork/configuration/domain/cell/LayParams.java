/*
 * Serializable bean of four margins and a height, read and written through plain getters and
 * setters with no checks. Each value is 0 until it is set, and converting dp to pixels is left to
 * whoever applies them.
 */
package com.lorsavio.legwork.configuration.domain.cell;

import java.io.Serializable;

/**
 * 字段布局参数: 外边距与高度,单位dp
 */
public class LayParams implements Serializable {

	/**
	 * Explicit id so that serialized objects keep matching this class.
	 */
	private static final long serialVersionUID = 1L;

	private int marginLeft;
	private int marginTop;
	private int marginRight;
	private int marginBottom;
	private int height;

	public int getMarginLeft() {
		return marginLeft;
	}

	public void setMarginLeft(int marginLeft) {
		this.marginLeft = marginLeft;
	}

	public int getMarginTop() {
		return marginTop;
	}

	public void setMarginTop(int marginTop) {
		this.marginTop = marginTop;
	}

	public int getMarginRight() {
		return marginRight;
	}

	public void setMarginRight(int marginRight) {
		this.marginRight = marginRight;
	}

	public int getMarginBottom() {
		return marginBottom;
	}

	public void setMarginBottom(int marginBottom) {
		this.marginBottom = marginBottom;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
