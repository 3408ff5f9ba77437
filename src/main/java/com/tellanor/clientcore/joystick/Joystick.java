/*
 * Keeps a table of four joystick slots, shared statically, that maps Android input device ids to
 * IJoystick handlers. FindWithAutoAdd looks up an event's device and, when it is new and a slot is
 * free, asks each factory in _AllJoysticks whether it fits and stores what Create returns. Find
 * only looks up, At reads a slot and Remove releases and empties one. IsJoystick and IsTuner sort
 * events by their source bits.
 */
package com.tellanor.clientcore.joystick;

import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.tellanor.clientcore.InputDev;
import com.tellanor.clientcore.util.MyLog;

public final class Joystick {
    /// 已发现的操作杆,每一个
    private static final IJoystick[] _Joysticks = new IJoystick[4];
    /// 可处理的操作杆Factory
    private static final IJoystick[] _AllJoysticks = new IJoystick[]{
            new AndroidJoystick(),
    };

    /**
     * Linear search by device id; -1 means no slot's handler claims the device.
     */
    public static final int Find(int tDeviceID) {
        int i = 0;
        while (i < _Joysticks.length) {
            if (_Joysticks[i] != null && _Joysticks[i].Myself(tDeviceID)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public static final int Find(InputEvent event) {
        return Joystick.Find(event.getDeviceId());
    }

    /**
     * One pass both finds a match and notes the first empty slot, so a device already present is
     * returned before any add; with all four slots full and no match the result is -1.
     */
    public static final int FindWithAutoAdd(InputEvent event) {
        /// Mark:1.查找原有设备 2.如检查到有空余位置添加之
        int tFirstNullIndex = -1;
        for (int i = 0; i < _Joysticks.length; i++) {
            if (_Joysticks[i] != null) {
                if (_Joysticks[i].Myself(event.getDeviceId())) {
                    return i;
                }
            } else {
                if (tFirstNullIndex == -1) {
                    tFirstNullIndex = i;
                }
            }
        }

        /// 检查到有空余位置添加之
        if (tFirstNullIndex != -1) {
            // Factories are tried in array order and the first whose Fit accepts the event wins.
            for (IJoystick js : _AllJoysticks) {
                if (js.Fit(event)) {
                    _Joysticks[tFirstNullIndex] = js.Create(event);
                    MyLog.i("Joystick: Added, Index[" + tFirstNullIndex + "], Name[" + _Joysticks[tFirstNullIndex].Name() + "]");
                    return tFirstNullIndex;
                }
            }

            /// 并未找到能处理的Joystick
            return -1;
        }
        return -1;
    }

    public static final IJoystick At(int index) {
        return _Joysticks[index];
    }

    /**
     * Index must be 0 to 3 and name an occupied slot; Release runs before Name is logged, and the
     * slot is then cleared for reuse.
     */
    public static final void Remove(int index) {
        _Joysticks[index].Release();
        MyLog.i("Joystick: Removed, Index[" + index + "], Name[" + _Joysticks[index].Name() + "]");
        _Joysticks[index] = null;
    }


    public static final boolean IsJoystick(InputEvent event) {
        int source = event.getSource();
        // A joystick or gamepad source counts only when the DPAD bit is absent: a GAMEPAD|DPAD
        // source gives false here but true in IsTuner.
        return ((source & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK || (source & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD) && ((source & InputDevice.SOURCE_DPAD) != InputDevice.SOURCE_DPAD);
    }

    public static final boolean IsTuner(InputEvent event) {
        int source = event.getSource();
        return ((source & InputDevice.SOURCE_DPAD) == InputDevice.SOURCE_DPAD || (source & InputDevice.SOURCE_KEYBOARD) == InputDevice.SOURCE_KEYBOARD);
    }

    public interface IJoystick {
        /// 取得名字
        String Name();

        /// 当前设备是否可以处理
        boolean Fit(InputEvent event);

        /// 创建当前接口实例
        IJoystick Create(InputEvent event);

        /// 是否为自己
        boolean Myself(int DeviceID);


        /// 释放设备
        void Release();

        /// Joystick状态更新事件
        void Push(KeyEvent event);

        void Push(MotionEvent event);

        InputDev.XinputNew getXinput();


        /// 设备震动请通过此API驱动震动马达
        void Vibration(int f1, int f2);
    }
}
