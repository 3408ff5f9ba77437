/*
 * Shared static input state: four gamepad slots, filled on the first key from each pad, and a
 * table from Android button codes to XInput button values. getCorrectKeyCode registers the sending
 * device as a side effect and returns the raw Android key code; it does not translate through the
 * map.
 */
package org.cocos2dx.cpp;

import android.util.SparseIntArray;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.tellanor.clientcore.InputDev.XinputNew.KeyCode;

public class Utility {

	/**
	 * Slots are indexed 0 to 3 and filled lowest first; the loops below hard-code 4, so resizing
	 * this array means changing them too.
	 */
	public static final GamePadInfo[] m_GamePads = {
		new GamePadInfo(), new GamePadInfo(), new GamePadInfo(), new GamePadInfo()
	};

	// Android gamepad key codes to XINPUT_GAMEPAD bits. BACK and DPAD_CENTER are never keys here:
	// BaseActivity dispatches them itself.
	public static final SparseIntArray m_GamePadMap = new SparseIntArray();

	static {
		m_GamePadMap.put(KeyEvent.KEYCODE_BUTTON_A, KeyCode.XINPUT_GAMEPAD_A.value);
		m_GamePadMap.put(KeyEvent.KEYCODE_BUTTON_B, KeyCode.XINPUT_GAMEPAD_B.value);
		m_GamePadMap.put(KeyEvent.KEYCODE_BUTTON_X, KeyCode.XINPUT_GAMEPAD_X.value);
		m_GamePadMap.put(KeyEvent.KEYCODE_BUTTON_Y, KeyCode.XINPUT_GAMEPAD_Y.value);
		m_GamePadMap.put(KeyEvent.KEYCODE_BUTTON_START, KeyCode.XINPUT_GAMEPAD_START.value);
		// SELECT maps to the XInput BACK value.
		m_GamePadMap.put(KeyEvent.KEYCODE_BUTTON_SELECT, KeyCode.XINPUT_GAMEPAD_BACK.value);
		m_GamePadMap.put(KeyEvent.KEYCODE_BUTTON_L1, KeyCode.XINPUT_GAMEPAD_LEFT_SHOULDER.value);
		m_GamePadMap.put(KeyEvent.KEYCODE_BUTTON_R1, KeyCode.XINPUT_GAMEPAD_RIGHT_SHOULDER.value);
		m_GamePadMap.put(KeyEvent.KEYCODE_BUTTON_THUMBL, KeyCode.XINPUT_GAMEPAD_LEFT_THUMB.value);
		m_GamePadMap.put(KeyEvent.KEYCODE_BUTTON_THUMBR, KeyCode.XINPUT_GAMEPAD_RIGHT_THUMB.value);
	}

	// The event's key code. A key from a gamepad or joystick that no slot holds takes the first free slot.
	public static int getCorrectKeyCode(KeyEvent event){
		int source = event.getSource();
		// Each mask is compared with the whole source constant, because these sources share class
		// bits with others; a keyboard key therefore registers no slot.
		if((source & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
				|| (source & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK){
			takeSlot(event);
		}
		return event.getKeyCode();
	}

	private static void takeSlot(KeyEvent event){
		int deviceID = event.getDeviceId();
		// First pass: a device already in a slot keeps it, so repeated keys from one pad never
		// take a second slot.
		for(int i = 0; i < 4; ++i){
			if(m_GamePads[i].isTheDeviceID(deviceID)){
				return;
			}
		}
		// Second pass takes the lowest free slot. When all four are full, the key is still
		// returned, but the device stays unregistered.
		for(int i = 0; i < 4; ++i){
			if(m_GamePads[i].getDeviceName() == null){
				InputDevice device = InputDevice.getDevice(deviceID);
				// getDevice may return null for a device that is gone. An empty name still marks
				// the slot as taken, because a slot counts as free only when its name is null.
				m_GamePads[i].setDevice(deviceID, device == null ? "" : device.getName());
				MyLog.d("Utility", "GamePad " + deviceID + " takes slot " + i);
				return;
			}
		}
	}
}
