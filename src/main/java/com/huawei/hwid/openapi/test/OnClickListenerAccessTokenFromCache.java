/*
 * Click handler that reads the access token OpenHwID holds for the function test activity and
 * writes it to the result view; when the token is null, the view shows a sign-in-first prompt
 * instead.
 */
package com.huawei.hwid.openapi.test;

import android.view.View;

import com.huawei.hwid.openapi.OpenHwID;

public class OnClickListenerAccessTokenFromCache implements View.OnClickListener
{
  private final HwID_OpenSDK_TestActivity activity;

  public OnClickListenerAccessTokenFromCache(HwID_OpenSDK_TestActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    String accessToken = OpenHwID.getAccessToken(this.activity);
    this.activity.resultView.setText(accessToken == null ? "没有缓存的AccessToken,请先登录" : "AccessToken=" + accessToken);
  }
}
