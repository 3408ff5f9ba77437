/*
 * Starts a payment through a bound pay service and returns the outcome to the caller. Both
 * startPay overloads store the activity, the pay data and the result target. Then checkAndStartPay
 * runs an environment check, and bindPayService asks for a binding when no service is held and
 * starts a PayBindTask thread. The paying flag lets only one payment start at a time.
 * dispatchResult passes the result string either as a Message to the given Handler or, parsed into
 * a map, to the IPayHandler.
 */
package com.android.huawei.pay.plugin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;

import com.android.huawei.pay.checker.EnvironmentChecker;
import com.huawei.android.hwpay.service.IHuaweiPayService;
import com.huawei.android.hwpay.service.IRemoteServiceCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MobileSecurePayHelper implements IHuaweiPay {

	Activity activity = null;
	private Handler resultHandler;
	Map payInfo;
	Integer payType = 1;
	boolean paying = false;
	private int messageWhat;

	@Override
	public boolean startPay(Activity activity, Map payInfo, Handler resultHandler,
			int what) {
		this.activity = activity;
		this.resultHandler = resultHandler;
		this.messageWhat = what;
		this.payInfo = payInfo;
		return checkAndStartPay();
	}

	private IPayHandler payHandler;

	@Override
	public boolean startPay(Activity activity, Map payInfo, IPayHandler handler) {
		this.activity = activity;
		this.payHandler = handler;
		// Clearing resultHandler makes dispatchResult choose payHandler for this payment. The
		// other overload leaves any earlier payHandler in place, but its non-null Handler takes
		// priority.
		this.resultHandler = null;
		this.payInfo = payInfo;
		return checkAndStartPay();
	}

	final Handler handler = new PayMessageHandler(this);

	private boolean checkAndStartPay() {
		boolean result = false;

		EnvironmentChecker checker = new EnvironmentChecker(this.activity);
		// A failed check returns false before paying is touched, so a later call can still start.
		boolean ret = checker.check(this.handler, 2, 3);
		if(!ret)
		{
			return result;
		}
		
		LogUtil.log("MobileSecurePayHelper", "enter startPay() payInfo = "
				+ payInfo.toString() + ", is in paying "
				+ this.paying + " huaweiPayService " + payService);
		
		result = bindPayService();
		
		return result;
	}

	final boolean bindPayService() {
		boolean result = false;
		
		// A second call while paying is true returns false and neither binds nor starts a task.
		if(this.paying){
			return result;
		}else{
			this.paying = true;
		}
		
		// A binding is requested only when payService is null; otherwise no new binding is asked
		// for.
		if (payService == null) 
		{
		    		Intent intent = new Intent(IHuaweiPayService.class.getName());
				intent.setPackage("com.huawei.android.hwpay");
	                                ComponentName componentName = intent.getComponent();
	                                String packageName = intent.getPackage();
	                                String action = intent.getAction();
                                        LogUtil.log("MobileSecurePayHelper", "inte name " + componentName + " name "
                                                + packageName + " inte " + action);
	                                this.activity
	                                                .getApplicationContext().bindService(
	                                                                intent,
	                                                                serviceConnection,
	                                                                Context.BIND_AUTO_CREATE);

		}
		// The task thread starts whether or not a binding was just requested.
		Thread bindThread = new Thread(new PayBindTask(this));

		bindThread.start();
		
		// paying was set to true above, so this path always returns true.
		result = this.paying;
		
		return result;
	}

	ServiceConnection serviceConnection = new PayServiceConnection(this);

	final void dispatchResult(String result) {

		Handler outerHandler = this.resultHandler;

		// The handler given to the latest startPay gets the result. If neither is set, the result
		// is dropped.
		if (outerHandler != null) {
			Message message = outerHandler.obtainMessage(this.messageWhat);

			message.obj = result;

			outerHandler.sendMessage(message);
		} else if (payHandler != null) {
			parsePayResult(result);
		}
	}

	private void parsePayResult(String resultJson) {

		Map<String, String> result = new HashMap<String, String>();

		try {
			// returnCode is read with getString, which throws when the key is absent. Every other
			// key maps to null when it is missing or JSON null.
			JSONObject jso = new JSONObject(resultJson);

			result.put("returnCode", jso.getString("returnCode"));
			result.put("userName",
					jso.isNull("userName") ? null : jso.getString("userName"));
			result.put("errMsg",
					jso.isNull("errMsg") ? null : jso.getString("errMsg"));

			result.put("amount",
					jso.isNull("amount") ? null : jso.getString("amount"));
			result.put("sign",
					jso.isNull("sign") ? null : jso.getString("sign"));
			result.put("orderID",
					jso.isNull("orderID") ? null : jso.getString("orderID"));
			result.put("requestId",
					jso.isNull("requestId") ? null : jso.getString("requestId"));
			result.put("time",
					jso.isNull("time") ? null : jso.getString("time"));

		} catch (Exception e) {
			e.printStackTrace();
			// Keys put before the failure stay in the map. For example, text that is not JSON
			// fails in the constructor and yields a map holding only returnCode "-1".
			result.put("returnCode", "-1");
			
		}

		// onFinish runs on both the success and the failure path, so the handler always receives a
		// map.
		payHandler.onFinish(result);
	}

	IHuaweiPayService payService;

	IRemoteServiceCallback serviceCallback = new PayServiceCallback(this);

}
