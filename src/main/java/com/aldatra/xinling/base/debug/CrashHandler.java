/*
 * Installs itself as the process-wide default uncaught exception handler. It logs each crash and
 * its cause chain through Logger.logAndSave, reports it to MobclickAgent, then passes it to the
 * handler that was installed before it. getInstance lazily builds a single instance whose
 * constructor prepares a crash log directory. init must run with a Context before a crash, because
 * uncaughtException and clearReports use that context. Helpers also collect package and Build
 * fields into a shared Properties object, store reports or plain text logs in files, and delete
 * stored report files.
 */
package com.aldatra.xinling.base.debug;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.aldatra.xinling.base.app.XinlingApplication;
import com.aldatra.xinling.base.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

/**
 * 专门用于捕获崩溃和bug日志
 * 1、UncaughtExceHandler：线程未捕获异常控制器
 * 
 */
public class CrashHandler implements UncaughtExceptionHandler {

	  public static final String TAG = "CrashHandler";

	  private static final String KEY_VERSION_NAME = "versionName";
	  private static final String KEY_VERSION_CODE = "versionCode";
	  private static final String KEY_STACK_TRACE = "STACK_TRACE";
	  private static final String FILE_EXTENSION = ".cr";

	  private static CrashHandler instance;
	  private Context context;
	  /**
	   * Shared by collectDeviceInfo and saveReport: device fields build up here and the stack
	   * trace is added under STACK_TRACE, so a stored report holds whatever was collected before
	   * it.
	   */
	  private Properties properties = new Properties();
	  private UncaughtExceptionHandler defaultHandler;//系统默认的UncaughtExcetion处理类
      private String logDir = null;

	  private CrashHandler() {
          try {
              // The path is the application's channelId followed by crashLog/; any exception, such
              // as a null application instance, sets logDir to null, and writeLog then skips file
              // output.
              logDir = XinlingApplication.instance.channelId + "crashLog/";
              File dir = new File(logDir);
              if (!dir.exists()) {
                  dir.mkdirs();
              }
          }catch (Exception e){
              logDir = null;
          }
      }

	  public static CrashHandler getInstance() {
	    if (instance == null) {
          instance = new CrashHandler();
	    }
	    return instance;
	  }

	  /**
	   * 初始化异常处理程序
	   * 
	   * @param context
	   *            调用本方法的上下文。<br>
	   * <b>注意：</b>不要传递一个实例变量，因为这样会造成内存泄露。
	   */
	  public void init(Context context) {
	    // The previous default handler is saved before this one replaces it, so crashes still
	    // reach it afterwards.
	    this.context = context;

	    // 获取系统默认的UncaughtException处理器
	    defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	    // 设置该CrashHandler为程序的默认处理器
	    Thread.setDefaultUncaughtExceptionHandler(this);
	  }

	  /**
	   * 当UncaughtException发生时会转入该重写的方法来处理
	   */
	  @Override
	  public void uncaughtException(Thread thread, Throwable ex) {
	    // 导出异常信息到Logcat
	    logInfo("发生未知异常。");
	    // A null throwable is only logged. Otherwise the trace goes to stderr and Logger and is
	    // reported with the context from init. The previous handler, which normally ends the
	    // process, then receives it; if there was none, the method simply returns.
	    if (ex != null) {
	      ex.printStackTrace();
	      printException(ex,true);
		  MobclickAgent.reportError(context, ex);
	      //如果系统提供了默认的异常处理器，则交给系统去结束我们的程序
	      if (defaultHandler != null) {
	        defaultHandler.uncaughtException(thread, ex);
	      }
	    }
	  }

	  private void printException(Throwable t,boolean isTopLevel){
	    // Walks down the cause chain by recursion. Each level is logged between two separator
	    // lines, labeled Exception at the top and Cause below it, and the walk stops when getCause
	    // returns null. Example: an exception wrapping one cause gives two framed blocks.
	    if(t != null) {
	     StringBuffer sb = new StringBuffer();
	      sb.append(t.toString());
	      sb.append("\r\n");

	      StackTraceElement[] stackTrace = t.getStackTrace();
	      for (int i = 0; i < stackTrace.length; i++) {
	        sb.append(stackTrace[i]);
	        sb.append("\r\n");
	      }
	      String info = isTopLevel != true ? "--------------------Cause--------------------" :
	    		  	"--------------------Exception----------------";
	      logInfo(info);
	      logInfo(sb.toString());
	      logInfo(info);

	      printException(t.getCause(), false);
	    }
	  }

	  /**
	   * 清除所有错误报告
	   * 
	   */
	  public void clearReports() {
	    deleteReportFiles(context);
	  }


	  private void deleteReportFiles(Context ctx) {
	    String[] reportFiles = listReportFiles(ctx);
	    // A null or empty listing does nothing; otherwise the names are sorted and each file is
	    // deleted in turn from the app files directory.
	    if ((reportFiles != null) && (reportFiles.length > 0)) {
	      TreeSet sortedFiles = new TreeSet();
	      sortedFiles.addAll(Arrays.asList(reportFiles));

	      for (Iterator i = sortedFiles.iterator(); i.hasNext();) {
	        String reportFile = (String) i.next();
	        File file = new File(ctx.getFilesDir(), reportFile);
	        onReportDeleted(file);
	        file.delete();
	      }
	    }
	  }

	  private void onReportDeleted(File report)
	  {
	  }

	  private String[] listReportFiles(Context ctx) {
	    // Returns bare names, not paths, of the files in getFilesDir ending in .cr.
	    return ctx.getFilesDir().list(new FilenameFilter() {
	      @Override
	      public boolean accept(File dir, String name) {
	        return name.endsWith(CrashHandler.FILE_EXTENSION);
	      }
	    });
	  }

	  /**
	   * Writes the trace and then each cause into a string, stores it in the shared properties and
	   * writes all properties to a private file crash-<current millis>.cr. That extension is the
	   * one listReportFiles matches. Returns the file name, or null when writing fails.
	   */
	  private String saveReport(Throwable e) {
	    StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
	    e.printStackTrace(printWriter);
	    for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
	      cause.printStackTrace(printWriter);
	    }
	    String stackTraceString = stringWriter.toString();
	    printWriter.close();
	    properties.put(KEY_STACK_TRACE, stackTraceString);

	    String reportFile = null;
	    try {
	      String fileName = "crash-" + System.currentTimeMillis() + FILE_EXTENSION;
	      FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
	      properties.store(fileOutputStream, "");
	      fileOutputStream.flush();
	      fileOutputStream.close();
	      reportFile = fileName;
	    } catch (Exception e1) {
	      Log.e(TAG, "an error occured while writing report file...", e1);
	    }
	    return reportFile;
	  }

	  /**
	   * 获取设备信息。<br>
	   * Collect device parameters，采集设备参数信息。
	   * 
	   * @param context
	   */
	  public void collectDeviceInfo(Context context) {
	    try {
	      // 获取手机版本名和版本号
	      PackageManager pm = context.getPackageManager();
	      PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
	      if (pi != null) {
	        // A missing versionName is stored as the text "not set".
	        properties.put(KEY_VERSION_NAME, pi.versionName == null ? "not set" : pi.versionName);
	        properties.put(KEY_VERSION_CODE, pi.versionCode);
	      }
	    }
	    catch (PackageManager.NameNotFoundException e) {
	      Log.e(TAG, "Error while collect package info", e);
	    }
	    // 通过反射获取系统的硬件信息
	    Field[] fs = Build.class.getDeclaredFields();
	    // Each declared field of Build is read as a static field with get(null) and stored under
	    // its own name; a field that fails is logged and skipped, and the loop continues.
	    for (Field field : fs) {
	      try {
	        field.setAccessible(true);
	        properties.put(field.getName(), field.get(null));
	        Log.d(TAG, field.getName() + " : " + field.get(null));
	      }
	      catch (Exception e) {
	        Log.e(TAG, "Error while collect crash info", e);
	      }
	    }
	  }

	  /**
	   * True as soon as any network known to ConnectivityManager is connected; false when the
	   * service or its list is missing.
	   */
	  private boolean isNetworkAvailable(Context context) {
	    boolean flag = false;
	    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    if (manager != null) {
	      NetworkInfo[] netWorkInfoList = manager.getAllNetworkInfo();
	      if (netWorkInfoList != null) {
	        for (int i = 0; i < netWorkInfoList.length; i++) {
	          if (netWorkInfoList[i].isConnected()) {
	            flag = true;
	            break;
	          }
	        }
	      }
	    }
	    return flag;
	  }

  public void writeLog(String msg){

    // The message is first echoed through CommonUtils.printObject. When logDir exists it is then
    // written to log_<yyyyMMddHHmmss>.txt. The stream does not append, so two calls within the
    // same second share one name and only the later message stays. Write and close errors are
    // ignored.
    CommonUtils.printObject((Object) (" 错误日志 :"+"\r"+msg));
    FileOutputStream bos = null;
    try {
      if(logDir != null){
        String fileName = "log_" + timestamp() + ".txt";
        String logFile = logDir + fileName;

        bos = new FileOutputStream(logFile);
        bos.write(msg.getBytes());
        bos.flush();
      }

    } catch (Exception e) {
      // 写入失败时忽略
    } finally {
      if (bos != null)
        try {
          bos.close();
        } catch (IOException e) {
          // 关闭失败时忽略
        }
    }

  }

  public static final String timestamp()
  {
    Date date = new Date();
    // Output is 14 digits of local time in the pattern yyyyMMddHHmmss, so names built from it sort
    // by time.
    SimpleDateFormat sdf =  new SimpleDateFormat("yyyyMMddHHmmss");
    Calendar mCalendar = Calendar.getInstance();
    String str = sdf.format(mCalendar.getTime());
    return str;
  }

  private void logInfo(String message) {
    // No Logger.enabled check applies here, so crash text is always printed and handed to the file
    // writer.
    Logger.logAndSave(TAG, message);
  }

}
