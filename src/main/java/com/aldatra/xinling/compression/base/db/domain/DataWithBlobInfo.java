/*
 * Carries a query result as two parallel lists, one of string metadata maps and one of byte-array
 * maps, where entry i of each describes the same row. Callers append through the add methods,
 * keeping both lists in step. The static parse methods then group rows by the metadata "key"
 * value, either as bare byte arrays or as BlobDataInfo objects. getBlobDataList instead builds an
 * ungrouped list using column names the caller chooses.
 */
package com.aldatra.xinling.compression.base.db.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataWithBlobInfo implements Serializable{
		
	private static final long serialVersionUID = 3892309309275970063L;
	
	/**
	 * Both lists start empty so the add methods work without a prior set call; the setters replace
	 * the list reference outright.
	 */
	private List<Map<String, String>> result = new ArrayList<Map<String, String>>();
	private List<Map<String, byte[]>> blobResult = new ArrayList<Map<String,byte[]>>();
	
	
	public List<Map<String, String>> getResult() {
		return result;
	}
	public void setResult(List<Map<String, String>> result) {
		this.result = result;
	}	
	public void addResultValue(Map<String,String> value){
		this.result.add(value);
	}
	
	public List<Map<String, byte[]>> getBlobResult() {
		return blobResult;
	}
	public void setBlobResult(List<Map<String, byte[]>> blobResult) {
		this.blobResult = blobResult;
	}	
	public void addBlobResultValue(Map<String,byte[]> value){
		this.blobResult.add(value);
	}
	
	//转换成Map<String, List<byte[]>>
	public static Map<String, List<byte[]>> parse2ByteArrayMap(DataWithBlobInfo dataWithBlobInfo){		
		Map<String, List<byte[]>> datamap= new HashMap<String, List<byte[]>>();		
		List<Map<String, String>> listData = dataWithBlobInfo.getResult(); 		
		List<Map<String, byte[]>> listDataBlob = dataWithBlobInfo.getBlobResult();
		
		// The loop runs over the metadata count, so blobResult needs at least as many entries:
		// extra blob entries are ignored, and a shorter blob list throws
		// IndexOutOfBoundsException.
		for(int i = 0; i< listData.size();i++ ){
			Map<String, String> metaMap = listData.get(i);
			Map<String, byte[]> blobMap = listDataBlob.get(i);
			
			String key = metaMap.get("key");
			byte[] blobData = blobMap.get("data");
			
			addByteArrayMapValue(datamap, key, blobData);			
		}
		return datamap;		
		
	}	

	/**
	 * Appends to the existing list for the key or creates a one-element list. With the HashMap
	 * built by the parse methods, a null key is legal, so rows without "key" group together under
	 * null. For example, rows with keys a, b, a and blobs x, y, z give {a=[x, z], b=[y]}.
	 */
	public static void addByteArrayMapValue(Map<String, List<byte[]>> datamap, String key, byte[] blobData){
		if(datamap.containsKey(key)){
			datamap.get(key).add(blobData);
		}
		else{
			List<byte[]> listdata = new ArrayList<byte[]>();
			listdata.add(blobData);
			datamap.put(key, listdata);
		}
	}
	
	//转换成Map<String, List<BlobDataInfo>>
	public static Map<String, List<BlobDataInfo>> parse2BlobDataMap(DataWithBlobInfo dataWithBlobInfo){
		
		Map<String, List<BlobDataInfo>> datamap= new HashMap<String, List<BlobDataInfo>>();		
		List<Map<String, String>> listData = dataWithBlobInfo.getResult(); 		
		List<Map<String, byte[]>> listDataBlob = dataWithBlobInfo.getBlobResult();
		
		for(int i = 0; i< listData.size();i++ ){
			BlobDataInfo blobdata = new BlobDataInfo();
			
			Map<String, String> metaMap = listData.get(i);
			Map<String, byte[]> blobMap = listDataBlob.get(i);
			
			String id = metaMap.get("id");
			String key = metaMap.get("key");
			String name = metaMap.get("name");
			byte[] blobData = blobMap.get("data");
			
			blobdata.setId(id);
			blobdata.setKey(key);
			blobdata.setName(name);
			blobdata.setBlobData(blobData);
			
			addBlobDataMapValue(datamap, key, blobdata);			
		}
		return datamap;		
		
	}
	/**
	 * Uses the same grouping rule as addByteArrayMapValue, so the order within each key follows
	 * row order.
	 */
	public static void addBlobDataMapValue(Map<String, List<BlobDataInfo>> datamap, String key,
			BlobDataInfo blobdata) {
		if(datamap.containsKey(key)){
			datamap.get(key).add(blobdata);
		}
		else{
			List<BlobDataInfo> listdata = new ArrayList<BlobDataInfo>();
			listdata.add(blobdata);
			datamap.put(key, listdata);
		}
		
	}

	/**
	 * Unlike the parse methods, this reads columns by the given names instead of the fixed "id",
	 * "key", "name" and "data", and returns rows in order without grouping. A missing column
	 * leaves that field null.
	 */
	public List<BlobDataInfo> getBlobDataList(String idkey, String namekey, String keykey, String datakey){
		
		List<BlobDataInfo> datalist = new ArrayList<BlobDataInfo>();		
		
		for(int i = 0; i< result.size();i++ ){
			BlobDataInfo blobdata = new BlobDataInfo();
			
			Map<String, String> metaMap = result.get(i);
			Map<String, byte[]> blobMap = blobResult.get(i);
			
			String id = metaMap.get(idkey);
			String name = metaMap.get(namekey);
			String key = metaMap.get(keykey);
			byte[] blobData = blobMap.get(datakey);
			
			blobdata.setId(id);
			blobdata.setKey(key);
			blobdata.setName(name);
			blobdata.setBlobData(blobData);
			
			datalist.add(blobdata);			
		}
		
		return datalist;
		
	} 
}
