/*
 * Lists the preset kinds of title-bar right button: jump to a theory list, submit, or custom.
 */
package com.lorsavio.legwork.configuration.domain.forminfo;

public enum RightBtnType {
    /**
     * 跳转到理论列表的按钮
     */
    TheoryBtnType,

    /**
     * 提交按钮
     */
    SubmitBtnType,

    /**
     * 自定义按钮
     */
    CustomBtnType,
}
