package com.huawei.hwid.openapi.test;

import android.view.View;

import com.huawei.hwid.openapi.OpenHwID;

public class OnClickListenerDefaultLogin implements View.OnClickListener
{
  private final HwID_OpenSDK_TestActivity activity;

  public OnClickListenerDefaultLogin(HwID_OpenSDK_TestActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    // Sign in with auth: the access token is shown with the user id.
    this.activity.resultView.setText("登录成功 " + OpenHwID.login(this.activity, null));
  }
}
