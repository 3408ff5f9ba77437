/*
 * Singleton that follows USB and input-device events for the gamepad slots in Utility.m_GamePads.
 * RegisterReceiver should be paired with unRegisterReceiver on the same context: the first hooks a
 * USB-permission broadcast receiver and an InputManager device listener, and the second removes
 * both and clears all four slots. RequestUSB_Permission returns the first USB device matching a
 * vendor/product ID that no slot already owns, asking for permission when needed. A removed input
 * device clears the matching slot, unless that slot's Betop entity still reports a connection.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.input.InputManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.InputDevice;

import java.util.HashMap;
import java.util.Iterator;

@SuppressLint("NewApi")
public class InputUtils {
	
	/**
	 * Used for both the IntentFilter and the PendingIntent, so the permission reply reaches
	 * _USB_Receiver.
	 */
	private final static String ACTION_USB_PERMISSION = "cn.tellanor.client.betop.USB_PERMISSION";
	private final static InputUtils sf_InputUtils = new InputUtils();
	
	public static final InputUtils Instance(){
		return sf_InputUtils;
	}
	
	private InputUtils(){}
	
	public void RegisterReceiver(Context ctx){
		try{
			IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
			ctx.registerReceiver(_USB_Receiver, filter);
			
			InputManager im = (InputManager)ctx.getSystemService(Context.INPUT_SERVICE);
			im.registerInputDeviceListener(_InputListener, null);
		}catch(NoClassDefFoundError e){
			e.printStackTrace();
		}
	}
	
	public void unRegisterReceiver(Context ctx){
		
		// Android throws if this receiver was never registered on the given context.
		ctx.unregisterReceiver(_USB_Receiver);
		
		InputManager im = (InputManager)ctx.getSystemService(Context.INPUT_SERVICE);
		im.unregisterInputDeviceListener(_InputListener);
		
		for(int i = 0; i < 4; ++i){
			Utility.m_GamePads[i].clear();
		}
	}
	
	private final BroadcastReceiver _USB_Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (ACTION_USB_PERMISSION.equals(action)) {
                UsbDevice device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                // Only a denial is logged; a granted permission needs no action here.
                if (!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                	MyLog.i("InputUtils", "permission denied for device " + device);
                }
            }
        }
    };
    
    private final InputManager.InputDeviceListener _InputListener = new InputManager.InputDeviceListener(){

		@Override
		public void onInputDeviceAdded(int deviceId) {
			MyLog.d("InputUtils", "InputDeviceAdded: " + deviceId);
		}

		@Override
		public void onInputDeviceChanged(int deviceId) {
			MyLog.d("InputUtils", "InputDeviceChanged: " + deviceId);
		}

		@Override
		public void onInputDeviceRemoved(int deviceId) {
			MyLog.d("InputUtils", "InputDeviceRemoved: " + deviceId);

			for(int i = 0; i < 4; ++i){
				GamePadInfo gpi = Utility.m_GamePads[i];
				// Slots still driven by a connected Betop entity are kept; the loop breaks after
				// the first match, so one slot at most is cleared.
				if((gpi.m_BetopBfmEntity == null || !gpi.m_BetopBfmEntity.Connected()) && gpi.isTheDeviceID(deviceId)){
					MyLog.d("InputUtils", "InputDeviceRemoved:" + deviceId + " index:" + i + " name:" + gpi.getDeviceName());
					gpi.clear();
					break;
				}
			}
		}
    };
    
    public UsbDevice RequestUSB_Permission(InputDevice tDevice, int VID, int PID){
    	
    	UsbManager um = (UsbManager)AppActivity.app.getSystemService(Context.USB_SERVICE);
		HashMap<String, UsbDevice> devlist = um.getDeviceList();
		Iterator<UsbDevice> deviter = devlist.values().iterator();
		UsbDevice device;
		
		while(deviter.hasNext()){
			
			device = deviter.next();
			MyLog.d("InputUtils", "Found a UsbDevice: " + device);
			
			if(device.getVendorId() == VID && device.getProductId() == PID){
				
				// Skipping owned devices lets two identical pads with the same VID/PID bind to
				// different physical devices.
				if(UsedThisUsbDevice(device)){
					continue;
				}
				
				if(!um.hasPermission(device)){
					// The request is asynchronous: the device is returned at once, before the user
					// answers, and the answer arrives at _USB_Receiver.
					PendingIntent pi = PendingIntent.getBroadcast(AppActivity.app, 0, new Intent (ACTION_USB_PERMISSION), 0);
					um.requestPermission(device, pi);
				}
				
				MyLog.d("InputUtils", "Match the UsbDevice which the device ID is " + tDevice.getId());
				return device;
			}
		}
		// For example, VID 1 and PID 255 are logged as "VID/PID(0001/00FF)".
		MyLog.e("InputUtils", "Not found the usb device which the device ID is " + tDevice.getId() + ", "
                            + String.format("VID/PID(%04X/%04X)", VID, PID).toUpperCase());
    	return null;
    }
    
    // True if any gamepad slot already owns this USB device.
    private boolean UsedThisUsbDevice(UsbDevice usbdevice){
    	for(int i = 0; i < 4; ++i){
    		if(Utility.m_GamePads[i].m_BetopBfmEntity != null
    				&& Utility.m_GamePads[i].m_BetopBfmEntity.isThisUsbDevice(usbdevice)){
    			return true;
    		}
    	}
    	return false;
    }

}
