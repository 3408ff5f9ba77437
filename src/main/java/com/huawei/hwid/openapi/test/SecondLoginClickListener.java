/*
 * Click handler for a repeat sign-in on LoginTestActivity. With no cached access token, it writes
 * a sign-in-first message to resultText and returns; otherwise it calls OpenHwID.login again.
 */
package com.huawei.hwid.openapi.test;

import android.view.View;

import com.huawei.hwid.openapi.OpenHwID;

public class SecondLoginClickListener implements View.OnClickListener
{
  private final LoginTestActivity activity;

  public SecondLoginClickListener(LoginTestActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    if (OpenHwID.getAccessToken(this.activity) == null) {
      this.activity.resultText.setText("请先登录");
      return;
    }
    OpenHwID.login(this.activity, null);
  }
}
