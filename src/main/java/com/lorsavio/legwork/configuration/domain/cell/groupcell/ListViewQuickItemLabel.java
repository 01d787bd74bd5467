/*
 * Holds one text slot of a quick list item: an optional icon name plus either fixed label text or
 * a data key, from which it derives whether the slot shows and what text it prints.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell;

import com.lorsavio.legwork.configuration.domain.ICheckError;
import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;

import java.io.Serializable;

@ConfigLabel(label = "ItemLabel")
public class ListViewQuickItemLabel implements ICheckError,Serializable {

    private static final long serialVersionUID = 1L;

    @Remark(remark = "label显示之前的图标,常用的有：text_left_clock，text_left_ruler")
    private String icon;
    @Remark(remark = "label固定文字，key显示数据的key值，两者填写其一")
    private String label;
    @Remark(remark = "label固定文字，key显示数据的key值，两者填写其一")
    private String key;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Visible when label or key is non-null and non-empty. The icon does not count, so an icon
     * with both texts null gives false.
     */
    public boolean isVisible(){
        return (!(null == this.label || this.label.isEmpty())) || (!(null == this.key || this.key.isEmpty()));
    }

    @Override
    public String checkWarning() {
        return "";
    }

    @Override
    public String checkError() {
        return "";
    }

    @Override
    public String toString() {
        // Label wins over key: label "Date" with key "date" gives "Date"; label "" with key "date"
        // gives "date"; both null gives "".
        return (null == label || label.equals("")) ? ((null ==key || key.equals("")) ? "" : key) :label;
    }
}
