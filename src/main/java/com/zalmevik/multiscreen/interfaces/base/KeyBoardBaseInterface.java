/*
 * Declares the key codes a keyboard implementation must supply, each returned as a String by its
 * own getter. Most keys have two getters, the plain one and a matching UP one, so an implementer
 * supplies two codes for each such key. Mouse down and up, Enter, Space, the two zoom keys and
 * BackSpace are the only single getters.
 */
package com.zalmevik.multiscreen.interfaces.base;

public interface KeyBoardBaseInterface {
	/**
	 * Mouse press and release are two getters of their own, not one key with an UP form.
	 */
	public String getKeyMouseDown();
	
	public String getKeyMouseUp();
	
	public String getKeyBackSlash();
	public String getKeyBackSlashUP();
	
	/**
	 * Enter and Space each supply a single code with no UP counterpart.
	 */
	public String getKeyEnter();
	
	public String getKeySpace();
	
	/**
	 * Digits run 1 through 9 and then 0, in keyboard row order, each with its UP code.
	 */
	public String getKey1();
	public String getKey1UP();
	
	public String getKey2();
	public String getKey2UP();
	
	public String getKey3();
	public String getKey3UP();
	
	public String getKey4();
	public String getKey4UP();
	
	public String getKey5();
	public String getKey5UP();
	
	public String getKey6();
	public String getKey6UP();
	
	public String getKey7();
	public String getKey7UP();
	
	public String getKey8();
	public String getKey8UP();
	
	public String getKey9();
	public String getKey9UP();
	
	public String getKey0();
	public String getKey0UP();
	
	public String getKeyGrave();
	public String getKeyGraveUP();
	
	public String getKeyMinus();
	public String getKeyMinusUP();
	
	public String getKeyEqual();
	public String getKeyEqualUP();
	
	/**
	 * Letter keys follow the three keyboard rows, and each row ends with its punctuation keys.
	 */
	public String getKeyQ();
	public String getKeyQUP();
	
	public String getKeyW();
	public String getKeyWUP();
	
	public String getKeyE();
	public String getKeyEUP();
	
	public String getKeyR();
	public String getKeyRUP();
	
	public String getKeyT();
	public String getKeyTUP();
	
	public String getKeyY();
	public String getKeyYUP();
	
	public String getKeyU();
	public String getKeyUUP();
	
	public String getKeyI();
	public String getKeyIUP();
	
	public String getKeyO();
	public String getKeyOUP();
	
	public String getKeyP();
	public String getKeyPUP();
	
	public String getKeyLeftBrace();
	public String getKeyLeftBraceUP();
	
	public String getKeyRightBrace();
	public String getKeyRightBraceUP();
	
	public String getKeyA();
	public String getKeyAUP();
	
	public String getKeyS();
	public String getKeySUP();
	
	public String getKeyD();
	public String getKeyDUP();
	
	public String getKeyF();
	public String getKeyFUP();
	
	public String getKeyG();
	public String getKeyGUP();
	
	public String getKeyH();
	public String getKeyHUP();
	
	public String getKeyJ();
	public String getKeyJUP();
	
	public String getKeyK();
	public String getKeyKUP();
	
	public String getKeyL();
	public String getKeyLUP();
	
	public String getKeySemiColon();
	public String getKeySemiColonUP();
	
	public String getKeyApostrophe();
	public String getKeyApostropheUP();
	
	public String getKeyZ();
	public String getKeyZUP();
	
	public String getKeyX();
	public String getKeyXUP();
	
	public String getKeyC();
	public String getKeyCUP();
	
	public String getKeyV();
	public String getKeyVUP();
	
	public String getKeyB();
	public String getKeyBUP();
	
	public String getKeyN();
	public String getKeyNUP();
	
	public String getKeyM();
	public String getKeyMUP();

	
	public String getKeyComma();
	public String getKeyCommaUP();
	
	public String getKeyDot();
	public String getKeyDotUP();
	
	public String getKeySlash();
	public String getKeySlashUP();

	/**
	 * Zoom in and out are separate keys with one code each, not a press and release pair.
	 */
	public String getKeyZoomIn();
	public String getKeyZoomOut();

	/**
	 * This key has no UP variant, unlike the BackSlash pair near the top.
	 */
	public String getKeyBackSpace();
	
	
}
