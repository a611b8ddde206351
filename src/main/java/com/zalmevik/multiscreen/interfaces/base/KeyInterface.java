package com.zalmevik.multiscreen.interfaces.base;

/**
 * Each command returns a success flag to the caller.
 */
public interface KeyInterface {
	public boolean sendCmd(String key_Code_long,int keymode);

	public boolean sendMoveCmd(int dleyalpha, int dlexalpha);
	public boolean sendMouseScrollparameter( int mousescrollparameter);
}
