package org.cocos2dx.cpp;

import android.os.Bundle;

// The launcher. The game engine's view is not part of this source, so the activity shows none.
public class AppActivity extends BaseActivity {

	public static AppActivity app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = this;
		InputUtils.Instance().RegisterReceiver(this);
	}

	@Override
	protected void onDestroy() {
		InputUtils.Instance().unRegisterReceiver(this);
		super.onDestroy();
	}
}
