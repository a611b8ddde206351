package com.zalmevik.multiscreen.interfaces;

import android.content.Context;

/**
 * Static settings that HisenseDeviceManager reads to pick its protocol path. They should be set
 * before the manager's init and discovery run.
 */
public class HisenseMultiScreenRegister {
    private static Context mContext = null;
    /**
     * Debug标记
     */
    private static boolean debug = false;
    /**
     * 设备是否支持HPP协议
     */
    private static boolean hppSupport = false;

    /**
     * 设备是否只支持一种协议
     */
    private static boolean protocolOnlyOne = false;



    /**
     * Shows every device unless turned off.
     */
    private static boolean deviceShowAll = true;

    /**
     * @return Returns the debug.
     */
    public static boolean isDebug() {
        return debug;
    }

    /**
     * @param debug The debug to set.
     */
    public static void setDebug(boolean debug) {
        HisenseMultiScreenRegister.debug = debug;
    }

    /**
     * @return Returns the mContext.
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * @param context The mContext to set.
     */
    public static void setContext(Context context) {
        mContext = context;
    }

    /**
     * @return Returns the hppSupport.
     */
    public static boolean isHppSupport() {
        return hppSupport;
    }

    /**
     * 用于设定通信协议的标志, 同时标记只支持一种协议.
     *
     * @param hppOnly 是否支持海信私有协议(HPP)
     */
    public static void setHppOnly(boolean hppOnly) {
        // Marks single-protocol mode even when hppOnly is false. Nothing here turns
        // protocolOnlyOne back off.
        HisenseMultiScreenRegister.hppSupport = hppOnly;
        HisenseMultiScreenRegister.protocolOnlyOne = true;
    }

    /**
     * @return Returns the protocolOnlyOne.
     */
    public static boolean isProtocolOnlyOne() {
        return protocolOnlyOne;
    }


    public static boolean isDeviceShowAll() {
        return deviceShowAll;
    }


    /**
     * 设置是否显示全部设备
     */
    public static void setDeviceShowAll(boolean showAll) {
        HisenseMultiScreenRegister.deviceShowAll = showAll;
    }


}
