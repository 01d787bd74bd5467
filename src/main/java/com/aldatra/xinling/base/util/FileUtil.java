/*
 * Static helpers for local files and device video. The plain file operations (delete, collect,
 * copy, read and write bytes, rename, unique naming) mostly handle their own exceptions and report
 * through a false, null or unchanged return; makeUniqueFile builds on removeExtension and
 * getFileExtension. The video helpers go through Android: getVideoThumbnail looks up a MediaStore
 * row id and hands it to getThumbnailById, getMediaDuration opens a MediaPlayer, and scanMediaFile
 * asks the media scanner to index a path. Apart from the log tag, the only shared state is the
 * extension table, filled once when the class loads and read by isMediaFile.
 */
package com.aldatra.xinling.base.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.aldatra.xinling.base.debug.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FileUtil {
	private static String TAG = "FileUtil";
	
	 public static boolean deleteFile(File file) {
		  // Returns true for a null file, and otherwise only when the file is gone after the
		  // attempt, so a non-empty directory, which delete cannot remove, gives false.
		  boolean result = true;
		  if (file != null) {
			   try {
				    if (file.exists()) {
				     file.delete();
				    }
			   } catch (Exception e) {
			    // If deleting throws, removal is deferred to JVM exit; the file still exists now,
			    // so the method returns false.
			    file.deleteOnExit();
			    e.printStackTrace();
			   }
			   if (file.exists())
			    result = false;
		  }
		  return result;
	 }
	
	 public static ArrayList<File> collectFiles(File root, ArrayList<File> files) {
		  // listFiles gives null when root is not a readable directory, so root must be one; only
		  // non-directory entries are appended, depth first, into the caller's list, which is also
		  // the return value.
		  File[] fs = root.listFiles();
		  for (File f : fs) {
			   if (f.isDirectory())
			    collectFiles(f, files);
			   else {
			    files.add(f);
			   }
		  }
		  return files;
	 }
	
	 /**
	  * Empties root recursively but leaves root itself in place; returns false when root is null
	  * or missing, or when entries remain after the pass.
	  */
	 public static boolean deleteDirectory(File root) {
		  boolean result = true;
		  if (root != null && root.exists()) {
			   File[] files = root.listFiles();
			   if (files != null) {
				    for (File f : files) {
				     if (f.isDirectory()) {
				      // Children must be emptied first because delete on a directory only succeeds
				      // once it is empty.
				      deleteDirectory(f); 
				     }
				     f.delete();
				    }
				    // Listing again checks what the deletes actually removed, since their return
				    // values are ignored.
				    files = root.listFiles();
				    if (files.length == 0 || files == null) {
				    } else result = false;
			   }
		  } else
			   result = false;
		  return result;
	 }

	 public static boolean copyFile(File src, File dest) {
		  boolean result = true;
		  if (src != null && dest != null && src.exists()) {
			   // Identical paths count as success without copying, which also keeps the output
			   // stream from truncating the source before it is read.
			   if (!src.getPath().equals(dest.getPath())) {
				    if (!dest.getParentFile().exists())
				     dest.getParentFile().mkdirs();
				    try {
				     // copyStream catches its own exceptions, so result turns false here only when
				     // opening src throws.
				     copyStream(new FileInputStream(src), dest);
				    } catch (Exception e) {
				     e.printStackTrace();
				     result = false;
				    }
			   }
		  } else
			   result = false;
		  return result;
	 }
	
	 /**
	  * Copies in 5 KB chunks and closes the caller's stream along with dest; any failure is
	  * printed and not reported back.
	  */
	 public static void copyStream(InputStream is, File dest) {
		  try {
			   BufferedInputStream bis = new BufferedInputStream(is);
			   BufferedOutputStream bos = new BufferedOutputStream(
			     new FileOutputStream(dest));

			   final byte[] buffer = new byte[5 * 1024];
			   int len = -1;
			   while ((len = bis.read(buffer)) != -1) {
				    bos.write(buffer, 0, len);
			   }
			   bos.flush();
			   if (bis != null) {
				    bis.close();
			   }
			   if (bos != null) {
				    bos.close();
			   }
		  } catch (Exception e) {
			   e.printStackTrace();
		  }
	 }
	
	 public static byte[] readBytes(File file){
		  // Returns a non-null result for a null or missing file and null only when reading
		  // throws, so callers can tell the two cases apart.
		  byte[] tmp = null;
		  try{
			   if(file != null && file.exists()){
				    FileInputStream is = new FileInputStream(file);
				    ByteArrayOutputStream baos = new ByteArrayOutputStream();
				    int len = -1;
				    byte[] bs = new byte[1024];
				    while((len = is.read(bs)) != -1){
				     baos.write(bs, 0, len);
				    }
				    is.close();
				    baos.close();
				    tmp = baos.toByteArray();
			   } else {
				    tmp = "".getBytes("utf-8");
			   }
		  } catch (Exception e){
			   e.printStackTrace();
			   tmp = null;
		  }
		  return tmp;
	 }
	
	 public static void writeBytes(File file, byte[] bs){
		  // Creates missing parent directories and overwrites any existing file; write failures
		  // are printed, not thrown.
		  if(file != null && bs != null){
			   if(!file.getParentFile().exists()){
				    file.getParentFile().mkdirs();
			   }
			   FileOutputStream fos = null;
			   BufferedOutputStream bos = null;
			   try {
				    fos = new FileOutputStream(file);
				    bos = new BufferedOutputStream(fos);
				    bos.write(bs);
			   } catch (Exception e){
				    e.printStackTrace();
			   } finally {
				    // Each close has its own try, so a failure while closing bos still lets fos be
				    // closed.
				    if(bos != null){
				     try {
				      bos.close();
				     } catch (IOException e) {
				      e.printStackTrace();
				     }
				    }
				    if(fos != null){
				     try {
				      fos.close();
				     } catch (IOException e) {
				      e.printStackTrace();
				     }
				    }
			   }
		  }
	 }
	
    public static String removeExtension(String filename) {
        if (filename == null) {
            return null;
        }
        // Only the last dot counts, and index > 0 leaves dot-leading names alone: "a.tar.gz" gives
        // "a.tar", and ".nomedia" is returned unchanged.
        int index = filename.lastIndexOf(".");
        // 如果找不到点不处理 
        if (index > 0) {
            // 从开头取出到点之前的子字串
            return filename.substring(0, index);
        }
        return filename;
    }

    /**
	 * 读取指定文件的二进制内容
	 * 
	 * @param file 文件实例
	 * @return 二进制数据
	 */
	public static byte[] readFileContent(Context context, File file) {
		// Returns null when the file is missing or a read fails; those exceptions are swallowed.
		byte[] ret = null;

		final ByteArrayOutputStream buffer = new ByteArrayOutputStream(2048);
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			final byte[] data = new byte[4096];
			int count = -1;
			while ((count = in.read(data)) != -1) {
				buffer.write(data, 0, count);
			}
			buffer.flush();
			ret = buffer.toByteArray();
		} catch (final FileNotFoundException e) {
			// Nop
		} catch (final IOException e) {
			// Nop
		} finally {
			if (null != in) {
				try {
					in.close();
				} catch (final IOException e) {
					// Nop
				}
			}
			try {
				buffer.close();
			} catch (final IOException e) {
				// Nop
			}
		}

		return ret;
	}
	
	/**
	 * 获取视频文件截图
	 * 
	 * @param path
	 *            视频文件的路径
	 * @return Bitmap 返回获取的Bitmap
	 */
	public static Bitmap getVideoThumbnail(Context context, String path) {
		Bitmap bitmap = null;
		ContentResolver cr = context.getContentResolver();

		// MediaStore.Video.Media.EXTERNAL_CONTENT_URI表示外部存储
		Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		// Finds the external-storage video row whose DATA column equals path and uses its _ID; a
		// file with no row yet makes the method return null.
		String[] projection = { MediaStore.Video.Media._ID };
		String selection = MediaStore.Video.Media.DATA + " = ?";
		Cursor cursor = cr.query(uri, projection, selection, new String[] { path }, null);
		if (cursor == null || !cursor.moveToFirst()) {
			if (cursor != null) {
				cursor.close();
			}
			return null;
		}
		int videoId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
		cursor.close();

		bitmap = getThumbnailById(context, cr, videoId);
		return bitmap;
	}
	
	/**
	 * 获取视频文件截图
	 * 
	 * @param path
	 *            视频文件的Uri
	 * @return Bitmap 返回获取的Bitmap
	 */
	public static Bitmap getVideoThumbnail(Context context, Uri path) {
		Bitmap bitmap = null;
		ContentResolver cr = context.getContentResolver();

		Uri uri = path;
		String[] projection = { MediaStore.Video.Media._ID };
		// Queries the given uri directly, so it must resolve to a MediaStore video row with an _ID
		// column; only the first row is used.
		Cursor cursor = cr.query(uri, projection, null, null, null);
		if (cursor == null || !cursor.moveToFirst()) {
			if (cursor != null) {
				cursor.close();
			}
			return null;
		}
		int videoId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
		cursor.close();

		bitmap = getThumbnailById(context, cr, videoId);
		return bitmap;
	}
	
	public static Bitmap getThumbnailById(Context context, ContentResolver cr, int videoId){
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = false;
		// RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		return MediaStore.Video.Thumbnails.getThumbnail(cr, videoId, MediaStore.Images.Thumbnails.MINI_KIND, options);
	}
	
	/**
	 * 获取视频文件截图
	 * 
	 * @param videoPath
	 *            视频文件的路径
	 * @param width
	 *            截图宽
	 * @param height
	 *            截图高
	 * @param kind 
	 * 			MediaStore.Images.Thumbnails.MICRO_KIND
	 * 			MediaStore.Images.Thumbnails.MINI_KIND
	 * @return Bitmap 返回获取的Bitmap
	 */
	public static Bitmap getVideoFrameThumbnail(String videoPath, int width, int height,
            int kind) {
		Bitmap bitmap = null;
		// 获取视频的缩略图
		bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
		// Scales and crops the decoded frame to width by height; OPTIONS_RECYCLE_INPUT lets the
		// intermediate frame bitmap be recycled.
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
				ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		return bitmap;
	}
	
	/**
	 * Used as a set of upper-case extensions without the dot; isMediaFile only checks whether get
	 * returns non-null and never reads the stored value.
	 */
	private static Map<String, String> VIDEO_EXTENSIONS = new HashMap<String, String>();
	
	static {
        VIDEO_EXTENSIONS.put("MP4", "");
        VIDEO_EXTENSIONS.put("M4V", "");
        VIDEO_EXTENSIONS.put("3GP", "");
        VIDEO_EXTENSIONS.put("3GPP", "");
        VIDEO_EXTENSIONS.put("3G2", "");
        VIDEO_EXTENSIONS.put("3GPP2", "");
        VIDEO_EXTENSIONS.put("WMV", "");
        VIDEO_EXTENSIONS.put("RMVB", "");
        VIDEO_EXTENSIONS.put("MKV", "");
        VIDEO_EXTENSIONS.put("FLV", "");
        VIDEO_EXTENSIONS.put("AVI", "");
        VIDEO_EXTENSIONS.put("NAVI", "");
        VIDEO_EXTENSIONS.put("ASF", "");
        VIDEO_EXTENSIONS.put("MOV", "");
        VIDEO_EXTENSIONS.put("MPEG", "");
        VIDEO_EXTENSIONS.put("SWF", "");
    }
	
	/**
	 * 检查是否视频文件
	 */
	public static boolean isMediaFile(String hint, String mediaType) {
		boolean isMediaFile = false;

        // A blank mediaType falls back to the extension; otherwise a main type of "video" decides,
        // e.g. "video/mp4" is true, and any other type still falls back, so
        // "application/octet-stream" with hint "mkv" is true.
        if (StringUtils.isBlank(mediaType)) {
            // Determine mimetype by extension
            if (!StringUtils.isBlank(hint)){
                // The whole hint is upper-cased and looked up, so it must be a bare extension such
                // as "mp4"; a full name like "a.mp4" never matches.
                String hintType = hint.toUpperCase();
                if (VIDEO_EXTENSIONS.get(hintType) != null) {
                    isMediaFile = true;
                }
            }
        } else {
            String mainMediaType = mediaType.split("/")[0].toLowerCase();
            if ("video".equals(mainMediaType)) {
                isMediaFile = true;
            } else {
                if (!StringUtils.isBlank(hint)){
                    String hintType = hint.toUpperCase();
                    if (VIDEO_EXTENSIONS.get(hintType) != null) {
                        isMediaFile = true;
                    }
                }
            }
        }

        return isMediaFile;
    }
	
	public static boolean isValidFileUri(URI source) {
		if (!source.isAbsolute()) {
			Logger.log(TAG, "URI is not absolute: " + source);
			return false;
		}
		if (!source.getRawSchemeSpecificPart().startsWith("/")) {
			Logger.log(TAG, "URI is not hierarchical: " + source);
			return false;
		}
		if (!"file".equals(source.getScheme())) {
			Logger.log(TAG, "Expected file scheme in URI: " + source);
			return false;
		}
		if (StringUtils.isBlank(source.getRawPath())) {
			Logger.log(TAG, "Expected non-empty path in URI: " + source);
			return false;
		}
		if (source.getRawAuthority() != null) {
			Logger.log(TAG, "Found authority in URI: " + source);
			return false;
		}
		if (source.getRawQuery() != null) {
			Logger.log(TAG, "Found query in URI: " + source);
			return false;
		}
		if (source.getRawFragment() != null) {
			Logger.log(TAG, "Found fragment in URI: " + source);
			return false;
		}
		return true;
	}
	
	 /* Get the extension of a file. */  
    public static String getFileExtension(String filename) {
            // Returns the text after the last dot with its case kept, e.g. "clip.MP4" gives "MP4";
            // a name with no dot, or only a leading dot, gives null.
            String ext = null;
            if (filename != null) {
                int index = filename.lastIndexOf(".");
                if (index > 0) {
                    int len = filename.length();
                    ext = filename.substring(index + 1, len);
                }
            }

            return ext;
    }
    
    /**
     * 修改文件名
     * @param dir 文件所在目录
     * @param oldName 旧的文件名
     * @param newName 新的文件名
     * @return 返回修改名字后的File文件对象
     */
    public static File renameFileInDir(String dir, String oldName, String newName){
        // If the names match, the old file is missing or the new name is taken, it logs and
        // returns the old file; the new file is returned only on the path that calls renameTo.
        File oldFile = new File(dir, oldName);
        File newFile = null;
        if(!oldName.equals(newName)){//新的文件名和以前文件名不同时,才有必要进行重命名
            newFile = new File(dir, newName);
            if(!oldFile.exists()){
                Logger.log(TAG, "原文件不存在！");
            }else if(newFile.exists()){//若在该目录下已经有同名文件存在,则不允许重命名
                Logger.log(TAG, "新文件名已经存在！");
            }else{
                oldFile.renameTo(newFile);
                return newFile;
            }
        }else {
            Logger.log(TAG, "新文件名和旧文件名相同！");
        }
        return oldFile;
    }
    
    public static File renameFile(File oldFile, String newName){
        File newFile = null;
        if(!oldFile.getName().equals(newName)){//新的文件名和以前文件名不同时,才有必要进行重命名
            if(!oldFile.exists()){
                Logger.log(TAG, "原文件不存在！");
            }else {
                // The new file goes in oldFile's own directory, so only the name changes.
                newFile = new File(oldFile.getParent(), newName);
                if(newFile.exists()){//若在该目录下已经有同名文件存在,则不允许重命名
                    Logger.log(TAG, "新文件名已经存在！");
                }else {
                    oldFile.renameTo(newFile);
                    return newFile;
                }
            }
        }else {
            Logger.log(TAG, "新文件名和旧文件名相同！");
        }
        return oldFile;
    }
    
    public static void ensureParentDir(File file){
        if(file != null){
            File parentDir = file.getParentFile();
            if(!parentDir.exists()) parentDir.mkdirs();
        }
    }
    
    public static int getMediaDuration(Context context, String videoPath){
        // The path is parsed as a Uri; create returns null when the media cannot be opened, which
        // is reported as 0.
        MediaPlayer mediaPlayer = MediaPlayer.create(context, Uri.parse(videoPath));
        if (mediaPlayer == null) {
            return 0;
        }
        int duration = mediaPlayer.getDuration();
        // Released right after reading, so no player stays open; integer division then truncates,
        // e.g. 2999 ms gives 2.
        mediaPlayer.release();
        //只精确到秒
        return duration / 1000;
    }
    
    /**
	 * 格式化单位
	 * @param fileS
	 */
	public static String formatFileSize(double fileS) {   //传入参数的单位是byte
	    double kb = fileS / 1024;
	    // Zero and negative sizes both give "0KB"; sizes under 1024 bytes show as a fraction, e.g.
	    // 512 gives 0.5 before formatting.
	    if (kb <= 0) {
	    	return "0KB";
	    }
	    String unit = "KB";
	    // Switching at 1000 rather than 1024 keeps a KB or MB figure below 1000: 1,048,576 bytes
	    // gives kb 1024 and becomes 1 MB, while 1,000,000 bytes stays at about 976.56 KB.
	    if (kb >= 1000) {
	    	kb = kb / 1024;
	    	unit = "MB";
	    }
	    
	    if (kb >= 1000) {
	    	kb = kb / 1024;
	    	unit = "GB";
	    }
        return StringUtils.formatDecimal(kb, 2) + unit;
	}
    
    /**
     * Appends "(trials)" before the extension and recurses until a free name is found; trials is
     * never increased, so each clash adds another suffix, e.g. a.txt, then a(1).txt, then
     * a(1)(1).txt.
     */
    private static File makeUniqueFile(File originalFile, int trials) {  
        File result = originalFile;  
  
        if (result.exists()) {  
            String directory = originalFile.getParent();  
            String name = originalFile.getName();  
  
            String extensionSeparator = ".";  
            String nameWithoutExt = removeExtension(name);  
            String extOfName = getFileExtension(name);  
            if (extOfName == null) {  
                extOfName = "";  
            }  
  
            String newName = "";  
  
            // The dot is always added, so a name with no extension such as "notes" becomes
            // "notes(1).".
            newName = directory + File.separator + nameWithoutExt + "(" + trials + ")" + extensionSeparator + extOfName;  
            File tmpFile = new File(newName);  
  
            result = makeUniqueFile(tmpFile, trials);  
        }  
  
        return result;  
    }  

    public static File getUniqueFile(File originalFile) {  
        // The first candidate suffix is (1); the original file is returned as is when it does not
        // exist.
        int trials = 1;  
        return makeUniqueFile(originalFile, trials);  
    }
    
    public static void scanMediaFile(Context context, String filePath){
    	// Scanning gives the file a MediaStore row, which the path lookup in getVideoThumbnail
    	// needs; a null MIME type leaves the type to the scanner, and the callback only logs.
    	MediaScannerConnection.scanFile(context, new String[] {filePath}, null,
    	        new MediaScannerConnection.OnScanCompletedListener() {
				@Override
				public void onScanCompleted(String path, Uri uri) {
					Logger.log(TAG, "Finished scanning " + path);
				}
    	});
    }
}
