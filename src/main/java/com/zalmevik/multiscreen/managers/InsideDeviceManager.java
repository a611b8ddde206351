/*
 * Declares the lifecycle, search, connection and device-list operations of a device manager, with
 * a callback for finished search and ability work.
 */
package com.zalmevik.multiscreen.managers;

import com.zalmevik.multiscreen.device.HisenseDevice;

import java.util.ArrayList;

public interface InsideDeviceManager {

    interface CallBack {
        void onHppFindDeviceFinished();
        void onGetTvAbilityFinished();
    }

    void init();
    void unInit();
    void startFindDevice();
    void stopFindDevice();
    void startGetTvAbility();
    void connectDevice(HisenseDevice device);
    void disConnectDevice();
    /**
     * The wildcard element type lets each implementation choose its device class; HppDeviceManager
     * returns HppDevice.
     */
    ArrayList<?> getDeviceList();
    void setInsideCallBack(CallBack listener);
    void clearDeviceList();

}
