/*
 * Defines the numeric codes for keyboard, mouse and gamepad input. Each enum keeps its wire value
 * in a private field that ActualCode returns. dev_kb, dev_mouse and dev_xinput each pair a code_v1
 * (which key, button or axis) with an action_v1 (what happened to it). GsConnect.SendKeyEvent
 * takes a dev_kb.action_v1, and SendMouseClick takes dev_mouse code and action values. Each enum
 * repeats the same pattern, a constructor that stores an int and an accessor that returns it, so
 * ActualCode and ordinal() differ for many constants.
 */
package com.tellanor.clientcore;

public final class GsInput 
{	

	/**
	 * Keyboard codes. Like every enum here, the two enums have no access modifier, so only code in
	 * com.tellanor.clientcore can name their constants.
	 */
	public static final class dev_kb
	{
		/**
		 * Key values run from KEY_BEGIN (0) to KEY_END (510) with gaps, so ordinal() drifts from
		 * the value. KEY_VK_BACK has ordinal 7 but value 0x08 = 8, and KEY_KEY_A has ordinal 53
		 * but value 0x41 = 65.
		 */
		enum code_v1
		{
		    KEY_BEGIN (0),
		    KEY_VK_LBUTTON         (0x01),
		    KEY_VK_RBUTTON         (0x02),
		    KEY_VK_CANCEL          (0x03),
		    KEY_VK_MBUTTON         (0x04),    /* NOT contiguous with L & RBUTTON */
		    KEY_VK_XBUTTON1        (0x05),    /* NOT contiguous with L & RBUTTON */
		    KEY_VK_XBUTTON2        (0x06),    /* NOT contiguous with L & RBUTTON */		
		    KEY_VK_BACK            (0x08),
		    KEY_VK_TAB             (0x09),
		    KEY_VK_CLEAR           (0x0C),
		    KEY_VK_RETURN          (0x0D),
		    KEY_VK_SHIFT           (0x10),
		    KEY_VK_CONTROL         (0x11),
		    KEY_VK_MENU            (0x12),
		    KEY_VK_PAUSE           (0x13),
		    KEY_VK_CAPITAL         (0x14),
		    KEY_VK_KANA            (0x15),
		    /**
		     * KEY_VK_HANGUL shares 0x15 with KEY_VK_KANA. The two constants stay distinct in Java,
		     * so == and switch tell them apart, but ActualCode returns 21 for both, so a lookup by
		     * number cannot tell which one was meant.
		     */
		    KEY_VK_HANGUL          (0x15),			
		    KEY_VK_JUNJA           (0x17),		
		    KEY_VK_FINAL           (0x18),		
		    KEY_VK_HANJA           (0x19),
		    /**
		     * KEY_VK_KANJI likewise shares 0x19 (25) with KEY_VK_HANJA.
		     */
		    KEY_VK_KANJI           (0x19),
			KEY_VK_ESCAPE          (0x1B),		
		    KEY_VK_CONVERT         (0x1C),
		    KEY_VK_NONCONVERT      (0x1D),
		    KEY_VK_ACCEPT          (0x1E),
		    KEY_VK_MODECHANGE      (0x1F),
		    KEY_VK_SPACE           (0x20),
		    KEY_VK_PRIOR           (0x21),
		    KEY_VK_NEXT            (0x22),
		    KEY_VK_END             (0x23),
		    KEY_VK_HOME            (0x24),
		    KEY_VK_LEFT            (0x25),
		    KEY_VK_UP              (0x26),
		    KEY_VK_RIGHT           (0x27),
		    KEY_VK_DOWN            (0x28),
		    KEY_VK_SELECT          (0x29),
		    KEY_VK_PRINT           (0x2A),
		    KEY_VK_EXECUTE         (0x2B),
		    KEY_VK_SNAPSHOT        (0x2C),
		    KEY_VK_INSERT          (0x2D),
		    KEY_VK_DELETE          (0x2E),
		    KEY_VK_HELP            (0x2F),
		    /**
		     * Digits run 0x30..0x39 and letters run 0x41..0x5A, so a digit's code is '0' + d and a
		     * letter's code is 'A' + its index. For example, '7' gives 0x37 = 55 and 'C' gives
		     * 0x41 + 2 = 0x43 = 67.
		     */
		    KEY_KEY_0                (0x30),  /* same as ascii '0' */
		    KEY_KEY_1                (0x31),	
		    KEY_KEY_2                (0x32),
		    KEY_KEY_3                (0x33),
		    KEY_KEY_4                (0x34),
		    KEY_KEY_5                (0x35),
		    KEY_KEY_6                (0x36),
		    KEY_KEY_7                (0x37),
		    KEY_KEY_8                (0x38),
		    KEY_KEY_9                (0x39),  /* same as ascii '9' */
		    KEY_KEY_A               (0x41),
		    KEY_KEY_B               (0x42),
		    KEY_KEY_C               (0x43),
		    KEY_KEY_D               (0x44),
		    KEY_KEY_E               (0x45),
		    KEY_KEY_F               (0x46),
		    KEY_KEY_G               (0x47),
		    KEY_KEY_H               (0x48),
		    KEY_KEY_I               (0x49),
		    KEY_KEY_J               (0x4A),
		    KEY_KEY_K               (0x4B),
		    KEY_KEY_L               (0x4C),
		    KEY_KEY_M               (0x4D),
		    KEY_KEY_N               (0x4E),
		    KEY_KEY_O               (0x4F),
		    KEY_KEY_P               (0x50),
		    KEY_KEY_Q               (0x51),
		    KEY_KEY_R               (0x52),
		    KEY_KEY_S               (0x53),
		    KEY_KEY_T               (0x54),
		    KEY_KEY_U               (0x55),
		    KEY_KEY_V               (0x56),
		    KEY_KEY_W               (0x57),
		    KEY_KEY_X               (0x58),
		    KEY_KEY_Y               (0x59),
		    KEY_KEY_Z               (0x5A),
		    KEY_VK_LWIN            (0x5B),
		    KEY_VK_RWIN            (0x5C),
		    KEY_VK_APPS            (0x5D),
		    KEY_VK_SLEEP           (0x5F),
		    /**
		     * Keypad digits are contiguous from 0x60, so NUMPADn is 0x60 + n; for example, NUMPAD7
		     * is 0x67 = 103.
		     */
		    KEY_VK_NUMPAD0         (0x60),
		    KEY_VK_NUMPAD1         (0x61),
		    KEY_VK_NUMPAD2         (0x62),
		    KEY_VK_NUMPAD3         (0x63),
		    KEY_VK_NUMPAD4         (0x64),
		    KEY_VK_NUMPAD5         (0x65),
		    KEY_VK_NUMPAD6         (0x66),
		    KEY_VK_NUMPAD7         (0x67),
		    KEY_VK_NUMPAD8         (0x68),
		    KEY_VK_NUMPAD9         (0x69),
		    KEY_VK_MULTIPLY        (0x6A),
		    KEY_VK_ADD             (0x6B),
		    KEY_VK_SEPARATOR       (0x6C),
		    KEY_VK_SUBTRACT        (0x6D),
		    KEY_VK_DECIMAL         (0x6E),
		    KEY_VK_DIVIDE          (0x6F),
		    /**
		     * F1..F24 are contiguous from 0x70, so Fn is 0x6F + n. F12 is 0x7B = 123, and F24 is
		     * 0x87 = 135.
		     */
		    KEY_VK_F1              (0x70),
		    KEY_VK_F2              (0x71),
		    KEY_VK_F3              (0x72),
		    KEY_VK_F4              (0x73),
		    KEY_VK_F5              (0x74),
		    KEY_VK_F6              (0x75),
		    KEY_VK_F7              (0x76),
		    KEY_VK_F8              (0x77),
		    KEY_VK_F9              (0x78),
		    KEY_VK_F10             (0x79),
		    KEY_VK_F11             (0x7A),
		    KEY_VK_F12             (0x7B),
		    KEY_VK_F13             (0x7C),
		    KEY_VK_F14             (0x7D),
		    KEY_VK_F15             (0x7E),
		    KEY_VK_F16             (0x7F),
		    KEY_VK_F17             (0x80),
		    KEY_VK_F18             (0x81),
		    KEY_VK_F19             (0x82),
		    KEY_VK_F20             (0x83),
		    KEY_VK_F21             (0x84),
		    KEY_VK_F22             (0x85),
		    KEY_VK_F23             (0x86),
		    KEY_VK_F24             (0x87),
		    KEY_VK_NUMLOCK         (0x90),
		    KEY_VK_SCROLL          (0x91),
		    KEY_VK_LSHIFT         (0xA0),
		    KEY_VK_RSHIFT         (0xA1),		
		    KEY_VK_LCONTROL        (0xA2),
		    KEY_VK_RCONTROL        (0xA3),
		    KEY_VK_LMENU           (0xA4),
		    KEY_VK_RMENU           (0xA5),
		    KEY_VK_BROWSER_BACK        (0xA6),
		    KEY_VK_BROWSER_FORWARD     (0xA7),
		    KEY_VK_BROWSER_REFRESH     (0xA8),
		    KEY_VK_BROWSER_STOP        (0xA9),
		    KEY_VK_BROWSER_SEARCH      (0xAA),
		    KEY_VK_BROWSER_FAVORITES   (0xAB),
		    KEY_VK_BROWSER_HOME        (0xAC),
		    KEY_VK_VOLUME_MUT       (0xAD),
		    KEY_VK_VOLUME_DOWN      (0xAE),
		    KEY_VK_VOLUME_UP        (0xAF),
		    KEY_VK_MEDIA_NEXT_TRACK    (0xB0),
		    KEY_VK_MEDIA_PREV_TRACK    (0xB1),
		    KEY_VK_MEDIA_STOP          (0xB2),
		    KEY_VK_MEDIA_PLAY_PAUSE    (0xB3),
		    KEY_VK_LAUNCH_MAIL         (0xB4),
		    KEY_VK_LAUNCH_MEDIA_SELECT (0xB5),
		    KEY_VK_LAUNCH_APP1         (0xB6),
		    KEY_VK_LAUNCH_APP2         (0xB7),
		    KEY_VK_OEM_1          (0xBA),   // ';:' for US
		    KEY_VK_OEM_PLUS       (0xBB),   // '+' any country
		    KEY_VK_OEM_COMMA      (0xBC),   // ',' any country
		    KEY_VK_OEM_MINUS      (0xBD),   // '-' any country
		    KEY_VK_OEM_PERIOD     (0xBE),   // '.' any country
		    KEY_VK_OEM_2          (0xBF),   // '/?' for US
		    KEY_VK_OEM_3          (0xC0),   // '`~' for US
		    KEY_VK_OEM_4          (0xDB),  //  '[{' for US
		    KEY_VK_OEM_5          (0xDC),  //  '\|' for US
		    KEY_VK_OEM_6          (0xDD),  //  ']}' for US
		    KEY_VK_OEM_7          (0xDE),  //  ''"' for US
		    KEY_VK_OEM_8          (0xDF),
		    KEY_VK_OEM_102        (0xE2),  //  "<>" or "\|" on RT 102-key kbd.
		    /**
		     * KEY_VK_PACKET (0xE7) is declared before KEY_VK_PROCESSKEY (0xE5). values() and
		     * compareTo follow declaration order, not ActualCode, so they are not sorted by value
		     * here.
		     */
		    KEY_VK_PACKET       (0xE7),  /* Used to pass Unicode chars as if keystrokes */
		    KEY_VK_PROCESSKEY    (0xE5),
		    KEY_VK_ATTN            (0xF6),
		    KEY_VK_CRSEL           (0xF7),
		    KEY_VK_EXSEL           (0xF8),
		    KEY_VK_EREOF           (0xF9),
		    KEY_VK_PLAY            (0xFA),
		    KEY_VK_ZOOM            (0xFB),
		    KEY_VK_NONAME          (0xFC),
		    KEY_VK_PA1             (0xFD),
		    KEY_VK_OEM_CLEAR       (0xFE) ,  
		    /**
		     * KEY_END marks a bound rather than a key. At 510 it lies past every other value, the
		     * largest of which is 0xFE = 254.
		     */
		    KEY_END(510);		    
		  
		    
            private int _value=0;
			
            /**
             * Enum constructors are implicitly private, so only the constants listed above create
             * instances; each passes its number here once.
             */
            code_v1 (int Value)
            {
                this._value = Value;
            }
   
            /**
             * Returns the number given to the constructor; ordinal() is only the constant's
             * declaration position.
             */
            public int ActualCode ()
            {
               return this._value;
            }			
	        
		}

	    /**
	     * Literals such as 02 have a leading zero, which makes them octal in Java. Every digit
	     * here is below 8, so they equal their decimal values: DOWN is 2 and HOLD is 6. A value
	     * written as 08 or 09 in this style would not compile.
	     */
	    enum action_v1
	    {
	    	DOWN (02),
	    	UP (03),
	    	UNTOGGLED (04),
	    	TOGGLED (05),
	    	HOLD(06);
	    	
            private int _value=0;
			
            action_v1 (int Value)
            {
                this._value = Value;
            }
   
            public int ActualCode ()
            {
               return this._value;
            }	    	
	    	
	    }

		
	}
	
	/**
	 * Mouse codes and actions, which GsConnect.SendMouseClick takes as its button and action
	 * arguments.
	 */
	public static final class dev_mouse
	{		

		/**
		 * Button values are not single bits, so ORed buttons cannot be split apart again; for
		 * example, BTN_LEFT | BTN_MID = 1 | 4 = 5, which is BTN_X1. POINT (32) and BTN_RAW (33)
		 * sit apart from the buttons and axes.
		 */
		enum code_v1
	    {  
	    	// The actual left and right mouse button presses
	    	BTN_LEFT (01),
	    	BTN_RIGHT (02),
	    	BTN_MID (04),
	    	BTN_X1 (05),
	    	BTN_X2 (06),
	    	// the point of the cursor's position currently
	    	POINT (32),
	    	// the wheel's scrolloing, IN winapi terms, it is z
	    	WHEEL (7),
	    	/**
	    	 * AXIS_Z copies WHEEL's value, giving 7. It reads WHEEL, so it must stay declared
	    	 * below WHEEL. The two remain distinct constants with equal ActualCode.
	    	 */
	    	AXIS_Z (WHEEL.ActualCode ()),
	    	AXIS_X (8),
	    	AXIS_Y (16),

	    	BTN_RAW (33);
            private int _value=0;
			
            code_v1 (int Value)
            {
                this._value = Value;
            }
   
            public int ActualCode ()
            {
               return this._value;
            }	  
	    }
		
		/**
		 * HOVER, DOWN and UP are octal-style literals equal to 1, 2 and 3, matching dev_kb's DOWN
		 * and UP values. MOVE is plain decimal 8, so 4 to 7 are unused.
		 */
		enum action_v1
		{
		  	HOVER (01),
		  	DOWN (02),  // DOWN is a normal way to click mouse
		  	UP (03),
		  	MOVE (8);
		  	
            private int _value=0;
			
            action_v1 (int Value)
            {
                this._value = Value;
            }
   
            public int ActualCode ()
            {
               return this._value;
            }	
	  	
		}
		
	
	}
	
	/**
	 * Gamepad constants: button bit masks, code and action enums, a feedback code and a user
	 * limit.
	 */
	public static final class dev_xinput
	{
		/**
		 * A static final int with a constant initializer is a compile-time constant and is inlined
		 * into the classes that use it, so changing it means recompiling those classes.
		 */
		final static int XINPUT_USER_MAX = 4;
		/**
		 * Each button is a single bit, so buttons combine with OR and are tested with AND. For
		 * example, A | START = 0x1000 | 0x0010 = 0x1010, and 0x1010 & 0x1000 != 0 shows that A is
		 * set. Bits 0x0400 and 0x0800 are unassigned. Y at 0x8000 is positive in an int but
		 * becomes -32768 if narrowed to a short.
		 */
		enum xinput_button
		{
			XINPUT_GAMEPAD_DPAD_UP (0x0001),
		    XINPUT_GAMEPAD_DPAD_DOWN (0x0002),
		    XINPUT_GAMEPAD_DPAD_LEFT (0x0004),
		    XINPUT_GAMEPAD_DPAD_RIGHT (0x0008),
		    XINPUT_GAMEPAD_START (0x0010),
		    XINPUT_GAMEPAD_BACK (0x0020),
		    XINPUT_GAMEPAD_LEFT_THUMB (0x0040),
		    XINPUT_GAMEPAD_RIGHT_THUMB (0x0080),
		    XINPUT_GAMEPAD_LEFT_SHOULDER (0x0100),
		    XINPUT_GAMEPAD_RIGHT_SHOULDER (0x0200),
		    XINPUT_GAMEPAD_A (0x1000),
		    XINPUT_GAMEPAD_B (0x2000),
		    XINPUT_GAMEPAD_X (0x4000),
		    XINPUT_GAMEPAD_Y (0x8000);
		    
            private int _value=0;
			
            xinput_button (int Value)
            {
                this._value = Value;
            }
   
            public int ActualCode ()
            {
               return this._value;
            }		    
		    
		};
		
		/**
		 * These values are not single bits (BTN_L2 is 3, which is BTN_FIRST | BTN_ALL), so unlike
		 * xinput_button they cannot be combined with OR and recovered. The stick axes take the
		 * consecutive values 64..67.
		 */
		enum code_v1
	    {
	    	BTN_FIRST (1),
	    	BTN_ALL(2),
	    	
	    	// The trigger is a binary device
	    	BTN_L2 (3),
	    	BTN_R2 (4),
	    	
	    	BTN_CLEAR (15),
	    		    	
	    	// left joystick axis x y
	    	AXIS_LX (64),
	    	AXIS_LY (65),
	    	// right joystick axis x y    	
	    	AXIS_RX (66),
	    	AXIS_RY (67);
	    	
            private int _value=0;
			
            code_v1 (int Value)
            {
                this._value = Value;
            }
   
            public int ActualCode ()
            {
               return this._value;
            }		    	
	    	
	    	
	    }
		

		
		enum action_v1
	    {
	    	/**
	    	 * DEFAULT (1) is the only action; the comma before the semicolon is legal Java and
	    	 * lets constants be appended.
	    	 */
	    	DEFAULT (01),;
	    	
            private int _value=0;
			
            action_v1 (int Value)
            {
                this._value = Value;
            }
   
            public int ActualCode ()
            {
               return this._value;
            }		    	
	    	
	    }
			
			 /**
			  * VIBRATION, with value 1, is the only feedback code; the semicolon after the closing
			  * brace is an empty declaration.
			  */
			 enum feedback_code_v1
			 {
					
				 VIBRATION (01);
				    	
		            private int _value=0;
					
		            feedback_code_v1 (int Value)
		            {
		                this._value = Value;
		            }
		   
		            public int ActualCode ()
		            {
		               return this._value;
		            }			  
				
			 };

	
	}

}
