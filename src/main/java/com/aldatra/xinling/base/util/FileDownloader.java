/*
 * Stateless static helpers that fetch network resources: into a file under a folder, into a
 * caller's stream, or as a decoded Bitmap. They report failure only by a null or false result and
 * a printed stack trace. File downloads rebuild the URL with its last path segment re-encoded, and
 * they refuse names that resolve outside the target folder. A file that already exists is reused
 * without fetching.
 */
package com.aldatra.xinling.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.aldatra.xinling.base.debug.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloader {
    private static final String TAG = "Download";

    /**
     * Saves into the "photos/" folder under CommonUtils.getStoragePath, named after the URL's last
     * path segment.
     */
    public static String downloadPhoto(Context context,String src) {
        String path=CommonUtils.getStoragePath(context) + "photos/";
        return downloadToFile(Uri.parse(src),path ,null);
    }
    /**
     * Returns the absolute path of the new or already present file, or null on a rejected name or
     * any error. No callbacks are made.
     */
    public static String downloadToFile(Uri src, String path,String fileName) {
        File destFile = null;
        if(fileName!=null) {
            destFile = new File(path + File.separator + fileName);
        }
        else {
            destFile = new File(path + File.separator + src.getLastPathSegment());
        }

        // The name can come from the Uri, so its canonical path must stay inside path.
        if (!isWithinFolder(new File(path + File.separator), destFile)) {
            if(Logger.enabled) logDownload("download failed, invalid file name:" + destFile.getPath());
            return null;
        }

        if (!destFile.getParentFile().exists()) {
            logDownload("mkdir:" + destFile.getParentFile().getAbsolutePath());
            if (!destFile.getParentFile().mkdirs()) {
                logDownload("download mkdirs fail");
            }
        }

        try {
            // An existing file is returned as is, with no check of its size or freshness.
            if (destFile.exists()) {
                if(Logger.enabled) logDownload("file is already exist and need not update:" + destFile.getAbsolutePath());
            } else {
                
                saveUrlToFile(src.toString(), destFile);
                if(Logger.enabled) logDownload("download succ file:" + destFile.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(Logger.enabled) logDownload("download failed \n" + e.toString());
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

    /**
     * Uses a plain URLConnection with no timeouts set and no progress reporting. Any exception
     * propagates, so downloadToFile can delete the partial file.
     */
    private static void saveUrlToFile(String theURL, File fileName) throws Exception {
        if(Logger.enabled) logDownload("getDataSource start");

        URL url = new URL(encodeFileName(theURL));
        URLConnection urlConn = url.openConnection();
        urlConn.connect();

        InputStream is = urlConn.getInputStream();

        FileOutputStream os = new FileOutputStream(fileName);
        byte[] temp = new byte[4096];
        int len = -1;

        while ((len = is.read(temp)) > 0) {
            os.write(temp, 0, len);
        }

        is.close();
        os.flush();
        os.close();
    }

    /**
     * Only the last path segment is encoded; any query string or fragment is kept as is. Existing
     * escapes are decoded first so they are not encoded twice.
     */
    static String encodeFileName(String theURL) {
        int end = theURL.indexOf('#');
        if (end < 0) end = theURL.length();
        int queryStart = theURL.indexOf('?');
        if (queryStart >= 0 && queryStart < end) end = queryStart;
        // With no '/' before end, lastIndexOf gives -1, so the whole prefix is treated as the file
        // name.
        int fileNameStart = theURL.lastIndexOf("/", end - 1) + 1;
        return theURL.substring(0, fileNameStart) + Uri.encode(Uri.decode(theURL.substring(fileNameStart, end))) + theURL.substring(end);
    }

    /**
     * Returns true only after the whole body is copied. Closing the BufferedOutputStream flushes
     * it and also closes the caller's fos.
     */
    public static boolean copyUrlToStream(String theURL, OutputStream fos) {
        HttpURLConnection urlconnection = null;
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            urlconnection = (HttpURLConnection) (new URL(theURL)).openConnection();
            inputStream = new BufferedInputStream(urlconnection.getInputStream(), 8192);
            outputStream = new BufferedOutputStream(fos, 8192);

            int B;
            // Reads and writes single bytes, and the two 8192-byte buffers keep this from turning
            // into one system call per byte.
            while ((B = inputStream.read()) != -1) {
                outputStream.write(B);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (urlconnection != null)
                urlconnection.disconnect();
            try {
                if (outputStream != null)
                    outputStream.close();
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Waits up to 5 s to connect and 10 s between reads. Returns null on any exception, and
     * BitmapFactory also gives null for data it cannot decode.
     */
    public static Bitmap fetchBitmap(String theURL) {
        HttpURLConnection urlconnection = null;
        try {
            urlconnection = (HttpURLConnection) (new URL(theURL)).openConnection();
            urlconnection.setConnectTimeout(5 * 1000);
            urlconnection.setReadTimeout(10 * 1000);

            return BitmapFactory.decodeStream(urlconnection.getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlconnection != null) {
                urlconnection.disconnect();
            }
        }
        return null;
    }

    /**
     * Same canonical-prefix containment test as in Downloader: ".." and links are resolved, and
     * the separator is appended so sibling folders with a longer name don't match.
     */
    private static boolean isWithinFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            if (!folderPath.endsWith(File.separator)) {
                folderPath = folderPath + File.separator;
            }
            return file.getCanonicalPath().startsWith(folderPath);
        } catch (IOException e) {
            return false;
        }
    }

    private static void logDownload(String msg) {
        Logger.debug(TAG, msg);
    }
}
