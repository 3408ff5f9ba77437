/*
 * Stand-in for the HwID sign-in SDK's hex helper: the sign-in service is not rebuilt here (see README).
 */
package com.huawei.hwid.openapi.tools;

public class HexUtil {
  // Two hex digits per byte.
  public static byte[] toBytes(String hex) {
    byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    return bytes;
  }
}
