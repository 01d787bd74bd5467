/*
 * Creates a VideoOperateView from a video cell's id and media type, applies the cell's layout, and
 * wraps the view in a FileAttachmentView.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.VideoOperateViewCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.FileAttachmentView;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.lorsavio.lib.view.VideoOperateView;
import com.aldatra.xinling.base.util.NumberParser;

public class VideoOperateFactory  implements CellViewCreator{
    @Override
    public BaseUnit create(Context context,BaseFragment fragment,AbstractComponentCell cell) {
        VideoOperateViewCell videoOperateViewCell = (VideoOperateViewCell)cell;
        VideoOperateView videoOperateView = new VideoOperateView(context);
        // The cell id is turned into a number by NumberParser and used as the view's request code,
        // so each cell's result carries its own code.
        videoOperateView.setRequestCode(NumberParser.parseNumber(videoOperateViewCell.getId()));
        videoOperateView.setType(videoOperateViewCell.getMediaType());
        CellLayoutApplier.applyLayout(cell, videoOperateView);
        return new FileAttachmentView(context,fragment,videoOperateViewCell,videoOperateView);
    }
}
