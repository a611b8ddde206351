/*
 * Sends key codes, pointer moves and scroll values, each reporting a boolean result.
 */
package com.zalmevik.multiscreen.interfaces.base;

public interface KeyInterface {
	public boolean sendCmd(String keyCode,int keymode);

	public boolean sendMoveCmd(int x, int y);
	public boolean sendMouseScrollparameter( int mousescrollparameter);
}
