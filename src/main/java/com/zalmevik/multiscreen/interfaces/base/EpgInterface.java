/*
 * Each query has its own CallBack method, for the version, count, list and current channel;
 * sendEpgChannel has none of its own.
 */
package com.zalmevik.multiscreen.interfaces.base;

import java.util.ArrayList;

/**
 * Channel guide requests. Each returns whether the request went out; the TV's answer arrives
 * through CallBack.
 */
public interface EpgInterface {

	interface CallBack {
		void epgVersionCallBack(String version);
		void epgCountCallBack(int count);
		void epgListCallBack(ArrayList<String> epgs);
		void epgCurrentChannelCallBack(String channel);
	}

	boolean getEpgVersion();
	boolean getEpgCount();
	boolean getEpgList();
	boolean getCurrentChannel();
	boolean sendEpgChannel(String channel);
	/**
	 * A single listener receives all four answers.
	 */
	void setEpgCallBack(CallBack listener);
}
