package com.zalmevik.hishare.view.linux;

/**
 * Holds only constants, so a class implementing this interface can use every name here
 * unqualified.
 */
public interface LinuxConstants {

    public static final String RESERVED_WORDS = "\u2163";
    // delay time for the first key code
    public static final int FIRST_PRESSED_KEY_DELAY = 800;
    // delay time for the following key codes
    public static final int PRESSED_KEY_DELAY = 100;
    // delay time for the condition of click event
    public static final int CLICK_START_TIME = 150;
    // delay time for the condition of drag event
    public static final int DRAG_START_TIME = 300;
    // key codes deliver time interval
    public static final int SEND_KEY_DELAY = 100;
    // mouse codes deliver time interval
    public static final int SEND_MOUSE_DELAY = 60;

    public static final float SEND_MOUSE_X = 0.6f;

    public static final float SEND_SCROLL_X = 0.05f;

    public static final int SWAMP = 4;
    // delay time for opening the pop window test
    public static final int POP_WINDOW_TEST_DELAY = 5;
    public static final int FIND_DEVICE_TIMEOUT = 10000;

    /**
     * These strings are also inputs in KeyCodeHelper's table and can be passed to getKeyCode, so
     * renaming one changes the name derived from it: ENTER gives Lit_ENTER.
     */
    public static final String KEYCODE_ENTER = "ENTER";
    public static final String KEYCODE_BACKSPACE = "BACKSPACE";
    public static final String KEYCODE_SPACE = "SPACE";
    public static final String KEYCODE_LEFT = "LEFT";
    public static final String KEYCODE_RIGHT = "RIGHT";
    public static final String KEYCODE_UP = "UP";
    public static final String KEYCODE_DOWN = "DOWN";

    public final static int MSG_FIND_END = 10;
    public final static int MSG_CHAR_SEND_COMPLETE = 11;

    // key used to pass the activity Id
    public static final String ITEM_ACTIVITY_ID = "activityId";
    public static final int ACTIVITY_ID_DEVICE  = 1000;
    public static final int ACTIVITY_ID_LEGAL   = 1001;
    public static final int ACTIVITY_ID_ABOUT   = 1002;
    public static final int ACTIVITY_ID_REMOTE = 1004;
    public static final int ACTIVITY_ID_HELP   = 1005;
    public static final int ACTIVITY_ID_SETTINGS   = 1006;

    // keys for the fields of a list item
    public static final String ITEM_IMG_ICON    = "imgIcon";
    public static final String ITEM_LB_NAME     = "lbName";
    public static final String ITEM_LB_DESC     = "lbDesc";

    public static final String ITEM_LB_MAC      =   "lbMac";
    public static final String ITEM_LB_TITLE    =   "lbTitle";
    public static final String ITEM_LB_SELECT   =   "lbSelect";
    public static final String ITEM_SELECT_FLAG =   "selectFlag";

    /**
     * Selected is 0 and unselected is 1, the reverse of the usual boolean order, so compare
     * against these constants rather than treating a nonzero flag as selected.
     */
    public static final int FLAG_SELECT_TRUE    = 0;
    public static final int FLAG_SELECT_FALSE   = 1;

    public static final String DEMO_FLAG   = "demo_flag";
    public static final String AUTO_JUMP_FLAG   = "auto_jump_flag";
}
