/*
 * Parcelable carrier for a list, a map and one arbitrary object passed between screens.
 * writeToParcel writes list, map and object in that order, and the Parcel constructor reads them
 * back in the same order, so the two must change together. Each value must be a type that
 * Parcel.writeValue supports.
 */
package com.aldatra.xinling.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

/**
 * 页面间传递的数据: 列表,键值与对象
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class DataInfo implements Parcelable {

	private List list;
	private Map map;
	private Object objectInfo;

	public DataInfo() {
	}

	protected DataInfo(Parcel in) {
		// The class's own loader is used so that custom Parcelable or Serializable values inside
		// can be resolved when they are read back.
		ClassLoader loader = DataInfo.class.getClassLoader();
		list = (List) in.readValue(loader);
		map = (Map) in.readValue(loader);
		objectInfo = in.readValue(loader);
	}

	public static final Creator<DataInfo> CREATOR = new Creator<DataInfo>() {
		@Override
		public DataInfo createFromParcel(Parcel in) {
			return new DataInfo(in);
		}

		@Override
		public DataInfo[] newArray(int size) {
			return new DataInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(list);
		dest.writeValue(map);
		dest.writeValue(objectInfo);
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}

	public Object getObjectInfo() {
		return objectInfo;
	}

	public void setObjectInfo(Object objectInfo) {
		this.objectInfo = objectInfo;
	}
}
