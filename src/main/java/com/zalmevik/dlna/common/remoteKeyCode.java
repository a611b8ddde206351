/*
 * Holds six string key names, each one its field name with KEYCODE_ shortened to KEY_; the zoom
 * and mouse pairs come first, then the two that open and close text input.
 */
package com.zalmevik.dlna.common;

/**
 * Key codes the pages send besides RemoteKeyInterface's. The mouse and zoom keys carry the same
 * names as RemoteKey gives them.
 */
public class remoteKeyCode {
	public static final String KEYCODE_ZOOMIN = "KEY_ZOOMIN";
	public static final String KEYCODE_ZOOMOUT = "KEY_ZOOMOUT";
	public static final String KEYCODE_MOUSEDOWN = "KEY_MOUSEDOWN";
	public static final String KEYCODE_MOUSEUP = "KEY_MOUSEUP";
	public static final String KEYCODE_ACTIVEINPUT = "KEY_ACTIVEINPUT";
	public static final String KEYCODE_CLOSEINPUT = "KEY_CLOSEINPUT";
}
