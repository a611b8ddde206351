package com.zalmevik.multiscreen.interfaces;

import com.zalmevik.multiscreen.interfaces.base.KeyBoardBaseInterface;
import com.zalmevik.multiscreen.keybase.KeyBoardBase;

/**
 * Exposes the KeyBoardBase key constants through getters, one per constant, so callers can use the
 * KeyBoardBaseInterface type instead of reading the fields directly. The class has no fields apart
 * from the shared instance, so every getter returns the same value on every call.
 */
public class KeyBoardInterface extends KeyBoardBase implements
													KeyBoardBaseInterface{

	/**
	 * Holds the one shared instance. It stays null until getInstance is first called and is never
	 * reset afterwards.
	 */
	private static KeyBoardInterface mKeyBoardInterface = null;
	
	/**
	 * The constructor is private, so getInstance is the only way to get an object. The explicit
	 * super() only runs KeyBoardBase's no-argument constructor, which would also run without it.
	 */
	private KeyBoardInterface() {
		super();
	}

	/**
	 * Instance of the KeyBoard
	 * @return KeyBoardInterface
	 */
	public static KeyBoardInterface getInstance() {
		// The instance is created on the first call. Every later call skips this branch and
		// returns that same object, so callers comparing instances with == always see them as
		// equal.
		if (mKeyBoardInterface == null) {
			mKeyBoardInterface = new KeyBoardInterface();
		}
		return mKeyBoardInterface;
	}
	/**
	 * get A-KeyCode
	 */
	public String getKeyA() {
		// Each getter returns the inherited constant unchanged. Renaming or removing a constant in
		// KeyBoardBase breaks these getters when compiling, not at run time.
		return KEY_A;
	}
	
	/**
	 * get B-KeyCode
	 */
	public String getKeyB() {
		return KEY_B;
	}
	
	/**
	 * get C-KeyCode
	 */
	public String getKeyC() {
		return KEY_C;
	}
	
	/**
	 * get D-KeyCode
	 */
	public String getKeyD() {
		return KEY_D;
	}
	
	/**
	 * get E-KeyCode
	 */
	public String getKeyE() {
		return KEY_E;
	}
	
	/**
	 * get F-KeyCode
	 */
	public String getKeyF() {
		return KEY_F;
	}
	
	/**
	 * get G-KeyCode
	 */
	public String getKeyG() {
		return KEY_G;
	}
	
	/**
	 * get H-KeyCode
	 */
	public String getKeyH() {
		return KEY_H;
	}
	
	/**
	 * get I-KeyCode
	 */
	public String getKeyI() {
		return KEY_I;
	}
	
	/**
	 * get J-KeyCode
	 */
	public String getKeyJ() {
		return KEY_J;
	}
	
	/**
	 * get K-KeyCode
	 */
	public String getKeyK() {
		return KEY_K;
	}
	
	/**
	 * get L-KeyCode
	 */
	public String getKeyL() {
		return KEY_L;
	}
	
	/**
	 * get M-KeyCode
	 */
	public String getKeyM() {
		return KEY_M;
	}
	
	/**
	 * get N-KeyCode
	 */
	public String getKeyN() {
		return KEY_N;
	}
	
	/**
	 * get O-KeyCode
	 */
	public String getKeyO() {
		return KEY_O;
	}
	
	/**
	 * get P-KeyCode
	 */
	public String getKeyP() {
		return KEY_P;
	}
	
	/**
	 * get Q-KeyCode
	 */
	public String getKeyQ() {
		return KEY_Q;
	}
	
	/**
	 * get R-KeyCode
	 */
	public String getKeyR() {
		return KEY_R;
	}
	
	/**
	 * get S-KeyCode
	 */
	public String getKeyS() {
		return KEY_S;
	}
	
	/**
	 * get T-KeyCode
	 */
	public String getKeyT() {
		return KEY_T;
	}
	
	/**
	 * get U-KeyCode
	 */
	public String getKeyU() {
		return KEY_U;
	}
	
	/**
	 * get V-KeyCode
	 */
	public String getKeyV() {
		return KEY_V;
	}
	
	/**
	 * get W-KeyCode
	 */
	public String getKeyW() {
		return KEY_W;
	}
	
	/**
	 * get X-KeyCode
	 */
	public String getKeyX() {
		return KEY_X;
	}
	
	/**
	 * get Y-KeyCode
	 */
	public String getKeyY() {
		return KEY_Y;
	}
	
	/**
	 * get Z-KeyCode
	 */
	public String getKeyZ() {
		return KEY_Z;
	}
	
	/**
	 * get a-KeyCode
	 */
	public String getKeyAUP() {
		// The UP getters pair with the plain letter getters above and return separate constants.
		// Callers choose between the two forms by the method they call, because no argument
		// selects it.
		return KEY_AUP;
	}
	/**
	 * get b-KeyCode
	 */
	public String getKeyBUP() {
		return KEY_BUP;
	}
	/**
	 * get c-KeyCode
	 */
	public String getKeyCUP() {
		return KEY_CUP;
	}
	/**
	 * get d-KeyCode
	 */
	public String getKeyDUP() {
		return KEY_DUP;
	}
	/**
	 * get e-KeyCode
	 */
	public String getKeyEUP() {
		return KEY_EUP;
	}
	/**
	 * get f-KeyCode
	 */
	public String getKeyFUP() {
		return KEY_FUP;
	}
	/**
	 * get g-KeyCode
	 */
	public String getKeyGUP() {
		return KEY_GUP;
	}
	/**
	 * get h-KeyCode
	 */
	public String getKeyHUP() {
		return KEY_HUP;
	}
	/**
	 * get i-KeyCode
	 */
	public String getKeyIUP() {
		return KEY_IUP;
	}
	/**
	 * get j-KeyCode
	 */
	public String getKeyJUP() {
		return KEY_JUP;
	}
	/**
	 * get k-KeyCode
	 */
	public String getKeyKUP() {
		return KEY_KUP;
	}
	/**
	 * get l-KeyCode
	 */
	public String getKeyLUP() {
		return KEY_LUP;
	}
	/**
	 * get m-KeyCode
	 */
	public String getKeyMUP() {
		return KEY_MUP;
	}
	/**
	 * get n-KeyCode
	 */
	public String getKeyNUP() {
		return KEY_NUP;
	}
	/**
	 * get o-KeyCode
	 */
	public String getKeyOUP() {
		return KEY_OUP;
	}
	/**
	 * get p-KeyCode
	 */
	public String getKeyPUP() {
		return KEY_PUP;
	}
	/**
	 * get q-KeyCode
	 */
	public String getKeyQUP() {
		return KEY_QUP;
	}
	/**
	 * get r-KeyCode
	 */
	public String getKeyRUP() {
		return KEY_RUP;
	}
	/**
	 * get s-KeyCode
	 */
	public String getKeySUP() {
		return KEY_SUP;
	}
	/**
	 * get t-KeyCode
	 */
	public String getKeyTUP() {
		return KEY_TUP;
	}
	/**
	 * get u-KeyCode
	 */
	public String getKeyUUP() {
		return KEY_UUP;
	}
	/**
	 * get v-KeyCode
	 */
	public String getKeyVUP() {
		return KEY_VUP;
	}
	/**
	 * get w-KeyCode
	 */
	public String getKeyWUP() {
		return KEY_WUP;
	}
	/**
	 * get x-KeyCode
	 */
	public String getKeyXUP() {
		return KEY_XUP;
	}
	/**
	 * get y-KeyCode
	 */
	public String getKeyYUP() {
		return KEY_YUP;
	}
	/**
	 * get z-KeyCode
	 */
	public String getKeyZUP() {
		return KEY_ZUP;
	}
	/**
	 * get 0-KeyCode
	 */
	public String getKey0() {
		// The digit getters here read KeyBoardBase's KEY_0 to KEY_9. RemoteKeyInterface has
		// methods with the same names that read RemoteKey's fields instead, so the two classes
		// need not return equal values.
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
	 * get 0Up-KeyCode
	 */
	public String getKey0UP() {
		return KEY_0UP;
	}
	/**
	 * get 1Up-KeyCode
	 */
	public String getKey1UP() {
		return KEY_1UP;
	}
	/**
	 * get 2Up-KeyCode
	 */
	public String getKey2UP() {
		return KEY_2UP;
	}
	/**
	 * get 3Up-KeyCode
	 */
	public String getKey3UP() {
		return KEY_3UP;
	}
	/**
	 * get 4Up-KeyCode
	 */
	public String getKey4UP() {
		return KEY_4UP;
	}
	/**
	 * get 5Up-KeyCode
	 */
	public String getKey5UP() {
		return KEY_5UP;
	}
	/**
	 * get 6Up-KeyCode
	 */
	public String getKey6UP() {
		return KEY_6UP;
	}
	/**
	 * get 7Up-KeyCode
	 */
	public String getKey7UP() {
		return KEY_7UP;
	}
	/**
	 * get 8Up-KeyCode
	 */
	public String getKey8UP() {
		return KEY_8UP;
	}
	/**
	 * get 9Up-KeyCode
	 */
	public String getKey9UP() {
		return KEY_9UP;
	}
	
	/**
	 * get BackSpace-KeyCode
	 */
	public String getKeyBackSpace() {
		return KEY_BACKSPACE;
	}

	/**
	 * get Enter-KeyCode
	 */
	public String getKeyEnter() {
		return KEY_ENTER;
	}

	/**
	 * get Comma-KeyCode ','
	 */
	public String getKeyComma() {
		return KEY_COMMA;
	}

	/**
	 * get Dot-KeyCode '.'
	 */
	public String getKeyDot() {
		return KEY_DOT;
	}

	/**
	 * get Space-KeyCode
	 */
	public String getKeySpace() {
		return KEY_SPACE;
	}

	/**
	 * get Minus-KeyCode '-'
	 */
	public String getKeyMinus() {
		return KEY_MINUS;
	}

	/**
	 * get Equal-KeyCode '='
	 */
	public String getKeyEqual() {
		return KEY_EQUAL;
	}

	/**
	 * get Slash-KeyCode '/'
	 */
	public String getKeySlash() {
		return KEY_SLASH;
	}

	/**
	 * get Grave-KeyCode '`'
	 */
	public String getKeyGrave() {
		return KEY_GRAVE;
	}

	/**
	 * get LeftBrace-KeyCode
	 */
	public String getKeyLeftBrace() {
		return KEY_LEFTBRACE;
	}

	/**
	 * get RightBrace-KeyCode
	 */
	public String getKeyRightBrace() {
		return KEY_RIGHTBRACE;
	}

	/**
	 * get BackSlash-KeyCode '\'
	 */
	public String getKeyBackSlash() {
		return KEY_BACKSLASH;
	}

	/**
	 * get SemiColon-KeyCode
	 */
	public String getKeySemiColon() {
		return KEY_SEMICOLON;
	}

	/**
	 * get Apostrophe-KeyCode
	 */
	public String getKeyApostrophe() {
		return KEY_APOSTROPHE;
	}
	/**
	 * get Slash-KeyCode '/' UP
	 */
	public String getKeySlashUP() {
		return KEY_SLASHUP;
	}
	/**
	 * get Minus-KeyCode '-' UP
	 */
	public String getKeyMinusUP() {
		return KEY_MINUSUP;
	}
	/**
	 * get Equal-KeyCode '=' UP
	 */
	public String getKeyEqualUP() {
		return KEY_EQUALUP;
	}
	/**
	 * get Grave-KeyCode '`' UP
	 */
	public String getKeyGraveUP() {
		return KEY_GRAVEUP;
	}
	/**
	 * get LeftBrace-KeyCode UP
	 */
	public String getKeyLeftBraceUP() {
		return KEY_LEFTBRACEUP;
	}
	/**
	 * get RightBrace-KeyCode UP
	 */
	public String getKeyRightBraceUP() {
		return KEY_RIGHTBRACEUP;
	}
	/**
	 * get BackSlash-KeyCode '\' UP
	 */
	public String getKeyBackSlashUP() {
		return KEY_BACKSLASHUP;
	}

	/**
	 * get Comma-KeyCode ',' UP
	 */
	public String getKeyCommaUP() {
		return KEY_COMMAUP;
	}
	/**
	 * get Dot-KeyCode '.' UP
	 */
	public String getKeyDotUP() {
		return KEY_DOTUP;
	}
	/**
	 * get SemiColon-KeyCode UP
	 */
	public String getKeySemiColonUP() {
		return KEY_SEMICOLONUP;
	}
	/**
	 * get Apostrophe-KeyCode UP
	 */
	public String getKeyApostropheUP() {
		return KEY_APOSTROPHEUP;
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
}
