/*
 * Screen showing the download progress of an update package. onCreate reads the "url" extra, sets
 * up the views and registers UpdateProgress for the progress broadcast, then starts
 * UpdateUtils.downApk. The receiver updates the text and bar, closing the screen at 100 or showing
 * a failure toast. onDestroy unregisters the receiver and finishes the analytics level chosen by
 * the URL.
 */
package org.cocos2dx.cpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.tellanor.arena.R;

import com.umeng.analytics.game.UMGameAgent;

public class UpdateActivity extends BaseActivity implements Constant {

	private UpdateProgress mUpdateProgress;
	private TextView mCurrentTv;
	private TextView mProgressTv;
	private ImageView mIcon;
	private ProgressBar mUpdateBar;
	/**
	 * The default is overwritten in onCreate; the same literal is compared in init and onDestroy
	 * to choose the icon, text and level name.
	 */
	private String mUrl = "http://cdn2.vendor.example/update/gloudlatest.apk";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
		// The "url" extra is required; without it trim() throws a NullPointerException.
		mUrl = getIntent().getStringExtra("url").trim();
		// init registers the receiver before the download starts, so early progress broadcasts are
		// not missed.
		init();

		UpdateUtils mUpdateUtils = new UpdateUtils(this, null);

		mUpdateUtils.downApk(mUrl);
    }

	@Override
	protected void onResume() {
		UMGameAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		UMGameAgent.onPause(this);
		super.onPause();
	}

	private void init(){

		mUpdateProgress = new UpdateProgress();
		mCurrentTv = (TextView)findViewById(R.id.current_tv);
		mProgressTv = (TextView)findViewById(R.id.progress_tv);
		mIcon = (ImageView)findViewById(R.id.icon_img);
		mUpdateBar = (ProgressBar)findViewById(R.id.update_progressBar);
		
		IntentFilter filter = new IntentFilter();
		// Must match the action string the download sender broadcasts, spelled exactly as written.
		filter.addAction("tellanor.update.prgress");
		registerReceiver(mUpdateProgress, filter);
		if(mUrl.equals("http://cdn2.vendor.example/update/gloudlatest.apk")){
			mIcon.setImageResource(R.drawable.gloudclient_icln);
			mCurrentTv.setText(R.string.download_client);
			UMGameAgent.startLevel("3-downloadTellanorClient");
		} else {
			mIcon.setImageResource(R.drawable.gloudarena_icon);
			mCurrentTv.setText(R.string.download_arena_client);
			UMGameAgent.startLevel("2-upload");
		}
	}
	
	/**
	 * Returns an empty string when the package lookup fails.
	 */
	public static String getVersionName(Context context) {

		String versionName = "";
		
		try {
			versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return versionName;
	}
	
	@Override
	protected void onDestroy() {
		// Pairs with the registration in init.
		unregisterReceiver(mUpdateProgress);
		super.onDestroy();
		if(mUrl.equals("http://cdn2.vendor.example/update/gloudlatest.apk")){
			mCurrentTv.setText(R.string.download_client);
			UMGameAgent.finishLevel("3-downloadTellanorClient");
		} else {
			mCurrentTv.setText(R.string.download_arena_client);
			UMGameAgent.finishLevel("2-upload");
		}
	}
	
	class UpdateProgress extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			boolean uploadFail = intent.getBooleanExtra("update_fail", false);
			if(!uploadFail){
				String progress = intent.getStringExtra("progress");
				mProgressTv.setText(progress + "%");
				// Truncates the float: "87.6" shows "87.6%" and sets the bar to 87; "100.0"
				// becomes 100 and closes the screen.
				int Progress = (int) Float.parseFloat(progress);
				mUpdateBar.setProgress(Progress);
				if (100 == Progress) {
					finish();
				}
			} else {
				mProgressTv.setText(getString(R.string.update_fail));
				TellanorToast.makeText(UpdateActivity.this, R.string.update_fail, Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public boolean onKeyUp(int key, KeyEvent event) {
		// Gamepad buttons that BaseActivity re-dispatches as Back also arrive here on key-up and
		// close the screen.
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			finish();
			return true;
		}
		return super.onKeyUp(key, event);
	}
	
}
