/*
 * Adapts a VideoOperateView into a form unit whose value is the unique name of the view's file
 * info, or an empty string when there is none. Emptiness is decided separately, by whether the
 * view holds a video file. Update statements get nothing from this unit, and onActivityResult
 * hands activity results to the view unchanged.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.lib.view.VideoOperateView;
import com.aldatra.xinling.base.model.FileDetailInfo;

import java.io.File;
import java.util.List;

public class FileAttachmentView extends DefaultUnit {


    private VideoOperateView attachmentView;

    public FileAttachmentView(Context context, Fragment fragment,
                              AbstractComponentCell cell, VideoOperateView mainView) {
        super(context, fragment, cell, mainView);
        this.attachmentView = mainView;
    }

    @Override
    public String getValue(){
        FileDetailInfo fileInfo = attachmentView.getFileInfo();
        return fileInfo!=null?fileInfo.getUniqueName():"";
    }

    @Override
    public void setValueWithFlag(Context context, String content, String stateName) {
        // stateName is ignored; the content goes straight to the base setValue2.
        super.setValue2(context, content);
    }

    @Override
    public void appendUpdateClause(StringBuilder sql, List<Object> values) {

    }

    @Override
    public boolean isValueEmpty() {
        // Only the video file counts here, not the file info that getValue reads.
        return attachmentView.getVideoFile() == null;
    }

    public File getVideoFile() {
        return attachmentView.getVideoFile();
    }

    public FileDetailInfo getFileInfo() {
        return attachmentView.getFileInfo();
    }

    public void onActivityResult(int intCurrentItemCode, int resultCode, Intent data) {
        attachmentView.onActivityResult(intCurrentItemCode, resultCode, data);
    }
}
