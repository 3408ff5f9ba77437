/*
 * Test screen that builds its whole UI in code: a ScrollView wrapping a vertical LinearLayout of
 * nine buttons and one result TextView. Each button gets a click listener that is constructed with
 * this activity. The work each button does lives in those listener classes, so nothing happens
 * here until a button is tapped.
 */
package com.huawei.hwid.openapi.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.hwid.openapi.config.SdkConstants;

public class HwID_OpenSDK_TestActivity extends Activity
{
  static final String TAG = SdkConstants.LOG_TAG;
  private final String appId = "YOUR_APP_ID";

  /**
   * Package-private, so code in the same package can reach it. It stays null until onCreate builds
   * the view.
   */
  TextView resultView = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ScrollView scrollView = new ScrollView(this);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);

    Button btnAccessTokenCache = new Button(this);
    btnAccessTokenCache.setText("获取AccessToken");

    Button btnUserInfo = new Button(this);
    btnUserInfo.setText("有AccessToken后获取用户信息(用户名为昵称)");

    Button btnAnonymousAccount = new Button(this);
    btnAnonymousAccount.setText("有AccessToken后获取用户信息(支持返回匿名帐号)");

    Button btnDefaultLoginNoAuth = new Button(this);
    btnDefaultLoginNoAuth.setText("默认登录不鉴权");

    Button btnDefaultLoginAuth = new Button(this);
    btnDefaultLoginAuth.setText("默认登录鉴权");

    Button btnQuickLogin = new Button(this);
    btnQuickLogin.setText("快速登录");

    Button btnLogout = new Button(this);
    btnLogout.setText("登出");

    Button btnUserInfoDefault = new Button(this);
    btnUserInfoDefault.setText("登录、默认用户信息");

    // Its label is set further down, next to where its listener is attached.
    Button btnLoginTest = new Button(this);

    this.resultView = new TextView(this);

    layout.addView(btnAccessTokenCache);
    layout.addView(btnUserInfo);
    layout.addView(btnAnonymousAccount);
    layout.addView(btnDefaultLoginNoAuth);
    layout.addView(btnDefaultLoginAuth);
    layout.addView(btnQuickLogin);
    layout.addView(btnLogout);
    // Added before btnUserInfoDefault, so on screen the navigation button sits above the default
    // user-info button, which differs from the order in which they were created.
    layout.addView(btnLoginTest);
    layout.addView(btnUserInfoDefault);
    layout.addView(this.resultView);

    // Wrapping the layout in the ScrollView keeps the result text reachable once the buttons fill
    // the screen.
    scrollView.addView(layout);

    setContentView(scrollView);

    // Listeners are attached after setContentView. This order is harmless because no click can
    // arrive before onCreate returns.
    btnDefaultLoginNoAuth.setOnClickListener(new OnClickListenerDefaultLoginNoAuth(HwID_OpenSDK_TestActivity.this));
    btnDefaultLoginAuth.setOnClickListener(new OnClickListenerDefaultLogin(HwID_OpenSDK_TestActivity.this));
    btnQuickLogin.setOnClickListener(new OnClickListenerSMSLogin(HwID_OpenSDK_TestActivity.this));
    btnLogout.setOnClickListener(new OnClickListenerLogout(HwID_OpenSDK_TestActivity.this));

    btnAccessTokenCache.setOnClickListener(new OnClickListenerAccessTokenFromCache(HwID_OpenSDK_TestActivity.this));
    btnUserInfo.setOnClickListener(new OnClickUserInfo(HwID_OpenSDK_TestActivity.this));

    btnAnonymousAccount.setOnClickListener(new OnClickUserAnonymousAccount(HwID_OpenSDK_TestActivity.this));

    btnLoginTest.setText("跳转到登入/登出测试页");
    btnLoginTest.setOnClickListener(new OnClickListenerLoginTest(HwID_OpenSDK_TestActivity.this));

    btnUserInfoDefault.setOnClickListener(new OnClickUserDefaultInfo(HwID_OpenSDK_TestActivity.this));
  }
}
