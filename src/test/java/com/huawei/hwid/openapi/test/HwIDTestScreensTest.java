/*
 * Robolectric tests that drive both Huawei ID test screens through buttons found by label, reading
 * the result text after each click. They pin the formats shown: user id digits, the access token
 * after the id, three user-info renderings, and quick-login outcomes triggered by SMS page
 * broadcasts. Each click idles the main looper, so posted callbacks have run before the text is
 * read.
 */
package com.huawei.hwid.openapi.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HwIDTestScreensTest {

	@Test
	public void functionPageButtonsShowTheirResults() {
		HwID_OpenSDK_TestActivity activity = Robolectric.setupActivity(HwID_OpenSDK_TestActivity.class);
		// Before any sign-in, both lookups show their no-token prompts.
		assertEquals("没有缓存的AccessToken,请先登录", click(activity, "获取AccessToken"));
		assertEquals("没有AccessToken,请先登录", click(activity, "有AccessToken后获取用户信息(用户名为昵称)"));

		String signedIn = click(activity, "默认登录不鉴权");
		// The no-auth login shows only digits after the prefix; that id is reused below to build
		// each expected text.
		assertTrue(signedIn, signedIn.matches("登录成功 userId=\\d+"));
		String userId = signedIn.substring("登录成功 userId=".length());
		// The authenticated login must show the same user id followed by an access token.
		assertTrue(click(activity, "默认登录鉴权").startsWith("登录成功 userId=" + userId + "&accessToken="));
		String token = click(activity, "获取AccessToken");
		assertTrue(token.startsWith("AccessToken="));
		// The nickname form is a fixed prefix plus the last four digits: id 10086123 gives 用户6123.
		assertEquals("userId=" + userId + "&userName=用户" + userId.substring(userId.length() - 4),
				click(activity, "有AccessToken后获取用户信息(用户名为昵称)"));
		// The anonymous form keeps the first three and last three digits around four stars:
		// 10086123 gives 100****123.
		assertEquals("userId=" + userId + "&userName=" + userId.substring(0, 3) + "****" + userId.substring(userId.length() - 3),
				click(activity, "有AccessToken后获取用户信息(支持返回匿名帐号)"));
		// The default info, after its own fresh login, uses the plain id as the user name.
		assertEquals("userId=" + userId + "&userName=" + userId, click(activity, "登录、默认用户信息"));
		// The token must differ, because the default-info button signed in again.
		assertNotEquals(token, click(activity, "获取AccessToken"));

		assertEquals("已登出", click(activity, "登出"));
		// Logout drops the cached token.
		assertEquals("没有缓存的AccessToken,请先登录", click(activity, "获取AccessToken"));

		click(activity, "跳转到登入/登出测试页");
		// Robolectric records the started activity instead of launching it, so the page switch is
		// checked through that record.
		assertEquals(LoginTestActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void quickLoginFollowsTheSmsPageBroadcast() throws Exception {
		HwID_OpenSDK_TestActivity activity = Robolectric.setupActivity(HwID_OpenSDK_TestActivity.class);
		// The waiting text appears at once; the result arrives later through the callback.
		assertEquals("快速登录: 等待短信验证", click(activity, "快速登录"));
		// A success broadcast sent from another package must be ignored, leaving the waiting text
		// in place.
		smsPage(otherApp(activity), new Intent("com.huawei.hwid.opensdk.smsauth.success").putExtra("accountName", "13800000000"));
		assertEquals("快速登录: 等待短信验证", activity.resultView.getText().toString());
		// The same broadcast sent from the app itself completes quick login with a user id.
		smsPage(activity, new Intent("com.huawei.hwid.opensdk.smsauth.success").putExtra("accountName", "13812345678"));
		assertTrue(activity.resultView.getText().toString().startsWith("快速登录成功 userId="));
		// The anonymous name is built from the SMS account number: 13812345678 becomes 138****678.
		assertTrue(click(activity, "有AccessToken后获取用户信息(支持返回匿名帐号)").endsWith("&userName=138****678"));

		click(activity, "登出");
		click(activity, "快速登录");
		// A switch-to-another-account broadcast also ends in success.
		smsPage(activity, new Intent("com.huawei.hwid.opensdk.switch.other"));
		assertTrue(activity.resultView.getText().toString().startsWith("快速登录成功 userId="));

		click(activity, "快速登录");
		smsPage(activity, new Intent("com.huawei.hwid.opensdk.smsauth.fail"));
		// A failed SMS check surfaces as result code 1009 in the failure text.
		assertEquals("快速登录失败 错误码:1009", activity.resultView.getText().toString());
	}

	@Test
	public void loginPageFollowsTheLoginState() {
		LoginTestActivity activity = Robolectric.setupActivity(LoginTestActivity.class);
		// Idles once, so the initial login state has been delivered before the text is read.
		idle();
		assertEquals("请登录", activity.resultText.getText().toString());
		// A second login with no token only prompts for a first sign-in.
		assertEquals("请先登录", click(activity, "二次登录"));

		String first = click(activity, "登录");
		assertTrue(first, first.startsWith("userId="));
		// A signed-in state disables the login button and enables logout.
		assertFalse(activity.loginButton.isEnabled());
		assertTrue(activity.logoutButton.isEnabled());
		String second = click(activity, "二次登录");
		// The second login keeps the userId part, the text before the first &, yet the full text
		// must differ.
		assertTrue(second.startsWith(first.substring(0, first.indexOf('&'))));
		assertNotEquals(first, second);

		// Exit restores the sign-in prompt and swaps the button states back.
		assertEquals("请登录", click(activity, "退出"));
		assertTrue(activity.loginButton.isEnabled());
		assertFalse(activity.logoutButton.isEnabled());

		click(activity, "跳转到功能测试页");
		assertEquals(HwID_OpenSDK_TestActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	private static void smsPage(Context sender, Intent broadcast) {
		// Sending from the given context sets the sender package that the receiver sees.
		sender.sendBroadcast(broadcast);
		idle();
	}

	// Another installed app, which does not hold the quick login permission.
	private static Context otherApp(Activity activity) throws Exception {
		PackageInfo other = new PackageInfo();
		other.packageName = "com.example.other";
		// The package must be installed in the shadow package manager before createPackageContext
		// can resolve it.
		shadowOf(activity.getPackageManager()).installPackage(other);
		return activity.createPackageContext(other.packageName, 0);
	}

	// Clicks the button with this label and returns the result text shown afterwards.
	private static String click(Activity activity, String label) {
		// findButton returns null for an unknown label, so a mistyped label fails here with a
		// NullPointerException.
		findButton(activity.getWindow().getDecorView(), label).performClick();
		idle();
		// Each screen keeps its result in a differently named field, chosen here by the activity
		// type.
		View result = activity instanceof LoginTestActivity
				? ((LoginTestActivity) activity).resultText : ((HwID_OpenSDK_TestActivity) activity).resultView;
		return ((android.widget.TextView) result).getText().toString();
	}

	private static Button findButton(View view, String label) {
		// contentEquals compares the label with the button's CharSequence text directly.
		if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
			return (Button) view;
		}
		// Depth-first search over the view tree; the first match in child order wins.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button button = findButton(((ViewGroup) view).getChildAt(i), label);
				if (button != null) {
					return button;
				}
			}
		}
		return null;
	}

	private static void idle() {
		// Runs every task queued on the main looper, so work posted by clicks and broadcasts has
		// finished before assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
