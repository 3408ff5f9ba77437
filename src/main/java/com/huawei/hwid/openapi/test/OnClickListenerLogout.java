/*
 * Click handler that signs out through OpenHwID and then writes a fixed signed-out message to the
 * result view, without checking whether anyone was signed in.
 */
package com.huawei.hwid.openapi.test;

import android.view.View;

import com.huawei.hwid.openapi.OpenHwID;

public class OnClickListenerLogout implements View.OnClickListener
{
  private final HwID_OpenSDK_TestActivity activity;

  public OnClickListenerLogout(HwID_OpenSDK_TestActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    OpenHwID.logout(this.activity);
    this.activity.resultView.setText("已登出");
  }
}
