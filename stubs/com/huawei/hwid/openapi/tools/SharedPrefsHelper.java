/*
 * Stand-in for the HwID sign-in SDK's preferences: the sign-in service is not rebuilt here (see README).
 * The stand-in keeps its one local account in these preferences.
 */
package com.huawei.hwid.openapi.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {
  public static SharedPreferences getPreferences(Context context) {
    return context.getSharedPreferences("hwid_opensdk", Context.MODE_PRIVATE);
  }
}
