/*
 * Keeps two static wake locks shared by all callers: a timed lock that turns the screen on
 * brightly, and a CPU-only partial lock held until releaseCpuWakeLock is called. Each
 * acquireCpuWakeLock call needs a matching releaseCpuWakeLock. Exceptions are printed and never
 * propagate.
 */
package com.aldatra.xinling.base.util;

import android.content.Context;
import android.os.PowerManager;

import com.aldatra.xinling.base.debug.Logger;

/**
 * 
 * 屏幕与CPU唤醒锁管理
 * 
 */
public class WakeLockUtil {
  
  private static final String TAG = "PowerUtil";
  
  private static PowerManager.WakeLock screenWakeLock = null;
  private static PowerManager.WakeLock cpuWakeLock = null;
  
  public WakeLockUtil() {

  }

  /**
   * 
   * <b>功能描述：获得电源管理锁，开始点亮</b>
   * @param context
   * @param timeout    时间设置
   */
  public static void acquireScreenWakeLock(Context context , long timeout) {
    try {
      // Only a call made while no screen lock is held creates and acquires one. Later calls do
      // nothing while the lock is held, so their timeout is ignored.
      if (screenWakeLock == null || !screenWakeLock.isHeld()) {
        if ( Logger.DEBUG ) {
        	log(" ---------------------------------开始点亮"); // 输出日志信息
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        screenWakeLock =
            pm.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP), TAG);
        // The lock releases itself after timeout milliseconds; for example, 5000 keeps the screen
        // on for five seconds. No method here releases it early.
        screenWakeLock.acquire(timeout);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 
   * <b>功能描述：获得CPU锁，开始唤醒</b>
   * @param context
   */
  public static void acquireCpuWakeLock(Context context) {
    try {
      // Releasing first means a repeated call swaps the held lock for a new one instead of
      // stacking a second acquisition, so one release call ends the CPU wake.
      releaseCpuWakeLock();
      if (cpuWakeLock == null) {
        if ( Logger.DEBUG ) {
        	log(" ---------------------------------唤醒cpu"); // 输出日志信息
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        cpuWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "cpu");
        cpuWakeLock.acquire();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 
   * <b>功能描述：取消CPU锁，取消唤醒</b>
   * 
   */
  public static void releaseCpuWakeLock() {
    try {
      if (cpuWakeLock != null && cpuWakeLock.isHeld()) {
        if ( Logger.DEBUG ) {
        	log(" ---------------------------------取消唤醒cpu"); // 输出日志信息
        }
        cpuWakeLock.release();
        // Clearing the field lets the next acquireCpuWakeLock call create a fresh lock.
        cpuWakeLock = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void log(String log) {
  	Logger.log(TAG,log);
  }

}
