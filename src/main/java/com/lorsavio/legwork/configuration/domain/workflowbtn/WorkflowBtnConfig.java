/*
 * A serializable holder that groups WorkflowBtn lists under integer keys in a HashMap. putValue
 * replaces any list already stored for that key. setMap swaps in the caller's own map, and later
 * putValue calls then write into that map.
 */
package com.lorsavio.legwork.configuration.domain.workflowbtn;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkflowBtnConfig implements Serializable {
	private static final long serialVersionUID = -8775513735629498596L;
	private Map<Integer,List<WorkflowBtn>> map;
	
	public WorkflowBtnConfig() {
		map = new HashMap<Integer,List<WorkflowBtn>>();
	}
	
	public Map<Integer, List<WorkflowBtn>> getMap() {
		return map;
	}
	public void setMap(Map<Integer, List<WorkflowBtn>> map) {
		this.map = map;
	}
	public void putValue(Integer key,List<WorkflowBtn> mList) {
		map.put(key, mList);
	}
}
