/*
 * Forwards each login state string that OpenHwID reports through its LoginCallback unchanged to
 * LoginTestActivity.updateLoginState.
 */
package com.huawei.hwid.openapi.test;



import com.huawei.hwid.openapi.OpenHwID;

public class LoginProxyCallback implements OpenHwID.LoginCallback
{
  private final LoginTestActivity activity;

  public LoginProxyCallback(LoginTestActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onLoginState(String loginState)
  {
    this.activity.updateLoginState(loginState);
  }
}
