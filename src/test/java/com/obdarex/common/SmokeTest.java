package com.obdarex.common;

import static org.junit.Assert.assertEquals;

import com.zalmevik.hishare.Fragment.CenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
	@Before
	public void setUp() {
		AppHarness.newProcess();
	}

	@After
	public void tearDown() {
		AppHarness.stopTvs();
	}

	@Test
	public void connects() throws Exception {
		AppHarness.launchConnected("Living Room TV", true, "3");
		assertEquals("Living Room TV", CenterFragment.mTitleTv.getText().toString());
	}
}
