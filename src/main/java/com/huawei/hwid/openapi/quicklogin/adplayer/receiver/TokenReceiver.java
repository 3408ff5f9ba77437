/*
 * Listens, one receiver at a time, for the quick-login result broadcasts sent under the app's
 * QUICK_LOGIN permission and hands each one to a TokenListener. register drops every receiver
 * still tracked in the shared static list before it registers the new one, so only the latest
 * receiver stays registered. onReceive maps the action to a listener call or to a 1009 result,
 * then always unregisters itself, so each receiver handles at most one broadcast.
 */
package com.huawei.hwid.openapi.quicklogin.adplayer.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.huawei.hwid.openapi.quicklogin.adplayer.TokenListener;
import com.huawei.hwid.openapi.quicklogin.callback.QuickLoginCallback;
import com.huawei.hwid.openapi.quicklogin.util.log.HwIdLog;

import java.util.ArrayList;
import java.util.List;

public class TokenReceiver extends BroadcastReceiver
{
  private TokenListener listener;
  /**
   * Static, so the list outlives any single activity and is shared by every instance; it holds
   * only receivers added through register.
   */
  private static List<TokenReceiver> receivers = new ArrayList<TokenReceiver>();
  private Activity activity;

  public TokenReceiver(Activity activity, TokenListener listener)
  {
    this.listener = listener;
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    try
    {
      HwIdLog.info("JSInterface", "receiver brodcast ");

      String action = intent.getAction();
      HwIdLog.info("JSInterface", "broadcast ation =" + action);
      Bundle bundle = intent.getExtras();

      // A null action throws here, and the catch block still unregisters. Any action other than
      // the two named ones, such as smsauth.fail, falls through to the cancel branch.
      if (action.equals("com.huawei.hwid.opensdk.smsauth.success")) {
        this.listener.onSmsAuthSuccess(this.activity, bundle);
      } else if (action.equals("com.huawei.hwid.opensdk.switch.other")) {
        this.listener.onSwitchOther(this.activity);
      } else {
        HwIdLog.info("HwID_OpenSDK_LOG_quicklogin[200104/200104]", "user cancel quick login");
        QuickLoginCallback.notifyResult(context, 1009, null);
      }
      // Runs after every branch, which makes the receiver one-shot.
      unregister(this.activity.getApplicationContext(), this);
    }
    catch (Exception e) {
      HwIdLog.error("HwID_OpenSDK_LOG_quicklogin[200104/200104]", e.toString(), e);
      unregister(this.activity.getApplicationContext(), this);
    }
  }

  public static void register(Context context, TokenReceiver receiver)
  {
    // Clears any earlier registration first, so a second register call never leaves two receivers
    // listening.
    unregisterAll(context);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.huawei.hwid.opensdk.smsauth.success");
    intentFilter.addAction("com.huawei.hwid.opensdk.smsauth.fail");
    intentFilter.addAction("com.huawei.hwid.opensdk.switch.other");

    context.registerReceiver(receiver, intentFilter, context.getPackageName() + ".permission.QUICK_LOGIN", null);
    receivers.add(receiver);
  }

  public static void unregister(Context context, TokenReceiver receiver)
  {
    try {
      if (receiver != null) {
        receivers.remove(receiver);
      }
      // Runs even for a receiver already removed. The platform's IllegalArgumentException for an
      // unknown receiver is logged here rather than thrown.
      context.unregisterReceiver(receiver);
    }
    catch (Exception e) {
      HwIdLog.error("HwID_OpenSDK_LOG_quicklogin[200104/200104]", e.toString(), e);
    }
  }

  private static void unregisterAll(Context context) {
    for (TokenReceiver receiver : receivers) {
      try {
        context.unregisterReceiver(receiver);
      }
      catch (Exception e) {
        HwIdLog.error("HwID_OpenSDK_LOG_quicklogin[200104/200104]", e.toString(), e);
      }
    }

    // The list is cleared after the loop, because removing entries inside the for-each would throw
    // ConcurrentModificationException.
    receivers.clear();
  }
}
