/*
 * Wraps a MultiSelectShowView whose view does the real work. Submit data is collected by the view
 * into the files array, and emptiness and the required check both come from the view's count
 * state. No validation, key/value appending or update clause is contributed.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.MultiSelectShowViewCell;
import com.lorsavio.lib.view.MultiSelectShowView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiSelectShowUnit extends DefaultUnit{

	/**
	 * The constructor casts the cell, so it must be a MultiSelectShowViewCell.
	 */
	MultiSelectShowViewCell multiSelectCell;

	public MultiSelectShowUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
		super(context, fragment, cell, view);
		multiSelectCell = (MultiSelectShowViewCell)cell;
	}

	@Override
	public boolean validateInput(Context context) throws Exception {
		return true;
	}

	@Override
	public void appendKeysAndValues(StringBuilder allKeys, StringBuilder allValues) {

	}

	/**
	 * Only the files array is passed to the view. The other JSON arguments are ignored, and the
	 * view's boolean result is returned.
	 */
	@Override
	public boolean fillSubmitData(Context context, JSONObject item, String itemTableName,
			JSONObject tableJson, JSONObject tableInclude, JSONObject customJson,
			JSONObject allIncludeJson, JSONObject allJsonObject2, JSONObject customJson2,
			JSONArray files) throws JSONException {
		final MultiSelectShowView sView = (MultiSelectShowView)view;
		return sView.collectSubmitData(files);
	}

	@Override
	public void appendUpdateClause(StringBuilder sql, List<Object> values) {

	}

	/**
	 * Empty when the view reports that all its counts are blank.
	 */
	@Override
	public boolean isValueEmpty() {
		MultiSelectShowView multiSelectView = (MultiSelectShowView)view;
		return multiSelectView.allCountsBlank();
	}

	/**
	 * A true result means a required value is missing. Unlike the select units, this shows no
	 * toast.
	 */
	@Override
	public boolean validateRequired(Context context){
		if (cell.isMustSubmit()) {
			MultiSelectShowView sView = (MultiSelectShowView)view;
			return sView.hasMissingCounts();
		}
		return false;
	}
}
