package org.cocos2dx.cpp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.tellanor.arena.R;

// A Toast that shows its text on the app's own toast layout.
public class TellanorToast {

	public static Toast makeText(Context context, int resId, int duration){
		View view = LayoutInflater.from(context).inflate(R.layout.layout_tellanor_toast, null);
		((TextView)view.findViewById(R.id.toast_tv)).setText(resId);
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setDuration(duration);
		return toast;
	}
}
