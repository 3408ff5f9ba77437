package com.huawei.hwid.openapi.test;



import com.huawei.hwid.openapi.OpenHwID;

// User info once there is an access token, an anonymous (masked) account allowed.
public class OnClickUserAnonymousAccount extends OnClickUserInfo
{
  public OnClickUserAnonymousAccount(HwID_OpenSDK_TestActivity activity)
  {
    super(activity, OpenHwID.USER_INFO_ANONYMOUS);
  }
}
