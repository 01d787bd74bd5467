/*
 * Displays images in a PictureShowView and takes no part in submitting. setValue2 stores the value
 * through the base class and loads a comma-separated list of images, or a single image. A blank
 * value shows a toast instead. No keys, values or update clauses are contributed.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.lib.view.PictureShowView;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.StringUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowImgsUnit extends DefaultUnit {
    public ShowImgsUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
        super(context, fragment, cell, view);
    }

    /**
     * Returns false for every value.
     */
    @Override
    public boolean acceptValue(Context context, String value2) {
        return false;
    }

    @Override
    public void setValue2(Context context, String value2) {
        super.setValue2(context, value2);
        PictureShowView showView = (PictureShowView)view;
        // A list is split on commas. For example, "a.jpg,b.jpg" loads two images, and "a.jpg,"
        // loads one because String.split drops trailing empty strings.
        if (value2 != null && value2.contains(",")) {
            showView.loadImages(value2.split(","));
        }else {
            // A blank value loads nothing and only shows a toast.
            if (StringUtils.isBlank(value2)) {
                CommonUtils.showToast(context, "\u65e0\u56fe\u7247\u4fe1\u606f\uff01", 2);
            }else {
                showView.loadImages(new String[]{value2});
            }
        }
    }

    @Override
    public void appendKeysAndValues(StringBuilder allKeys, StringBuilder allValues) {

    }

    @Override
    public void appendUpdateClause(StringBuilder sql, List<Object> values) {

    }

    /**
     * Returns true without writing anything, so the submit does not receive image data from this
     * unit.
     */
    @Override
    public boolean fillSubmitData(Context context, JSONObject item, String itemTableName, JSONObject tableJson, JSONObject tableInclude, JSONObject customJson, JSONObject allIncludeJson, JSONObject allJsonObject2, JSONObject customJson2, JSONArray files) throws JSONException {
        return true;
    }
}
