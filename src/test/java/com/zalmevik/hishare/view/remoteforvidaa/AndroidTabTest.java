/*
 * Runs as a RemoteTabTest under Robolectric with the hooks answered for a TV that is not Linux,
 * and adds one test of the Android keyboard page. Unlike the Linux page, this one opens an input
 * session on the TV when shown. It sends the whole field text on each edit and fills the field
 * from the TV's text.
 */
package com.zalmevik.hishare.view.remoteforvidaa;

import static com.obdarex.common.AppHarness.awaitTv;
import static com.obdarex.common.AppHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.obdarex.common.AppHarness;
import com.obdarex.common.R;
import com.zalmevik.hishare.view.RemoteTabTest;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Android tab, shown for a TV that is not a Linux one.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidTabTest extends RemoteTabTest {

	@Override
	protected boolean linux() {
		return false;
	}

	@Override
	protected String[] mouseMoveAndScroll() {
		return new String[] { "REL_0014_0000_0000", "REL_0000_0000_0014" };
	}

	@Override
	protected String[] zoom() {
		return new String[] { "KEY_ZOOMIN", "KEY_ZOOMOUT" };
	}

	@Override
	protected String[] keyboardSession() {
		return new String[] { "input START_INPUT_METHOD", "input CLOSE_INPUT_METHOD" };
	}

	@Test
	public void keyboardPageOpensTheInputSessionSendsTheFieldAndShowsTheTvsText() throws Exception {
		// Sets the TV's text first. The TV answers START_INPUT_METHOD with its stored text, which
		// is how "hello" gets into the field.
		HisenseDeviceInterface.getInstance().sendContent("SEND_EDIT_CONTENT$hello");
		awaitTv("input SEND_EDIT_CONTENT$hello");
		openPage(R.id.number, 2);
		awaitTv("input START_INPUT_METHOD");
		EditText field = (EditText) main.findViewById(R.id.edit_text);
		AppHarness.waitFor("the TV's text", () -> "hello".equals(field.getText().toString()));
		assertTrue(softKeyboardShown());

		// The whole field, "hello!", goes out, not only the added character.
		field.append("!");
		awaitTv("input SEND_EDIT_CONTENT$hello!");
		tap(main.findViewById(R.id.confirm));
		AppHarness.assertTvGets("input COMMIT_INPUT_METHOD", "input SEND_EDIT_CONTENT$");
		assertEquals("", field.getText().toString());

		openPage(R.id.navi, 0);
		awaitTv("input CLOSE_INPUT_METHOD");
		assertFalse(softKeyboardShown());
	}
}
