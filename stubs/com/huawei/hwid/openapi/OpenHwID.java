/*
 * Stand-in for the HwID sign-in SDK's entry point: the sign-in service is not rebuilt here (see
 * README). It keeps one local account per install in SharedPrefsHelper's preferences: the user id is
 * made at the first sign-in, each sign-in makes a new access token, and signing out drops the token.
 * The login proxy hears the login state ("userId=...&accessToken=...", null when signed out) on the
 * main thread at each change.
 */
package com.huawei.hwid.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hwid.openapi.quicklogin.adplayer.TokenListener;
import com.huawei.hwid.openapi.quicklogin.adplayer.receiver.TokenReceiver;
import com.huawei.hwid.openapi.quicklogin.callback.QuickLoginCallback;
import com.huawei.hwid.openapi.tools.SharedPrefsHelper;

import java.util.Random;
import java.util.UUID;

public class OpenHwID {
  public static final int USER_INFO_DEFAULT = 0;
  public static final int USER_INFO_NICKNAME = 1;
  public static final int USER_INFO_ANONYMOUS = 2;

  public interface LoginCallback {
    void onLoginState(String loginState);
  }

  private static LoginCallback loginProxy;

  public static void setLoginProxy(Activity activity, String appId, LoginCallback callback, Bundle options) {
    loginProxy = callback;
    notifyLoginProxy(activity);
  }

  public static void releaseResouce() {
    loginProxy = null;
  }

  // Signs in; values may carry the "accountName" that the SMS page verified. Returns the login state.
  public static String login(Context context, Bundle values) {
    SharedPreferences prefs = SharedPrefsHelper.getPreferences(context);
    SharedPreferences.Editor editor = prefs.edit();
    if (prefs.getString("userId", null) == null) {
      editor.putString("userId", String.valueOf(1000000000L + new Random().nextInt(Integer.MAX_VALUE)));
    }
    if (values != null && values.getString("accountName") != null) {
      editor.putString("accountName", values.getString("accountName"));
    }
    editor.putString("accessToken", newHex());
    editor.putString("OxB33F_h2", newHex());
    editor.commit();
    notifyLoginProxy(context);
    return getLoginState(context);
  }

  public static void logout(Context context) {
    SharedPrefsHelper.getPreferences(context).edit().remove("accessToken").commit();
    notifyLoginProxy(context);
  }

  // The cached access token, null when signed out.
  public static String getAccessToken(Context context) {
    return SharedPrefsHelper.getPreferences(context).getString("accessToken", null);
  }

  // The user id, "" when signed out.
  public static String getUserId(Context context) {
    return getAccessToken(context) == null ? "" : SharedPrefsHelper.getPreferences(context).getString("userId", "");
  }

  // "userId=...&userName=...", the name by type: the account name, the nickname, or the account
  // name masked (anonymous); null without an access token.
  public static String getUserInfo(Context context, int type) {
    String userId = getUserId(context);
    if (userId.length() == 0) {
      return null;
    }
    String accountName = SharedPrefsHelper.getPreferences(context).getString("accountName", userId);
    String userName = accountName;
    if (type == USER_INFO_NICKNAME) {
      userName = "用户" + userId.substring(userId.length() - 4);
    } else if (type == USER_INFO_ANONYMOUS) {
      userName = accountName.length() > 6
          ? accountName.substring(0, 3) + "****" + accountName.substring(accountName.length() - 3) : "****";
    }
    return "userId=" + userId + "&userName=" + userName;
  }

  // Waits for the SMS page's broadcast through a TokenReceiver; the callback hears 0 and the login
  // state once signed in, or the SDK's error code.
  public static void quickLogin(Activity activity, QuickLoginCallback callback) {
    QuickLoginCallback.setCallback(callback);
    TokenReceiver.register(activity.getApplicationContext(), new TokenReceiver(activity, new TokenListener() {
      @Override
      public void onSmsAuthSuccess(Activity activity, Bundle bundle) {
        quickLoginDone(activity, login(activity, bundle));
      }

      @Override
      public void onSwitchOther(Activity activity) {
        quickLoginDone(activity, login(activity, null));
      }
    }));
  }

  private static void quickLoginDone(Context context, String loginState) {
    Bundle result = new Bundle();
    result.putString("loginState", loginState);
    QuickLoginCallback.notifyResult(context, 0, result);
  }

  private static String getLoginState(Context context) {
    String accessToken = getAccessToken(context);
    return accessToken == null ? null : "userId=" + getUserId(context) + "&accessToken=" + accessToken;
  }

  private static void notifyLoginProxy(Context context) {
    final LoginCallback proxy = loginProxy;
    final String loginState = getLoginState(context);
    if (proxy != null) {
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          proxy.onLoginState(loginState);
        }
      });
    }
  }

  private static String newHex() {
    return UUID.randomUUID().toString().replace("-", "");
  }
}
