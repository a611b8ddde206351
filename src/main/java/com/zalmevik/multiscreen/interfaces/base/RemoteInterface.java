/*
 * Declares the key codes a remote-control implementation must supply, each returned as a String by
 * its own getter, with no UP counterparts. The getters cover mouse buttons and sliders, power and
 * mute, navigation, media transport, digits, colour keys, channel and volume, zoom, the Vgr group,
 * audio tracks and channels, and named media and player targets.
 */
package com.zalmevik.multiscreen.interfaces.base;

public interface RemoteInterface {
	/**
	 * Mouse press and release come first, then a code for each mouse button and for the up and
	 * down sliders.
	 */
	public String getKeyMouseDown();

	public String getKeyMouseUp();

	public String getKeyLeftMouseKey();

	public String getKeyRightMouseKey();

	public String getKeyMiddleMouseKey();

	public String getKeyUpMouseSliders();

	public String getKeyDownMouseSliders();

	public String getKeyPower();

	public String getKeyMute();

	/**
	 * TV mute and unmute are separate getters, apart from the general mute above.
	 */
	public String getKeyTvMute();

	public String getKeyTvUnMute();

	public String getKeyInfo();

	public String getKeySubTitle();

	public String getKeyUp();

	public String getKeyRight();

	public String getKeyLeft();

	public String getKeyDown();

	public String getKeyOk();

	public String getKeyReturns();

	public String getKeyBacks();

	public String getKeyExit();

	public String getKeyMenu();

	public String getKeyHome();

	public String getKeyPlay();

	public String getKeyPause();

	public String getKeyStop();

	public String getKeyPrevious();

	public String getKeyNext();
	
	public String getKey1();

	public String getKey2();

	public String getKey3();

	public String getKey4();

	public String getKey5();

	public String getKey6();

	public String getKey7();

	public String getKey8();

	public String getKey9();

	public String getKey0();
	
	public String getKeyAlternates();

	public String getKeyRests();

	public String getKey3ds();
	
	public String getKeyRed();

	public String getKeyGreen();

	public String getKeyYellow();

	public String getKeyBlue();
	
	public String getKeyAudio();
	
	public String getKeyVideo();
	
	public String getKeyPrograms();
	
	public String getKeyFavoritess();
	
	public String getKeyTvs();
	
	public String getKeyPlayerVideo();
	
	public String getKeyPlayerPhoto();
	
	public String getKeyPlayerAudio();

	public String getKeyZoom();

	public String getKeyZoomOut();

	public String getKeyZoomIn();

	public String getKeyEpg();
	
	public String getKeySearch();
	
	public String getKeySources();
	
	public String getKeySavePowers();
	
	public String getKeySleeps();
	
	public String getKeyForwards();
	
	public String getKeyChannelUp();

	public String getKeyChannelDown();

	public String getKeyChannelDot();

	public String getKeyChannelLine();
	
	public String getRadios();
	
	public String getKeyRecord();
	
	public String getKeyVolumeUp();

	public String getKeyVolumeDown();
	
	public String getKeySetting();
	

	/**
	 * The Vgr getters group activate and deactivate, command start, stop and exit, and wave and
	 * direction codes.
	 */
	public String getKeyVgrActive();
	
	public String getKeyVgrDeActive();
	
	public String getKeyVgrCmdStart();
	
	public String getKeyVgrCmdStop();
	
	public String getKeyVgrCmdExit();

	public String getKeyVgrWave();
	
	public String getKeyVgrLeft();
	
	public String getKeyVgrRight();
	
	public String getKeyVgrWaveLeft();
	
	public String getKeyVgrWaveRight();
	
	public String getKeyAudioTracks();
	public String getKeyAudioChannels();

	/**
	 * Android forms of the channel dot and line codes stand beside the plain ones above.
	 */
	public String getKeyAndroidChannelDot();

	public String getKeyAndroidChannelLine();
	
	/**
	 * The last getters each name a specific media, app or player target with its own code.
	 */
	public String getKeyMediaVidaa();
	
	public String getKeyVodVidaa();
	
	public String getKeyTvVidaa();
	
	public String getKeyAppVidaa();
	
	public String getKeyPlayerQiyi();
	
	public String getKeyPlayerLetv();
	
}
