/*
 * Reuses OnClickUserInfo with the USER_INFO_DEFAULT type. The login call must stay before
 * super.onClick, because the inherited lookup shows a sign-in prompt whenever getUserInfo returns
 * null.
 */
package com.huawei.hwid.openapi.test;

import android.view.View;

import com.huawei.hwid.openapi.OpenHwID;

// Signs in, then shows the default user info.
public class OnClickUserDefaultInfo extends OnClickUserInfo
{
  public OnClickUserDefaultInfo(HwID_OpenSDK_TestActivity activity)
  {
    super(activity, OpenHwID.USER_INFO_DEFAULT);
  }

  @Override
  public void onClick(View v)
  {
    OpenHwID.login(this.activity, null);
    super.onClick(v);
  }
}
