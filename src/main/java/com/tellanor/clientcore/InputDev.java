/*
 * Groups the numeric codes and state holders for keyboard, mouse and gamepad input as nested types
 * whose constants each carry an int value field. Keyboard and Mouse hold only enums that pair
 * actions with key or button codes. Xinput stores gamepad buttons as a raw int, while XinputNew
 * wraps them in XinputButtons, a mutable bitmask that is set and cleared through its KeyCode
 * flags. Trigger and thumbstick fields are plain public shorts that callers write and read
 * directly, with no checks or locking here.
 */
package com.tellanor.clientcore;

public final class InputDev {
    public static final class Keyboard {
        /**
         * Action numbers start at 2, and DOWN and UP share 2 and 3 with Mouse.Action, so a number
         * alone doesn't tell which device it came from.
         */
        public enum Action {
            DOWN(2),
            UP(3),
            UNTOGGLED(4),/*没有按下*/
            TOGGLED(5),/*已按下*/
            HOLD(6);


            /**
             * Numeric code of each constant; the enum has no lookup from int back to constant, so
             * a caller needing one has to search values().
             */
            public final int value;

            Action(int value) {
                this.value = value;
            }
        }

        /**
         * KEY_BEGIN and KEY_END bracket the range: KEY_BEGIN's 0 is below every real code and
         * KEY_END's 0x1FE is above the highest, 0xFE.
         */
        public enum KeyCode {
            KEY_BEGIN(0),

            /**
             * Except for 0x03, codes 0x01 to 0x06 are the same numbers Mouse.KeyCode gives
             * BTN_LEFT through BTN_X2.
             */
            KEY_VK_LBUTTON(0x01),
            KEY_VK_RBUTTON(0x02),
            KEY_VK_CANCEL(0x03),
            KEY_VK_MBUTTON(0x04), /* NOT        contiguous with L & RBUTTON */
            KEY_VK_XBUTTON1(0x05), /* NOT        contiguous with L & RBUTTON */
            KEY_VK_XBUTTON2(0x06), /* NOT        contiguous with L & RBUTTON */
            KEY_VK_BACK(0x08),
            KEY_VK_TAB(0x09),
            KEY_VK_CLEAR(0x0C),
            KEY_VK_RETURN(0x0D),
            KEY_VK_SHIFT(0x10),
            KEY_VK_CONTROL(0x11),
            KEY_VK_MENU(0x12),
            KEY_VK_PAUSE(0x13),
            KEY_VK_CAPITAL(0x14),
            KEY_VK_KANA(0x15),
            /**
             * Shares 0x15 with KEY_VK_KANA, so a search of values() by number returns KANA, the
             * one declared first.
             */
            KEY_VK_HANGUL(0x15),
            KEY_VK_JUNJA(0x17),
            KEY_VK_FINAL(0x18),
            KEY_VK_HANJA(0x19),
            /**
             * Shares 0x19 with KEY_VK_HANJA in the same way, and a search by number finds HANJA
             * first.
             */
            KEY_VK_KANJI(0x19),
            KEY_VK_ESCAPE(0x1B),
            KEY_VK_CONVERT(0x1C),
            KEY_VK_NONCONVERT(0x1D),
            KEY_VK_ACCEPT(0x1E),
            KEY_VK_MODECHANGE(0x1F),
            KEY_VK_SPACE(0x20),
            KEY_VK_PRIOR(0x21),
            KEY_VK_NEXT(0x22),
            KEY_VK_END(0x23),
            KEY_VK_HOME(0x24),
            KEY_VK_LEFT(0x25),
            KEY_VK_UP(0x26),
            KEY_VK_RIGHT(0x27),
            KEY_VK_DOWN(0x28),
            KEY_VK_SELECT(0x29),
            KEY_VK_PRINT(0x2A),
            KEY_VK_EXECUTE(0x2B),
            KEY_VK_SNAPSHOT(0x2C),
            KEY_VK_INSERT(0x2D),
            KEY_VK_DELETE(0x2E),
            KEY_VK_HELP(0x2F),


            /* VK_0 - VK_9 are the same as ASCII '0' - '9' (0x30 - 0x39)
             * 0x40 : unassigned
             * VK_A - VK_Z are the same as ASCII 'A' - 'Z' (0x41 - 0x5A)
             */
            KEY_KEY_0(0x30),
            KEY_KEY_1(0x31),
            KEY_KEY_2(0x32),
            KEY_KEY_3(0x33),
            KEY_KEY_4(0x34),
            KEY_KEY_5(0x35),
            KEY_KEY_6(0x36),
            KEY_KEY_7(0x37),
            KEY_KEY_8(0x38),
            KEY_KEY_9(0x39),
            /**
             * Letters jump from 0x39 to 0x41, so KEY_KEY_A minus KEY_KEY_0 is 17, not 10; digit
             * and letter arithmetic has to treat the two runs apart.
             */
            KEY_KEY_A(0x41),
            KEY_KEY_B(0x42),
            KEY_KEY_C(0x43),
            KEY_KEY_D(0x44),
            KEY_KEY_E(0x45),
            KEY_KEY_F(0x46),
            KEY_KEY_G(0x47),
            KEY_KEY_H(0x48),
            KEY_KEY_I(0x49),
            KEY_KEY_J(0x4A),
            KEY_KEY_K(0x4B),
            KEY_KEY_L(0x4C),
            KEY_KEY_M(0x4D),
            KEY_KEY_N(0x4E),
            KEY_KEY_O(0x4F),
            KEY_KEY_P(0x50),
            KEY_KEY_Q(0x51),
            KEY_KEY_R(0x52),
            KEY_KEY_S(0x53),
            KEY_KEY_T(0x54),
            KEY_KEY_U(0x55),
            KEY_KEY_V(0x56),
            KEY_KEY_W(0x57),
            KEY_KEY_X(0x58),
            KEY_KEY_Y(0x59),
            KEY_KEY_Z(0x5A),

            KEY_VK_LWIN(0x5B),
            KEY_VK_RWIN(0x5C),
            KEY_VK_APPS(0x5D),

            /*
             * 0x5E : reserved
             */
            KEY_VK_SLEEP(0x5F),
            /**
             * Numpad digits run in order from 0x60 to 0x69, so NUMPAD0 plus n gives digit n, for
             * example 0x60 + 7 = 0x67 for NUMPAD7.
             */
            KEY_VK_NUMPAD0(0x60),
            KEY_VK_NUMPAD1(0x61),
            KEY_VK_NUMPAD2(0x62),
            KEY_VK_NUMPAD3(0x63),
            KEY_VK_NUMPAD4(0x64),
            KEY_VK_NUMPAD5(0x65),
            KEY_VK_NUMPAD6(0x66),
            KEY_VK_NUMPAD7(0x67),
            KEY_VK_NUMPAD8(0x68),
            KEY_VK_NUMPAD9(0x69),
            KEY_VK_MULTIPLY(0x6A),
            KEY_VK_ADD(0x6B),
            KEY_VK_SEPARATOR(0x6C),
            KEY_VK_SUBTRACT(0x6D),
            KEY_VK_DECIMAL(0x6E),
            KEY_VK_DIVIDE(0x6F),
            /**
             * F1 to F24 run without gaps from 0x70 to 0x87; F12 is 0x70 + 11 = 0x7B.
             */
            KEY_VK_F1(0x70),
            KEY_VK_F2(0x71),
            KEY_VK_F3(0x72),
            KEY_VK_F4(0x73),
            KEY_VK_F5(0x74),
            KEY_VK_F6(0x75),
            KEY_VK_F7(0x76),
            KEY_VK_F8(0x77),
            KEY_VK_F9(0x78),
            KEY_VK_F10(0x79),
            KEY_VK_F11(0x7A),
            KEY_VK_F12(0x7B),
            KEY_VK_F13(0x7C),
            KEY_VK_F14(0x7D),
            KEY_VK_F15(0x7E),
            KEY_VK_F16(0x7F),
            KEY_VK_F17(0x80),
            KEY_VK_F18(0x81),
            KEY_VK_F19(0x82),
            KEY_VK_F20(0x83),
            KEY_VK_F21(0x84),
            KEY_VK_F22(0x85),
            KEY_VK_F23(0x86),
            KEY_VK_F24(0x87),

            /*
             * 0x88 - 0x8F : unassigned
             */
            KEY_VK_NUMLOCK(0x90),
            KEY_VK_SCROLL(0x91),
            /**
             * Left and right variants alternate even and odd from 0xA0, so each left code is its
             * right code minus one.
             */
            KEY_VK_LSHIFT(0xA0),
            KEY_VK_RSHIFT(0xA1),
            KEY_VK_LCONTROL(0xA2),
            KEY_VK_RCONTROL(0xA3),
            KEY_VK_LMENU(0xA4),
            KEY_VK_RMENU(0xA5),
            KEY_VK_BROWSER_BACK(0xA6),
            KEY_VK_BROWSER_FORWARD(0xA7),
            KEY_VK_BROWSER_REFRESH(0xA8),
            KEY_VK_BROWSER_STOP(0xA9),
            KEY_VK_BROWSER_SEARCH(0xAA),
            KEY_VK_BROWSER_FAVORITES(0xAB),
            KEY_VK_BROWSER_HOME(0xAC),
            KEY_VK_VOLUME_MUT(0xAD),
            KEY_VK_VOLUME_DOWN(0xAE),
            KEY_VK_VOLUME_UP(0xAF),
            KEY_VK_MEDIA_NEXT_TRACK(0xB0),
            KEY_VK_MEDIA_PREV_TRACK(0xB1),
            KEY_VK_MEDIA_STOP(0xB2),
            KEY_VK_MEDIA_PLAY_PAUSE(0xB3),
            KEY_VK_LAUNCH_MAIL(0xB4),
            KEY_VK_LAUNCH_MEDIA_SELECT(0xB5),
            KEY_VK_LAUNCH_APP1(0xB6),
            KEY_VK_LAUNCH_APP2(0xB7),

            /*
             * 0xB8 - 0xB9 : reserved
             */
            KEY_VK_OEM_1(0xBA), /* ';:' for US */
            KEY_VK_OEM_PLUS(0xBB), /* '+' any country */
            KEY_VK_OEM_COMMA(0xBC), /* ',' any country */
            KEY_VK_OEM_MINUS(0xBD), /* '-' any country */
            KEY_VK_OEM_PERIOD(0xBE), /* '.' any country */
            KEY_VK_OEM_2(0xBF), /* '/?' for US */
            KEY_VK_OEM_3(0xC0), /* '`~' for US */

            /* 0xC1 - 0xDA : reserved */
            KEY_VK_OEM_4(0xDB),  /* '[{' for US */
            KEY_VK_OEM_5(0xDC),  /* '\|' for US */
            KEY_VK_OEM_6(0xDD),  /* ']}' for US */
            KEY_VK_OEM_7(0xDE),  /* ''"' for US */
            KEY_VK_OEM_8(0xDF),

            /* 0xE0 : reserved */
            /*
             * Various extended or enhanced keyboards
             */
            KEY_VK_OEM_102(0xE2),  /* "<>" or "\|" on RT 102-key kbd. */
            /**
             * PACKET is declared before PROCESSKEY although its value is larger, so ordinal order
             * does not follow numeric order here.
             */
            KEY_VK_PACKET(0xE7),

            KEY_VK_PROCESSKEY(0xE5),
            KEY_VK_ATTN(0xF6),
            KEY_VK_CRSEL(0xF7),
            KEY_VK_EXSEL(0xF8),
            KEY_VK_EREOF(0xF9),
            KEY_VK_PLAY(0xFA),
            KEY_VK_ZOOM(0xFB),
            KEY_VK_NONAME(0xFC),
            KEY_VK_PA1(0xFD),
            KEY_VK_OEM_CLEAR(0xFE),


            KEY_END(0x1FE);

            public final int value;

            KeyCode(int value) {
                this.value = value;
            }
        }
    }

    public static final class Mouse {
        /**
         * DOWN and UP match Keyboard.Action's numbers; HOVER and MOVE exist only for the mouse.
         */
        public enum Action {
            HOVER(1),////客户端指针浮在安卓虚拟按钮上
            DOWN(2),
            UP(3),
            MOVE(8);


            public final int value;

            Action(int value) {
                this.value = value;
            }
        }

        /**
         * Buttons and axes share one number space, and AXIS_Z reuses WHEEL's 0x07, so two
         * constants carry the same code.
         */
        public enum KeyCode {
            BTN_LEFT(0x01),
            BTN_RIGHT(0x02),
            BTN_MID(0x04),
            BTN_X1(0x05),
            BTN_X2(0x06),

            POINT(0x20),
            WHEEL(0x07),
            /**
             * This works because WHEEL is declared earlier in the enum; placing AXIS_Z above WHEEL
             * would not compile, since Java rejects an illegal forward reference.
             */
            AXIS_Z(WHEEL.value),
            AXIS_X(0x08),
            AXIS_Y(0x10),
            BTN_RAW(0x21);

            public final int value;

            KeyCode(int value) {
                this.value = value;
            }
        }
    }


    /**
     * Snapshot of a gamepad state whose buttons are a plain int mask, unlike XinputNew, whose
     * buttons go through XinputButtons.
     */
    public static final class Xinput {
        public int sButtons = 0x0;//XInput按键状态
        public short sLeftTrigger = 0x0;//[0, 255]
        public short sRightTrigger = 0x0;//[0, 255]
        /**
         * Thumbstick axes take the full signed short range; nothing here clamps them.
         */
        public short sThumbLX = 0x0;
        public short sThumbLY = 0x0;
        public short sThumbRX = 0x0;
        public short sThumbRY = 0x0;

        @Override
        public String toString() {
            // sButtons prints in decimal, so a mask of 0x1001 shows as 4097.
            return "Xinput [sButtons=" + sButtons + ", sLeftTrigger=" + sLeftTrigger + ", sRightTrigger="
                    + sRightTrigger + ", sThumbLX=" + sThumbLX + ", sThumbLY=" + sThumbLY + ", sThumbRX=" + sThumbRX + ", sThumbRY="
                    + sThumbRY + "]";
        }


    }

    public static final class XinputNew {
        /**
         * Each instance gets its own XinputButtons when created, so two XinputNew objects never
         * start out sharing one mask.
         */
        public XinputButtons sButtons = new XinputButtons();
        public short sLeftTrigger = 0x0;
        public short sRightTrigger = 0x0;
        public short sThumbLX = 0x0;
        public short sThumbLY = 0x0;
        public short sThumbRX = 0x0;
        public short sThumbRY = 0x0;

        @Override
        public String toString() {
            // sButtons is printed through XinputButtons.toString, giving nested brackets with the
            // mask in decimal.
            return "XinputNew [sButtons=" + sButtons + ", sLeftTrigger=" + sLeftTrigger + ", sRightTrigger="
                    + sRightTrigger + ", sThumbLX=" + sThumbLX + ", sThumbLY=" + sThumbLY + ", sThumbRX=" + sThumbRX + ", sThumbRY="
                    + sThumbRY + "]";
        }

        /**
         * Single-bit flags for XinputButtons; all sixteen are distinct powers of two, so any set
         * of them combines by OR without one hiding another.
         */
        public enum KeyCode {
            XINPUT_GAMEPAD_DPAD_UP(0x00000001),
            XINPUT_GAMEPAD_DPAD_DOWN(0x00000002),
            XINPUT_GAMEPAD_DPAD_LEFT(0x00000004),
            XINPUT_GAMEPAD_DPAD_RIGHT(0x00000008),
            XINPUT_GAMEPAD_START(0x00000010),
            XINPUT_GAMEPAD_BACK(0x00000020),
            XINPUT_GAMEPAD_LEFT_THUMB(0x00000040),
            XINPUT_GAMEPAD_RIGHT_THUMB(0x00000080),
            XINPUT_GAMEPAD_LEFT_SHOULDER(0x00000100),
            XINPUT_GAMEPAD_RIGHT_SHOULDER(0x00000200),
            /**
             * The two trigger flags sit at 0x00100000 and 0x00200000, above the low 16 bits the
             * other buttons use, so a mask holding them does not fit in 16 bits.
             */
            XINPUT_GAMEPAD_LEFT_TRIGGER(0x00100000),
            XINPUT_GAMEPAD_RIGHT_TRIGGER(0x00200000),
            XINPUT_GAMEPAD_A(0x00001000),
            XINPUT_GAMEPAD_B(0x00002000),
            XINPUT_GAMEPAD_X(0x00004000),
            XINPUT_GAMEPAD_Y(0x00008000);


            public final int value;

            KeyCode(int value) {
                this.value = value;
            }
        }

        public static final class XinputButtons {
            /**
             * Mask of held buttons, 0 when none are held; only the methods below change it.
             */
            private int _value = 0x0;//XInput按键状态

            /**
             * Maps a press to setting and a release to clearing one flag; releasing a button that
             * isn't held leaves the mask unchanged.
             */
            public void Macro(boolean isDown, KeyCode xb) {
                if (isDown) {
                    PushFlag(xb);
                } else {
                    ClearFlag(xb);
                }
            }

            public void PushFlag(KeyCode xb) {
                if (xb != null) {
                    // OR sets the flag's bit and changes nothing if it is already set; a null flag
                    // is ignored.
                    _value |= xb.value;
                }
            }

            public void ClearFlag(KeyCode xb) {
                if (xb != null) {
                    // AND with the complement clears only this flag's bit: 0x1001 with A (0x1000)
                    // cleared becomes 0x0001.
                    _value &= ~xb.value;
                }
            }

            public boolean Contain(KeyCode xb) {
                // True when all bits of the flag are set, whatever else is held: with 0x1001,
                // Contain(A) is true.
                return (xb != null && ((_value & xb.value) == xb.value));
            }

            public boolean OnlyContain(KeyCode xb) {
                // Needs the whole mask to equal the flag: with 0x1001 OnlyContain(A) is false,
                // with 0x1000 it is true, and null gives false.
                return (xb != null && (_value == xb.value));
            }

            /**
             * Returns the mask as a primitive int, so changing the result does not alter this
             * object.
             */
            public int Value() {
                return _value;
            }

            @Override
            public String toString() {
                return "XinputButtons [_value=" + _value + "]";
            }
        }
    }
}
