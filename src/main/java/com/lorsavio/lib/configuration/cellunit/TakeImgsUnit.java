/*
 * Connects a photo-taking ImageOperateView to a form. getValue reports the photo names without
 * extension as comma-separated text, and fillSubmitData copies each photo into the picture-show
 * directory before the base fill. setValueWithFlag reloads photos by those names from the config
 * image directory. Emptiness is judged from the view's file list.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.TakeImgsViewCell;
import com.lorsavio.lib.view.ImageOperateView;
import com.lorsavio.lib.view.PictureShowView;
import com.aldatra.xinling.base.app.AppConfig;
import com.aldatra.xinling.base.util.FileUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TakeImgsUnit extends DefaultUnit {
    private ImageOperateView imgView;
    private TakeImgsViewCell takeImgsCell;

    /**
     * Takes an ImageOperateView directly rather than a plain View.
     */
    public TakeImgsUnit(Context context, Fragment fragment, AbstractComponentCell cell, ImageOperateView imgView) {
        super(context, fragment, cell, imgView);
        this.imgView = imgView;
        takeImgsCell = (TakeImgsViewCell)cell;
    }

    /**
     * Names are stripped of their extension and joined by commas. For example, [a.jpg, b.jpg]
     * gives "a,b", and no files gives "".
     */
    @Override
    public String getValue() {
        File[] imgs = imgView.getAllFileList();

        StringBuffer sb = new StringBuffer();
        for(File img : imgs){
            String name = FileUtil.removeExtension(img.getName());

            sb.append(name).append(",");
        }


        return sb.length()>0?sb.substring(0,sb.length()-1):sb.toString();
    }

    /**
     * 提交的是照片的名字; 照片本身存入详情(PictureShowView)读取的目录, 表单清空时删除的只是拍照目录
     */
    @Override
    public boolean fillSubmitData(Context context, JSONObject mainJsonObj, String otherType,
                                  JSONObject mainTable, JSONObject mainTableCommon,
                                  JSONObject key, JSONObject temp, JSONObject processJson,
                                  JSONObject value_value, JSONArray detailJsonArray) throws JSONException {
        // Files keep their full names with extension under the channel id plus
        // PictureShowView.PHOTO_SAVE_DIR.
        for(File img : imgView.getAllFileList()){
            FileUtil.copyFile(img, new File(AppConfig.instance.channelId + PictureShowView.PHOTO_SAVE_DIR + img.getName()));
        }
        return super.fillSubmitData(context, mainJsonObj, otherType, mainTable, mainTableCommon, key, temp, processJson, value_value, detailJsonArray);
    }

    @Override
    public void setValueWithFlag(Context context, String value, String flag) {
        // Stores the value first, then loads files only when the value is non-empty.
        super.setValue2(context, value);
        if(!TextUtils.isEmpty(value)){
            Map<String, File> imgMap = buildImageMap(value, flag);
            imgView.loadFiles(imgMap);
        }
    }

    public void setImages(Map<String,File> imgList){
        imgView.loadFiles(imgList);
    }

    public List<File> getFileList(){
        return imgView.getAllFileList1();
    }

    /**
     * Each id becomes PHOTOS_DIR + "config_img_path/" + id + ".jpg", and ids without an existing
     * file are skipped. For example, "a,b" with only a.jpg present gives {a: file}. When no file
     * exists the result is null, and that null is passed to loadFiles.
     */
    private Map<String,File> buildImageMap(String value,String flag){
        Map<String,File> imgMap = new HashMap<String,File>();
        String[] ids = value.split(",");
        for(String id : ids){
            File file = new File(ImageOperateView.PHOTOS_DIR+"config_img_path/"+id+".jpg");
            if(file.exists()){
                imgMap.put(id, file);
            }
        }

        return imgMap.size()>0?imgMap:null;
    }

    /**
     * Uses getAllFileList1, the List form, and counts a null list as empty.
     */
    @Override
	public boolean isValueEmpty() {
    	List<File> fileList = imgView.getAllFileList1();
    	return fileList==null || fileList.size()==0;
	}

    @Override
    public void appendUpdateClause(StringBuilder sql, List<Object> values){
        //do nothing
    }

    @Override
    public void unregisterLinkReceiver() {
        super.unregisterLinkReceiver();
    }
}
