/*
 * Builds a sharing message about a piece of music and posts it to the community feed.
 * showShareDialog opens a dialog whose submit action composes the text from the music name and the
 * user's optional input. It then posts the text through the community manager and closes the
 * dialog.
 */
package com.aldatra.xinling.compression.music.activity.share;

import android.content.Context;
import android.view.View;

import com.lorsavio.lib.configuration.view.ShareDialog;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.compression.base.manager.CommnityMgr;
import com.aldatra.xinling.compression.entity.MusicFac;

public class MusicShareHelper {
    private Context context;
    private MusicFac music;
    public MusicShareHelper(Context context,MusicFac music){
        this.context=context;
        this.music=music;
    }
    public void showShareDialog(){
        final ShareDialog dialog=new ShareDialog(context);
        dialog.setSubmitListener("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer sb=new StringBuffer();
                sb.append("我正在听《");
                sb.append(music.getName());
                // Blank input closes the sentence right after the title mark. Otherwise the input
                // follows a comma and the text ends with a period and three trailing line-break
                // pairs.
                if(StringUtils.isBlank(dialog.getInput())){
                    sb.append("》.");
                }else{
                    sb.append("》,");
                    sb.append(dialog.getInput()).append(".\n\r \n\r \n\r");
                }
                CommnityMgr.getsInstance(context).postFeed(context,sb.toString());
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
