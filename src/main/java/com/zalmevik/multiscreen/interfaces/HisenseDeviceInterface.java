package com.zalmevik.multiscreen.interfaces;

import com.zalmevik.multiscreen.Utils.MsConfig;
import com.zalmevik.multiscreen.device.HisenseDevice;
import com.zalmevik.multiscreen.interfaces.base.EpgInterface;
import com.zalmevik.multiscreen.interfaces.base.InputInterface;
import com.zalmevik.multiscreen.interfaces.base.KeyInterface;
import com.zalmevik.multiscreen.interfaces.base.VoiceInterface;
import com.zalmevik.multiscreen.interfaces.protocol.HppDeviceInterface;
import com.zalmevik.multiscreen.managers.SendKeyManager;

/**
 * Single entry point for EPG, voice, input and key commands. Every command goes to the shared
 * SendKeyManager. The callbacks are only stored here, for other code to read through the getters.
 */
public class HisenseDeviceInterface implements EpgInterface, VoiceInterface, InputInterface, KeyInterface {
    private static final String TAG = HisenseDeviceInterface.class.getSimpleName();
    /**
     * Smallest movement that gets sent. A move or scroll whose magnitude is 3 or less on every
     * axis is dropped.
     */
    private static final int mMouseMoveGap = 3;
    private EpgInterface.CallBack epgCallBack;
    private VoiceInterface.CallBack voiceCallBack;
    private InputInterface.CallBack inputCallBack;
    private InputInterface.TvStateCallBack tvStateCallBack;

    private static HisenseDeviceInterface hisenseDeviceInterface;
    private SendKeyManager sendKeyManager;

    /**
     * Creates the shared instance lazily under the class lock. The constructor is public, so an
     * instance built with new is separate from this one, though it still uses the same
     * SendKeyManager.
     */
    public static HisenseDeviceInterface getInstance() {
        synchronized (HisenseDeviceInterface.class) {
            if (hisenseDeviceInterface == null) {
                hisenseDeviceInterface = new HisenseDeviceInterface();
            }

            return hisenseDeviceInterface;
        }
    }

    public HisenseDeviceInterface() {
        sendKeyManager = SendKeyManager.getInstance();
    }

    /**
     * get epg version
     *
     * @return Return true, get epg version success, false, get epg version failure
     */
    @Override
    public boolean getEpgVersion() {
        return sendKeyManager.getEpgVersion();
    }

    /**
     * get epg count
     *
     * @return Return true, get epg count success, false, get epg count failure
     */
    @Override
    public boolean getEpgCount() {
        return sendKeyManager.getEpgCount();
    }

    /**
     * get epg list
     *
     * @return Return true, get epg list success, false, get epg list failure
     */
    @Override
    public boolean getEpgList() {
        return sendKeyManager.getEpgList();
    }

    /**
     * get current channel
     *
     * @return Return true, get current channel success, false, get current channel failure
     */
    @Override
    public boolean getCurrentChannel() {
        return sendKeyManager.getCurrentChannel();
    }

    /**
     * change epgChannel
     *
     * @return Return true, change epgChannel success, false, change epgChannel failure
     */
    @Override
    public boolean sendEpgChannel(String channel) {
        return sendKeyManager.sendEpgChannel(channel);
    }

    /**
     * set call back
     */
    @Override
    public void setEpgCallBack(EpgInterface.CallBack listener) {
        this.epgCallBack = listener;
    }

    /**
     * get call back
     *
     * @return This Epg call back
     */
    public EpgInterface.CallBack getEpgCallBack() {
        return epgCallBack;
    }

    /**
     * start Voice
     *
     * @return Return true, start voice success, false, start voice failure
     */
    @Override
    public boolean startVoice() {
        return sendKeyManager.startVoice();
    }

    /**
     * close voice
     *
     * @return Return true, close voice success, false, close voice failure
     */
    @Override
    public boolean closeVoice() {
        return sendKeyManager.closeVoice();
    }

    /**
     * set call back
     */
    @Override
    public void setVoiceCallBack(VoiceInterface.CallBack listener) {
        this.voiceCallBack = listener;
    }

    /**
     * get call back
     *
     * @return This voice call back
     */
    public VoiceInterface.CallBack getVoiceCallBack() {
        return voiceCallBack;
    }

    /**
     * start Input
     *
     * @return Return true, start input success, false, start input failure
     */
    @Override
    public boolean startInput() {
        return sendKeyManager.startInput();
    }

    /**
     * get tv content
     *
     * @return Return true, get tv content success, false, get tv content failure
     */
    @Override
    public boolean getTvContent(){
        return sendKeyManager.getTVContent();
    }
    /**
     * close Input
     *
     * @return Return true, close input success, false, close input failure
     */
    @Override
    public boolean closeInput() {
        return sendKeyManager.closeInput();
    }

    /**
     * commit Input
     *
     * @return Return true, commit input success, false, commit input failure
     */
    @Override
    public boolean commitInput() {
        return sendKeyManager.commitInput();
    }

    /**
     * start Beat
     *
     * @return Return true, start beat success, false, start beat failure
     */
    @Override
    public boolean startBeat() {
        return sendKeyManager.startBeat();
    }


    /**
     * send content while keyboard input
     *
     * @param content The content of input
     * @return Return true, send content success, false, send content failure
     */
    @Override
    public boolean sendContent(String content) {
        return sendKeyManager.sendContent(content);
    }

    /**
     * get tv state mode
     *
     */
    @Override
    public void getTvState() {
        // tvStateCallBack must be set before this call. With no current device it is called at
        // once with null.
        HisenseDevice device = HisenseDeviceManager.getInstance().getCurrentDevice();
        if (device == null) {
            tvStateCallBack.onTvStateBack(null);
            return;
        }
        // Only protocol PROTOCOL_HPP asks the device for its state. Other types get no call here.
        if (device.getProtocolType() == MsConfig.ProtocolType.PROTOCOL_HPP) {
            HppDeviceInterface.getHppInterface().getDeviceState(device);

        }
    }

    /**
     * set input call back
     *
     */
    @Override
    public void setInputCallBack(InputInterface.CallBack listener) {
        this.inputCallBack = listener;
    }

    /**
     * get input call back
     *
     * @return This input call back
     */
    public InputInterface.CallBack getInputCallBack() {
        return inputCallBack;
    }

    /**
     * send move cmd from mouse
     *
     * @param x,y relative movement
     * @return Return true, send success, false, movement too small or send failure
     */
    @Override
    public boolean sendMoveCmd(int x, int y) {
        // 判断坐标是否有差距
        x = x & 0xFFFF;
        // Keeps only the low 16 bits. Example: -5 becomes 0xFFFB and 70000 becomes 0x1170.
        y = y & 0xFFFF;
        // Each axis is four lowercase hex digits. Example: (-5, 2) gives "REL_fffb_0002".
        String value = "REL_" + String.format("%04x", x) + "_" + String.format("%04x", y);
        // The short cast brings the sign back (0xFFFB is -5, magnitude 5). The command is sent if
        // either axis passes the gap, so (2, 3) returns false and (4, 0) is sent.
        if (Math.abs((short) x) > mMouseMoveGap || Math.abs((short) y) > mMouseMoveGap) {
            return sendKeyManager.sendCmd(value, 0);
        }
        return false;
    }


    /**
     * Sends a ready-made value as is, with no formatting and no gap check.
     */
    public boolean sendMoveCmd(String value) {
       return sendKeyManager.sendCmd(value, 0);
    }

    @Override
    public boolean sendCmd(String value,int keymode){
        return sendKeyManager.sendCmd(value,keymode);
    }
    /**
     * set tv device state call back
     *
     * @param listener
     */
    @Override
    public void setTvStateBack(TvStateCallBack listener) {
        this.tvStateCallBack = listener;
    }

    /**
     * get tv device State back
     *
     * @return TvState
     */
    @Override
    public TvStateCallBack getTvStateCallBack() {
        return tvStateCallBack;
    }


    @Override
    public boolean sendMouseScrollparameter(int originalValue) {
        // 截取低16位
        originalValue = originalValue & 0xFFFF;
        // Same encoding with one field. Example: -4 gives "REL_fffc" and is sent. A value of ±3 is
        // dropped.
        String value = "REL_" + String.format("%04x", originalValue);
        if (Math.abs((short) originalValue) > mMouseMoveGap) {
            return sendKeyManager.sendCmd(value, 0);
        }
        return false;
    }
}
