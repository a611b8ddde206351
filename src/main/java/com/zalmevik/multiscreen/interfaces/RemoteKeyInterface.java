/*
 * Exposes remote-control key codes as strings through one shared instance of a final class that
 * extends RemoteKey and implements RemoteInterface. Callers obtain the object with getInstance,
 * which creates it on first use, then call one getter per button. Each getter returns a constant
 * inherited from RemoteKey without computing or storing anything, so the actual code values are
 * decided in RemoteKey. Some getters return the same constant as another getter, so distinct
 * method names do not always mean distinct codes.
 */
package com.zalmevik.multiscreen.interfaces;

import com.zalmevik.multiscreen.interfaces.base.RemoteInterface;
import com.zalmevik.multiscreen.keybase.RemoteKey;

/*
 * Inteface->unit remote.
 */
public final class RemoteKeyInterface extends RemoteKey implements
													RemoteInterface {

	/**
	 * Holds the one shared instance; it stays null until the first getInstance call and is not
	 * reset anywhere in this class.
	 */
	private static RemoteKeyInterface mRemoteKeyInterface = null;
	
	/**
	 * The constructor is private and the class is final, so getInstance is the only way to get an
	 * object of this type.
	 */
	private RemoteKeyInterface(){
	}

	/**
	 * Instance of the Remote control
	 * @return RemoteKeyInterface
	 */
	public static RemoteKeyInterface getInstance() {
		// Only the first call creates the object; every later call skips this branch and returns
		// the stored instance.
		if (mRemoteKeyInterface == null) {
			mRemoteKeyInterface = new RemoteKeyInterface();
		}
		return mRemoteKeyInterface;
	}
	
	/**
	 * get Home-KeyCode
	 */
	 public String getKeyHome() {
		 // Like the other getters in this class, this passes back an inherited constant unchanged,
		 // so changing a code means editing RemoteKey, not this method.
		 return KEY_HOME;
	 }
	 
	/**
	 * get Mute-KeyCode
	 */
	 public String getKeyMute() {
		 return KEY_MUTE;
	 }

	/**
	 * get ChannelUp-KeyCode
	 */
	 public String getKeyChannelUp() {
		 return KEY_CHANNELUP;
	 }

	/**
	 * get ChannelDown-KeyCode
	 */
	public String getKeyChannelDown() {
		return KEY_CHANNELDOWN;
	}

	/**
	 * get 0-KeyCode
	 */
	public String getKey0() {
		return KEY_0;
	}

	/**
	 * get 1-KeyCode
	 */
	public String getKey1() {
		return KEY_1;
	}

	/**
	 * get 2-KeyCode
	 */
	public String getKey2() {
		return KEY_2;
	}

	/**
	 * get 3-KeyCode
	 */
	public String getKey3() {
		return KEY_3;
	}

	/**
	 * get 4-KeyCode
	 */
	public String getKey4() {
		return KEY_4;
	}

	/**
	 * get 5-KeyCode
	 */
	public String getKey5() {
		return KEY_5;
	}

	/**
	 * get 6-KeyCode
	 */
	public String getKey6() {
		return KEY_6;
	}

	/**
	 * get 7-KeyCode
	 */
	public String getKey7() {
		return KEY_7;
	}

	/**
	 * get 8-KeyCode
	 */
	public String getKey8() {
		return KEY_8;
	}

	/**
	 * get 9-KeyCode
	 */
	public String getKey9() {
		return KEY_9;
	}

	/**
	 * get Rest-KeyCode
	 */
	public String getKeyRests() {
		return KEY_RESTS;
	}

	/**
	 * get LeftMouseKey-KeyCode
	 */
	public String getKeyLeftMouseKey() {
		// The mouse-button getters read constants whose names end in KEYS, not KEY, so search for
		// that spelling when tracing them into RemoteKey.
		return KEY_LEFTMOUSEKEYS;
	}

	/**
	 * get RightMouseKey-KeyCode
	 */
	public String getKeyRightMouseKey() {
		return KEY_RIGHTMOUSEKEYS;
	}

	/**
	 * get Red-KeyCode
	 */
	public String getKeyRed() {
		return KEY_RED;
	}

	/**
	 * get Blue-KeyCode
	 */
	public String getKeyBlue() {
		return KEY_BLUE;
	}

	/**
	 * get Yellow-KeyCode
	 */
	public String getKeyYellow() {
		return KEY_YELLOW;
	}

	/**
	 * get Green-KeyCode
	 */
	public String getKeyGreen() {
		return KEY_GREEN;
	}

	/**
	 * get VolumeDown-KeyCode
	 */
	public String getKeyVolumeDown() {
		return KEY_VOLUMEDOWN;
	}

	/**
	 * get VolumeUp-KeyCode
	 */
	public String getKeyVolumeUp() {
		return KEY_VOLUMEUP;
	}

	/**
	 * get Returns-KeyCode
	 */
	public String getKeyReturns() {
		return KEY_RETURNS;
	}

	/**
	 * get Menu-KeyCode
	 */
	public String getKeyMenu() {
		return KEY_MENU;
	}

	/**
	 * get Down-KeyCode
	 */
	public String getKeyDown() {
		return KEY_DOWN;
	}

	/**
	 * get Left-KeyCode
	 */
	public String getKeyLeft() {
		return KEY_LEFT;
	}

	/**
	 * get Right-KeyCode
	 */
	public String getKeyRight() {
		return KEY_RIGHT;
	}

	/**
	 * get Up-KeyCode
	 */
	public String getKeyUp() {
		return KEY_UP;
	}

	/**
	 * get Ok-KeyCode
	 */
	public String getKeyOk() {
		return KEY_OK;
	}

	/**
	 * get 3dS-KeyCode
	 */
	public String getKey3ds() {
		return KEY_3DS;
	}

	/**
	 * get TvS-KeyCode
	 */
	public String getKeyTvs() {
		return KEY_TVS;
	}

	/**
	 * get Sources-KeyCode
	 */
	public String getKeySources() {
		return KEY_SOURCES;
	}

	/**
	 * get Info-KeyCode
	 */
	public String getKeyInfo() {
		return KEY_INFO;
	}

	/**
	 * get Alternates-KeyCode
	 */
	public String getKeyAlternates() {
		return KEY_ALTERNATES;
	}

	/**
	 * get Power-KeyCode
	 */
	public String getKeyPower() {
		return KEY_POWER;
	}

	/**
	 * get Stop-KeyCode
	 */
	public String getKeyStop() {
		return KEY_STOP;
	}

	/**
	 * get Exit-KeyCode
	 */
	public String getKeyExit() {
		return KEY_EXIT;
	}

	/**
	 * get Play-KeyCode
	 */
	public String getKeyPlay() {
		return KEY_PLAY;
	}

	/**
	 * get Search-KeyCode
	 */
	public String getKeySearch() {
		return KEY_SEARCH;
	}

	/**
	 * get MiddleMouseKey-KeyCode
	 */
	public String getKeyMiddleMouseKey() {
		return KEY_MIDDLEMOUSEKEYS;
	}

	/**
	 * get VgrLeft-KeyCode
	 */
	public String getKeyVgrLeft() {
		return KEY_VGR_LEFT;
	}

	/**
	 * get VgrRight-KeyCode
	 */
	public String getKeyVgrRight() {
		return KEY_VGR_RIGHT;
	}

	/**
	 * get VgrWave-KeyCode
	 */
	public String getKeyVgrWave() {
		return KEY_VGR_WAVE;
	}

	/**
	 * get VgrWaveLeft-KeyCode
	 */
	public String getKeyVgrWaveLeft() {
		return KEY_VGR_WAVE_LEFT;
	}

	/**
	 * get VgrWaveRight-KeyCode
	 */
	public String getKeyVgrWaveRight() {
		return KEY_VGR_WAVE_RIGHT;
	}

	/**
	 * get Epg-KeyCode
	 */
	public String getKeyEpg() {
		return KEY_EPG;
	}

	/**
	 * get VgrActive-KeyCode
	 */
	public String getKeyVgrActive() {
		return KEY_VGR_ACTIVE;
	}

	/**
	 * get SubTitle-KeyCode
	 */
	public String getKeySubTitle() {
		return KEY_SUBTITLE;
	}

	/**
	 * get VgrDeActive-KeyCode
	 */
	public String getKeyVgrDeActive() {
		return KEY_VGR_DEACTIVE;
	}

	/**
	 * get Zoom-KeyCode
	 */
	public String getKeyZoom() {
		return KEY_ZOOM;
	}

	/**
	 * get VgrCmdStart-KeyCode
	 */
	public String getKeyVgrCmdStart() {
		return KEY_VGR_CMD_START;
	}

	/**
	 * get VgrCmdStop-KeyCode
	 */
	public String getKeyVgrCmdStop() {
		return KEY_VGR_CMD_STOP;
	}

	/**
	 * get VgrCmdExit-KeyCode
	 */
	public String getKeyVgrCmdExit() {
		return KEY_VGR_CMD_EXIT;
	}

	/**
	 * get PlayerVideo-KeyCode
	 */
	public String getKeyPlayerVideo() {
		return KEY_PLAYERVIDEO;
	}

	/**
	 * get PlayerAudio-KeyCode
	 */
	public String getKeyPlayerAudio() {
		return KEY_PLAYERAUDIO;
	}

	/**
	 * get SavePowers-KeyCode
	 */
	public String getKeySavePowers() {
		return KEY_SAVEPOWERS;
	}

	/**
	 * get Video-KeyCode
	 */
	public String getKeyVideo() {
		return KEY_VIDEO;
	}

	/**
	 * get Favoritess-KeyCode
	 */
	public String getKeyFavoritess() {
		return KEY_FAVORITESS;
	}
	
	/**
	 * get radios-KeyCode
	 */
	public String getRadios() {
		// Unlike its neighbours, this getter has no Key in its name, so a search for getKey
		// methods will not find it.
		return KEY_RADIOS;
	}

	/**
	 * get Sleeps-KeyCode
	 */
	public String getKeySleeps() {
		return KEY_SLEEPS;
	}

	/**
	 * get PlayerQiyi-KeyCode
	 */
	public String getKeyPlayerQiyi() {
		return KEY_PLAYERQIYI;
	}

	/**
	 * get AudioChannels-KeyCode
	 */
	public String getKeyAudioChannels() {
		return KEY_AUDIOCHANNELS;
	}

	/**
	 * get AudioTracks-KeyCode
	 */
	public String getKeyAudioTracks() {
		return KEY_AUDIOTRACKS;
	}

	/**
	 * get Audio-KeyCode
	 */
	public String getKeyAudio() {
		return KEY_AUDIO;
	}
	
	@Override
	public String getKeyPlayerPhoto() {
		return KEY_PLAYERPHOTO;
	}

	@Override
	public String getKeyPlayerLetv() {
		return KEY_PLAYERLETV;
	}

	@Override
	public String getKeyNext() {
		return KEY_NEXT;
	}

	@Override
	public String getKeyBacks() {
		return KEY_BACKS;
	}

	@Override
	public String getKeyForwards() {
		return KEY_FORWARDS;
	}

	@Override
	public String getKeyPrevious() {
		return KEY_PREVIOUS;
	}
	
	@Override
	public String getKeyPrograms() {
		return KEY_PROGRAMS;
	}

	@Override
	public String getKeyDownMouseSliders() {
		return KEY_DOWNMOUSESLIDERS;
	}

	@Override
	public String getKeyUpMouseSliders() {
		return KEY_UPMOUSESLIDERS;
	}

	/**
	 * Returns KEY_TVS, the same string getKeyTvs returns, so a receiver cannot tell these two
	 * requests apart by value.
	 */
	@Override
	public String getKeyTvVidaa() {
		return KEY_TVS;
	}

	/**
	 * Returns KEY_3DS, the same string getKey3ds returns.
	 */
	@Override
	public String getKeyVodVidaa() {
		return KEY_3DS;
	}

	/**
	 * Returns the digit constant KEY_2, the same value getKey2 gives, so a press sent through this
	 * getter is indistinguishable by value from digit 2.
	 */
	@Override
	public String getKeyMediaVidaa() {
		return KEY_2;
	}

	/**
	 * Same sharing as above: returns KEY_3, the value getKey3 also returns.
	 */
	@Override
	public String getKeyAppVidaa() {
		return KEY_3;
	}

	@Override
	public String getKeyTvMute() {
		return KEY_TVMUTE;
	}

	@Override
	public String getKeyTvUnMute() {
		return KEY_TVUNMUTE;
	}

	@Override
	public String getKeyMouseUp() {
		return KEY_MOUSEUP;
	}

	@Override
	public String getKeyMouseDown() {
		return KEY_MOUSEDOWN;
	}

	@Override
	public String getKeyZoomIn() {
		return KEY_ZOOMIN;
	}

	@Override
	public String getKeyZoomOut() {
		return KEY_ZOOMOUT;
	}

	/**
	 * Uses the plain KEY_DOT constant, while getKeyAndroidChannelDot below uses KEY_ANDROIDDOT;
	 * the two send different codes only if RemoteKey gives those constants different values.
	 */
	@Override
	public String getKeyChannelDot() {
		return KEY_DOT;
	}
	
	/**
	 * Pairs with getKeyAndroidChannelLine the same way getKeyChannelDot pairs with its Android
	 * form: KEY_LINE here, KEY_ANDROIDLINE there.
	 */
	@Override
	public String getKeyChannelLine() {
		return KEY_LINE;
	}
	
	@Override
	public String getKeySetting() {
		return KEY_SETTING;
	}
	
	public String getKeyPause() {
		return KEY_PAUSE;
	}
	
	@Override
	public String getKeyAndroidChannelDot() {
		return KEY_ANDROIDDOT;
	}

	@Override
	public String getKeyAndroidChannelLine() {
		return KEY_ANDROIDLINE;
	}
	
	public String getKeyRecord() {
		return KEY_RECORD;
	}
}
