/*
 * Test screen for login and logout that registers a login proxy when it is created and shows
 * whatever login state it is given. updateLoginState switches which of the login and logout
 * buttons is enabled. When a key suffix is stored in shared preferences, it also shows the state,
 * either decrypted with AES or unchanged, depending on EncryptConfig. finish releases OpenHwID
 * resources once the activity has finished.
 */
package com.huawei.hwid.openapi.test;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwid.openapi.OpenHwID;
import com.huawei.hwid.openapi.config.SdkConstants;
import com.huawei.hwid.openapi.quicklogin.config.EncryptConfig;
import com.huawei.hwid.openapi.quicklogin.util.log.HwIdLog;
import com.huawei.hwid.openapi.tools.HexUtil;
import com.huawei.hwid.openapi.tools.SharedPrefsHelper;
import com.huawei.hwid.openapi.tools.encrypt.AesCipher;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class LoginTestActivity extends Activity
{
  private static final String logTag = SdkConstants.LOG_TAG;

  TextView resultText = null;

  Button loginButton = null;
  Button secondLoginButton = null;
  Button logoutButton = null;
  Button functionTestButton = null;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    HwIdLog.debug("LoginTestActivity", "onCreate");

    LoginProxyCallback proxyCallback = new LoginProxyCallback(this);
    Bundle bundle = new Bundle();
    bundle.putString("gameSubAcctBtn", "1");
    // Registered before the UI is built. The bundle carries gameSubAcctBtn=1 to the SDK together
    // with a proxy callback that holds this activity.
    OpenHwID.setLoginProxy(this, "YOUR_LOGIN_APP_ID", proxyCallback, bundle);

    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);

    this.loginButton = new Button(this);
    this.loginButton.setText("登录");
    this.loginButton.setOnClickListener(new LoginClickListener(this));

    this.secondLoginButton = new Button(this);
    this.secondLoginButton.setText("二次登录");
    this.secondLoginButton.setOnClickListener(new SecondLoginClickListener(this));

    this.logoutButton = new Button(this);
    this.logoutButton.setText("退出");
    this.logoutButton.setOnClickListener(new ExitClickListener(this));

    this.resultText = new TextView(this);

    // Logout starts disabled. updateLoginState enables it only once a non-empty state arrives.
    this.logoutButton.setEnabled(false);

    this.functionTestButton = new Button(this);
    this.functionTestButton.setText("跳转到功能测试页");
    this.functionTestButton.setOnClickListener(new FunctionTestPageListener(this));

    layout.addView(this.loginButton);

    layout.addView(this.secondLoginButton);
    layout.addView(this.logoutButton);
    layout.addView(this.functionTestButton);

    layout.addView(this.resultText);

    setContentView(layout);
  }

  /**
   * Package-private, so other code in the package drives the screen through it. A null or empty
   * state counts as logged out.
   */
  void updateLoginState(String loginState)
  {
    if ((loginState != null) && (!"".equals(loginState))) {
      this.loginButton.setEnabled(false);
      this.logoutButton.setEnabled(true);

      // Without this stored suffix, the result text is left unchanged even when encryption is off,
      // although the buttons still switch.
      String keySuffix = SharedPrefsHelper.getPreferences(getApplicationContext()).getString("OxB33F_h2", null);

      if (!TextUtils.isEmpty(keySuffix)) {
        // The key string is the shifted literal followed by the stored suffix. HexUtil.toBytes
        // then turns this combined string into the key bytes passed to decrypt.
        String keyCode = shiftChars("S@d4F3wld") + keySuffix;

        try
        {
          if (EncryptConfig.encryptEnabled) {
            String encStatus = new String(AesCipher.decrypt(loginState, HexUtil.toBytes(keyCode), 0), "UTF-8");

            this.resultText.setText(encStatus);
          } else {
            this.resultText.setText(loginState);
          }
        } catch (InvalidKeyException e) {
          HwIdLog.error(logTag, e.toString(), e);
        } catch (BadPaddingException e) {
          HwIdLog.error(logTag, e.toString(), e);
        } catch (IllegalBlockSizeException e) {
          HwIdLog.error(logTag, e.toString(), e);
        } catch (NoSuchAlgorithmException e) {
          HwIdLog.error(logTag, e.toString(), e);
        } catch (NoSuchPaddingException e) {
          HwIdLog.error(logTag, e.toString(), e);
        } catch (UnsupportedEncodingException e) {
          HwIdLog.error(logTag, e.toString(), e);
        }
      }
    } else {
      // Shows the please-log-in prompt and restores the initial button states.
      this.resultText.setText("请登录");
      this.loginButton.setEnabled(true);
      this.logoutButton.setEnabled(false);
    }
  }

  // Returns the input with every character shifted up by two.
  private static String shiftChars(String source) {
    if (TextUtils.isEmpty(source)) {
      return "";
    }
    char[] sourceChars = source.toCharArray();
    char[] shiftedChars = new char[sourceChars.length];
    for (int i = 0; i < sourceChars.length; i++) {
      // Adds two to each UTF-16 code unit, so 'a' becomes 'c'. The char cast wraps at the top of
      // the range, so code unit 0xFFFF becomes 0x0001.
      shiftedChars[i] = (char)(sourceChars[i] + 2);
    }

    return new String(shiftedChars);
  }

  @Override
  public void finish()
  {
    super.finish();

    // Called after super.finish, so it runs only when the activity ends through finish. A destroy
    // that bypasses finish, such as a configuration change, never reaches this call.
    OpenHwID.releaseResouce();
  }
}
