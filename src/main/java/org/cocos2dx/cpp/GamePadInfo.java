/*
 * Stores the input device id and name that a slot was given, plus an optional Betop USB link.
 * isTheDeviceID matches only while a name is set, so a cleared slot, whose id is -1, matches no
 * device.
 */
package org.cocos2dx.cpp;

// One gamepad slot; a free slot holds no device name.
public class GamePadInfo {

	private int m_DeviceID = -1;
	private String m_DeviceName = null;
	public BetopBfmEntity m_BetopBfmEntity = null;

	public void setDevice(int deviceID, String deviceName){
		m_DeviceID = deviceID;
		m_DeviceName = deviceName;
	}

	public boolean isTheDeviceID(int deviceID){
		return m_DeviceName != null && m_DeviceID == deviceID;
	}

	public String getDeviceName(){
		return m_DeviceName;
	}

	public void clear(){
		m_DeviceID = -1;
		m_DeviceName = null;
		m_BetopBfmEntity = null;
	}
}
