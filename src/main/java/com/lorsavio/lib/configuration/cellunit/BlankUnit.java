/*
 * A form unit that contributes nothing to a submit. Validation always passes, no keys, values or
 * update clauses are appended, and the submit fill returns true without writing to any of the JSON
 * objects or the file array.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlankUnit extends DefaultUnit {
    public BlankUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
        super(context, fragment, cell, view);
    }

    /**
     * Always true, so this unit never fails input validation.
     */
    @Override
    public boolean validateInput(Context context) throws Exception {
        return true;
    }

    @Override
    public void appendKeysAndValues(StringBuilder allKeys, StringBuilder allValues) {

    }

    @Override
    public void appendUpdateClause(StringBuilder sql, List<Object> values) {

    }

    /**
     * Returns true without reading or writing any argument, including the files array.
     */
    @Override
    public boolean fillSubmitData(Context context, JSONObject item, String itemTableName, JSONObject tableJson, JSONObject tableInclude, JSONObject customJson, JSONObject allIncludeJson, JSONObject allJsonObject2, JSONObject customJson2, JSONArray files) throws JSONException {
        return true;
    }
}
