/*
 * Stand-in for the HwID sign-in SDK's quick-login listener: the sign-in service is not rebuilt here
 * (see README). TokenReceiver hands it the SMS page's answer.
 */
package com.huawei.hwid.openapi.quicklogin.adplayer;

import android.app.Activity;
import android.os.Bundle;

public interface TokenListener {
  void onSmsAuthSuccess(Activity activity, Bundle bundle);

  void onSwitchOther(Activity activity);
}
