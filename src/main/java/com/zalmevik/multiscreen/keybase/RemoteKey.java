/*
 * Defines remote-control command names as protected String fields, covering navigation, digits,
 * colour keys, mouse actions, playback and the groups marked vgr and app. Almost every value
 * equals its field name, but the last four do not, so code must send a field's value rather than
 * build a string from the field name. The class has no inheritance link to KeyBoardBase, yet it
 * shares several strings with it: the digits, the mouse and zoom names, and two values at the end.
 */
package com.zalmevik.multiscreen.keybase;

/**
 * The fields are non-final instance fields, so each instance starts with these values and a
 * subclass may change them per object.
 */
public class RemoteKey { 
    protected String KEY_HOME = "KEY_HOME";
    protected String KEY_MUTE = "KEY_MUTE";
    protected String KEY_CHANNELUP = "KEY_CHANNELUP";
    protected String KEY_CHANNELDOWN = "KEY_CHANNELDOWN";
    protected String KEY_VOLUMEDOWN = "KEY_VOLUMEDOWN";
    protected String KEY_VOLUMEUP = "KEY_VOLUMEUP";
    protected String KEY_RETURNS = "KEY_RETURNS";
    protected String KEY_MENU = "KEY_MENU";
    protected String KEY_DOWN = "KEY_DOWN";
    protected String KEY_LEFT = "KEY_LEFT";
    protected String KEY_RIGHT = "KEY_RIGHT";
    protected String KEY_UP = "KEY_UP";
    protected String KEY_OK = "KEY_OK";
    protected String KEY_3DS = "KEY_3DS";
    protected String KEY_TVS = "KEY_TVS";
    protected String KEY_SOURCES = "KEY_SOURCES";
    /**
     * Digit values match KeyBoardBase's KEY_0 to KEY_9, so a digit sent from either class arrives
     * as the same string.
     */
    protected String KEY_0 = "KEY_0";
    protected String KEY_1 = "KEY_1";
    protected String KEY_2 = "KEY_2";
    protected String KEY_3 = "KEY_3";
    protected String KEY_4 = "KEY_4";
    protected String KEY_5 = "KEY_5";
    protected String KEY_6 = "KEY_6";
    protected String KEY_7 = "KEY_7";
    protected String KEY_8 = "KEY_8";
    protected String KEY_9 = "KEY_9";
    protected String KEY_INFO = "KEY_INFO";
    protected String KEY_ALTERNATES = "KEY_ALTERNATES";
    
    protected String KEY_RED="KEY_RED";
    protected String KEY_GREEN="KEY_GREEN";
    protected String KEY_YELLOW="KEY_YELLOW";
    protected String KEY_BLUE="KEY_BLUE";
    
    protected String KEY_RIGHTMOUSEKEYS = "KEY_RIGHTMOUSEKEYS";
    protected String KEY_LEFTMOUSEKEYS = "KEY_LEFTMOUSEKEYS";    
    protected String KEY_RESTS = "KEY_RESTS";    
    
    protected String KEY_POWER = "KEY_POWER";
    protected String KEY_STOP = "KEY_STOP";
    protected String KEY_EXIT = "KEY_EXIT";
    protected String KEY_PLAY = "KEY_PLAY";
    protected String KEY_SEARCH = "KEY_SEARCH";
    protected String KEY_MIDDLEMOUSEKEYS = "KEY_MIDDLEMOUSEKEYS";

    //vgr
    protected String KEY_VGR_LEFT = "KEY_VGR_LEFT";
    /**
     * Every name in this group keeps its value equal to its field name; for example,
     * KEY_VGR_CMD_STOP holds KEY_VGR_CMD_STOP. KEY_EPG, KEY_SUBTITLE and KEY_ZOOM sit among them
     * under the same rule.
     */
    protected String KEY_VGR_RIGHT = "KEY_VGR_RIGHT";
    protected String KEY_VGR_WAVE = "KEY_VGR_WAVE";
    protected String KEY_VGR_WAVE_LEFT = "KEY_VGR_WAVE_LEFT";
    protected String KEY_VGR_WAVE_RIGHT = "KEY_VGR_WAVE_RIGHT";
    protected String KEY_EPG = "KEY_EPG";
    protected String KEY_VGR_ACTIVE = "KEY_VGR_ACTIVE";
    protected String KEY_SUBTITLE = "KEY_SUBTITLE";
    protected String KEY_VGR_DEACTIVE = "KEY_VGR_DEACTIVE";
    protected String KEY_ZOOM = "KEY_ZOOM";
    protected String KEY_VGR_CMD_START = "KEY_VGR_CMD_START";
    protected String KEY_VGR_CMD_STOP = "KEY_VGR_CMD_STOP";
    protected String KEY_VGR_CMD_EXIT = "KEY_VGR_CMD_EXIT";
    
    //app
    protected String KEY_PLAYERVIDEO ="KEY_PLAYERVIDEO";
    protected String KEY_PLAYERAUDIO ="KEY_PLAYERAUDIO";
    protected String KEY_SAVEPOWERS ="KEY_SAVEPOWERS";
    protected String KEY_VIDEO ="KEY_VIDEO";
    protected String KEY_FAVORITESS ="KEY_FAVORITESS";
    protected String KEY_RADIOS ="KEY_RADIOS";
    protected String KEY_SLEEPS ="KEY_SLEEPS";
    protected String KEY_PLAYERQIYI ="KEY_PLAYERQIYI";
    protected String KEY_AUDIOCHANNELS ="KEY_AUDIOCHANNELS";
    protected String KEY_AUDIOTRACKS ="KEY_AUDIOTRACKS";
    protected String KEY_AUDIO ="KEY_AUDIO";
    protected String  KEY_PLAYERPHOTO="KEY_PLAYERPHOTO";
    protected String  KEY_PLAYERLETV="KEY_PLAYERLETV";
    

    protected String KEY_NEXT = "KEY_NEXT"; //下一曲
    protected String KEY_BACKS = "KEY_BACKS";
    protected String KEY_FORWARDS = "KEY_FORWARDS";
    protected String KEY_PREVIOUS = "KEY_PREVIOUS"; //上一曲
    protected String KEY_PROGRAMS = "KEY_PROGRAMS";
    protected String KEY_DOWNMOUSESLIDERS = "KEY_DOWNMOUSESLIDERS";
    protected String KEY_UPMOUSESLIDERS = "KEY_UPMOUSESLIDERS";
    protected String KEY_TVMUTE = "KEY_TVMUTE"; //静音
    protected String KEY_TVUNMUTE = "KEY_TVUNMUTE"; //取消静音
    
    /**
     * These four strings exactly repeat KeyBoardBase's mouse and zoom fields.
     */
    protected String KEY_MOUSEDOWN="KEY_MOUSEDOWN";
    protected String KEY_MOUSEUP="KEY_MOUSEUP";
    protected String KEY_ZOOMIN="KEY_ZOOMIN";
    protected String KEY_ZOOMOUT="KEY_ZOOMOUT";
    
    protected String KEY_SETTING="KEY_SETTING";
    protected String KEY_PAUSE="KEY_PAUSE";
    protected String KEY_RECORD="KEY_RECORD";
    
    /**
     * KEY_DOT and KEY_LINE break the name-equals-value rule: they hold KEY_CHANNELDOT and
     * KEY_CHANNELLINE, while the plain KEY_DOT string is held by KEY_ANDROIDDOT.
     */
    protected String KEY_DOT="KEY_CHANNELDOT";
    protected String KEY_LINE="KEY_CHANNELLINE";	
    protected String KEY_ANDROIDDOT="KEY_DOT";
    /**
     * KEY_ANDROIDLINE holds KEY_MINUSUP, the same string as KeyBoardBase.KEY_MINUSUP, so both
     * classes send identical text for it.
     */
    protected String KEY_ANDROIDLINE="KEY_MINUSUP";	
}
