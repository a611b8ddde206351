/*
 * Searches for devices through the protocol interface and merges the results into the shared
 * HppDeviceList. A search runs on a background thread that polls the protocol's device list three
 * times, 100 ms apart. It adds each device whose IP is not yet listed, then tells the registered
 * callback that the search has finished. Connecting and disconnecting delegate to the same
 * protocol interface, and unInit tears down the connection, the list and any running search.
 */
package com.zalmevik.multiscreen.managers;

import com.zalmevik.multiscreen.Utils.Log;
import com.zalmevik.multiscreen.device.HisenseDevice;
import com.zalmevik.multiscreen.device.HppDevice;
import com.zalmevik.multiscreen.device.HppDeviceList;
import com.zalmevik.multiscreen.interfaces.protocol.HppDeviceInterface;

import java.util.ArrayList;

public class HppDeviceManager implements InsideDeviceManager {
    private static final String TAG = "HppDeviceManager";
    /**
     * This is the instance returned by getHppDeviceManager. The public constructor can still
     * create other instances, and all of them read and write the same static HppDeviceList.
     */
    private static HppDeviceManager hppDeviceManager;

    private InsideDeviceManager.CallBack hppCallBack;

    /**
     * Holds the most recent search thread. stopFindDevice interrupts it, which ends the search
     * during its sleep or as soon as it next reaches the sleep.
     */
    private HppDeviceThread hppDThread;
    /**
     * Holds only the raw result of the last poll; the merged list lives in HppDeviceList.
     */
    private ArrayList<HppDevice> hppDevices = new ArrayList<HppDevice>();


    /**
     * Sets the number of polls per search; with the 100 ms sleep, a full search takes about 300 ms
     * plus the time spent polling.
     */
    private final int TOTAL_COUNT = 3;
    private int currentCount =0;

    public HppDeviceManager() {
    }

    public static HppDeviceManager getHppDeviceManager() {
        synchronized(HppDeviceManager.class) {
            if(hppDeviceManager == null) {
                hppDeviceManager = new HppDeviceManager();
            }
            return hppDeviceManager;
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void unInit() {
        HppDeviceInterface.getHppInterface().padUnInit();
        clearDeviceList();
        stopFindDevice();
        try {
            hppDeviceManager.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startFindDevice() {
        // The search thread reads and increments this shared counter, so a search still running is
        // stopped and the counter reset before the new thread starts.
        stopFindDevice();
        currentCount = 0;
        clearDeviceList();
        hppDThread = new HppDeviceThread();
        hppDThread.start();
    }

    @Override
    public void stopFindDevice() {
        if(hppDThread != null)hppDThread.interrupt();
    }

    @Override
    public void startGetTvAbility() {

    }

    @Override
    public void connectDevice(HisenseDevice device) {
        HppDeviceInterface.getHppInterface().padInit(device);
    }

    @Override
    public void disConnectDevice() {
        HppDeviceInterface.getHppInterface().padUnInit();
    }

    class HppDeviceThread extends Thread {
        @Override
        public void run() {
            try {
                while (currentCount < TOTAL_COUNT) {
                    Log.d(TAG, "HppDeviceThread------------->" + currentCount);
                    currentCount++;
                    updateHppDeviceList();
                    Thread.sleep(100);
                }
                // Reached only when every poll completes. The callback must be set through
                // setInsideCallBack before a search starts, since it is called here without a null
                // check.
                hppCallBack.onHppFindDeviceFinished();
            } catch (InterruptedException ex) {
                // Restores the interrupt flag, so an interrupted search ends without the finished
                // callback.
                Thread.currentThread().interrupt();
                ex.printStackTrace();
            }
        }
    }
    @Override
    public ArrayList<HppDevice> getDeviceList() {
        // Returns the merged HppDeviceList contents rather than the last raw poll held in
        // hppDevices.
        return HppDeviceList.getDeviceList();
    }

    @Override
    public void setInsideCallBack(InsideDeviceManager.CallBack listener) {
        hppCallBack = listener;
    }

    @Override
    public void clearDeviceList() {
        HppDeviceList.deviceListClear();
    }

    private void updateHppDeviceList() {
        hppDevices = getHppDeviceList();
        if(hppDevices == null) {
            Log.d(TAG, "updateHppDeviceList(), list = null ");
        } else {
            Log.d(TAG, "updateHppDeviceList(), list size = " + hppDevices.size());
            for(int i=0; i < hppDevices.size(); i++) {
                Log.d(TAG, "updateHppDeviceList(), device("+ i +").ip = " + hppDevices.get(i).IP + ".");
                // A device is added only when no listed device has its IP, so polls returning A
                // and B, then A and C, leave A, B and C.
                if (HppDeviceList.getHppDeviceByIp(hppDevices.get(i).IP) == null) {
                    HppDeviceList.add(hppDevices.get(i));
                }
            }
        }

    }
    public HppDevice getHppDeviceByName(String name) {
        return HppDeviceList.getHppDeviceByName(name);
    }

    private ArrayList<HppDevice> getHppDeviceList() {
        return HppDeviceInterface.getHppInterface().GetProtocolDeviceList();
    }
}
