/*
 * Each value equals its constant's name, and the constants are grouped by feature: TV queries, the
 * text input session, the channel list and voice control.
 */
package com.zalmevik.multiscreen.Utils;

/**
 * Names of the requests sent to the TV. A reply carries the same name before its '$', which is how
 * HppDeviceInterface matches it.
 */
public class GeneralUtil {
	/**
	 * A reply's name is read up to its '$', so a request name must not contain that character.
	 */
	public static final String GET_TV_STATE = "GET_TV_STATE";
	public static final String GET_TV_ABILITY = "GET_TV_ABILITY";
	public static final String GET_TV_CONTENT = "GET_TV_CONTENT";

	/**
	 * Requests of the input session, from opening it to closing it.
	 */
	public static final String START_INPUT_METHOD = "START_INPUT_METHOD";
	public static final String CLOSE_INPUT_METHOD = "CLOSE_INPUT_METHOD";
	public static final String COMMIT_INPUT_METHOD = "COMMIT_INPUT_METHOD";
	public static final String TICK_INPUT_METHOD = "TICK_INPUT_METHOD";
	public static final String SEND_EDIT_CONTENT = "SEND_EDIT_CONTENT";

	public static final String GET_CHANNEL_TOTAL = "GET_CHANNEL_TOTAL";
	public static final String GET_CHANNEL_VERSION = "GET_CHANNEL_VERSION";
	public static final String GET_CHANNEL_LIST = "GET_CHANNEL_LIST";
	public static final String GET_CURRENT_CHANNEL = "GET_CURRENT_CHANNEL";
	public static final String PLAY_CHANNEL = "PLAY_CHANNEL";

	public static final String START_VOICE_CONTROL = "START_VOICE_CONTROL";
	public static final String CLOSE_VOICE_CONTROL = "CLOSE_VOICE_CONTROL";
	public static final String START_VOICE_RECOGNIZE = "START_VOICE_RECOGNIZE";
}
