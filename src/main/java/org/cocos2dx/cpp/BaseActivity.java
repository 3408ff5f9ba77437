/*
 * Lets gamepad buttons drive Android navigation: both key-down and key-up first go through a
 * private mapping that re-dispatches mapped buttons as Back or Center keys.
 */
package org.cocos2dx.cpp;

import android.view.KeyEvent;

import net.tsz.afinal.FinalActivity;

public class BaseActivity extends FinalActivity {

	@Override
	public boolean onKeyDown(int key, KeyEvent event) {

		// The superclass sees the event only when key() returns false, so a mapped button is never
		// handled twice.
		return key(key, event) || super.onKeyDown(key, event);
	}

	@Override
	public boolean onKeyUp(int key, KeyEvent event) {
		return key(key, event) || super.onKeyUp(key, event);
	}

	// Translates mapped gamepad buttons into Android navigation keys; returns false if the button is not handled here.
	private boolean key(int key, KeyEvent event) {

		final int keycode = Utility.getCorrectKeyCode(event);
		int xinputKey = Utility.m_GamePadMap.get(keycode);
		switch(xinputKey){
		case 32:
		case 8192:
			dispatchKeyEvent(new KeyEvent(event.getAction(), KeyEvent.KEYCODE_BACK));
			break;
		case 4096:
			dispatchKeyEvent(new KeyEvent(event.getAction(), KeyEvent.KEYCODE_DPAD_CENTER));
			break;
		default:
			return false;
		}
		return true;
	}

}
