/*
 * Holds static logging switches and helpers. debug, info, warn and print output only while enabled
 * is true. log prints and also appends to a daily file while fileLogEnabled is set. logAndSave and
 * error always print and append. Console output is split into 3000-character chunks. File output
 * goes to a per-day text file in the log/ folder under the application's channelId, and only while
 * external storage is mounted. enableDebug and disableDebug set enabled and fileLogEnabled
 * together. Marker files in the external storage root switch on the error dialog.
 */
package com.aldatra.xinling.base.debug;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.aldatra.xinling.base.app.XinlingApplication;
import com.aldatra.xinling.base.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.Date;

/**
 * 
 * 调试信息辅助类，只有enable也就是调试状态时，处理方法才生效 <br>
 * 
 */
public class Logger {


    /** Log调试缺省标识 */
    private static String DEFAULT_TAG = "Debug";
    /** 调试是否已开启 */
    public static boolean enabled = false;
    /**日志是否已开启写入文本文件功能*/
    public static boolean fileLogEnabled = false;
    /** 调试版本标识 */
    public static boolean DEBUG = false;
    public static boolean debugEnabled = false;
    public static boolean isDebug = false;
    /** 启动时是否强制拷贝内容数据库 */
    public static boolean forceCopy = false;

    /**
     * 开启调试
     */
    public static void enableDebug() {
        // Both flags change together, so enabling debug also starts file logging.
        enabled = true;
        fileLogEnabled = true;
    }


    /**
     * 关闭调试
     */
    public static void disableDebug() {
        enabled = false;
        fileLogEnabled = false;
    }

    /**
     * 输出指定调试信息
     *
     * @param tag message调试说明
     * @param message 调试输出信息
     */
    public static void debug(String tag, String message) {
        if (enabled)
            log(tag, message);
    }

    /**
     * 输出指定调试信息
     *
     * @param tag message调试说明
     * @param message 调试输出信息
     */
    public static void showErrorDialog(final Context ctx, String tag, String message) {
        // The message is always logged and saved. The dialog appears only when the work-debug
        // marker file exists; it can be closed only through its one button. Any failure is printed
        // and ignored.
        try {
            logAndSave(tag, message);
            if (isWorkDebugEnabled()) {
                AlertDialog.Builder dlg = new AlertDialog.Builder(ctx);
                dlg.setTitle("程序内部错误");
                dlg.setMessage(message);
                dlg.setCancelable(false);
                dlg.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dlg.create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出mDebugMode调试信息,调试模式
     *
     * @param message 要输出的信息
     */
    public static void log(String tag, String message) {
        // A null message is dropped. File writing depends only on fileLogEnabled, not on enabled,
        // so callers that need gating must check enabled first, as debug does.
        if (message != null) {
            if(fileLogEnabled) {
                writeToFile(tag, message);
            }
            logLongMessage(tag, message);
        }
}
    public static void log(Context context, String tag, String message) {
        // This overload takes the dialog path, not plain logging.
        showErrorDialog(context, tag, message);
    }

    public static void info(String tag, String message) {
        // info, warn and print all go through debug, so every level comes out the same way through
        // Log.d.
        debug(tag, message);
    }

    public static void warn(String tag, String message) {
        debug(tag, message);
    }

    public static void print(String tag, String message) {
        debug(tag, message);
    }

    public static void error(String tag, String message) {
        // Unlike debug-level calls, errors are always printed and saved.
        logAndSave(tag, message);
    }

    /**
     * 推送调试只在调试版本开启
     */
    public static boolean isPushDebugEnabled() {
        // Depends only on DEBUG, not on enabled.
        return DEBUG;
    }

    public static void saveVersion(int version) {
        log(DEFAULT_TAG, "db version:" + version);
    }

    public static void saveRegistrationId(String tag, String registrationId) {
        log(tag, "registrationId:" + registrationId);
    }

    /**
   * 输出调试信息
   * 
   * @param message
   */
  public static void logAndSave(String tag, String message) {

      // No switch is checked; the only limit on saving is the mounted-storage check inside
      // writeToFile.
      if (message == null) return;
      logLongMessage(tag, message);
      writeToFile(tag, message);
  }

  /**
     * 输出超长字符串
     *
     * @param message
     */
    private static void logLongMessage(String tag, String message) {
        // Example: a 7000-character message is logged as 3000, then 3000, then the last 1000. A
        // message of exactly 3000 characters skips the loop and is logged once.
        while (message.length() > 3000) {
            Log.d(tag, message.substring(0, 3000));
            message = message.substring(3000, message.length());
        }
        Log.d(tag, message);

    }

  /**
     * 写LOG到文件
     *
     * @param message
     */
    private static void writeToFile(String tag, String message) {

        if (message != null) {

        /*
         * 获取时间
         */
            Calendar cal = Calendar.getInstance();
            // Fields are not zero-padded. Calendar months start at 0, hence the +1. Each line is
            // the date, the tag, a colon and the message, ended by CRLF.
            String strDate = cal.get(Calendar.YEAR) + "-"
                    + Integer.toString(cal.get(Calendar.MONTH) + 1) + "-"
                    + cal.get(Calendar.DATE) + "   "
                    + cal.get(Calendar.HOUR_OF_DAY) + ":"
                    + cal.get(Calendar.MINUTE) + ":"
                    + cal.get(Calendar.SECOND);
            message = strDate + "  " + tag +":"+ message;
            message += "\r\n";

         /*
         * 写到文件
         */
            // 判断SD卡是否存在
            String state = Environment.getExternalStorageState();
            // When storage is not mounted, the line is dropped without notice.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                // 有SD卡
                File logFile = new File(XinlingApplication.instance.channelId+"log/"
                        + CommonUtils.getCurrentDate() + "调试信息" + ".txt");

            /*
             * 如果文件不存在则自动创建
             */
                try {
                    // The file is opened in append mode below, so each call adds one line to the
                    // current day's file.
                    if (!logFile.exists()) {
                        logFile.createNewFile();
                    }

                    // 创建FileOutputStream对象,并设置为追加模式
                    FileOutputStream fileOutputStream = new FileOutputStream(
                            logFile, true);
                    // 创建OutputStreamWriter对象
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                            fileOutputStream);
                    // 写入文件
                    outputStreamWriter.append(message);
                    // 刷新
                    outputStreamWriter.flush();
                    // 关闭文件
                    outputStreamWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 删除n天前的日志
     * @param maxDays
     */
    public static void deleteOldLogs(int maxDays){
        // The cutoff is now minus maxDays days, computed in long because of 24L, so large day
        // counts do not overflow int. Each file in log/ whose first 10 name characters, parsed by
        // CommonUtils.parseDate, give a date before the cutoff is deleted. Example: maxDays 7
        // removes files dated before the moment 7 × 24 hours ago. A missing or empty folder
        // returns at once.
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        now.setTime(now.getTime() - maxDays * 24L * 3600 * 1000);
        File dir = new File(XinlingApplication.instance.channelId+"log/");

        File[] files = dir.listFiles();
        if(files == null || files.length == 0){
            return;
        }
        Date fileDate = null;
        for (File file : files) {
            fileDate = CommonUtils.parseDate(file.getName().substring(0,10));
            if(now.after(fileDate)){
                file.delete();
            }
        }
    }


    /**
     * 监听信号强度
     *
     * @param context
     */
    public static void listenSignalStrength(Context context) {

        // The listener logs GSM signal strength only while enabled is true; it is registered below
        // for LISTEN_SIGNAL_STRENGTHS.
        PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                super.onSignalStrengthsChanged(signalStrength);
                if(enabled) {
                    Logger.debug(DEFAULT_TAG, "signal" + signalStrength.getGsmSignalStrength());
                }
            }
        };
        TelephonyManager mTelephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        mTelephonyManager.listen(mPhoneStateListener,
                PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    /**
     * 判断是否是本地工作调试模式
     * @return
     */
    public static boolean isWorkDebugEnabled(){
        // True only when external storage is mounted and the marker text file exists in its root,
        // so creating or deleting that file turns the showErrorDialog dialog on or off at runtime.
        boolean isDebug = false;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {

            // 有SD卡
            File debugFile = new File(Environment.getExternalStorageDirectory()
                    + "/JccaLegWorkDebugFile" + ".txt");
            try{
                if(debugFile.exists())
                    isDebug = true;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return isDebug;
    }


    /**
     * 判断是否存在只显示不保存日志的调试标记文件
     * @return
     */
    public static boolean isNoSaveDebugEnabled(){
        // Works like isWorkDebugEnabled but looks for a separate marker file.
        boolean isDebug = false;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {

            // 有SD卡
            File debugFile = new File(Environment.getExternalStorageDirectory()
                    + "/JccaLegWorkDebugNoSaveFile" + ".txt");
            try{
                if(debugFile.exists())
                    isDebug = true;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return isDebug;
    }

}
