/*
 * Tracks device discovery and the one connected device, passing protocol work to an
 * HppDeviceManager only when HisenseMultiScreenRegister reports HPP support. init registers
 * insideCallBack with that manager, and within this class that callback is the only path that
 * publishes a search result. When the HPP search finishes, its raw list is converted into
 * HisenseDevice objects, added to the shared HisenseDeviceList, and the listener is told the list
 * is ready. Connection changes go through setDeviceConnectInfo, which updates currentDevice and
 * chooses one of four listener events.
 */
package com.zalmevik.multiscreen.interfaces;

import com.zalmevik.multiscreen.Utils.Log;
import com.zalmevik.multiscreen.Utils.MsConfig;
import com.zalmevik.multiscreen.device.HisenseDevice;
import com.zalmevik.multiscreen.device.HisenseDeviceList;
import com.zalmevik.multiscreen.device.HppDevice;
import com.zalmevik.multiscreen.interfaces.base.DeviceManager;
import com.zalmevik.multiscreen.managers.HppDeviceManager;
import com.zalmevik.multiscreen.managers.InsideDeviceManager;

import java.util.ArrayList;

/**
 * HPP协议连接管理
 */
public class HisenseDeviceManager implements DeviceManager {
    /**
     * Singleton that tracks discovery and the current connection. Only PROTOCOL_HPP devices are
     * connected or disconnected through hppDeviceManager. stopFindDevice, updateHisenseDeviceList
     * and the PROTOCOL_HPP ability path call mDeviceCallBack without a null check, so it must be
     * set first.
     */
    private static final String TAG = "HisenseDeviceManager";

    /**
     * Created lazily in getInstance under the class lock; the constructor is public, so separate
     * instances can still be made directly.
     */
    private static HisenseDeviceManager instance;
    /**
     * Of all methods here, only setDeviceConnectInfo checks this listener for null before using
     * it.
     */
    private CallBack mDeviceCallBack;
    /**
     * Changed only through setCurrentDevice; null means nothing is connected.
     */
    private HisenseDevice currentDevice;

    /**
     * Set true when the HPP search reports it is done, and reset to false by startFindDevice and
     * by findDeviceFinished once the list is published.
     */
    private boolean hppDeviceFinished = false;
    private HppDeviceManager hppDeviceManager;
    /**
     * After onHppFindDeviceFinished this field refers to the same list object hppDeviceManager
     * returned, so initDeviceList clears that object.
     */
    private ArrayList<HppDevice> privateDevices;
    /**
     * Converted form of privateDevices, rebuilt on each publish before being added to
     * HisenseDeviceList.
     */
    private ArrayList<HisenseDevice> devices;

    public static HisenseDeviceManager getInstance() {
        synchronized (HisenseDeviceManager.class) {
            if (instance == null) {
                instance = new HisenseDeviceManager();
            }

            return instance;
        }
    }

    public HisenseDeviceManager() {
        // The HPP manager is fetched even without HPP support; init, unInit and discovery still
        // call it only when support is on.
        hppDeviceManager = HppDeviceManager.getHppDeviceManager();
        privateDevices = new ArrayList<HppDevice>();
        devices = new ArrayList<HisenseDevice>();
    }

    /**
     * 初始化HisenseDeviceManager,
     */
    @Override
    public void init() {
        if (HisenseMultiScreenRegister.isHppSupport()) {
            // The callback is registered before the HPP manager starts, so its finish and ability
            // events are routed back into this class.
            hppDeviceManager.setInsideCallBack(insideCallBack);
            hppDeviceManager.init();
        }
    }

    /**
     * 反初始化HisenseDeviceManager, 释放内存
     */
    @Override
    public void unInit() {
        // Results are cleared and the current device dropped before the HPP manager shuts down;
        // setCurrentDevice bypasses the listener, so no disconnect event fires here.
        initDeviceList();
        setCurrentDevice(null);
        if (HisenseMultiScreenRegister.isHppSupport()) {
            hppDeviceManager.unInit();
        }
        try {
            instance.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始搜索设备
     */
    @Override
    public void startFindDevice() {
        // Starting from empty lists and a cleared flag means findDeviceFinished publishes only
        // after this search's own finish callback sets the flag.
        initDeviceList();
        hppDeviceFinished = false;

        if (HisenseMultiScreenRegister.isHppSupport()) {
            hppDeviceManager.startFindDevice();
        }
    }

    /**
     * 停止搜索设备
     */
    @Override
    public void stopFindDevice() {
        if (HisenseMultiScreenRegister.isHppSupport()) {
            hppDeviceManager.stopFindDevice();
        }
        // The listener hears that the search is finished even when HPP is off and no search ran.
        mDeviceCallBack.onDeviceListFindFinished();
    }

    /**
     * start get TV ability
     */
    @Override
    public void startGetTvAbility() {
        // Only PROTOCOL_HPP devices report abilities finished. In every other case nothing is
        // called.
        if (currentDevice != null && currentDevice.getProtocolType() == MsConfig.ProtocolType.PROTOCOL_HPP) {
            mDeviceCallBack.onGetTvAbilityFinished();
        }
    }

    /**
     * 获取当前连接的设备
     *
     * @return 当前连接的设备
     */
    @Override
    public HisenseDevice getCurrentDevice() {
        return currentDevice;
    }

    /**
     * 根据设备名称返回设备
     *
     * @param deviceName 设备名称
     * @return 匹配的设备, 未找到为null
     */
    @Override
    public HisenseDevice getDeviceByName(String deviceName) {
        // Lookups read the shared static HisenseDeviceList, not this class's devices field.
        return HisenseDeviceList.getDeviceByName(deviceName);
    }

    /**
     * 根据设备ip返回设备
     *
     * @param deviceIp 设备ip
     * @return 匹配的设备, 未找到为null
     */
    @Override
    public HisenseDevice getDeviceByIp(String deviceIp) {
        return HisenseDeviceList.getDeviceByIp(deviceIp);
    }

    /**
     * 获取搜索到的设备列表
     *
     * @return 设备列表
     */
    @Override
    public ArrayList<HisenseDevice> getDeviceList() {
        return HisenseDeviceList.getDeviceList();
    }


    /**
     * 获取搜索到的设备数量
     *
     * @return 设备数量
     */
    @Override
    public int getDeviceCount() {
        return HisenseDeviceList.getDeviceCount();
    }


    /**
     * 设置回调接口
     *
     * @param listener
     */
    @Override
    public void setDeviceCallBack(CallBack listener) {
        this.mDeviceCallBack = listener;
    }

    /**
     * 根据协议连接指定设备
     *
     * @param device 设备信息,含设备ip
     */
    @Override
    public void connectDevice(HisenseDevice device) {
        if (device == null) {
            // A null device is treated as a disconnect of nothing: the listener gets
            // onDeviceDisConnect and, since the device is null, hppDeviceManager is not called.
            disConnectDevice(null);
            return;
        }
        // Devices of any other protocol are ignored, and currentDevice is not changed here.
        if (device.getProtocolType() == MsConfig.ProtocolType.PROTOCOL_HPP) {
            //HPP protocol 连接
            hppDeviceManager.connectDevice(device);
        }
    }

    /**
     * 根据协议断开当前连接设备
     */
    @Override
    public void disConnectDevice() {

        // With no current device this still clears the connection info and fires
        // onDeviceDisConnect.
        disConnectDevice(currentDevice);
    }

    /**
     * 根据协议断开指定设备
     *
     * @param device 设备信息,含设备ip
     */
    private void disConnectDevice(HisenseDevice device) {

        // Connection info is cleared first for every protocol, so the listener hears of the
        // disconnect before the HPP manager is told.
        setDeviceConnectInfo(null);

        if (device != null && device.getProtocolType() == MsConfig.ProtocolType.PROTOCOL_HPP) {
            //HPP protocol 断开
            hppDeviceManager.disConnectDevice();
        }
    }

    /**
     * 设备连接信息
     */
    public void setDeviceConnectInfo(HisenseDevice device) {
        // Without a listener the device is still stored, so currentDevice stays accurate and no
        // event is sent.
        if (this.mDeviceCallBack == null) {
            Log.d(TAG, "device call back not set!");
            setCurrentDevice(device);
            return;
        }

        if (device == null) {
            setCurrentDevice(device);
            this.mDeviceCallBack.onDeviceDisConnect();
        } else if (currentDevice == null) {
            setCurrentDevice(device);
            this.mDeviceCallBack.onDeviceConnected();
        } else if (device.equals(currentDevice)) {
            setCurrentDevice(device);
            this.mDeviceCallBack.onSameDevice();
        } else {
            setCurrentDevice(device);
            this.mDeviceCallBack.onDeviceChanged();
        }
    }

    /**
     * 设置当前连接设备
     *
     * @param device 设备信息,含设备ip
     */
    public void setCurrentDevice(HisenseDevice device) {
        currentDevice = device;
    }

    public CallBack getCallBack() {
        return this.mDeviceCallBack;
    }

    private InsideDeviceManager.CallBack insideCallBack = new InsideDeviceManager.CallBack() {
        @Override
        public void onHppFindDeviceFinished() {
            Log.d(TAG, "hpp find device finished");

            // The field now holds the HPP manager's list rather than the one made in the
            // constructor.
            privateDevices = hppDeviceManager.getDeviceList();
            hppDeviceFinished = true;
            findDeviceFinished();
        }

        @Override
        public void onGetTvAbilityFinished() {
            Log.d(TAG, "onGetTvAbilityFinished");
            mDeviceCallBack.onGetTvAbilityFinished();
        }
    };

    /**
     * 判断设备查找结束
     */
    protected void findDeviceFinished() {
        // With a single protocol there is nothing else to wait for, so the list is published
        // without checking the flag. Because insideCallBack sets hppDeviceFinished just before
        // calling this, both publishing branches run on that path; the wait branch is reached only
        // when this is called with the flag false.
        if (HisenseMultiScreenRegister.isProtocolOnlyOne()) {
            //only hpp support
            hppDeviceFinished = false;
            updateHisenseDeviceList();
        } else if (hppDeviceFinished) {
            Log.d(TAG, "Device find finished!");
            hppDeviceFinished = false;
            updateHisenseDeviceList();
        } else {
            Log.d(TAG, "wait!");
        }
    }

    private void printDeviceInfo() {
        HisenseDevice device;
        // Each pass reads the shared list again; count and list come from HisenseDeviceList, not
        // the local devices field.
        for (int i = 0; i < HisenseDeviceList.getDeviceCount(); i++) {
            device = HisenseDeviceList.getDeviceList().get(i);
            Log.i(TAG, "DEVICE " + i + ":" + device.getName());
        }
    }

    /**
     * add Hpp Devices
     *
     * @param hpp devices
     */
    private ArrayList<HisenseDevice> addHppDeviceList(ArrayList<HppDevice> hpp) {
        // This local list hides the devices field; the caller copies the returned list into that
        // field.
        ArrayList<HisenseDevice> devices = new ArrayList<>();
        HisenseDevice device;
        HppDevice pDevice;
        Log.d(TAG, "HppDevices  size: " + hpp.size());
        for (int i = 0; i < hpp.size(); i++) {
            pDevice = hpp.get(i);
            device = changeHppDeviceToHisenseDevice(pDevice);
            Log.d(TAG, "hpp device " + i + ": " + pDevice.deviceName + " add!");
            devices.add(device);
        }
        return devices;
    }

    /**
     * Copies name, IP, protocol and capability flags one to one, except that tvProgramSupport
     * becomes TvConvergenceSupport and whetherIsLinux becomes IsLinux.
     */
    private HisenseDevice changeHppDeviceToHisenseDevice(HppDevice device) {
        HisenseDevice hisenseDevice = new HisenseDevice();
        hisenseDevice.setName(device.deviceName);
        hisenseDevice.setIp(device.IP);
        hisenseDevice.setProtocolType(device.protocolType);
        hisenseDevice.setDeviceType(device.deviceType);
        hisenseDevice.setRemoteType(device.remoteType);
        hisenseDevice.setTvConvergenceSupport(device.tvProgramSupport);
        hisenseDevice.setInputMethodSupport(device.inputMethodSupport);
        hisenseDevice.setVoiceControlSupport(device.voiceSupport);
        hisenseDevice.setIs64K(device.is64K);
        hisenseDevice.setIsLinux(device.whetherIsLinux);
        return hisenseDevice;
    }

    /**
     * update HisenseDeviceList
     *
     */
    private void updateHisenseDeviceList() {
        // For example, two HPP results give two entries here, and both are then added to
        // HisenseDeviceList.
        devices.clear();
        devices.addAll(addHppDeviceList(privateDevices));

        HisenseDeviceList.addAll(devices);

        // If the connected device's name is not in the shared list after publishing, it is
        // disconnected first. For example, connected to "A" with new results holding only "B", the
        // listener gets onDeviceDisConnect and then onDeviceListFindFinished.
        if (currentDevice != null && getDeviceByName(currentDevice.getName()) == null) {
            disConnectDevice(currentDevice);
        }

        printDeviceInfo();

        mDeviceCallBack.onDeviceListFindFinished();
    }

    /**
     * test Device List
     */
    private ArrayList<HisenseDevice> getTestDeviceList() {
        // Builds four fixed sample devices with preset capabilities; only the first is marked as
        // Linux.
        ArrayList<HisenseDevice> devicelist = new ArrayList<>();
        HisenseDevice hDevice = new HisenseDevice();
        hDevice.setName("Hisense_01");
        hDevice.setIp("192.168.2.1");
        hDevice.setProtocolType(0);
        hDevice.setDeviceType(MsConfig.DeviceType.DEVICE_BOX);
        hDevice.setRemoteType(MsConfig.RemoteType.REMOTE_VISION);
        hDevice.setTvConvergenceSupport(true);
        hDevice.setInputMethodSupport(true);
        hDevice.setVoiceControlSupport(true);
        hDevice.setIs64K(false);
        hDevice.setIsLinux(true);
        devicelist.add(hDevice);

        hDevice = new HisenseDevice();
        hDevice.setName("Hisense_02");
        hDevice.setIp("192.168.2.2");
        hDevice.setProtocolType(MsConfig.ProtocolType.PROTOCOL_HPP);
        hDevice.setDeviceType(MsConfig.DeviceType.DEVICE_TV);
        hDevice.setRemoteType(MsConfig.RemoteType.REMOTE_VIDAA);
        hDevice.setTvConvergenceSupport(true);
        hDevice.setInputMethodSupport(true);
        hDevice.setVoiceControlSupport(true);
        hDevice.setIs64K(false);
        devicelist.add(hDevice);

        hDevice = new HisenseDevice();
        hDevice.setName("Hisense_03");
        hDevice.setIp("192.168.2.3");
        hDevice.setProtocolType(MsConfig.ProtocolType.PROTOCOL_HPP);
        hDevice.setDeviceType(MsConfig.DeviceType.DEVICE_TV);
        hDevice.setRemoteType(MsConfig.RemoteType.REMOTE_GESTURESCHEME);
        hDevice.setTvConvergenceSupport(true);
        hDevice.setInputMethodSupport(true);
        hDevice.setVoiceControlSupport(true);
        hDevice.setIs64K(false);
        devicelist.add(hDevice);

        hDevice = new HisenseDevice();
        hDevice.setName("Hisense_04");
        hDevice.setIp("192.168.2.4");
        hDevice.setProtocolType(MsConfig.ProtocolType.PROTOCOL_HPP);
        hDevice.setDeviceType(MsConfig.DeviceType.DEVICE_TV);
        hDevice.setRemoteType(MsConfig.RemoteType.REMOTE_MEDIACENTER);
        hDevice.setTvConvergenceSupport(true);
        hDevice.setInputMethodSupport(true);
        hDevice.setVoiceControlSupport(true);
        hDevice.setIs64K(false);
        devicelist.add(hDevice);

        return devicelist;
    }

    /**
     * reset Device list
     */
    private void initDeviceList() {
        // Clears only this class's lists; the shared HisenseDeviceList keeps its contents.
        devices.clear();

        privateDevices.clear();
    }
}
