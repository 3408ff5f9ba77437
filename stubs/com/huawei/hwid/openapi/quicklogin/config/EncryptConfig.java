/*
 * Stand-in for the HwID sign-in SDK's encryption switch: the sign-in service is not rebuilt here
 * (see README), and the stand-in encrypts nothing.
 */
package com.huawei.hwid.openapi.quicklogin.config;

public class EncryptConfig {
  public static final boolean encryptEnabled = false;
}
