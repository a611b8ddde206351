/*
 * Keeps one process-wide record of a renderer's id, status, volume and mute value in static
 * fields. Every accessor is static synchronized on the class, so reads and writes from different
 * threads see each other's values. currentMute starts at -1 and currentVol at 0 until they are
 * set.
 */
package com.zalmevik.dlna.model.implementation;

public class DMRStatus {
    private static String DMRID ;
    private static String status;
    private static int currentVol;
    private static int currentMute = -1;

    public static synchronized void setDMRID(String mDMRID){
        DMRID = mDMRID;
    }
    public static synchronized void setStatus(String mStatus){
        status = mStatus;
    }
    public static synchronized String getStatus(){
        return status;
    }
    public static synchronized void setCurrentVol(int vol){
        currentVol = vol;
    }
    public static synchronized int getVol(){
        return currentVol;
    }
    public static synchronized void setCurrentMute(int mute){
        currentMute = mute;
    }
    public static synchronized int getCurrentMute(){
        return currentMute;
    }
    public static synchronized String getDMRID(){
        return DMRID;
    }
}
