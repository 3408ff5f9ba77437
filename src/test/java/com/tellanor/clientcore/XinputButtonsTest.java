/*
 * Plain JUnit check of XinputButtons: Macro presses or releases a key, Contain tests one key, and
 * OnlyContain requires that key alone. The test also expects a null key to change nothing.
 */
package com.tellanor.clientcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tellanor.clientcore.InputDev.XinputNew.KeyCode;
import com.tellanor.clientcore.InputDev.XinputNew.XinputButtons;

import org.junit.Test;

public class XinputButtonsTest {

	@Test
	public void pressReleaseAndMatch() {
		XinputButtons buttons = new XinputButtons();
		buttons.Macro(true, KeyCode.XINPUT_GAMEPAD_A);
		assertTrue(buttons.OnlyContain(KeyCode.XINPUT_GAMEPAD_A));

		buttons.Macro(true, KeyCode.XINPUT_GAMEPAD_B);
		// With A and B both pressed, the value must read 0x3000.
		assertEquals(0x3000, buttons.Value());
		assertTrue(buttons.Contain(KeyCode.XINPUT_GAMEPAD_A));
		assertFalse(buttons.OnlyContain(KeyCode.XINPUT_GAMEPAD_A));

		// A null press and release must leave the value at 0x3000, and Contain(null) must be
		// false.
		buttons.Macro(true, null);
		buttons.Macro(false, null);
		assertFalse(buttons.Contain(null));
		assertEquals(0x3000, buttons.Value());

		buttons.Macro(false, KeyCode.XINPUT_GAMEPAD_A);
		assertFalse(buttons.Contain(KeyCode.XINPUT_GAMEPAD_A));
		// Releasing A leaves B as the only pressed key.
		assertTrue(buttons.OnlyContain(KeyCode.XINPUT_GAMEPAD_B));
	}
}
