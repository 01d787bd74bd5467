/*
 * A form widget that attaches one video or audio file, shows a thumbnail and enforces a size
 * limit. With no file attached, the operate button starts a source: for video the file explorer or
 * the camera, chosen in a dialog; for audio the sound recorder. Each uses startActivityForResult
 * with the configured request code, so the context must be an Activity that forwards its results
 * to onActivityResult. A result, or a File given to setSelectedFile, is checked for format and
 * size, stored in videoFile, and shown as a thumbnail. Once a file is attached, the same button
 * asks to remove it. Tapping the thumbnail opens the file in an external player.
 */
package com.lorsavio.lib.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio;
import android.provider.MediaStore.Audio.Media;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.activity.FileExplorerActivity;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.model.FileDetailInfo;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.DensityUtils;
import com.aldatra.xinling.base.util.FileUtil;
import com.aldatra.xinling.base.util.StringUtils;

import java.io.File;
import java.net.URI;

public class VideoOperateView extends LinearLayout
{
    private final String TAG = "VideoOperateView";
    /**
     * Default size limit in megabytes.
     */
    private final int defaultMaxSizeM = 10;//10M

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;

    private Context context;
    private Dialog dialog;
    private TextView describeView;
    private TextView alertView;
    private ImageView thumbView;
    private ImageView playIcon;
    private Button operateButton;
    /**
     * The order must match switch cases 0 (file explorer) and 1 (camera) in showSourceDialog.
     */
    private String[] menuItems = new String[]{"选择本地视频", "摄像"};

    private int mediaType = TYPE_VIDEO;

    private int maxSizeM;
    /**
     * Derived once in the constructor: 10 MB gives 10,485,760 bytes. Size checks run only when
     * this is positive.
     */
    private int maxSizeBytes;//最大文件大小

    /**
     * Stays 0 until setRequestCode or setDataAndType is called. onActivityResult ignores results
     * for any other code.
     */
    private int requestCode;

    private File videoFile;
    private FileDetailInfo fileInfo;
    /**
     * Decides what the operate button does. showThumbnail sets it to true and the delete
     * confirmation sets it back to false.
     */
    private boolean hasFile;
    /**
     * Records which video source was picked. onActivityResult reads it to decide whether the
     * result carries a path extra or a URI.
     */
    private boolean fromLocalFile;

    public VideoOperateView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        PreferenceManager.getDefaultSharedPreferences(context);
        this.maxSizeM = defaultMaxSizeM;
        maxSizeBytes = maxSizeM * 1024 * 1024;
        initViews();
    }

    public VideoOperateView(Context context)
    {
        this(context, null);
    }

    private void initViews()
    {
        LayoutInflater.from(context).inflate(R.layout.videooperateview_layout, this);
        describeView = (TextView) findViewById(R.id.struc_describe);
        alertView = (TextView) findViewById(R.id.struc_alert);
        thumbView = (ImageView) findViewById(R.id.camera_show);
        playIcon = (ImageView) findViewById(R.id.camera_startBtn);
        operateButton = (Button) findViewById(R.id.btn_operate);
        // Called before the listeners are attached, so the labels and background already match the
        // default video type.
        refreshViews();
        operateButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (hasFile)
                {
                    showDeleteDialog();
                }
                else
                {
                    if (mediaType == TYPE_VIDEO)
                    {
                        showSourceDialog();
                    }
                    else
                    {
                        // Audio has no source dialog and goes straight to the recorder. The cast
                        // requires the view to sit in an Activity.
                        Intent intent = new Intent(Media.RECORD_SOUND_ACTION);
                        ((Activity) context).startActivityForResult(intent, requestCode);
                    }
                }
            }
        });

        thumbView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Nothing is launched until a file has been attached.
                if (!hasFile || videoFile == null)
                {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The file is handed to an external app as a file URI, with a wildcard MIME type
                // chosen by media type.
                Uri uri = Uri.fromFile(videoFile);
                if (mediaType == TYPE_VIDEO)
                {
                    intent.setDataAndType(uri, "video/*");
                }
                else
                {
                    intent.setDataAndType(uri, "audio/*");
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Reached only for video. The dialog is built once and cached, and later calls just show it
     * again.
     */
    private void showSourceDialog()
    {
        if (dialog == null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("添加" + getMediaTypeName(mediaType));
            builder.setItems(menuItems, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    switch (which)
                    {
                        case 0:
                            // Set before launching so that onActivityResult knows to read the path
                            // extra.
                            fromLocalFile = true;
                            Intent selectFileIntent = new Intent(context,
                                    FileExplorerActivity.class);
                            ((Activity) context).startActivityForResult(selectFileIntent,
                                    requestCode);
                            break;
                        case 1:
                            fromLocalFile = false;
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            // 0 asks the camera for low quality.
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);// 0:LOW 1:HIGH
                            ((Activity) context).startActivityForResult(intent, requestCode);

                            CommonUtils.showLongToast(context, "建议使用低分辨率摄像，以节省流量！", 2);
                            break;
                        default:
                            break;
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });
            dialog = builder.show();
        }
        dialog.show();
    }

    private void showDeleteDialog()
    {
        // Confirming clears only this view's state and thumbnail. The file on disk is not touched.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("你确实要删除这个" + getMediaTypeName(mediaType) + "吗");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                thumbView.setImageBitmap(null);
                videoFile = null;
                fileInfo = null;
                hasFile = false;
                playIcon.setVisibility(View.GONE);
                operateButton.setText("添加" + getMediaTypeName(mediaType));
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        builder.create().show();
    }

    /**
     * A blank value is ignored, so the previous visibility and text stay.
     */
    public void setDescribeInfo(String describeInfo)
    {
        if (StringUtils.isBlank(describeInfo))
        {
            return;
        }
        describeView.setVisibility(View.VISIBLE);
        describeView.setText(describeInfo);
    }

    public void setRequestCode(int requestCode)
    {
        this.requestCode = requestCode;
    }

    public void setDataAndType(int requestCode, int type)
    {
        this.requestCode = requestCode;
        setType(type);
    }

    /**
     * Changing the type refreshes the labels and default background but keeps any file already
     * attached.
     */
    public void setType(int type)
    {
        this.mediaType = type;
        refreshViews();
    }

    private void refreshViews()
    {
        if (mediaType == TYPE_VIDEO)
        {
            thumbView.setBackgroundResource(R.drawable.defaultpic);
        }
        else
        {
            thumbView.setBackgroundResource(R.drawable.audio_thumbnail_default);
        }

        // A limit of 0 hides the size notice. Otherwise the notice names the limit for the current
        // type.
        if (maxSizeM == 0)
        {
            alertView.setVisibility(GONE);
        }
        else
        {
            if (mediaType == TYPE_VIDEO)
            {
                alertView.setText("*视频大小不能超过" + maxSizeM + "M");
            }
            else
            {
                alertView.setText("*音频大小不能超过" + maxSizeM + "M");
            }
        }

        operateButton.setText("添加" + getMediaTypeName(mediaType));
    }

    /**
     * Checks run in order: existence, then extension, then media format for video only, then size.
     * Any failure shows a toast and leaves the previous file in place.
     */
    public void setSelectedFile(File file)
    {
        if (file != null && file.exists())
        {
            String filePath = file.getPath();
            String extension = FileUtil.getFileExtension(filePath);
            if (extension == null)
            {
                CommonUtils.showShortToast(context, getMediaTypeName(mediaType) + "格式不标准！",
                        2);
                return;
            }
            if (mediaType == TYPE_VIDEO && !FileUtil.isMediaFile(extension, null))
            {
                CommonUtils.showShortToast(context, getMediaTypeName(mediaType) + "格式不标准！",
                        2);
                return;
            }
            long size = file.length();
            if (maxSizeBytes > 0 && size > maxSizeBytes)
            {
                CommonUtils.showShortToast(context, getMediaTypeName(mediaType) + "大小不能超过" +
                        maxSizeM + "M！", 2);
                return;
            }
            if (Logger.DEBUG)
            {
                Logger.debug(TAG, "filePath:" + filePath);
                Logger.debug(TAG, "文件类型后缀:" + extension);
                Logger.debug(TAG, "size:" + size);
            }
            this.videoFile = file;
            // Cleared so that getFileInfo rebuilds the details for the new file.
            this.fileInfo = null;

            if (mediaType == TYPE_VIDEO)
            {
                // -1 makes loadThumbnail look up the thumbnail by path, since no MediaStore id is
                // known here.
                loadThumbnail(-1, null, filePath);
            }
            else
            {
                showThumbnail(null);
            }
        }
        else
        {
            CommonUtils.showShortToast(context, getMediaTypeName(mediaType) + "文件不存在！",
                    2);
        }
    }

    /**
     * A non-negative id looks up the MediaStore thumbnail through the resolver. Otherwise the
     * lookup goes by path.
     */
    private void loadThumbnail(int videoId, ContentResolver cr, String filePath)
    {
        Bitmap thumbbitmap;
        if (videoId < 0)
        {
            thumbbitmap = FileUtil.getVideoThumbnail(context, filePath);
        }
        else
        {
            thumbbitmap = FileUtil.getThumbnailById(context, cr, videoId);
        }

        if (thumbbitmap == null)
        {
            // If neither lookup finds a thumbnail, a frame is extracted at 202x126 dp. On a
            // density-2 screen that is 404x252 pixels.
            thumbbitmap = FileUtil.getVideoFrameThumbnail(filePath,
                    DensityUtils.dipToPx(context, 202.0F), DensityUtils.dipToPx(context, 126.0F),
                    MediaStore.Images.Thumbnails.MINI_KIND);
        }

        showThumbnail(thumbbitmap);
    }

    private void showThumbnail(Bitmap thumbbitmap)
    {
        // Each successful attach ends here, which switches the button to delete mode.
        hasFile = true;
        operateButton.setText("删除" + getMediaTypeName(mediaType));
        if (mediaType == TYPE_VIDEO)
        {
            if (thumbbitmap == null)
            {
                // A video with no thumbnail gets the default image, and the play icon is not made
                // visible.
                thumbView.setImageResource(R.drawable.video_thumbnail_default);
            }
            else
            {
                thumbView.setImageBitmap(thumbbitmap);
                playIcon.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            thumbView.setImageResource(R.drawable.audio_thumbnail_on);
            playIcon.setVisibility(View.VISIBLE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results for other request codes, or with no data, are ignored. This lets several of
        // these views share one host Activity when each has its own code.
        if (requestCode != this.requestCode || data == null)
        {
            return;
        }
        Cursor cursor = null;
        try
        {
            String filePath;
            String MIME_TYPE = null;
            String extension;
            long size;
            int videoId = -1;
            // 判断是否以文件路径还是以URI方式传过来的
            ContentResolver cr = null;

            // Only the explorer returns a plain path extra. Camera and recorder results arrive as
            // a URI.
            if (mediaType == TYPE_VIDEO && fromLocalFile)
            {
                filePath = data.getStringExtra("RESULT_SELECTFILEPATH");
                if (TextUtils.isEmpty(filePath))
                {
                    CommonUtils.showShortToast(context, "选择的文件不存在！", 2);
                    return;
                }
                File file = new File(filePath);
                if (file == null || !file.exists())
                {
                    CommonUtils.showShortToast(context, "选择的文件不存在！", 2);
                    return;
                }
                size = file.length();
                extension = FileUtil.getFileExtension(filePath);
            }
            else
            {
                Uri uri = data.getData();
                if (Logger.DEBUG)
                {
                    Logger.debug(TAG, "uri:" + uri);
                }
                // The URI is converted to java.net.URI so that a file URI can build a File
                // directly. Other URIs go to the content resolver.
                URI file_uri = URI.create(uri.toString());
                if (FileUtil.isValidFileUri(file_uri))
                {
                    File file = new File(file_uri);
                    if (file == null || !file.exists())
                    {
                        CommonUtils.showShortToast(context,
                                getMediaTypeName(mediaType) + "文件不存在！", 2);
                        return;
                    }
                    filePath = file.getPath();
                    size = file.length();
                    extension = FileUtil.getFileExtension(filePath);
                }
                else
                {
                    cr = context.getContentResolver();
                    cursor = cr.query(uri, null, null, null, null);
                    if (cursor == null)
                    {
                        CommonUtils.showShortToast(context,
                                "选择的" + getMediaTypeName(mediaType) + "格式不标准！",
                                2);
                        return;
                    }

                    cursor.moveToFirst();// 移动光标到第一个记录，必要时使用moveToNext

                    // Audio's DATA column is the shared MediaStore _data column, so the same
                    // lookup works for video rows. Only the first row is read.
                    int columnIndex = cursor.getColumnIndex(Audio.AudioColumns.DATA);
                    // A missing path column means the row can't be mapped to a file. isValidColumn
                    // has already shown the toast.
                    if (!isValidColumn(columnIndex))
                    {
                        cursor.close();
                        return;

                    }
                    filePath = cursor.getString(columnIndex);
                    File file = new File(filePath);
                    if (!file.exists())
                    {
                        CommonUtils.showShortToast(context,
                                getMediaTypeName(mediaType) + "文件不存在！", 2);
                        cursor.close();
                        return;
                    }

                    extension = FileUtil.getFileExtension(filePath);

                    columnIndex = cursor.getColumnIndex(Audio.AudioColumns.MIME_TYPE);
                    if (columnIndex >= 0)
                    {
                        MIME_TYPE = cursor.getString(columnIndex);
                    }

                    columnIndex = cursor.getColumnIndex(Audio.AudioColumns.SIZE);
                    // Uses the provider's SIZE column when it exists, and otherwise the file
                    // length on disk.
                    size = columnIndex < 0 ? file.length() : cursor.getLong(columnIndex);

                    columnIndex = cursor.getColumnIndex(BaseColumns._ID);
                    // The row id is kept so that loadThumbnail can fetch the MediaStore thumbnail
                    // by id.
                    videoId = columnIndex >= 0 ? cursor.getInt(columnIndex) : -1;

                    cursor.close();
                }
            }

            if (Logger.DEBUG)
            {
                Logger.debug(TAG, "filePath:" + filePath);
                Logger.debug(TAG, "文件类型后缀:" + extension);
                Logger.debug(TAG, "MIME_TYPE:" + MIME_TYPE);
                Logger.debug(TAG, "size:" + size);
                Logger.debug(TAG, "videoId:" + videoId);
            }
            // Only video is checked for format. Audio of any extension is accepted.
            if (mediaType == TYPE_VIDEO && !FileUtil.isMediaFile(extension, MIME_TYPE))
            {
                CommonUtils.showShortToast(context,
                        "选择的" + getMediaTypeName(mediaType) + "格式不标准！", 2);
                return;
            }
            if (maxSizeBytes > 0 && size > maxSizeBytes)
            {
                CommonUtils.showShortToast(context, getMediaTypeName(mediaType) + "大小不能超过" +
                        maxSizeM + "M！", 2);
                return;
            }

            // The file is stored only after every check has passed.
            videoFile = new File(filePath);

            if (mediaType == TYPE_VIDEO)
            {
                loadThumbnail(videoId, cr, filePath);
            }
            else
            {
                showThumbnail(null);
            }
        }
        catch (Exception e)
        {
            // Any exception in parsing, such as a URI that can't be converted, closes the cursor,
            // drops the file and reports a format error.
            e.printStackTrace();
            if (cursor != null)
            {
                cursor.close();
            }
            videoFile = null;
            fileInfo = null;
            CommonUtils.showShortToast(context,
                    "选择的" + getMediaTypeName(mediaType) + "格式不标准！", 2);
        }
    }

    /**
     * Shows the format toast as a side effect when the column is missing.
     */
    private boolean isValidColumn(int columnIndex)
    {
        if (columnIndex < 0)
        {
            CommonUtils.showShortToast(context, "选择的" + getMediaTypeName(mediaType) + "格式不标准！",
                    2);
            return false;
        }
        return true;
    }

    public File getVideoFile()
    {
        return videoFile;
    }

    /**
     * Built lazily and cached until a new selection or a delete clears it. Returns null when there
     * is no file or it no longer exists.
     */
    public FileDetailInfo getFileInfo()
    {
        if (fileInfo == null)
        {
            if (videoFile != null && videoFile.exists())
            {
                fileInfo = new FileDetailInfo();
                fileInfo.initFile(videoFile);
                fileInfo.setBigFile(true);
                fileInfo.setFullName(true);// 视频文件名为全路径名
            }
            else
            {
                return null;
            }
        }
        return fileInfo;
    }

    /**
     * Any value other than TYPE_VIDEO, not only TYPE_AUDIO, gets the audio name.
     */
    public static String getMediaTypeName(int type)
    {
        if (type == VideoOperateView.TYPE_VIDEO)
        {
            return "视频";
        }
        else
        {
            return "音频";
        }
    }
}
