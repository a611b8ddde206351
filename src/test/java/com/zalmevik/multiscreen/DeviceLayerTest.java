package com.zalmevik.multiscreen;

import static com.obdarex.common.AppHarness.assertTvGets;
import static com.obdarex.common.AppHarness.awaitTv;
import static com.obdarex.common.AppHarness.startTv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.obdarex.common.AppHarness;
import com.zalmevik.multiscreen.Utils.GeneralUtil;
import com.zalmevik.multiscreen.Utils.Util;
import com.zalmevik.multiscreen.device.HisenseDevice;
import com.zalmevik.multiscreen.device.HppDevice;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceInterface;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceManager;
import com.zalmevik.multiscreen.interfaces.HisenseMultiScreenRegister;
import com.zalmevik.multiscreen.interfaces.base.DeviceManager;
import com.zalmevik.multiscreen.interfaces.base.EpgInterface;
import com.zalmevik.multiscreen.interfaces.base.InputInterface;
import com.zalmevik.multiscreen.interfaces.base.VoiceInterface;
import com.zalmevik.multiscreen.interfaces.protocol.HppDeviceInterface;
import com.zalmevik.multiscreen.managers.SendKeyControlHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.StandInTv;

/**
 * The device layer as the app joins it (HisenseDeviceManager, HppDeviceManager,
 * HppDeviceInterface, HisenseDeviceInterface, SendKeyManager) against stand-in TVs.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLayerTest {
	/** Every callback the layer makes, as "name" or "name arg". */
	private final BlockingQueue<String> calls = new LinkedBlockingQueue<String>();
	/**
	 * Every poll result of expect in order, including the null of each empty 50 ms poll. A call
	 * that came before the awaited one survives only here.
	 */
	private final List<String> seen = new ArrayList<String>();
	private HisenseDeviceManager manager;
	private HisenseDeviceInterface device;

	/**
	 * Each method records its name, plus its arguments through Arrays.toString when there are any,
	 * e.g. "epgVersionCallBack [3]". Returning null suits only methods returning void or an
	 * object.
	 */
	@SuppressWarnings("unchecked")
	private <T> T recorder(Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
			calls.add(m.getName() + (args == null ? "" : " " + Arrays.toString(args)));
			return null;
		});
	}

	/**
	 * Polls in 50 ms steps for about 5 seconds and consumes every call up to the wanted one, so
	 * awaiting a later call first discards earlier ones. On timeout, assertEquals reports the last
	 * poll, usually null.
	 */
	private void expect(String call) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		String got;
		do {
			got = calls.poll(50, TimeUnit.MILLISECONDS);
			seen.add(got);
			AppHarness.idle(1);
		} while (!call.equals(got) && System.currentTimeMillis() < end);
		assertEquals(call, got);
	}

	@Before
	public void setUp() {
		AppHarness.newProcess();
		// Discovery reads this list on each search, so both addresses must be set before the first
		// search.
		System.setProperty("disclient.hosts", "127.0.0.1,127.0.0.2");
		HisenseMultiScreenRegister.setHppOnly(true);
		manager = HisenseDeviceManager.getInstance();
		manager.init();
		manager.setDeviceCallBack(recorder(DeviceManager.CallBack.class));
		device = HisenseDeviceInterface.getInstance();
	}

	@After
	public void tearDown() {
		AppHarness.stopTvs();
		System.clearProperty("disclient.hosts");
	}

	/**
	 * Returns only once the manager reports the search finished, so the device list is complete.
	 */
	private void search() throws InterruptedException {
		manager.startFindDevice();
		expect("onDeviceListFindFinished");
	}

	private HisenseDevice connect(String name) throws InterruptedException {
		HisenseDevice tv = manager.getDeviceByName(name);
		manager.connectDevice(tv);
		return tv;
	}

	@Test
	public void searchFindsEveryTvAsItReportedItself() throws Exception {
		search();
		assertEquals(0, manager.getDeviceCount());

		startTv("Living Room", "127.0.0.1", true, "3", true);
		startTv("Bedroom", "127.0.0.2", false, "2", false);
		search();
		assertEquals(2, manager.getDeviceCount());
		HisenseDevice living = manager.getDeviceByIp("127.0.0.1");
		assertEquals("Living Room", living.getName());
		assertTrue(living.isLinux());
		// The reported remote type differs from what the TV sent: a remotecontrolsolution of 3
		// reads as "2", and Bedroom's 2 reads as "1".
		assertEquals("2", living.getRemoteType());
		// The discovery record carries no 64K field. Only the VERSION reply differs: "TV 1.0 SVN
		// 2048" for a 64K TV, "TV 1.0" otherwise.
		assertTrue(living.isIs64K());
		HisenseDevice bedroom = manager.getDeviceByName("Bedroom");
		assertEquals("127.0.0.2", bedroom.getIp());
		assertFalse(bedroom.isLinux());
		assertEquals("1", bedroom.getRemoteType());
		assertFalse(bedroom.isIs64K());
	}

	@Test
	public void anAbilityMissingFromARecordReadsAsUnsupported() {
		assertEquals("0", Util.getAbilityStr("devicename=Kitchen\r\nudpchannelsurport=1\r\n", "platform"));
	}

	@Test
	public void aTvGoneBetweenSearchesLeavesTheListAndIsDisconnected() throws Exception {
		StandInTv living = startTv("Living Room", "127.0.0.1", true, "3", true);
		startTv("Bedroom", "127.0.0.2", false, "2", false);
		search();
		connect("Living Room");
		expect("onDeviceConnected");

		living.stop();
		// The disconnect must be reported before onDeviceListFindFinished. expect passes over it,
		// so it is found only in seen.
		search();
		assertEquals(1, manager.getDeviceCount());
		assertNull(manager.getDeviceByName("Living Room"));
		assertNull(manager.getCurrentDevice());
		assertTrue(seen.contains("onDeviceDisConnect"));
	}

	@Test
	public void connectingReportsConnectedChangedSameDisconnectedOrFailed() throws Exception {
		startTv("Living Room", "127.0.0.1", true, "3", true);
		startTv("Bedroom", "127.0.0.2", false, "2", false);
		search();
		HisenseDevice living = connect("Living Room");
		expect("onDeviceConnected");
		HisenseDevice bedroom = connect("Bedroom");
		expect("onDeviceChanged");
		assertEquals("Bedroom", manager.getCurrentDevice().getName());
		manager.connectDevice(manager.getCurrentDevice());
		expect("onSameDevice");
		HppDeviceInterface.getHppInterface().disconnect();
		expect("onDeviceDisConnect");
		// Once the transport is dropped, sending returns -1. Type 4 is a data frame.
		assertEquals(-1, HppDeviceInterface.getHppInterface().sendMessageToTransport(bedroom, 4, "x"));

		AppHarness.stopTvs();
		manager.connectDevice(living);
		expect("onDeviceConnectFailed");
	}

	@Test
	public void commandsReachTheTvInOrderAndNothingGoesWithoutADevice() throws Exception {
		assertFalse(device.sendCmd("KEY_OK", 0));
		assertFalse(device.startInput());

		startTv("Living Room", "127.0.0.1", true, "3", true);
		search();
		HisenseDevice living = connect("Living Room");
		expect("onDeviceConnected");
		assertTrue(device.sendCmd("KEY_OK", 0));
		awaitTv("key KEY_OK");
		assertTrue(device.sendMoveCmd(-5, 2));
		// Negative offsets go out as 16-bit two's-complement hex: -5 is fffb and 2 is 0002.
		awaitTv("key REL_fffb_0002");
		assertFalse(device.sendMoveCmd(3, -3));
		assertTrue(device.sendMouseScrollparameter(-4));
		awaitTv("key REL_fffc");
		// Five calls go out back to back and the awaits below take them in the same order;
		// startBeat arrives as TICK_INPUT_METHOD.
		device.startInput();
		device.sendContent("SEND_EDIT_CONTENT$hi");
		device.commitInput();
		device.startBeat();
		device.closeInput();
		awaitTv("input START_INPUT_METHOD");
		awaitTv("input SEND_EDIT_CONTENT$hi");
		awaitTv("input COMMIT_INPUT_METHOD");
		awaitTv("input TICK_INPUT_METHOD");
		awaitTv("input CLOSE_INPUT_METHOD");
		SendKeyControlHandler queued = new SendKeyControlHandler(Looper.getMainLooper());
		queued.getCurrentChannel(GeneralUtil.GET_CURRENT_CHANNEL, living);
		queued.getTVEPGversion(GeneralUtil.GET_CHANNEL_VERSION, living);
		assertTvGets("data GET_CURRENT_CHANNEL", "data GET_CHANNEL_VERSION");
		assertTrue(AppHarness.tvLines.isEmpty());
	}

	@Test
	public void theTvsAnswersComeBackToTheCallbacks() throws Exception {
		startTv("Living Room", "127.0.0.1", true, "3", true);
		search();
		connect("Living Room");
		expect("onDeviceConnected");
		device.setTvStateBack(recorder(InputInterface.TvStateCallBack.class));
		device.setInputCallBack(recorder(InputInterface.CallBack.class));
		device.setEpgCallBack(recorder(EpgInterface.CallBack.class));
		device.setVoiceCallBack(recorder(VoiceInterface.CallBack.class));

		device.getTvState();
		expect("onTvStateBack [LiveTV]");
		// The TV stores the sent text and answers GET_TV_CONTENT with it, as
		// START_INPUT_METHOD$news.
		device.sendContent("SEND_EDIT_CONTENT$news");
		device.getTvContent();
		expect("inputContentCallBack [news]");
		device.getEpgVersion();
		expect("epgVersionCallBack [3]");
		device.getEpgCount();
		// The count is the TV's channel total, 4. The list arrives as XML and is read back as the
		// four names in order.
		expect("epgCountCallBack [4]");
		device.getEpgList();
		expect("epgListCallBack [[News, Movies, Sports, Music]]");
		// The TV switches only to a channel it lists, so Sports becomes the current channel
		// reported below.
		device.sendEpgChannel("Sports");
		awaitTv("data PLAY_CHANNEL$Sports");
		device.getCurrentChannel();
		expect("epgCurrentChannelCallBack [Sports]");
		// One request gets two replies, START_VOICE_CONTROL$1 and START_VOICE_RECOGNIZE$. The
		// second's callback is recorded with no arguments.
		device.startVoice();
		expect("voiceStarted [1]");
		expect("voiceRecognitionStarted");
		device.closeVoice();
		expect("voiceClosed");
	}

	@Test
	public void theTvDroppingTheConnectionDropsTheTransport() throws Exception {
		startTv("Living Room", "127.0.0.1", true, "3", true);
		search();
		HisenseDevice living = connect("Living Room");
		expect("onDeviceConnected");
		HppDeviceInterface hpp = HppDeviceInterface.getHppInterface();
		assertEquals(0, hpp.sendMessageToTransport(living, 4, "GET_CHANNEL_VERSION"));

		// Stopping the TV closes its end. The transport's reader thread then sees the stream end,
		// drops the socket and reports 507, after which sends return -1. This happens on another
		// thread, hence waitFor.
		AppHarness.stopTvs();
		AppHarness.waitFor("the transport to drop", () -> hpp.sendMessageToTransport(living, 4, "x") == -1);
	}

	@Test
	public void onlySixtyFourKTvsAreListedWhenNotAllAreShown() throws Exception {
		startTv("Living Room", "127.0.0.1", true, "3", true);
		startTv("Bedroom", "127.0.0.2", false, "2", false);
		HisenseMultiScreenRegister.setDeviceShowAll(false);
		search();
		assertEquals(1, manager.getDeviceCount());
		assertEquals("Living Room", manager.getDeviceList().get(0).getName());

		String record = "\r\n#devicename=Kitchen\r\nip=127.0.0.9\r\nplatform=1\r\n";
		assertTrue(HppDevice.toHppDeviceInfo("DEVICES" + record).isEmpty());
		assertNull(HppDevice.toHppDeviceInfo(null));
	}
}
