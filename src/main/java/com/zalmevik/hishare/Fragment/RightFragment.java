/*
 * Runs a side panel that finds devices on the local network, shows one of four panels (searching,
 * device list, no device, no Wi-Fi), and connects to a chosen or remembered device. A search
 * starts in onCreateView or from a refresh button. The device manager reports back through
 * deviceCallBack, which posts work to Handlers so panel changes run on the main thread, and
 * notifies CenterFragment through its static handlers. A connect saves the device IP, disables the
 * list and refresh button, and runs DeviceConnectAsyncTask; delayed messages to
 * mSyncDeviceConnectStateHandler later restore the highlight and re-enable the list. Input and a
 * 60-second heartbeat thread are started and stopped through mHeartHandler, and the static fields
 * currentDevice, callBackHandler and mTvStateCallBackHandler are reachable from other classes.
 */
package com.zalmevik.hishare.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmevik.hishare.Utils.Config;
import com.zalmevik.hishare.Utils.DeviceConnectAsyncTask;
import com.zalmevik.hishare.Utils.PersistenceHelper;
import com.zalmevik.hishare.Utils.Util;
import com.zalmevik.hishare.setting.DeviceAdapter;
import com.zalmevik.multiscreen.Utils.MsConfig;
import com.zalmevik.multiscreen.device.HisenseDevice;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceInterface;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceManager;
import com.zalmevik.multiscreen.interfaces.base.DeviceManager;
import com.zalmevik.multiscreen.interfaces.base.InputInterface;
import com.obdarex.common.HisenseShareActivity;
import com.obdarex.common.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Handlers here are anonymous inner classes that hold a reference to the fragment; the
 * annotation silences lint's warning about that.
 */
@SuppressLint("HandlerLeak")
public class RightFragment extends Fragment implements View.OnClickListener
{
	private static final String TAG1 = RightFragment.class.getSimpleName();

	private static final String TAG = "RightFragment";
	/**
	 * Codes stored in view_state to record which of the four panels is showing.
	 */
	private static final int DEVICEVIEW_SEARCHING = 1011;
	private static final int DEVICEVIEW_NODEVICE = 1013;
	private static final int DEVICEVIEW_DEVICELIST = 1012;
	private static final int DEVICEVIEW_NO_WIFI = 1014;

	/**
	 * Stays 0 until the first panel is shown; callBackHandler compares it with DEVICEVIEW_NO_WIFI
	 * to decide whether a network change should act.
	 */
	private int view_state = 0;
	private Context mContext;
	/**
	 * Static, so getDeviceCallBackHandler returns null until onCreateView has run initUiHandler.
	 */
	private static Handler callBackHandler;

	/**
	 * Name of the device being shown or connected, or null when there is none; written by the
	 * connect callbacks, initThumbData and clearDevice.
	 */
	public static String currentDevice = null;
	/**
	 * Device most recently passed to connectToDevice; connectDeviceSuccess and setPlatformView
	 * dereference it, so it must be set before they run.
	 */
	private HisenseDevice device = null;

	/**
	 * Set only through initTvStateHandler; while it is null, TV state replies are dropped.
	 */
	private static Handler mTvStateCallBackHandler;

	private RelativeLayout device_searching_layout;
	private RelativeLayout device_devicelist_layout;
	private RelativeLayout device_nowifi_layout;
	private RelativeLayout device_nodevice_layout;

	private ListView mDeviceLv;
	private ImageButton mDeviceRefleshBtn;
	private ImageButton mNoDeviceRefleshBtn;
	private ImageButton mDeviceSettingBtn;
	private View mDeviceSelectView;
	private FrameLayout mDevicePanel;

	private ImageView imgView;

	private DeviceAdapter adapter;
	/**
	 * Overwritten in initUi with the installed package's versionName before it is displayed.
	 */
	private static String mHiShareVersion = "1.01.005";
	private TextView mVersion;

	/**
	 * device search in progress flag
	 */
	private boolean searchFlag = false;
	/**
	 * selected device index
	 */
	private int selectID = -1;
	/**
	 * heartThread Start Flag
	 */
	private boolean isBeathStart = false;
	/**
	 * first show find device flag
	 */
	private boolean firstFindDeviceFlag = true;
	/**
	 * heart beat thread
	 */
	private Thread beatthread = null;

	/**
	 * Created in onCreateView on the main thread; the device callbacks post their UI runnables to
	 * it.
	 */
	private Handler mHandler;
	/**
	 * One map per found device, with keys lbName and selectFlag; DeviceAdapter is given this same
	 * list, so initThumbData clears and refills it in place instead of replacing it.
	 */
	private List<Map<String, Object>> deviceData = new ArrayList<Map<String, Object>>();
	/**
	 * False while a connect is running; onSelectedDevice ignores taps until
	 * SET_DEVICE_LIST_ENABLE_STATE sets it back to true.
	 */
	private boolean isDeviceConFin = true;

	/**
	 * Registered with the device manager on every startFindDeviceList. Each connect outcome
	 * schedules the highlight change at 100 ms and re-enabling the list at 150 ms, so the
	 * highlight always changes first.
	 */
	private DeviceManager.CallBack deviceCallBack = new DeviceManager.CallBack()
	{
		@Override
		public void onSameDevice()
		{
			Log.d(TAG, "same device");
			setPlatformView(device);
			mSyncDeviceConnectStateHandler.sendEmptyMessageDelayed(Config.SET_DEVICE_LIST_ENABLE_STATE, 150);
		}

		@Override
		public void onDeviceListFindFinished()
		{
			Log.d(TAG, "sssssssssssssssssssssss");
			// Cleared before the runnable is posted, so showDeviceList no longer takes its
			// searching branch and instead picks a panel by device count.
			searchFlag = false;
			mHandler.post(deviceFindFinishedRunnable);
			Message message = new Message();
			message.what = Config.DEVICEVIEW_FINISH_DEVICE_SEARCH;
			CenterFragment.mCenterHandler.sendMessage(message);
		}

		@Override
		public void onDeviceListChanged()
		{
			Log.d(TAG, "devicelist changed");
		}

		@Override
		public void onDeviceDisConnect()
		{
			Log.d(TAG, "device dis connect");
		}

		@Override
		public void onDeviceConnected()
		{
			Log.d(TAG, "device connect");
			connectDeviceSuccess();
			if (null == device)
			{
				Log.d(TAG, "currentDevice == null");
				currentDevice = null;
			} else
			{
				currentDevice = device.getName();
				Log.d(TAG, "currentDevice = " + device.getName());
			}
			Message message = new Message();
			message.what = Config.DEVICEVIEW_CONNECT_SUCCESS;
			CenterFragment.mCenterHandlerDeviceName.sendMessage(message);
			// Highlights the row at selectID, which connectToDevice's caller has set, then
			// re-enables the list 50 ms later.
			mSyncDeviceConnectStateHandler.sendEmptyMessageDelayed(Config.SET_DEVICE_ITEM_SELECTE_STATE, 100);
			mSyncDeviceConnectStateHandler.sendEmptyMessageDelayed(Config.SET_DEVICE_LIST_ENABLE_STATE, 150);
		}

		@Override
		public void onDeviceChanged()
		{
			Log.d(TAG, "device changed");
			connectDeviceSuccess();
			if (null == device)
			{
				Log.d(TAG, "currentDevice == null");
				currentDevice = null;
			} else
			{
				currentDevice = device.getName();
				Log.d(TAG, "currentDevice = " + device.getName());
			}
			Message message = new Message();
			message.what = Config.DEVICEVIEW_CONNECT_CHANGE;
			CenterFragment.mCenterHandlerChangeDeviceName.sendMessage(message);
			mSyncDeviceConnectStateHandler.sendEmptyMessageDelayed(Config.SET_DEVICE_ITEM_SELECTE_STATE, 100);
			mSyncDeviceConnectStateHandler.sendEmptyMessageDelayed(Config.SET_DEVICE_LIST_ENABLE_STATE, 150);
		}

		@Override
		public void onDeviceConnectFailed()
		{
			Log.d(TAG, "device connect failed");
			// A toast has to be shown on the main thread, so it is posted to mHandler.
			mHandler.post(deviceConnectFailedRunnable);
			Message message = new Message();
			message.what = Config.DEVICEVIEW_FINISH_DEVICE_SEARCH_NO_DEVICE;
			CenterFragment.mCenterHandlerFinishSearchNoDevice
					.sendMessage(message);
			mSyncDeviceConnectStateHandler.sendEmptyMessageDelayed(Config.CLEAR_DEVICE_ITEM_SELECTE_STATE, 100);
			mSyncDeviceConnectStateHandler.sendEmptyMessageDelayed(Config.SET_DEVICE_LIST_ENABLE_STATE, 150);
			// Runs after the messages are queued, so the selected row is cleared on the next pass
			// while device, currentDevice and the manager's current device are already null.
			clearDevice();

			Log.d(TAG, "device find connect fail");
		}

		@Override
		public void onGetTvAbilityFinished()
		{
			setPlatformView(device);
		}
	};

	/**
	 * Only the first finished search goes through onFindDevicesFinished. Later ones use
	 * updateDeviceConnectAndView, which also sends DEVICEVIEW_FINISH_DEVICE_SEARCH_NO_DEVICE to
	 * CenterFragment when no device is found.
	 */
	Runnable deviceFindFinishedRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			if (!firstFindDeviceFlag)
			{
				updateDeviceConnectAndView();

			} else
			{
				firstFindDeviceFlag = false;
				onFindDevicesFinished();
			}

		}
	};

	Runnable deviceConnectFailedRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			showConnetFail();
		}

	};

	// 发送心跳包线程
	private class sendSensorThread extends Thread
	{
		@Override
		public void run()
		{
			try
			{
				// 每60秒发送一次心跳包
				while (true)
				{
					// 6 * 10000 = 60000 ms, one heartbeat a minute; an interrupt from stopInput
					// throws InterruptedException here and ends the loop.
					sleep(6 * 10000);

					Log.i(TAG, "=====》发送心跳");
					HisenseDeviceInterface.getInstance().startBeat();
				}
			} catch (InterruptedException e)
			{

			}
		}
	}

	/**
	 * Message 0 starts input and the heartbeat thread, 1 and STOP_INPUT_METHOD stop them, and
	 * COMMIT_INPUT_METHOD commits the current input.
	 */
	private Handler mHeartHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 0: // 启动心跳
					// The flag keeps a second start message from launching a second heartbeat
					// thread.
					if (!isBeathStart)
					{
						Log.i(TAG, "=====》开始发送心跳");
						HisenseDeviceInterface.getInstance().startInput();
						beatthread = new sendSensorThread();
						if (beatthread != null)
						{
							beatthread.start();
						}

						isBeathStart = true;
					}

					break;
				case 1:
					stopInput();
					break;
				case Config.COMMIT_INPUT_METHOD:
				{
					HisenseDeviceInterface.getInstance().commitInput();
					break;
				}
				case Config.STOP_INPUT_METHOD:
					stopInput();
					break;
			}
		}
	};

	/**
	 * Does nothing unless input was started, so repeated stop messages (1 or STOP_INPUT_METHOD) are
	 * harmless.
	 */
	public void stopInput()
	{
		if (isBeathStart)
		{
			if (beatthread != null)
			{
				// Interrupting wakes the thread from sleep so its loop ends; the reference is
				// dropped so the next start creates a fresh thread.
				beatthread.interrupt();
				beatthread = null;
			}
			HisenseDeviceInterface.getInstance().closeInput();
			isBeathStart = false;
		}
	}

	/**
	 * Requires device to be set. Protocol PROTOCOL_HPP reads the TV state and sets the platform tab
	 * now.
	 * Other protocols request the TV ability, and the tab is set later in onGetTvAbilityFinished.
	 */
	protected void connectDeviceSuccess()
	{
		if (device.getProtocolType() == MsConfig.ProtocolType.PROTOCOL_HPP)
		{
			startGetTvState();
			Log.d(TAG, "device.remoteType========================"
					+ device.isLinux());
			setPlatformView(device);
		} else
		{
			getDeviceManager().startGetTvAbility();
		}
	}

	/**
	 * Only non-empty state strings are forwarded, as message GET_TV_STATE, to the handler set
	 * through initTvStateHandler. They are dropped while no handler is registered.
	 */
	protected void startGetTvState()
	{

		// The callback is registered before getTvState is requested, so the reply to this request
		// has somewhere to go.
		HisenseDeviceInterface.getInstance().setTvStateBack(
				new InputInterface.TvStateCallBack()
				{

					@Override
					public void onTvStateBack(String str)
					{
						if (str != null && !str.equals(""))
						{
							if (mTvStateCallBackHandler != null)
							{
								Message msg = new Message();
								msg.what = Config.GET_TV_STATE;
								msg.obj = str;
								mTvStateCallBackHandler.sendMessage(msg);
							}
						}
					}
				});
		HisenseDeviceInterface.getInstance().getTvState();
	}

	public static Handler getDeviceCallBackHandler()
	{
		return callBackHandler;
	}

	private void initUiHandler()
	{
		Log.d(TAG, "initUIHandler");

		// This static handler is replaced on every onCreateView. CONNECT_CHANGE_TO_WIFI restarts
		// the search when the no-wifi panel is showing. CONNECT_CHANGE_TO_DISABLE and
		// CONNECT_CHANGE_TO_MOBILE switch to the no-wifi panel. None of them act before the first
		// search has finished.
		callBackHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				switch (msg.what)
				{
					case Config.CONNECT_CHANGE_TO_WIFI:
						if (DEVICEVIEW_NO_WIFI == view_state)
						{
							Log.d(TAG, "DEVICEVIEW_NO_WIFI");
							if (!firstFindDeviceFlag)
							{
								Log.d(TAG, "device view start find devicelist3");
								startFindDeviceList();
							}
						}
						break;

					case Config.CONNECT_CHANGE_TO_DISABLE:
						if (DEVICEVIEW_NO_WIFI != view_state
								&& !firstFindDeviceFlag)
						{
							showNoWifiPanel();
						}
						break;

					case Config.CONNECT_CHANGE_TO_MOBILE:
						if (DEVICEVIEW_NO_WIFI != view_state
								&& !firstFindDeviceFlag)
						{
							showNoWifiPanel();
						}
						break;
					default:
						break;
				}
			}
		};
	}

	/**
	 * Checks run in a fixed order: Wi-Fi first, then a search still in progress, then the device
	 * count. For example, with Wi-Fi on, the search finished and 3 devices found, control reaches
	 * findMoreThanOneDevice.
	 */
	public void showDeviceList()
	{
		if (!Util.isWifiConnect())
		{
			showNoWifiPanel();
		} else if (searchFlag)
		{
			Log.d("TAG", "why is always searching 1");
			showSearchingPannel();
		} else if (getDeviceManager().getDeviceCount() == 0)
		{
			Log.d(TAG, "no device find");
			showNoDevicePanel();
		} else if (getDeviceManager().getDeviceCount() == 1)
		{
			Log.d(TAG, "device find only one");
			findOnlyOneDevice();
		} else
		{
			Log.d(TAG, "device find more than one!");
			findMoreThanOneDevice();
		}
		return;
	}

	private void onFindDevicesFinished()
	{
		Log.d(TAG, "sssssssssssssssssssssss1111");
		showDeviceList();
	}

	/**
	 * Uses the same checks in the same order as showDeviceList.
	 */
	public void updateDeviceConnectAndView()
	{
		Log.d(TAG, "sssssssssssssssssssssss222");
		if (!Util.isWifiConnect())
		{
			showNoWifiPanel();
		} else if (searchFlag)
		{
			Log.d("TAG", "why is always searching 2");
			showSearchingPannel();
		} else if (getDeviceManager().getDeviceCount() == 0)
		{
			Message message = new Message();
			message.what = Config.DEVICEVIEW_FINISH_DEVICE_SEARCH_NO_DEVICE;
			CenterFragment.mCenterHandlerFinishSearchNoDevice
					.sendMessage(message);
			Log.d(TAG, "no device find");
			showNoDevicePanel();
		} else if (getDeviceManager().getDeviceCount() == 1)
		{
			Log.d(TAG, "device find only one");
			findOnlyOneDevice();
		} else
		{
			Log.d(TAG, "device find more than one!");
			findMoreThanOneDevice();
		}
	}

	/**
	 * Reconnects on its own only when the last used IP from PersistenceHelper matches a found
	 * device. Otherwise the list is shown with no row selected and the hosting activity's
	 * showRight is called.
	 */
	private void findMoreThanOneDevice()
	{
		String lastUseIP = getLastUseDeviceIP();
		// This local shadows the field; connectToDevice is what assigns the field.
		HisenseDevice device = getDeviceManager().getDeviceByIp(lastUseIP);
		showDeviceListPannel(device);
		if (device != null)
		{
			CenterFragment.tabInit = true;
			connectToDevice(device);
		} else if (null == device)
		{
			((HisenseShareActivity) getActivity()).showRight();
		}

		Log.d(TAG, "findMorethanone");
	}

	/**
	 * With exactly one device it always connects, without checking the last used IP.
	 */
	private void findOnlyOneDevice()
	{
		HisenseDevice device = getDeviceManager().getDeviceList().get(0);
		CenterFragment.tabInit = true;
		showDeviceListPannel(device);
		connectToDevice(device);
	}

	/**
	 * The IP is saved before connecting, so the next multi-device search can reconnect to it. The
	 * list and refresh button stay disabled until a connect callback schedules
	 * SET_DEVICE_LIST_ENABLE_STATE.
	 */
	private void connectToDevice(HisenseDevice device)
	{
		Log.d(TAG, "connect to Device");
		setLastUseDeviceIP(device);
		this.device = device;

		isDeviceConFin = false;
		mDeviceLv.setEnabled(false);
		mDeviceRefleshBtn.setEnabled(false);
		new DeviceConnectAsyncTask(device).execute(0);

	}

	/**
	 * Sends tab message 1 to CenterFragment for a Linux device and 0 for any other.
	 */
	private void setPlatformView(HisenseDevice device)
	{
		Log.d(TAG, "device remote platform" + device.isLinux());
		if (device.isLinux())
		{
			CenterFragment.tabUiHandler.sendEmptyMessage(1);
		} else
		{
			CenterFragment.tabUiHandler.sendEmptyMessage(0);
		}
	}

	public void showConnetFail()
	{
		Log.d(TAG, "private protocol connect failed");
		Toast.makeText(
				mContext,
				mContext.getResources().getString(R.string.device_connect_fail),
				Toast.LENGTH_LONG).show();
	}

	/**
	 * Exactly one of the four panels is made visible; the search animation is stopped whenever the
	 * searching panel is hidden.
	 */
	private void showDeviceListPannel(HisenseDevice device)
	{
		view_state = DEVICEVIEW_DEVICELIST;
		device_searching_layout.setVisibility(View.GONE);
		stopAnimate();
		device_nodevice_layout.setVisibility(View.GONE);
		device_devicelist_layout.setVisibility(View.VISIBLE);
		device_nowifi_layout.setVisibility(View.GONE);

		// The rows must be rebuilt before initAdapter notifies the adapter or measures the list
		// height.
		initThumbData(device);
		initAdapter();
	}

	/**
	 * Also tells CenterFragment that the search has ended and clears the manager's current device.
	 */
	public void showNoWifiPanel()
	{
		// tell center fragment finish search device
		Message message = new Message();
		message.what = Config.DEVICEVIEW_FINISH_DEVICE_SEARCH_NO_DEVICE;
		CenterFragment.mCenterHandlerFinishSearchNoDevice.sendMessage(message);
		view_state = DEVICEVIEW_NO_WIFI;
		getDeviceManager().setCurrentDevice(null);
		device_searching_layout.setVisibility(View.GONE);
		stopAnimate();
		device_nodevice_layout.setVisibility(View.GONE);
		device_devicelist_layout.setVisibility(View.GONE);
		device_nowifi_layout.setVisibility(View.VISIBLE);
	}

	public void showNoDevicePanel()
	{
		// tell center fragment finish search device
		Message message = new Message();
		message.what = Config.DEVICEVIEW_FINISH_DEVICE_SEARCH_NO_DEVICE;
		CenterFragment.mCenterHandlerFinishSearchNoDevice.sendMessage(message);
		view_state = DEVICEVIEW_NODEVICE;
		getDeviceManager().setCurrentDevice(null);
		device_searching_layout.setVisibility(View.GONE);
		stopAnimate();
		device_nodevice_layout.setVisibility(View.VISIBLE);
		device_devicelist_layout.setVisibility(View.GONE);
		device_nowifi_layout.setVisibility(View.GONE);
	}

	public void showSearchingPannel()
	{
		view_state = DEVICEVIEW_SEARCHING;
		Log.d(TAG, "Show searchpannel");
		device_searching_layout.setVisibility(View.VISIBLE);
		startAnimate();
		device_nodevice_layout.setVisibility(View.GONE);
		device_devicelist_layout.setVisibility(View.GONE);
		device_nowifi_layout.setVisibility(View.GONE);
	}

	/**
	 * Returns the view inflated in onCreateView, and null before it has run.
	 */
	@Override
	public View getView()
	{
		return mDeviceSelectView;
	}

	/**
	 * Rebuilds deviceData in the manager's list order, so row i matches getDeviceList().get(i),
	 * which onSelectedDevice relies on. selectID becomes the index whose IP equals the given
	 * device's IP; for example, if the third device matches, it becomes 2. If none matches it
	 * keeps its previous value.
	 */
	public void initThumbData(HisenseDevice device)
	{
		deviceData.clear();
		String deviceIP = null;
		if (null == device)
		{
			Log.d(TAG, "currentDevice == null");
			currentDevice = null;
		} else
		{
			currentDevice = device.getName();
			deviceIP = device.getIp();
			Log.d(TAG, "deviceIP = " + deviceIP);
		}
		int deviceCount = this.getDeviceManager().getDeviceCount();
		Log.d(TAG, "HisenseDeviceList size = " + deviceCount);
		for (int i = 0; i < deviceCount; i++)
		{
			HisenseDevice hDevice = getDeviceManager().getDeviceList().get(i);
			String name = hDevice.getName();
			// Names of devices with protocol type 0 are passed through Util.transShowName before
			// display.
			if (hDevice.getProtocolType() == 0)
			{
				name = Util.transShowName(name);
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("lbName", name);
			Log.d(TAG, "hDeviceIP = " + hDevice.getIp());
			if (hDevice.getIp().equals(deviceIP))
			{

				map.put("selectFlag", Config.FLAG_SELECT_FALSE);
				selectID = i;
				Log.d(TAG, "initThumbData() , selectID = " + selectID);

			} else
			{
				map.put("selectFlag", Config.FLAG_SELECT_FALSE);
			}

			deviceData.add(map);
		}
	}

	/**
	 * The first call creates the adapter over deviceData; later calls only notify it, because the
	 * same list object has been refilled.
	 */
	private void initAdapter()
	{
		if (adapter != null)
		{
			adapter.notifyDataSetChanged();
			setListViewHeightBasedOnChildren(mDeviceLv);
		} else
		{
			adapter = new DeviceAdapter(mContext, deviceData);
			mDeviceLv.setAdapter(adapter);
			setListViewHeightBasedOnChildren(mDeviceLv);
		}
	}

	/**
	 * Sums the measured height of every row plus the dividers between rows. For example, 3 rows of
	 * 60 px with a 2 px divider give 180 + 2 * 2 = 184 px.
	 */
	private void setListViewHeightBasedOnChildren(ListView listView)
	{
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null)
		{
			// pre-condition
			return;
		}

		int totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount(); i++)
		{
			View listItem = listAdapter.getView(i, null, listView);
			// A spec value of 0 is UNSPECIFIED, so each row reports its natural height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Inflated with a null parent; the fragment returns this view itself.
		mDeviceSelectView = inflater.inflate(R.layout.device_select, null);
		mContext = getActivity();

		// Must exist before the search starts, because the device callbacks post to it.
		mHandler = new Handler();

		// initUi needs mDeviceSelectView and mContext, both set just above.
		initUi();
		initUiHandler();
		// tell center fragment finish search device
		Message message = new Message();
		message.what = Config.DEVICEVIEW_FINISH_DEVICE_SEARCH_NO_DEVICE;
		CenterFragment.mCenterHandlerFinishSearchNoDevice.sendMessage(message);
		if (Util.isWifiConnect())
		{
			Log.d(TAG, "device view start find devicelist1");
			startFindDeviceList();
		} else
		{
			Log.d(TAG, "no device find");
			// Clearing the flag here lets a later CONNECT_CHANGE_TO_WIFI message start the first
			// search.
			firstFindDeviceFlag = false;
			showNoWifiPanel();
		}
		return mDeviceSelectView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Sets searchFlag and resets selectID before showing the spinner; the callback is set again
	 * before every search starts.
	 */
	public void startFindDeviceList()
	{
		searchFlag = true;
		selectID = -1;
		showSearchingPannel();
		Log.d(TAG, " Main device view start find devicelist");
		getDeviceManager().setDeviceCallBack(deviceCallBack);
		getDeviceManager().startFindDevice();
	}

	private HisenseDeviceManager getDeviceManager()
	{
		return HisenseDeviceManager.getInstance();
	}

	/**
	 * Sets the connect-finished flag and enables or disables the list and refresh button together.
	 */
	private void isDeviceListEnable(boolean isEnable)
	{
		isDeviceConFin = isEnable;
		mDeviceLv.setEnabled(isEnable);
		mDeviceRefleshBtn.setEnabled(isEnable);
	}

	public void initUi()
	{
		device_searching_layout = (RelativeLayout) mDeviceSelectView
				.findViewById(R.id.device_searching_panel);
		imgView = (ImageView) mDeviceSelectView
				.findViewById(R.id.imageViewSearchingDevice);

		device_nodevice_layout = (RelativeLayout) mDeviceSelectView
				.findViewById(R.id.device_nodevice_panel);

		device_devicelist_layout = (RelativeLayout) mDeviceSelectView
				.findViewById(R.id.device_list_panel);

		device_nowifi_layout = (RelativeLayout) mDeviceSelectView
				.findViewById(R.id.device_nowifi_panel);

		mDeviceLv = (ListView) mDeviceSelectView.findViewById(R.id.device_list);
		mDeviceLv.setOnItemClickListener(mDeviceListListener);

		mDeviceRefleshBtn = (ImageButton) mDeviceSelectView
				.findViewById(R.id.device_btn);
		mNoDeviceRefleshBtn = (ImageButton) mDeviceSelectView
				.findViewById(R.id.reflesh_btn);
		mDeviceSettingBtn = (ImageButton) mDeviceSelectView
				.findViewById(R.id.device_setting_btn);
		mDeviceRefleshBtn.setOnClickListener(this);
		mNoDeviceRefleshBtn.setOnClickListener(this);
		mDeviceSettingBtn.setOnClickListener(this);
		mDevicePanel = (FrameLayout) mDeviceSelectView
				.findViewById(R.id.devicefl);

		String pkName = mContext.getPackageName();
		PackageManager pm = mContext.getPackageManager();
		PackageInfo pi = null;
		try
		{
			pi = pm.getPackageInfo(pkName, 0);
		} catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		// The version text shown in the panel comes from the installed package.
		mHiShareVersion = pi.versionName;
		mVersion = (TextView) mDeviceSelectView
				.findViewById(R.id.hishare_version);
		mVersion.setText(mHiShareVersion);

	}

	private AdapterView.OnItemClickListener mDeviceListListener = new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3)
		{
			// The row is highlighted at once. Message DEVICEVIEW_ITEMCLICK then connects using
			// selectID, which setSelectImageVisible has just updated.
			setSelectImageVisible(position);
			Message message = new Message();
			message.what = Config.DEVICEVIEW_ITEMCLICK;
			mDevListClickEvent.sendMessage(message);
		}
	};

	/**
	 * Both refresh buttons start a new search; the settings button opens the system Wi-Fi
	 * settings.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.device_btn:
				gotoSearchDevice();
				break;
			case R.id.reflesh_btn:
				gotoSearchDevice();
				break;
			case R.id.device_setting_btn:
				gotoSetting();
				break;
			case R.id.device:
				showDevicePannel();
				break;
			default:
				break;
		}

	}

	/**
	 * Relies on mContext being the hosting Activity for the transition call;
	 * FLAG_ACTIVITY_NEW_TASK is set on the intent.
	 */
	private void startActivity(Class<?> activityClass)
	{
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClass(mContext, activityClass);
		mContext.startActivity(intent);
		((Activity) mContext).overridePendingTransition(R.anim.push_up_in,
				R.anim.push_up_out);
	}

	private void showDevicePannel()
	{
		if (mDevicePanel.getVisibility() == View.VISIBLE)
		{
			mDevicePanel.setVisibility(View.GONE);
		} else
		{
			mDevicePanel.setVisibility(View.VISIBLE);
		}
	}

	private void gotoSearchDevice()
	{
		Log.d(TAG, "device view start find devicelist2");
		startFindDeviceList();
	}

	private void gotoSetting()
	{
		// FLAG_ACTIVITY_NO_HISTORY keeps the settings screen off the back stack once the user
		// leaves it.
		Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		mContext.startActivity(intent);
	}

	/**
	 * Runs the connect for a tapped row after the click listener has updated selectID.
	 */
	private Handler mDevListClickEvent = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case Config.DEVICEVIEW_ITEMCLICK:
					onSelectedDevice(selectID);
					break;
			}

		}

	};

	/**
	 * The position indexes the manager's device list, which matches the deviceData rows. Taps are
	 * ignored while a connect is in progress; otherwise the app connects and switches the activity
	 * to its content view.
	 */
	private void onSelectedDevice(int position)
	{

		HisenseDevice device = getDeviceManager().getDeviceList().get(position);
		Log.d(TAG, "onSelectedDevice 1");
		if (isDeviceConFin)
		{
			Log.d(TAG, "onSelectedDevice 2");
			connectToDevice(device);
			gotoRemoteView();
			Log.d(TAG, "onSelectedDevice 3");
		}
	}

	private void gotoRemoteView()
	{
		Log.d(TAG, "gotoRemoteView()");
		((HisenseShareActivity) getActivity()).showContent();
	}

	protected void clearDevice()
	{
		device = null;
		currentDevice = null;
		getDeviceManager().setCurrentDevice(null);
	}

	/**
	 * With a known selectID, only that row is cleared and selectID is reset to -1; otherwise every
	 * row is cleared. A missing row view throws NullPointerException, which is caught.
	 */
	protected void clearSelectDeviceListItem()
	{
		try
		{

			Log.d(TAG, "clearSelectDeviceListItem , selectID = " + selectID);
			if (selectID != -1)
			{
				clearDeviceListItem(selectID);
				selectID = -1;
			} else
			{
				int count = mDeviceLv.getCount();
				for (int i = 0; i < count; i++)
				{
					clearDeviceListItem(i);
				}
			}
		} catch (NullPointerException e)
		{
		}
	}

	/**
	 * getChildAt returns null when there is no child view at that index; the resulting
	 * NullPointerException is caught, so the call does nothing.
	 */
	protected void clearDeviceListItem(int itemID)
	{
		try
		{
			((ImageView) mDeviceLv.getChildAt(itemID).findViewById(
					R.id.img_selected)).setSelected(false);
			((TextView) mDeviceLv.getChildAt(itemID).findViewById(
					R.id.lb_name)).setSelected(false);
		} catch (NullPointerException e)
		{
		}
	}

	protected void selectDeviceListItem(int itemID)
	{
		try
		{
			((ImageView) mDeviceLv.getChildAt(itemID).findViewById(
					R.id.img_selected)).setSelected(true);
			((TextView) mDeviceLv.getChildAt(itemID).findViewById(
					R.id.lb_name)).setSelected(true);
		} catch (NullPointerException e)
		{
		}
	}

	/**
	 * Highlights the tapped row and, if it differs, clears the old one. For example, with selectID
	 * 1, tapping row 3 highlights 3, clears 1 and sets selectID to 3; tapping row 1 again only
	 * re-highlights it.
	 */
	protected void setSelectImageVisible(int position)
	{
		selectDeviceListItem(position);

		if (position != selectID)
		{
			if (selectID != -1)
				clearDeviceListItem(selectID);

			selectID = position;
		}
	}

	/**
	 * Receives the delayed messages scheduled by deviceCallBack, so row highlighting and
	 * re-enabling happen on the main thread.
	 */
	public Handler mSyncDeviceConnectStateHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case Config.CLEAR_DEVICE_ITEM_SELECTE_STATE:
					clearSelectDeviceListItem();
					break;
				case Config.SET_DEVICE_ITEM_SELECTE_STATE:
					selectDeviceListItem(selectID);
					break;
				case Config.SET_DEVICE_LIST_ENABLE_STATE:
					// This is the last case, so the missing break changes nothing.
					isDeviceListEnable(true);
			}
		}
	};

	/**
	 * Returns null if PersistenceHelper throws; getDeviceByIp is then given null.
	 */
	private String getLastUseDeviceIP()
	{
		String lastUseDeviceIP = null;
		try
		{
			lastUseDeviceIP = PersistenceHelper.getLastDevice();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return lastUseDeviceIP;
	}

	private void setLastUseDeviceIP(HisenseDevice hisenseDevice)
	{
		try
		{
			PersistenceHelper.setLastDevice(hisenseDevice.getIp());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Stopping before starting restarts the frame animation from its first frame; the background
	 * must be an AnimationDrawable.
	 */
	public void startAnimate()
	{
		AnimationDrawable frameAnimation = (AnimationDrawable) imgView
				.getBackground();
		frameAnimation.stop();
		frameAnimation.start();
	};

	public void stopAnimate()
	{
		AnimationDrawable frameAnimation = (AnimationDrawable) imgView
				.getBackground();
		if (frameAnimation.isRunning())
		{
			frameAnimation.stop();
		}
	};

	public void unInit()
	{

	}

	/**
	 * The handler receives TV state strings as message GET_TV_STATE.
	 */
	public static void initTvStateHandler(Handler sGetTvStateHanler)
	{
		// Static, so it stays set across fragment instances; passing null stops the forwarding.
		mTvStateCallBackHandler = sGetTvStateHanler;

	}

	@Override
	public void onPause()
	{
		super.onPause();
		Log.d(TAG, "onPause");
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		Log.d(TAG, "onSaveInstanceState");
	}

	@Override
	public void onStop()
	{
		super.onStop();
		Log.d(TAG, "onStop");
	}

}
