/*
 * The input session calls return whether the request went out; getTvState returns nothing, and its
 * answer goes to the TvStateCallBack, which getTvStateCallBack hands back.
 */
package com.zalmevik.multiscreen.interfaces.base;

/**
 * The TV's input session and state. CallBack gets the TV's current text, TvStateCallBack the
 * TV's state.
 */
public interface InputInterface {

	interface CallBack {
		void inputContentCallBack(String content);
	}

	interface TvStateCallBack {
		void onTvStateBack(String state);
	}

	boolean startInput();
	boolean getTvContent();
	boolean closeInput();
	boolean commitInput();
	boolean startBeat();
	boolean sendContent(String content);
	void getTvState();
	void setInputCallBack(CallBack listener);
	void setTvStateBack(TvStateCallBack listener);
	TvStateCallBack getTvStateCallBack();
}
