/*
 * Serializable pair of a status text and a color string, exposed through plain getters and
 * setters; neither value is checked or parsed here.
 */
package com.lorsavio.legwork.configuration.domain.style;

import java.io.Serializable;

/**
 * 状态文字颜色: 显示文字等于status时使用color(16进制)
 */
public class StatusColorParams implements Serializable {

	private static final long serialVersionUID = 1L;

	private String status;
	private String color;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
