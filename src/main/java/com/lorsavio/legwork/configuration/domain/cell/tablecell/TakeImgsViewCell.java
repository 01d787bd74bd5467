/*
 * A photo-capture cell that lets the user take or pick images, with a count limit and display
 * options, and tracks the IDs of photos already saved. The ConfigLabel annotation lists the
 * inherited properties that do not apply here. The constructor marks the cell as submittable.
 * savedIdList starts empty, grows through addSavedId, and is replaced by setSavedIdList.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

import java.util.ArrayList;
import java.util.List;

@ConfigLabel(uselessProp = "queryImmediate,sqlKey,value,validateList,suffixValue,canSendLinkMsg,"
		+"canReceiveLinkMsg,linkKey,isAutoUpdateByLinkMsg,operateList,isUseLinkId")
public class TakeImgsViewCell extends AbstractTableCell{

	/**
	 * LOCAL_PATH ends in a slash, so a file name can be appended directly, for example
	 * "config_img_path/" + "a.jpg" gives "config_img_path/a.jpg".
	 */
	@Remark(remark = "图片存储路径默认路径config_img_path/")
	public static final String LOCAL_PATH = "config_img_path/";
	
	private static final long serialVersionUID = 5430827052864189011L;

	@Remark(remark = "图片控件的描述信息，显示在控件上方")
	private String describe;

	/**
	 * downloadPath is null until set and omits the trailing slash, which is the opposite
	 * convention to LOCAL_PATH.
	 */
	@Remark(categoryName = "展示图片配置", categoryType = CategoryType.CFGTYPE_CUS2, remark = "图片下载地址(不加最后一个/),默认为通用下载地址")
	private String downloadPath; //图片下载地址
	
	@Remark(categoryName = "展示图片配置", categoryType = CategoryType.CFGTYPE_CUS2, remark = "首次进入是否自动拍照")
	private boolean isAutoTakeimg;//首次进入是否自动拍照
	
	@Remark(categoryName = "展示图片配置", categoryType = CategoryType.CFGTYPE_CUS2, remark = "是否支持选择图片")
	private boolean isCanSelectPhoto; //是否支持选择图片
	
	/**
	 * -1 is the unlimited default, so a plain check such as count < maxImgCount never passes when
	 * left unset; a negative value has to be tested first.
	 */
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "设置可拍照的最大照片数量 ，默认为不限制数量")
	private int maxImgCount = -1;
	
	/**
	 * isModify starts true, while isAutoTakeimg and isCanSelectPhoto start false.
	 */
	@Remark(categoryName = "展示图片配置", categoryType = CategoryType.CFGTYPE_CUS2, remark = "是否可以修改图片")
	private boolean isModify = true; //是否可以修改图片

	/**
	 * Unlike the other instance fields, savedIdList has no Remark annotation.
	 */
	private List<String> savedIdList = new ArrayList<String>();//已保存的照片ID
	
	

	public TakeImgsViewCell(){
		this.canSubmit=true;
	}

	@Override
	public CellType getType() {
		return CellType.TakePictureView;
	}

	public List<String> getSavedIdList() {
		return savedIdList;
	}

	public void setSavedIdList(List<String> savedIdList) {
		this.savedIdList = savedIdList;
	}

	public void addSavedId(String item){
		this.savedIdList.add(item);
	}

	public int getMaxImgCount() {
		return maxImgCount;
	}

	public void setMaxImgCount(int maxImgCount) {
		this.maxImgCount = maxImgCount;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public boolean isModify() {
		return isModify;
	}

	public void setModify(boolean isModify) {
		this.isModify = isModify;
	}

	public String getDownloadPath() {
		return downloadPath;
	}

	public void setDownloadPath(String downloadPath) {
		this.downloadPath = downloadPath;
	}

	public boolean isCanSelectPhoto() {
		return isCanSelectPhoto;
	}

	public void setCanSelectPhoto(boolean isCanSelectPhoto) {
		this.isCanSelectPhoto = isCanSelectPhoto;
	}

	/**
	 * @return the isAutoTakeimg
	 */
	public boolean isAutoTakeimg() {
		return isAutoTakeimg;
	}

	/**
	 * @param isAutoTakeimg the isAutoTakeimg to set
	 */
	public void setAutoTakeimg(boolean isAutoTakeimg) {
		this.isAutoTakeimg = isAutoTakeimg;
	}

	
}
