/*
 * Click handler on LoginTestActivity that signs the current Huawei ID user out through OpenHwID,
 * with that activity as the context.
 */
package com.huawei.hwid.openapi.test;

import android.view.View;

import com.huawei.hwid.openapi.OpenHwID;

public class ExitClickListener implements View.OnClickListener
{
  private final LoginTestActivity activity;

  public ExitClickListener(LoginTestActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    OpenHwID.logout(this.activity);
  }
}
