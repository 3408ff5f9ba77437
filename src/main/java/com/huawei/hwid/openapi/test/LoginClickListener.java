/*
 * Click handler that starts an OpenHwID sign-in from LoginTestActivity, passing null as the second
 * argument and ignoring whatever login returns.
 */
package com.huawei.hwid.openapi.test;

import android.view.View;

import com.huawei.hwid.openapi.OpenHwID;

public class LoginClickListener implements View.OnClickListener
{
  private final LoginTestActivity activity;

  public LoginClickListener(LoginTestActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    // The login proxy shows the new state.
    OpenHwID.login(this.activity, null);
  }
}
