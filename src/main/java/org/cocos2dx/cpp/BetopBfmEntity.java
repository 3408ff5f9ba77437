package org.cocos2dx.cpp;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

// The USB link of a Betop pad, on the device that InputUtils.RequestUSB_Permission returned.
public class BetopBfmEntity {

	private final UsbDevice m_UsbDevice;

	public BetopBfmEntity(UsbDevice usbDevice){
		m_UsbDevice = usbDevice;
	}

	public boolean isThisUsbDevice(UsbDevice usbDevice){
		return m_UsbDevice.equals(usbDevice);
	}

	// True while the USB manager still lists the device.
	public boolean Connected(){
		UsbManager um = (UsbManager)AppActivity.app.getSystemService(Context.USB_SERVICE);
		return um.getDeviceList().containsKey(m_UsbDevice.getDeviceName());
	}
}
