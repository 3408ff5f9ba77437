/*
 * Robolectric tests of the launcher and the gamepad bookkeeping it shares with Utility and
 * InputUtils. Each test clears the four static slots, checks that the launch intent resolves to
 * AppActivity, and builds it through setup. They expect a pad's first gamepad key to take slot 0,
 * and a reported removal to free that slot unless its Betop USB device is still attached.
 * Destroying the activity must clear the slots, and USB permission requests must pick only a
 * matching device that no slot owns.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.input.InputManager;
import android.hardware.input.InputManagerGlobal;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.hardware.usb.IUsbSerialReader;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/**
	 * The permission PendingIntent must carry this action; the test looks it up with
	 * FLAG_NO_CREATE to prove it was created.
	 */
	private static final String ACTION_USB_PERMISSION = "cn.tellanor.client.betop.USB_PERMISSION";
	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	@Before
	public void startLauncher() {
		// Slots are static and outlive each test's activity, so they are reset before every run.
		for (GamePadInfo pad : Utility.m_GamePads) {
			pad.clear();
		}
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The manifest launcher must resolve to AppActivity.
		assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
		controller = Robolectric.buildActivity(AppActivity.class, launch).setup();
		activity = controller.get();
	}

	@Test
	public void padsTakeSlotsUntilRemovedOrDestroyed() {
		assertSame(activity, AppActivity.app);
		int pad = addPad(7, "Pad One");
		pressGamepadKey(pad);
		// Two presses from one pad must still occupy only one slot.
		pressGamepadKey(pad);
		assertEquals("Pad One", Utility.m_GamePads[0].getDeviceName());
		assertNull(Utility.m_GamePads[1].getDeviceName());

		// Removal with no USB link frees the slot.
		reportRemoved(pad);
		assertNull(Utility.m_GamePads[0].getDeviceName());

		// Pressing again retakes slot 0, the lowest free slot.
		pressGamepadKey(pad);
		assertTrue(Utility.m_GamePads[0].isTheDeviceID(pad));
		// Destroying the activity must clear the slot as well.
		controller.destroy();
		assertNull(Utility.m_GamePads[0].getDeviceName());
	}

	@Test
	public void slotStaysWhileItsBetopUsbLinkIsAttached() {
		int pad = addPad(8, "Betop");
		pressGamepadKey(pad);
		// Attached with permission, so the USB manager lists it and Connected() is true.
		UsbDevice usb = attachUsb("/dev/bus/usb/001/002", true);
		Utility.m_GamePads[0].m_BetopBfmEntity = new BetopBfmEntity(usb);

		reportRemoved(pad);
		// The slot keeps its name while the linked USB device is still listed.
		assertEquals("Betop", Utility.m_GamePads[0].getDeviceName());

		// Once the USB device is gone, the same removal frees the slot.
		shadowOf(usbManager()).removeUsbDevice(usb);
		reportRemoved(pad);
		assertNull(Utility.m_GamePads[0].getDeviceName());
	}

	@Test
	public void requestUsbPermissionFindsTheFreeMatchingDevice() {
		InputDevice input = ShadowInputDevice.makeInputDeviceNamed("Betop");
		UsbDevice owned = attachUsb("/dev/bus/usb/001/002", true);
		UsbDevice free = attachUsb("/dev/bus/usb/001/003", false);
		// owned is already linked to slot 0, so only free should qualify.
		Utility.m_GamePads[0].m_BetopBfmEntity = new BetopBfmEntity(owned);

		// Both attached devices have these vendor and product ids; the owned one must be skipped.
		assertEquals(free, InputUtils.Instance().RequestUSB_Permission(input, 0x20BC, 0x5500));
		// A permission request must have gone out as a broadcast PendingIntent.
		assertNotNull(PendingIntent.getBroadcast(activity, 0, new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_NO_CREATE));
		// No attached device has this product id, so the result is null.
		assertNull(InputUtils.Instance().RequestUSB_Permission(input, 0x20BC, 0x1234));

		// The reply has no granted flag, so it must be logged as denied under the InputUtils tag.
		activity.sendBroadcast(new Intent(ACTION_USB_PERMISSION).putExtra(UsbManager.EXTRA_DEVICE, free));
		shadowOf(activity.getMainLooper()).idle();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("InputUtils");
		assertTrue(logs.get(logs.size() - 1).msg.startsWith("permission denied"));
	}

	private int addPad(int id, String name) {
		InputDevice device = new InputDevice.Builder().setId(id).setName(name).setSources(InputDevice.SOURCE_GAMEPAD).build();
		// Registered with the shadow InputManager, so InputDevice.getDevice finds the name that
		// Utility stores.
		shadowOf((InputManager) activity.getSystemService(Context.INPUT_SERVICE)).addInputDevice(device);
		return device.getId();
	}

	private void pressGamepadKey(int deviceId) {
		long now = SystemClock.uptimeMillis();
		// BUTTON_X from the gamepad source, so Utility registers the device.
		activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X, 0, 0,
				deviceId, 0, 0, InputDevice.SOURCE_GAMEPAD));
	}

	// Android reports the removal to every registered input device listener.
	private static void reportRemoved(int deviceId) {
		// Reaches the listeners through the private framework fields mInputDeviceListeners and
		// each delegate's mListener, then calls each listener directly.
		List<Object> delegates = ReflectionHelpers.getField(InputManagerGlobal.getInstance(), "mInputDeviceListeners");
		for (Object delegate : delegates) {
			((InputManager.InputDeviceListener) ReflectionHelpers.getField(delegate, "mListener")).onInputDeviceRemoved(deviceId);
		}
	}

	private UsbDevice attachUsb(String name, boolean permitted) {
		// These ids match the ones RequestUSB_Permission is asked for; the serial reader stub
		// returns the same serial for any package.
		UsbDevice device = new UsbDevice.Builder(name, 0x20BC, 0x5500, 0, 0, 0, "Betop", "Pad", "1.0",
				new UsbConfiguration[0], "1", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
					@Override
					public String getSerial(String packageName) {
						return "1";
					}
				});
		// permitted decides whether the app already holds permission for the device.
		shadowOf(usbManager()).addOrUpdateUsbDevice(device, permitted);
		return device;
	}

	private UsbManager usbManager() {
		return (UsbManager) activity.getSystemService(Context.USB_SERVICE);
	}
}
