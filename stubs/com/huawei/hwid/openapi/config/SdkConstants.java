/*
 * Stand-in for the HwID sign-in SDK's constants: the sign-in service is not rebuilt here (see README).
 */
package com.huawei.hwid.openapi.config;

public class SdkConstants {
  public static final String LOG_TAG = "HwID_OpenSDK";
}
