/*
 * Shows a grid of photos that the user can add from the camera or the album and remove in a delete
 * mode. allPaths keeps allFiles' paths in the same order, and after setData, loadFiles or
 * clearAllImages it ends with two null placeholders that the adapter draws as the add and delete
 * buttons. setData comes first: it sets requestCode, which serves as the activity request code and
 * names the save directory. The host activity must pass its activity result to handleCameraResult,
 * which stamps, compresses, saves and appends the image. loadFiles fills the grid from a map of
 * files, downloading missing ones on a worker thread and posting the results back through handler.
 */
package com.lorsavio.lib.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.activity.CameraActivity;
import com.lorsavio.lib.cache.ImageCache;
import com.aldatra.xinling.base.app.AppConfig;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.FileDownloader;
import com.aldatra.xinling.base.util.FileUtil;
import com.aldatra.xinling.base.util.ImageHelper;
import com.aldatra.xinling.base.util.StringUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于控制照相及图片显示的自定义布局view<br>
 * 负责接收父Activity中保存的图片File，并获取图片显示，<br>
 * 供用户进行添加、删除图片等操作。
 *
 */
public class ImageOperateView extends LinearLayout {
    /**
     * Base for localSavePath when setSaveLocal is given a directory name.
     */
    public static final String PHOTOS_DIR = AppConfig.instance.channelId + "photos/";
    /**
     * Single shared file that every camera capture writes to. handleCameraResult decodes it, then
     * deletes it.
     */
    public static final String TEMP_IMAGE_PATH = AppConfig.instance.channelId + "temp.jpg";
    /**
     * Fallback for downloadSavePath when setDownloadPaths gets an empty local path.
     */
    public static final String TEMP_IMG_DIR = AppConfig.instance.channelId+"ImageOperateView/tempimg";
    private final String TAG = "ImageOperateView";
 
    /**
     * Bound to the looper of the thread that builds the view. loadFiles posts its worker results
     * through it so the lists change only on that thread.
     */
    private Handler handler = new Handler();//handler   
    private Context context;
    private ImageCache imageCache;//图片缓存   
    private List<File> allFiles; // 所有图片文件
    /**
     * Keyed by file name without extension, which is how removeFile drops entries. loadFiles
     * assigns the caller's map object itself, so later removals also change the caller's map.
     */
    private Map<String, File> fileMap;
    /**
     * Index i holds the path of allFiles index i, and the two trailing nulls are the add and
     * delete cells. getCount is therefore the image count plus two.
     */
    private List<String> allPaths;//所有图片的路径，包括末尾的两个方块
    
    private ImageAdapter  adapter;
    private Dialog pickerDialog;
    private TextView alertView;//提示
    private TextView describeView;//说明
    private ExpandGridView gridView;//网格
    private File saveDir;
    /**
     * Null until setData. It is both the activity request code and the subfolder name of saveDir.
     */
    private Integer requestCode;//拍照请求
    private SharedPreferences preferences;
    private String downloadBaseUrl;//图片从哪里下载
    private String downloadSavePath;//下载后保存
    private boolean deleteMode;//删除模式
    /**
     * Set just before the picker or camera is launched, so handleCameraResult knows which kind of
     * result to read.
     */
    private boolean fromAlbum;//是否来自相册
    private boolean needTimeInfo = true;//是否需要时间信息
    private boolean needLocateInfo = true;//是否需要定位信息
    private boolean saveLocal = false;//是否本地保存
    private boolean canUpdate = true;//是否可更新
    private boolean canSelectImg = false;//是否选择照片
    private String localSavePath = AppConfig.instance.channelId+"photos/localSave/";
    
    /**
     * Zero means no limit. Otherwise the add button refuses once imgCount + 1 would go above it.
     */
    private int maxImgCount = 0; // 可以拍照的数量
    private int imgCount = 0; //当前已有图片数量
    
    private boolean autoTakePhoto; // 自动拍照
    private boolean useFrontCamera; // 使用前置摄像头
    
    /**
     * Cleared on the first layout that qualifies, so an automatic capture fires at most once per
     * view instance.
     */
    private boolean autoTakePending = true; // 自动调用拍照的请求

    public ImageOperateView(Context context) {
        this(context, null);
    }
    
    public ImageOperateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        
        imageCache = ImageCache.getInstance();
        this.allFiles = new ArrayList<File>();
        this.allPaths = new ArrayList<String>();
        this.fileMap = new HashMap<String, File>();
        
        this.initView();
    }
    
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.imageoperateview_layout, this);//填充视图
        alertView = (TextView) findViewById(R.id.struc_alert);
        describeView = (TextView) findViewById(R.id.struc_describe);
        gridView = (ExpandGridView) findViewById(R.id.gridview);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Touches that reach the grid itself leave delete mode on touch-down, and returning true
        // consumes them.
        gridView.setOnTouchListener(new View.OnTouchListener() {
            
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && deleteMode) {
                    deleteMode = false;
                    adapter.notifyDataSetChanged();
                }
                
                return true;
            }
        });
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        
        // onLayout runs on every layout pass, but the capture fires only if autoTakePhoto is set,
        // the pending flag is still true and setData has already given a request code.
        if (autoTakePhoto && autoTakePending && requestCode != null) {
            
            this.autoTakePending = false;
            
            // 进行拍照
            this.fromAlbum = false;
            Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(TEMP_IMAGE_PATH)));
            ((Activity)this.context).startActivityForResult(takePicture, requestCode);
        }
    }

    /**
     * Deletes one image wherever it is kept: its fileMap entry, the file, its cache entry under
     * the absolute path and, when isLocal, the .jpg of the same name under localSavePath.
     */
    private void removeFile(File file, boolean isLocal) {
        String fileName = FileUtil.removeExtension(file.getName());
        fileMap.remove(fileName);
        FileUtil.deleteFile(file);
        this.imageCache.remove(file.getAbsolutePath());
        
        // 需要时把保存在本地的副本也删除
        if (isLocal) {
            String localPath = this.localSavePath + File.separator + fileName + ".jpg";
            File localFile= new File(localPath);
            FileUtil.deleteFile(localFile);
        }
    }
    
    /**
     * allFiles and allPaths share indexes, so removing index i from both keeps them aligned and
     * leaves the two placeholder cells at the end.
     */
    private void removeImage(int i) {
        removeFile(this.allFiles.get(i), true);
        this.allFiles.remove(i);
        this.allPaths.remove(i);
        
        this.imgCount--;
        
        // Delete mode ends once the last image is gone, since there is nothing left to badge.
        if (this.allFiles.size() == 0) {
            this.deleteMode = false;
        }
        
        refresh();
    }
    
    public void setDescribeInfo(String info) {
        if (!StringUtils.isBlank(info)) {
            describeView.setVisibility(VISIBLE);
            describeView.setText(info);
        }
    }
    
    /**
     * 设置view的编号，并初始化数据和保存目录<br>
     * @param viewId view编号
     */
    public void setData(int viewId) {
        // Resets the lists to just the two placeholder cells and points saveDir at
        // filesDir/ImageOperateView/<viewId>/. For example, view id 3 uses folder 3, which keeps
        // each view's captures apart. Files already there stay on disk but are not shown.
        Logger.log(TAG, "setData");
        this.requestCode = viewId;
        this.allFiles.clear();
        this.allPaths.clear();
        this.allPaths.add(null);
        this.allPaths.add(null);
        
        saveDir = new File(this.context.getFilesDir().getAbsolutePath() + "/ImageOperateView/" + this.requestCode + "/");
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        
        this.refresh();
    }
    
    /**
     * 获取view的编号<br>
     * @return 返回view的编号
     */
    public int getViewId() {
        return requestCode;
    }
    
    /**
     * 刷新图片显示
     */
    public void refresh() {
        // The first call creates and attaches the adapter, and later calls only ask it to redraw.
        if (adapter == null) {
            adapter = new ImageAdapter(context);
            gridView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
    
    public void loadFiles(final Map<String, File> files) {
        // A null map leaves the lists and the grid as they were. Otherwise the lists are reset at
        // once on the calling thread, and the images only appear after the worker posts back.
        if (files != null) {
            this.fileMap = files;
            this.allFiles.clear();
            this.allPaths.clear();
            this.allPaths.add(null);
            this.allPaths.add(null);
            
            new Thread(new Runnable() {

                @Override
                public void run() {
                    final List<File> loaded = new ArrayList<File>();
                    try {
                        if (files != null) {
                            for (File f: files.values()) {
                                if (!f.exists()) {
                                    String filename = f.getName();
                                    // The URL is plain string joining, so setDownloadPaths must be
                                    // called first, and its base must carry its own trailing
                                    // separator.
                                    String downloadFileUrl = downloadBaseUrl + filename;
                                    Uri downloadFileUri = Uri.parse(downloadFileUrl);
                                    String destPath = FileDownloader.downloadToFile(downloadFileUri, downloadSavePath, filename);
                                    
                                    // If the download returns null, f is still the missing file
                                    // and the existence check below skips it.
                                    if (destPath != null) {
                                        f = new File(destPath);
                                    }
                                }
                                
                                if (f.exists()) {
                                    loaded.add(f);
                                    String loadedPath = f.getAbsolutePath();
                                    // The full-size bitmap is decoded here on the worker thread,
                                    // so getView finds it in the cache and does not decode it on
                                    // the UI thread.
                                    imageCache.put(loadedPath, BitmapFactory.decodeFile(loadedPath));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception drops every file gathered so far, so none of this batch is
                        // shown.
                        loaded.clear();
                        
                        e.printStackTrace();
                    }
                    
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            for (File f : loaded) {
                                allFiles.add(f);
                                // Inserting at size - 2 puts each path just before the add and
                                // delete cells. Example: with [a, null, null] the next path goes
                                // to index 1, giving [a, b, null, null].
                                allPaths.add(allPaths.size() - 2, f.getAbsolutePath());
                            }
                            refresh();
                            imgCount = allFiles.size();
                        }
                    });
                }
            }).start();
        }
    }
    
    private void showPickDialog() {
        // The dialog is built and shown by builder.show() only on first use. Later calls show the
        // cached dialog again.
        if(pickerDialog == null){
            AlertDialog.Builder  builder = new AlertDialog.Builder(context);
            builder.setTitle("添加图片");
            builder.setItems(new String[]{"从相册选择","拍照"},new DialogInterface.OnClickListener() {
                
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            fromAlbum = true;
                            Intent imageFromAlbum=null;
                            // Below API 19 a generic content request for images is sent, and from
                            // 19 on the picker browses the external images table. Either way
                            // handleCameraResult reads the returned Uri.
                            if (Build.VERSION.SDK_INT < 19){
                                imageFromAlbum = new Intent(Intent.ACTION_GET_CONTENT);
                                imageFromAlbum.setType("image/*");
                            } else {
                                imageFromAlbum = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            }
                            ((Activity) context).startActivityForResult(imageFromAlbum, requestCode);
                            break;
                        case 1:
                            fromAlbum = false;
                            
                            // The front camera goes through the app's CameraActivity with the temp
                            // path as a plain string extra. The system capture intent instead gets
                            // it as a file Uri.
                            if (ImageOperateView.this.useFrontCamera && Build.VERSION.SDK_INT >= 9) {
                                
                                // 前置摄像头
                                Intent intent = new Intent(context, CameraActivity.class);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, TEMP_IMAGE_PATH);
                                ((Activity) context).startActivityForResult(intent, requestCode);
                            } else {
                                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                takePicture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(TEMP_IMAGE_PATH)));
                                ((Activity) context).startActivityForResult(takePicture, requestCode);
                            }
                            
                            break;
                        default:
                            break;
                    }
                }
            });
            
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            
            pickerDialog = builder.show();
        }
        
        pickerDialog.show();
    }
    
    /**
     * 处理拍照或选择图片的回调结果<br>
     * @param requestCode 本次回调的view编号
     * @param resultCode 回调结果
     * @param data 回调信息
     */
    public void handleCameraResult(int requestCode, int resultCode, Intent data) {
        // Decodes the picked or captured image with decodeSampledFile, adds a date-time watermark
        // if needTimeInfo is on, and writes it as a quality 90 JPEG named by a random UUID into
        // saveDir. It also writes a copy under localSavePath when saveLocal is on, then caches the
        // image and appends it to the grid. Any exception is logged and the image is dropped.
        try {
            Logger.log(TAG, "afterCamera start");
            
            Bitmap resBitmap = null;
            
            if (fromAlbum) {
                // 选择相册中的图片
                if (data == null) {
                    CommonUtils.showShortToast(context, "未找到指定图片", 2);
                    return;
                }

                Uri selectedImage = data.getData();//获取图片的路径
                
                if (selectedImage == null) {
                    CommonUtils.showShortToast(context, "未找到指定图片", 2);
                    return;
                }
                
                String imagePath = null;
                Cursor cursor = context.getContentResolver().query(selectedImage, null, null, null, null);
                
                // A content Uri is turned into a file path through the MediaStore DATA column.
                // When the resolver gives no cursor, the Uri's own path is used and must exist as
                // a file.
                if (cursor != null) {
                    cursor.moveToFirst();
                    //获取手机对图片的路径
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    imagePath = cursor.getString(columnIndex);
                    cursor.close();
                    
                    if (StringUtils.isBlank(imagePath)) {
                        CommonUtils.showShortToast(context, "未找到指定图片", 2);
                        return;
                    }
                } else {
                    //外接储存中的图片获取图片的路径
                    imagePath = selectedImage.getPath();
                    
                    File temp = new File(imagePath);
                    if (!temp.exists()) {
                        CommonUtils.showShortToast(context, "未找到指定图片", 2);
                        return;
                    }
                }
                
                resBitmap = ImageHelper.decodeSampledFile(imagePath, -1, 800 * 600);
            } else {
                // 拍照的图片
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                
                resBitmap = ImageHelper.decodeSampledFile(TEMP_IMAGE_PATH, -1, 800 * 600);
            }
                
            if (resBitmap == null) {
                CommonUtils.showShortToast(context, "解析图片异常！", 2);
            } else {
                // With needTimeInfo off, timeString stays empty and no watermark is drawn.
                String timeString = "";
                if (needTimeInfo) {
                    timeString = CommonUtils.getCurrentDateTime();
                }
                
                if (!StringUtils.isBlank(timeString)) {
                    resBitmap = ImageHelper.addWatermark(resBitmap, timeString);
                }
                
                Logger.log(TAG, "afterCamera decode success");
                
                //获取保存图片的文件名，并创建照片文件，写入图片
                String fileName = StringUtils.randomUuid();
                if (!saveDir.exists()) {
                    saveDir.mkdirs();
                }
                String imgPath = saveDir.getAbsolutePath() + "/" + fileName + ".jpg";
                File destFile = new File(imgPath);
                
                BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream((destFile)));
                boolean flag = resBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                // The result of compress is only logged here, and the file is appended to the grid
                // either way.
                Logger.log(TAG, "afterCamera compress succ " + flag + ",dest size " + destFile.length());
                
                // Cached under the same absolute path that goes into allPaths, so getView finds it
                // without decoding the file again.
                imageCache.put(imgPath, resBitmap);//加入缓存
                
                // 如果是保持在本地，则把文件也存储在本地
                if (this.saveLocal) {
                    String localImgPath = this.localSavePath + File.separator + fileName + ".jpg";
                    File local = new File(localImgPath);
                    
                    BufferedOutputStream localOut = new BufferedOutputStream(new FileOutputStream((local)));
                    flag = resBitmap.compress(Bitmap.CompressFormat.JPEG, 90, localOut);
                    if (flag) {
                        Logger.log(TAG, "本地存储图片成功：" + localImgPath);
                    } else {
                        Logger.log(TAG, "本地存储图片失败：" + localImgPath);
                    }
                    localOut.close();
                }
                
                out.close();
                this.allFiles.add(destFile);
                // The path is inserted before the two placeholder cells, the same way as in
                // loadFiles.
                this.allPaths.add(this.allPaths.size() - 2, imgPath);
                
                refresh();
                imgCount++;
                
                // 删除临时文件
                FileUtil.deleteFile(new File(TEMP_IMAGE_PATH));
            }
        } catch (Exception e) {
            Logger.log(TAG, "Exception:" + e.toString());
            e.printStackTrace();
        }
        
    }
    
    /**
     * 清除view的数据
     */
    public void clearAllImages(boolean isDeleteLocal) {
        // Only files inside saveDir are deleted from disk, together with their local copies when
        // isDeleteLocal is set. Images loaded from elsewhere by loadFiles are only dropped from
        // the lists.
        this.deleteAllFiles(isDeleteLocal);
        
        this.allPaths.clear();
        this.allFiles.clear();
        this.allPaths.add(null);
        this.allPaths.add(null);
        this.imgCount = 0;
        
        this.refresh();
    }
    
    /**
     * 获取本次操作的imageview中新添加的文件列表
     * @return 图片文件列表
     */
    public File[] getNewFileList() {
        // Returns whatever saveDir currently holds, which is this view's captures. It is null
        // before setData or if the directory cannot be listed.
        if (saveDir == null) {
            return null;
        }
        
        return saveDir.listFiles();
    }
    
    public String getNewFileNameList() {
        String res = "";
        File[] fileList = getNewFileList();
        if (fileList == null || fileList.length == 0) {
            return res;
        }
        
        StringBuilder sb = new StringBuilder();
        for (File file : fileList) {
            sb.append(FileUtil.removeExtension(file.getName()));
            sb.append(",");
        }
        // Drops the trailing comma. Example: files a.jpg and b.jpg give "a,b", in directory
        // listing order.
        sb.deleteCharAt(sb.length() - 1);
        res = sb.toString();
        
        return res;
    }
    
    /**
     * 
     * @return 图片文件列表
     */
    public File[] getAllFileList() {
        return allFiles.toArray(new File[allFiles.size()]);
    }
    
    public List<File> getAllFileList1() {
        return this.allFiles;
    }
    
    /**
     * Same joining as getNewFileNameList, but over the images shown, in grid order.
     */
    public String getAllFileNameList() {
        String res = "";
        File[] fileList = getAllFileList();
        
        if (fileList == null || fileList.length == 0) {
            return res;
        }
        
        StringBuilder sb = new StringBuilder();
        for (File file : fileList) {
            sb.append(FileUtil.removeExtension(file.getName()));
            sb.append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        res = sb.toString();
        
        return res;
    }
    
    /**
     * 删除下载路径及下载路径下文件夹中所有图片文件
     */
    public void deleteTempImage() {
        Logger.log(TAG, "deleteTempShowImage");
        // Removes the download folder's contents and then the folder itself. Nothing happens
        // before setDownloadPaths.
        if (downloadSavePath != null) {
            File downloadPath = new File(downloadSavePath);
            FileUtil.deleteDirectory(downloadPath);
            FileUtil.deleteFile(downloadPath);
        }
    }
    
    /**
     * Unlike deleteAllFiles, this deletes files directly and leaves fileMap, the cache, local
     * copies and the lists as they are. saveDir must already be set by setData.
     */
    public void clearSaveDir() {
        Logger.log(TAG, "deleteAllImage");
        
        File[] files = saveDir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                FileUtil.deleteFile(files[i]);
            }
        }
        
        FileUtil.deleteFile(saveDir);
    }
    
    /**
     * Each file goes through removeFile, so its map entry, cache entry and, if asked, its local
     * copy go too. Then saveDir is deleted.
     */
    public void deleteAllFiles(boolean isDeleteLocal) {
        Logger.log(TAG, "deleteAllImage");
        
        File[] files = saveDir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                removeFile(files[i], isDeleteLocal);
            }
        }
        
        FileUtil.deleteFile(saveDir);
    }
    
    /**
     * 清除一个view保存目录中的图片<br>
     * @param iov 需要清除的iov
     */
    public static void clearImageView(ImageOperateView iov) {
        // A null view is ignored.
        if (iov != null) {
            iov.clearSaveDir();
        }
    }
    
    public boolean hasNoFiles() {
        List<File> allFileList = this.getAllFileList1();
        return allFileList == null || allFileList.size() == 0;
    }
    
    /**
     * Draws allPaths. The last cell is the delete button and the one before it the add button;
     * every earlier cell shows image i with its delete badge.
     */
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;

        public ImageAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }
        
        @Override
        public int getCount() {
            return allPaths.size();
        }

        @Override
        public Object getItem(int position) {
            return allPaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Recycled rows keep their ViewHolder in the tag, so views are looked up only once per
            // inflated row.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.imageoperateview_item, null);
                
                holder = new ViewHolder();
                holder.imageView = (ImageView) convertView.findViewById(R.id.image);//该位置显示的图片
                holder.deleteBadge = (ImageView) convertView.findViewById(R.id.badge_delete);//删除标记，显示控制为删除模式展示这个删除标签图片
                
                convertView.setTag(holder);
            } else{
                holder = (ViewHolder) convertView.getTag();
            }
            
            if(position == getCount()-1){
                holder.imageView.setImageResource(R.drawable.img_delete_btn);
                // More than two entries means at least one real image exists, so only then is the
                // delete button offered.
                if(allPaths.size() > 2){//有照片才显示删除按钮
                    if(!deleteMode && canUpdate){
                        convertView.setVisibility(View.VISIBLE);
                        holder.deleteBadge.setVisibility(View.INVISIBLE);
                    }else{
                        // In delete mode, or when updates are off, the delete button hides itself
                        // and the badges take over.
                        convertView.setVisibility(View.INVISIBLE);
                    }
                    
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        
                        @Override
                        public void onClick(View view) {
                            deleteMode = true;
                            notifyDataSetChanged();
                        }
                    });
                } else {//没有照片，不显示删除按钮
                    convertView.setVisibility(View.INVISIBLE);
                }
            } else if (position==getCount()-2){
                holder.imageView.setImageResource(R.drawable.img_add_btn);
                
                if(!deleteMode && canUpdate){
                    convertView.setVisibility(View.VISIBLE);
                    holder.deleteBadge.setVisibility(View.INVISIBLE);
                }else{
                    convertView.setVisibility(View.INVISIBLE);
                }
                //点击按钮，弹出照相对话框
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Example: maxImgCount 3 and imgCount 3 give 4 > 3, so the add is refused
                        // with a toast. maxImgCount 0 never refuses.
                        if (maxImgCount > 0 && imgCount + 1 > maxImgCount) {
                            CommonUtils.showShortToast(context, "图片数量不能超过" + maxImgCount + "张", 2);
                            return;
                        }
                        
                        // With album choice allowed, a dialog offers album or camera. Otherwise
                        // the camera is launched straight away, as in showPickDialog.
                        if(canSelectImg) {//可选择照片
                            showPickDialog();//调出对话框     
                        }
                        else {//只能照相
                            fromAlbum = false;
                            
                            if (ImageOperateView.this.useFrontCamera && Build.VERSION.SDK_INT >= 9) {
                                // 前置摄像头
                                Intent intent = new Intent(context, CameraActivity.class);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, TEMP_IMAGE_PATH);
                                ((Activity) context).startActivityForResult(intent, requestCode);
                            } else {
                                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                takePicture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(TEMP_IMAGE_PATH)));
                                
                                ((Activity) context).startActivityForResult(takePicture, requestCode);
                            }
                        }
                    }
                });
            } else{
                convertView.setVisibility(View.VISIBLE);
                
                // Listeners are set again on every getView because recycled rows move between
                // positions. Each badge must delete the position it is showing now.
                if(deleteMode){//删除模式下显示图片标记
                    holder.deleteBadge.setVisibility(View.VISIBLE);
                    // 点击删除标记删除该图片
                    holder.deleteBadge.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            removeImage(position);
                        }
                    });
                }else{//其他模式不显示
                    holder.deleteBadge.setVisibility(View.INVISIBLE);
                }
                
                // A long press on any image also enters delete mode, but only while updates are
                // allowed.
                if(canUpdate) {
                    holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        
                        @Override
                        public boolean onLongClick(View view) {
                            if (!deleteMode) {
                                deleteMode = true;
                                notifyDataSetChanged();
                            }
                            
                            return true;
                        }
                    });
                }
                
                String imgPath = allPaths.get(position);
                Bitmap bitmap = imageCache.get(imgPath);
                
                // On a cache miss, the file at the same index in allFiles is decoded in full and
                // cached under its path.
                if (bitmap == null) {
                    imgPath = allFiles.get(position).getAbsolutePath();
                    bitmap  = BitmapFactory.decodeFile(imgPath);

                    imageCache.put(imgPath, bitmap);//放入缓存
                }
                holder.imageView.setImageBitmap(bitmap);
            }
            
            return convertView;
        }
        
        private class ViewHolder {//view的具体控件定义，用于唯一的自定义适配器
            public ImageView imageView;
            public ImageView deleteBadge;
        }
    }

    public void setCanUpdate(boolean canUpdate) {
        // The add and delete cells check canUpdate when drawn, so the adapter is asked to redraw
        // if it already exists.
        this.canUpdate = canUpdate;
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setDownloadPaths(String downloadPath , String localPath ) {
        this.downloadBaseUrl = downloadPath;
        // An empty or null local path falls back to TEMP_IMG_DIR. Either way the folder is created
        // here before any download needs it.
        if(TextUtils.isEmpty(localPath)){
            this.downloadSavePath = TEMP_IMG_DIR;
        }else{
            this.downloadSavePath = localPath;
        }

        File downloadDir = new File(downloadSavePath);
        if(!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
    }

    public void setNeedTimeInfo(boolean needTimeInfo) {
        this.needTimeInfo = needTimeInfo;
    }

    public void setSaveLocal(boolean saveLocal, String fileDirName) {
        this.saveLocal = saveLocal;
        
        // 设置本地存储的目录
        if (!StringUtils.isBlank(fileDirName)) {
            this.localSavePath = PHOTOS_DIR + fileDirName;
        }
        
        File downloadDir = new File(this.localSavePath);
        if(!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
    }
    
    public void setMaxImgCount(int maxCount) {
        this.maxImgCount = maxCount;
    }

    /**
     *获取下载保存路径
     * @return
     */
    public String getDownloadSavePath() {
        return this.downloadSavePath;
    }

    public boolean isNeedLocateInfo() {
        return needLocateInfo;
    }

    public void setNeedLocateInfo(boolean needLocateInfo) {
        this.needLocateInfo = needLocateInfo;
    }

    /**
     * 设置是否展示选择图片方式
     *
     * @param canSelect
     */
    public void setCanSelectImg(boolean canSelect) {
        this.canSelectImg = canSelect;
    }
    
    /**
     * 是否自动调起照相机
     * @param autoTake
     */
    public void setAutoTakeimg(boolean autoTake) {
        // Takes effect at the next layout pass after setData, and only once per view.
        this.autoTakePhoto = autoTake;
    }
    
    /**
     * 是否使用前置摄像头
     * @param useFrontCamera
     */
    public void setUseFrontCamera(boolean useFrontCamera) {
        this.useFrontCamera = useFrontCamera;
    }
}
