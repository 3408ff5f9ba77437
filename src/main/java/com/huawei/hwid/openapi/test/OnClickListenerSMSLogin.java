/*
 * Click handler for quick login. It first shows a waiting-for-SMS message, then calls
 * OpenHwID.quickLogin with a callback. When the callback fires, result code 0 shows the bundle's
 * loginState string, and any other code is shown as a failure with that code.
 */
package com.huawei.hwid.openapi.test;

import android.os.Bundle;
import android.view.View;

import com.huawei.hwid.openapi.OpenHwID;
import com.huawei.hwid.openapi.quicklogin.callback.QuickLoginCallback;

public class OnClickListenerSMSLogin implements View.OnClickListener
{
  private final HwID_OpenSDK_TestActivity activity;

  public OnClickListenerSMSLogin(HwID_OpenSDK_TestActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.resultView.setText("快速登录: 等待短信验证");
    OpenHwID.quickLogin(this.activity, new QuickLoginCallback() {
      @Override
      public void onResult(int resultCode, Bundle result) {
        OnClickListenerSMSLogin.this.activity.resultView.setText(resultCode == 0
            ? "快速登录成功 " + result.getString("loginState") : "快速登录失败 错误码:" + resultCode);
      }
    });
  }
}
