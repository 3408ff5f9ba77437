/*
 * Click handler that leaves LoginTestActivity for the function test screen by starting
 * HwID_OpenSDK_TestActivity with an explicit intent from the bound activity.
 */
package com.huawei.hwid.openapi.test;

import android.content.Intent;
import android.view.View;

public class FunctionTestPageListener implements View.OnClickListener
{
  private final LoginTestActivity activity;

  public FunctionTestPageListener(LoginTestActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.startActivity(new Intent(this.activity, HwID_OpenSDK_TestActivity.class));
  }
}
