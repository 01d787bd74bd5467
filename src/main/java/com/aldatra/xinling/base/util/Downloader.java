/*
 * Downloads a URL string or Uri into a file under a given folder, blocking the calling thread, and
 * reports start, per-chunk progress, success and failure to an optional listener. Events are
 * posted as Messages to a Handler, so the listener runs on the thread whose Looper the Handler was
 * bound to when this object was built, not on the download thread. A shared downloading flag is
 * set true by each download call and cleared by cancel. The copy loop checks it after every chunk,
 * stops, deletes the file and returns null. A file that already exists is reported as a success
 * without any network access.
 */
package com.aldatra.xinling.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.aldatra.xinling.base.debug.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {
    private static final String TAG = "Download";
    /**
     * Message what codes. arg1 carries the size or percent and obj carries the URL or the failure
     * text.
     */
    private static final int MSG_START = 0;
    private static final int MSG_PROGRESS = 2;
    private static final int MSG_SUCCESS = 3;
    private static final int MSG_FAILURE = 4;

    public static interface DownloadListener {
        public void onStart(String url, int size);

        public void onProgress(String url, int percent);

        public void onSuccess(String url);

        public void onFailure(String url, String message);
    }

    /**
     * Set true at the start of each download call and false by cancel. writeUrlToFile reads it
     * after every chunk to decide whether to keep copying.
     */
    private boolean downloading;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message message) {
            logDownload("action" + message.what + "," + message.arg1 + "," + message.obj);
            if (listener != null) {
                switch (message.what) {
                    case MSG_START:
                        listener.onStart((String) message.obj, message.arg1);
                        break;
                    case MSG_PROGRESS:
                        listener.onProgress((String) message.obj, message.arg1);
                        break;
                    case MSG_SUCCESS:
                        listener.onSuccess((String) message.obj);
                        break;
                    case MSG_FAILURE:
                        // Failure messages carry the error text in obj, so the listener gets null
                        // for the url.
                        listener.onFailure(null, (String) message.obj);
                        break;
                    default:
                        break;
                }
                // Posted messages are dropped without a callback when no listener is set.
                super.handleMessage(message);
            }
        }
    };

    public DownloadListener getListener() {
        return listener;
    }

    private DownloadListener listener;

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public Downloader() {
    }

    public Downloader(Context context) {
    }

    /**
     * Returns the absolute path on success or when the file already exists. Returns null after a
     * cancel or any exception. Network I/O happens on the calling thread.
     */
    public String downloadUrl(String src, String path, String fileName) {
        downloading = true;
        File destFile = null;
        if (fileName != null) {
            destFile = new File(path + File.separator + fileName);
        } else {
            // With no fileName, a name from StringUtils.randomUuid is used, so an existing file is
            // found only when a name is given.
            destFile = new File(path + File.separator + StringUtils.randomUuid());
        }

        if (!destFile.getParentFile().exists()) {
            if (!destFile.getParentFile().mkdirs()) {
                logDownload("download mkdirs fail");
            }
        }

        try {
            // Any existing file at this path counts as complete, whatever its size or contents.
            if (destFile.exists()) {
                if (Logger.enabled)
                    logDownload("file is already exist and need not update:" + destFile.getAbsolutePath());
                handler.obtainMessage(Downloader.MSG_SUCCESS, 0, 0, src).sendToTarget();
            } else {
                // The empty file is created first. If the copy then throws, the catch below
                // removes it.
                destFile.createNewFile();
                if (writeUrlToFile(src.toString(), destFile)) {
                    if (Logger.enabled)
                        logDownload("download succ file:" + destFile.getAbsolutePath());
                } else {
                    if (Logger.enabled)
                        logDownload("download is canceled:" + destFile.getAbsolutePath());
                    // writeUrlToFile has already deleted the partial file and sent the cancel
                    // failure message.
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (Logger.enabled)
                logDownload("download failed \n" + e.toString());
            handler.obtainMessage(Downloader.MSG_FAILURE, 0, 0, "下载失败").sendToTarget();
            // When delete itself throws, deleteOnExit is used to schedule removal when the JVM
            // exits.
            try {
                if (destFile.exists()) {
                    destFile.delete();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                destFile.deleteOnExit();
            }
            return null;
        }

        return destFile.getAbsolutePath();
    }

    public String downloadUri(Uri src, String path, String fileName) {
        downloading = true;
        File destFile = null;
        if (fileName != null) {
            destFile = new File(path + File.separator + fileName);
        } else {
            // The name taken from the Uri's last path segment can contain ".." or separators,
            // hence the containment check that follows.
            destFile = new File(path + File.separator + src.getLastPathSegment());
        }

        // The canonical target must lie inside path. Otherwise a failure is reported and nothing
        // is written.
        if (!isWithinFolder(new File(path + File.separator), destFile)) {
            if (Logger.enabled)
                logDownload("download failed, invalid file name:" + destFile.getPath());
            handler.obtainMessage(Downloader.MSG_FAILURE, 0, 0, "下载失败").sendToTarget();
            return null;
        }

        if (!destFile.getParentFile().exists()) {
            if (!destFile.getParentFile().mkdirs()) {
                logDownload("download mkdirs fail");
            }
        }

        try {
            if (destFile.exists()) {
                if (Logger.enabled)
                    logDownload("file is already exist and need not update:" + destFile.getAbsolutePath());
                handler.obtainMessage(Downloader.MSG_SUCCESS, 0, 0, src.toString()).sendToTarget();
            } else {
                destFile.createNewFile();
                if (writeUrlToFile(src.toString(), destFile)) {
                    if (Logger.enabled)
                        logDownload("download succ file:" + destFile.getAbsolutePath());
                } else {
                    if (Logger.enabled)
                        logDownload("download is canceled:" + destFile.getAbsolutePath());
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (Logger.enabled)
                logDownload("download failed \n" + e.toString());
            handler.obtainMessage(Downloader.MSG_FAILURE, 0, 0, "下载失败").sendToTarget();
            try {
                if (destFile.exists()) {
                    destFile.delete();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                destFile.deleteOnExit();
            }
            return null;
        }

        return destFile.getAbsolutePath();
    }

    public void cancel() {
        downloading = false;
    }

    /**
     * Returns true when the whole body was copied and false when cancel interrupted it. Network or
     * file errors propagate to the caller, which deletes the file.
     */
    private boolean writeUrlToFile(String sourceUrl, File destFile) throws Exception {
        if (Logger.enabled)
            logDownload("getDataSource start");

        // Only the last path segment is re-encoded. The start, progress and success messages carry
        // this encoded form, not the caller's original string.
        sourceUrl = FileDownloader.encodeFileName(sourceUrl);
        URL url = new URL(sourceUrl);
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        urlConn.connect();
        // getContentLength is -1 when the server sends no length.
        int total = urlConn.getContentLength();
        InputStream is = urlConn.getInputStream();

        FileOutputStream os = new FileOutputStream(destFile);
        byte[] temp = new byte[4096];
        int len = -1;
        int soFar = 0;

        // arg1 is fixed at 100, so onStart receives 100 as its size, not the content length.
        handler.obtainMessage(Downloader.MSG_START, 100, 0, sourceUrl).sendToTarget();
        while ((len = is.read(temp)) > 0) {
            os.write(temp, 0, len);
            soFar += len;
            // Multiplying by 100L keeps the math in long: 30000000 bytes times 100 would overflow
            // int. With total 8192 the first 4096-byte chunk gives 50. An unknown length (-1)
            // gives a negative percent, which is clamped to 0.
            int percent = (int) (soFar * 100L / total);
            if (percent < 0) {
                percent = 0;
            }
            handler.obtainMessage(Downloader.MSG_PROGRESS, percent, 0, sourceUrl).sendToTarget();

            // The current chunk is already written when a cancel is seen. The loop stops after it.
            if (!downloading)
                break;
        }
        if (downloading) {
            handler.obtainMessage(Downloader.MSG_SUCCESS, 0, 0, sourceUrl).sendToTarget();
        } else {
            handler.obtainMessage(Downloader.MSG_FAILURE, 0, 0, "下载取消").sendToTarget();
            // A cancelled download deletes the partial file here, before the streams are closed.
            FileUtil.deleteFile(destFile);
        }
        is.close();
        os.flush();
        os.close();
        return downloading;
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before the prefix test. An
     * IOException during resolution counts as outside.
     */
    private static boolean isWithinFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            // The trailing separator keeps a sibling such as "/a/bc/x" from matching folder
            // "/a/b". It also means the folder itself does not count as inside.
            if (!folderPath.endsWith(File.separator)) {
                folderPath = folderPath + File.separator;
            }
            return file.getCanonicalPath().startsWith(folderPath);
        } catch (IOException e) {
            return false;
        }
    }

    private static void logDownload(String msg) {
        Logger.info(TAG, msg);
    }
}
