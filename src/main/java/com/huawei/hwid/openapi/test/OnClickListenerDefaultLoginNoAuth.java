/*
 * Click handler that signs in through OpenHwID and discards the login result. It then queries
 * getUserId separately and shows the id after a success prefix; the prefix is written whether or
 * not the sign-in worked.
 */
package com.huawei.hwid.openapi.test;

import android.view.View;

import com.huawei.hwid.openapi.OpenHwID;

public class OnClickListenerDefaultLoginNoAuth implements View.OnClickListener
{
  private final HwID_OpenSDK_TestActivity activity;

  public OnClickListenerDefaultLoginNoAuth(HwID_OpenSDK_TestActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    // Sign in without auth: only the user id is shown.
    OpenHwID.login(this.activity, null);
    this.activity.resultView.setText("登录成功 userId=" + OpenHwID.getUserId(this.activity));
  }
}
