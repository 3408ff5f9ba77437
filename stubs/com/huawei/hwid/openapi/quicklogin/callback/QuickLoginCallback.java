/*
 * Stand-in for the HwID sign-in SDK's quick-login result: the sign-in service is not rebuilt here
 * (see README). notifyResult hands a result code (0: signed in) to the quick login's caller.
 */
package com.huawei.hwid.openapi.quicklogin.callback;

import android.content.Context;
import android.os.Bundle;

public abstract class QuickLoginCallback {
  private static QuickLoginCallback current;

  public abstract void onResult(int resultCode, Bundle result);

  public static void setCallback(QuickLoginCallback callback) {
    current = callback;
  }

  public static void notifyResult(Context context, int resultCode, Bundle result) {
    QuickLoginCallback callback = current;
    current = null;
    if (callback != null) {
      callback.onResult(resultCode, result);
    }
  }
}
