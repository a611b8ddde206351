/*
 * Start and close each report with a boolean; of the three CallBack methods, only voiceStarted
 * carries a result code.
 */
package com.zalmevik.multiscreen.interfaces.base;

/**
 * Voice control on the TV. The TV's answers arrive through CallBack.
 */
public interface VoiceInterface {

	interface CallBack {
		void voiceStarted(int result);
		void voiceClosed();
		void voiceRecognitionStarted();
	}

	boolean startVoice();
	boolean closeVoice();
	void setVoiceCallBack(CallBack listener);
}
