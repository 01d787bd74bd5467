/*
 * Receives a new list of rows, each mapping field names to string values.
 */
package com.lorsavio.lib.configuration.callback;

import java.util.List;
import java.util.Map;

public interface DataListener {
	boolean setItems(List<Map<String, String>> items);
}
