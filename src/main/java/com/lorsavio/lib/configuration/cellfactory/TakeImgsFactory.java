/*
 * Creates an ImageOperateView for an image-capture cell, copies its limits and permissions from
 * the cell, and wraps it in a TakeImgsUnit. The view is fully configured before layout is applied
 * and the unit is built. Two storage locations are worked out here. The download path falls back
 * to a photo folder under the storage path when the cell gives none. The temp directory is split
 * per session when the context is a ConfigFormActivity.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.TakeImgsViewCell;
import com.lorsavio.lib.configuration.activity.ConfigFormActivity;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.TakeImgsUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.lorsavio.lib.view.ImageOperateView;
import com.aldatra.xinling.base.util.CommonUtils;

import java.io.File;

public class TakeImgsFactory implements CellViewCreator {
    @Override
    public BaseUnit create(Context context,BaseFragment fragment,AbstractComponentCell cell) {
        TakeImgsViewCell takeImgsCell = (TakeImgsViewCell)cell;
        ImageOperateView imageOperateView = new ImageOperateView(context);
        imageOperateView.setSaveLocal(true,"config_img_path/");
        imageOperateView.setMaxImgCount(takeImgsCell.getMaxImgCount());
        imageOperateView.setDescribeInfo(takeImgsCell.getDescribe());
        // The cell id becomes the view's data. Integer.valueOf throws NumberFormatException if the
        // id is null or not a decimal integer.
        imageOperateView.setData(Integer.valueOf(takeImgsCell.getId()));
        imageOperateView.setCanUpdate(takeImgsCell.isModify());
        imageOperateView.setCanSelectImg(takeImgsCell.isCanSelectPhoto());
        imageOperateView.setAutoTakeimg(takeImgsCell.isAutoTakeimg());
        String downloadPath = takeImgsCell.getDownloadPath();
        // TextUtils.isEmpty treats null and a zero-length string alike, so either falls back to
        // the storage path plus photo plus a separator. For example, a path R gives R + "photo" +
        // "/".
        if(TextUtils.isEmpty(downloadPath))
        {
            SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            downloadPath = CommonUtils.getStoragePath(context) + "photo" + File.separator;
        }
        String tempImgDir = ImageOperateView.TEMP_IMG_DIR;
        if(context instanceof ConfigFormActivity) //用sessionId作为保存目录
        {
            ConfigFormActivity ctx = (ConfigFormActivity)context;
            // For a session id S the temp directory becomes TEMP_IMG_DIR/S, giving each form
            // session its own subfolder. Any other context uses the base temp directory unchanged.
            tempImgDir = tempImgDir+File.separator+ctx.getSessionId();
        }
        imageOperateView.setDownloadPaths(downloadPath,tempImgDir);
        CellLayoutApplier.applyLayout(cell, imageOperateView);
        return new TakeImgsUnit(context,fragment,takeImgsCell,imageOperateView);
    }
}
