/*
 * Click handler that opens LoginTestActivity from the function test screen with an explicit
 * intent; FunctionTestPageListener leads back the other way.
 */
package com.huawei.hwid.openapi.test;

import android.content.Intent;
import android.view.View;

public class OnClickListenerLoginTest implements View.OnClickListener
{
  private final HwID_OpenSDK_TestActivity activity;

  public OnClickListenerLoginTest(HwID_OpenSDK_TestActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.startActivity(new Intent(this.activity, LoginTestActivity.class));
  }
}
