/*
 * Stand-in for the HwID sign-in SDK's log: the sign-in service is not rebuilt here (see README).
 * It writes to android.util.Log.
 */
package com.huawei.hwid.openapi.quicklogin.util.log;

import android.util.Log;

public class HwIdLog {
  public static void debug(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void info(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void error(String tag, String msg, Throwable tr) {
    Log.e(tag, msg, tr);
  }
}
