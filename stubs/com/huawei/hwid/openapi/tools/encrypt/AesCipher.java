/*
 * Stand-in for the HwID sign-in SDK's cipher: the sign-in service is not rebuilt here (see README).
 * The stand-in encrypts nothing (EncryptConfig.encryptEnabled is false), so decrypt hands the text
 * back as its UTF-8 bytes; it decodes nothing.
 */
package com.huawei.hwid.openapi.tools.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class AesCipher {
  public static byte[] decrypt(String text, byte[] key, int mode) throws InvalidKeyException,
      BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, NoSuchPaddingException {
    return text.getBytes(StandardCharsets.UTF_8);
  }
}
