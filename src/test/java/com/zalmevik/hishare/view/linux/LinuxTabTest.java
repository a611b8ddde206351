/*
 * Runs as a RemoteTabTest under Robolectric with the hooks answered for a Linux TV, and adds two
 * tests of the Linux keyboard page. That page sends each typed character to the TV as its own
 * "input Lit_..." line and each deletion as Lit_BACKSPACE. The tests type into linux_edit_text and
 * check through AppHarness what the TV receives.
 */
package com.zalmevik.hishare.view.linux;

import static com.obdarex.common.AppHarness.awaitTv;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.obdarex.common.AppHarness;
import com.obdarex.common.R;
import com.zalmevik.hishare.view.RemoteTabTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Linux tab, shown for a Linux TV.
 */
@RunWith(RobolectricTestRunner.class)
public class LinuxTabTest extends RemoteTabTest {

	@Override
	protected boolean linux() {
		return true;
	}

	/**
	 * Each four-digit group is a 16-bit two's-complement hex value, as in DeviceLayerTest, where a
	 * move of -5, 2 arrives as REL_fffb_0002. Here 0014 is 20 and ffec is -20: two groups for a
	 * move, one for a scroll.
	 */
	@Override
	protected String[] mouseMoveAndScroll() {
		return new String[] { "REL_0014_0000", "REL_ffec" };
	}

	/** The zoom goes to HisenseShareActivity.sendKey, which drops it while no renderer id is set. */
	@Override
	protected String[] zoom() {
		return new String[] { "", "" };
	}

	/**
	 * Empty: the Linux page opens and closes no input session on the TV.
	 */
	@Override
	protected String[] keyboardSession() {
		return new String[] {};
	}

	@Test
	public void keyboardPageSendsOneKeyACharacterAndBackspaceForDeletions() throws Exception {
		openPage(R.id.number, 2);
		assertTrue(softKeyboardShown());
		EditText field = (EditText) main.findViewById(R.id.linux_edit_text);
		field.append("a");
		// The space reaches the TV by name, as Lit_SPACE.
		field.append(" ");
		field.append("B");
		awaitTv("input Lit_a");
		awaitTv("input Lit_SPACE");
		awaitTv("input Lit_B");
		field.getText().delete(field.length() - 1, field.length());
		awaitTv("input Lit_BACKSPACE");
		// sendText measures from the text before the last edit, "\u2163a B": two deletions
		LKeyBoardControlFragment.getInstance().sendText("\u2163a");
		AppHarness.assertTvGets("input Lit_BACKSPACE", "input Lit_BACKSPACE");
		openPage(R.id.navi, 0);
		assertFalse(softKeyboardShown());
	}

	@Test
	public void leavingTheKeyboardPageSendsNoBackspaces() throws Exception {
		openPage(R.id.number, 2);
		EditText field = (EditText) main.findViewById(R.id.linux_edit_text);
		field.append("x");
		field.append("y");
		awaitTv("input Lit_y");
		// The x and y typed before leaving must not come back as backspaces, so the TV's next line
		// has to be the new z.
		openPage(R.id.navi, 0);
		openPage(R.id.number, 2);
		((EditText) main.findViewById(R.id.linux_edit_text)).append("z");
		AppHarness.assertTvGets("input Lit_z");
	}
}
