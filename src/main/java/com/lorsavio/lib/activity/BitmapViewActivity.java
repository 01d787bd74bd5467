/*
 * Decodes the image file whose path arrives in the "imgpath" extra and shows it full screen in a
 * ZoomImageView built in code, then recycles that bitmap when the activity is destroyed.
 */
package com.lorsavio.lib.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.lorsavio.lib.view.zoomimage.ZoomImageView;

/**
 *
 * @ClassName: BitmapViewActivity
 * @Description: 显示图像
 */
public class BitmapViewActivity extends Activity {

    /**
     * Kept as a field so that onDestroy can recycle the same bitmap that onCreate decoded.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String imgPath = getIntent().getStringExtra("imgpath");
        bitmap = BitmapFactory.decodeFile(imgPath);
        ZoomImageView zoomImageView = new ZoomImageView(this,null);
        zoomImageView.setImageBitmap(bitmap);
        setContentView(zoomImageView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
