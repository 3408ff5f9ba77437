package com.huawei.hwid.openapi.test;

import android.view.View;

import com.huawei.hwid.openapi.OpenHwID;

// User info once there is an access token, the user name given as the nickname.
public class OnClickUserInfo implements View.OnClickListener
{
  final HwID_OpenSDK_TestActivity activity;
  private final int userInfoType;

  public OnClickUserInfo(HwID_OpenSDK_TestActivity activity)
  {
    this(activity, OpenHwID.USER_INFO_NICKNAME);
  }

  OnClickUserInfo(HwID_OpenSDK_TestActivity activity, int userInfoType)
  {
    this.activity = activity;
    this.userInfoType = userInfoType;
  }

  @Override
  public void onClick(View v)
  {
    String userInfo = OpenHwID.getUserInfo(this.activity, this.userInfoType);
    this.activity.resultView.setText(userInfo == null ? "没有AccessToken,请先登录" : userInfo);
  }
}
