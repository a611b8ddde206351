package com.obdarex.common;

public final class R {
    public static final class anim {
        public static final int in_from_left = 0x7f040000;
        public static final int in_from_right = 0x7f040001;
        public static final int loading = 0x7f040002;
        public static final int out_of_left = 0x7f040003;
        public static final int out_of_right = 0x7f040004;
        public static final int push_left_in = 0x7f040005;
        public static final int push_left_out = 0x7f040006;
        public static final int push_up_in = 0x7f040007;
        public static final int push_up_out = 0x7f040008;
    }
    public static final class attr {
        public static final int areaLockFlag = 0x7f01001e;
        /** 侧边栏与主窗口间隔 */
        public static final int behindOffset = 0x7f01000b;
        /** 侧边栏滑动比 */
        public static final int behindScrollScale = 0x7f01000d;
        /** 侧边栏宽度 */
        public static final int behindWidth = 0x7f01000c;
        public static final int center_x = 0x7f010024;
        public static final int center_y = 0x7f010025;
        public static final int clickStartTime = 0x7f01001c;
        public static final int debugMode = 0x7f01001f;
        /** 调试模式 */
        public static final int debug_mode = 0x7f010023;
        public static final int dragStartTime = 0x7f01001d;
        public static final int fadeDegree = 0x7f010013;
        public static final int fadeEnabled = 0x7f010012;
        public static final int horizontally = 0x7f010020;
        public static final int icon_count = 0x7f010016;
        public static final int icon_height = 0x7f010018;
        /** 图标之间的间隔 */
        public static final int icon_margin = 0x7f010019;
        public static final int icon_normal = 0x7f01001a;
        public static final int icon_selected = 0x7f01001b;
        public static final int icon_width = 0x7f010017;
        public static final int inner_circle_x = 0x7f010028;
        public static final int inner_circle_y = 0x7f010029;
        public static final int max = 0x7f010005;
        public static final int mode = 0x7f010008;
        public static final int outer_circle_x = 0x7f010026;
        public static final int outer_circle_y = 0x7f010027;
        /** 圆形  属性 */
        public static final int roundColor = 0x7f010000;
        public static final int roundProgressColor = 0x7f010001;
        public static final int roundWidth = 0x7f010002;
        public static final int selectorDrawable = 0x7f010015;
        public static final int selectorEnabled = 0x7f010014;
        public static final int shadowDrawable = 0x7f010010;
        public static final int shadowWidth = 0x7f010011;
        public static final int style = 0x7f010007;
        public static final int swamp = 0x7f010022;
        public static final int textColor = 0x7f010003;
        public static final int textIsDisplayable = 0x7f010006;
        public static final int textSize = 0x7f010004;
        public static final int touchModeAbove = 0x7f01000e;
        public static final int touchModeBehind = 0x7f01000f;
        public static final int vertically = 0x7f010021;
        public static final int viewAbove = 0x7f010009;
        public static final int viewBehind = 0x7f01000a;
    }
    public static final class color {
        public static final int about_text_color = 0x7f06000e;
        public static final int black = 0x7f060001;
        public static final int darkgrey = 0x7f060004;
        public static final int device_menu_normal = 0x7f060008;
        public static final int device_menu_select = 0x7f060007;
        public static final int device_split_line_color = 0x7f06000c;
        public static final int dpad_move = 0x7f06001d;
        public static final int dpad_tips = 0x7f06001c;
        public static final int green_transparent = 0x7f060010;
        public static final int hs_white = 0x7f06000f;
        public static final int keyboard_enter_backup = 0x7f060019;
        public static final int lightgreen = 0x7f060003;
        public static final int lightgrey = 0x7f060002;
        public static final int menu_item = 0x7f06000a;
        public static final int music_down = 0x7f060012;
        public static final int music_item = 0x7f060011;
        public static final int music_time_color = 0x7f060013;
        public static final int nowifi_prompt_color = 0x7f06000d;
        public static final int pop_msg_color = 0x7f060009;
        public static final int slide_backup = 0x7f060016;
        public static final int slide_font_blue = 0x7f060017;
        public static final int slide_font_white = 0x7f060018;
        public static final int slide_searching = 0x7f06001b;
        public static final int slide_title_white = 0x7f06001a;
        public static final int tab_title_normal = 0x7f060006;
        public static final int tab_title_press = 0x7f060005;
        public static final int tabhost_backup = 0x7f060015;
        public static final int textgrey = 0x7f06000b;
        public static final int transparent = 0x7f060014;
        public static final int white = 0x7f060000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f07001d;
        public static final int font_11 = 0x7f070000;
        public static final int font_13 = 0x7f070001;
        public static final int font_14 = 0x7f070002;
        public static final int font_15 = 0x7f070003;
        public static final int font_17 = 0x7f070004;
        public static final int font_18 = 0x7f070005;
        public static final int font_20 = 0x7f070006;
        public static final int font_22 = 0x7f070007;
        public static final int font_23 = 0x7f070008;
        public static final int font_24 = 0x7f070009;
        public static final int font_26 = 0x7f07000a;
        public static final int font_dialog_btn = 0x7f07000b;
        public static final int font_dialog_msg = 0x7f07000c;
        public static final int font_dialog_p_msg = 0x7f07000d;
        public static final int home_circle_scale = 0x7f07001a;
        public static final int input_clear = 0x7f070012;
        public static final int input_text_height = 0x7f070013;
        public static final int loading_anim_scale = 0x7f07001c;
        public static final int navi_up_blank = 0x7f070010;
        public static final int navipage_center_blank = 0x7f070011;
        public static final int nowifi_error_scale = 0x7f07001b;
        public static final int remote_select_image_height = 0x7f070018;
        public static final int setting_btn_height = 0x7f07000e;
        public static final int setting_btn_width = 0x7f07000f;
        public static final int title_height = 0x7f070019;
        public static final int title_right_height = 0x7f070016;
        public static final int title_right_width = 0x7f070017;
        public static final int title_search_anim = 0x7f070014;
        public static final int title_search_left = 0x7f070015;
    }
    public static final class drawable {
        public static final int button_normal = 0x7f020000;
        public static final int button_press = 0x7f020001;
        public static final int center_title = 0x7f020002;
        public static final int confirminput = 0x7f020003;
        public static final int confirminput_press = 0x7f020004;
        public static final int device_select_normal = 0x7f020005;
        public static final int device_select_select = 0x7f020006;
        public static final int device_split_line = 0x7f020007;
        public static final int dpad_change_down = 0x7f020008;
        public static final int dpad_change_left = 0x7f020009;
        public static final int dpad_change_right = 0x7f02000a;
        public static final int dpad_change_up = 0x7f02000b;
        public static final int dpad_touch_backup = 0x7f02000c;
        public static final int ic_launcher = 0x7f02000d;
        /** 输入框 */
        public static final int keyboard_edit = 0x7f02000e;
        public static final int keyboard_panel = 0x7f02000f;
        public static final int loading1 = 0x7f020010;
        public static final int loading10 = 0x7f020011;
        public static final int loading11 = 0x7f020012;
        public static final int loading12 = 0x7f020013;
        public static final int loading2 = 0x7f020014;
        public static final int loading3 = 0x7f020015;
        public static final int loading4 = 0x7f020016;
        public static final int loading5 = 0x7f020017;
        public static final int loading6 = 0x7f020018;
        public static final int loading7 = 0x7f020019;
        public static final int loading8 = 0x7f02001a;
        public static final int loading9 = 0x7f02001b;
        public static final int media_backup = 0x7f02001c;
        public static final int mouse_backup = 0x7f02001d;
        public static final int mouse_panel = 0x7f02001e;
        public static final int navi_ch_down_click = 0x7f02001f;
        public static final int navi_ch_up_click = 0x7f020020;
        public static final int navi_change_down = 0x7f020021;
        public static final int navi_change_left = 0x7f020022;
        public static final int navi_change_right = 0x7f020023;
        public static final int navi_change_up = 0x7f020024;
        public static final int navi_touch_backup = 0x7f020025;
        public static final int navi_volume_left_click = 0x7f020026;
        public static final int navi_volume_right_click = 0x7f020027;
        public static final int nowifi_error = 0x7f020028;
        public static final int num_backup = 0x7f020029;
        public static final int num_strip_line = 0x7f02002a;
        public static final int number_0 = 0x7f02002b;
        public static final int number_0_press = 0x7f02002c;
        public static final int number_1 = 0x7f02002d;
        public static final int number_1_press = 0x7f02002e;
        public static final int number_2 = 0x7f02002f;
        public static final int number_2_press = 0x7f020030;
        public static final int number_3 = 0x7f020031;
        public static final int number_3_press = 0x7f020032;
        public static final int number_4 = 0x7f020033;
        public static final int number_4_press = 0x7f020034;
        public static final int number_5 = 0x7f020035;
        public static final int number_5_press = 0x7f020036;
        public static final int number_6 = 0x7f020037;
        public static final int number_6_press = 0x7f020038;
        public static final int number_7 = 0x7f020039;
        public static final int number_7_press = 0x7f02003a;
        public static final int number_8 = 0x7f02003b;
        public static final int number_8_press = 0x7f02003c;
        public static final int number_9 = 0x7f02003d;
        public static final int number_9_press = 0x7f02003e;
        public static final int number_backup = 0x7f02003f;
        public static final int number_dot = 0x7f020040;
        public static final int number_dot_press = 0x7f020041;
        public static final int number_line = 0x7f020042;
        public static final int number_line_press = 0x7f020043;
        public static final int padhome = 0x7f020044;
        public static final int padhome_press = 0x7f020045;
        public static final int padreturn = 0x7f020046;
        public static final int padreturn_press = 0x7f020047;
        public static final int padsetting = 0x7f020048;
        public static final int padsetting_press = 0x7f020049;
        public static final int page_indicator_focused = 0x7f02004a;
        public static final int page_indicator_unfocused = 0x7f02004b;
        public static final int phone_guideline1 = 0x7f02004c;
        public static final int phone_guideline2 = 0x7f02004d;
        public static final int phone_guideline3 = 0x7f02004e;
        public static final int phone_guideline4 = 0x7f02004f;
        public static final int pop_content_bg = 0x7f020050;
        public static final int pop_top_bg = 0x7f020051;
        public static final int pullicon = 0x7f020052;
        public static final int scrollbar = 0x7f020053;
        public static final int second_bb = 0x7f020054;
        public static final int second_bb_press = 0x7f020055;
        public static final int second_black = 0x7f020056;
        public static final int second_black_press = 0x7f020057;
        public static final int second_blue = 0x7f020058;
        public static final int second_blue_press = 0x7f020059;
        public static final int second_bone = 0x7f02005a;
        public static final int second_bone_press = 0x7f02005b;
        public static final int second_ff = 0x7f02005c;
        public static final int second_ff_press = 0x7f02005d;
        public static final int second_fone = 0x7f02005e;
        public static final int second_fone_press = 0x7f02005f;
        public static final int second_green = 0x7f020060;
        public static final int second_green_press = 0x7f020061;
        public static final int second_media_pullicon = 0x7f020062;
        public static final int second_num_pullicon_after = 0x7f020063;
        public static final int second_pause = 0x7f020064;
        public static final int second_pause_press = 0x7f020065;
        public static final int second_play = 0x7f020066;
        public static final int second_play_press = 0x7f020067;
        public static final int second_record = 0x7f020068;
        public static final int second_record_press = 0x7f020069;
        public static final int second_red = 0x7f02006a;
        public static final int second_red_press = 0x7f02006b;
        public static final int second_stop = 0x7f02006c;
        public static final int second_stop_press = 0x7f02006d;
        public static final int second_under_num = 0x7f02006e;
        public static final int second_yellow = 0x7f02006f;
        public static final int second_yellow_press = 0x7f020070;
        public static final int setting_shadow = 0x7f020071;
        public static final int slide_button = 0x7f020072;
        public static final int slide_button_press = 0x7f020073;
        public static final int slide_refresh = 0x7f020074;
        public static final int slide_setting = 0x7f020075;
        public static final int slide_title = 0x7f020076;
        public static final int tab_backup = 0x7f020077;
        public static final int tab_dpad = 0x7f020078;
        public static final int tab_dpad_press = 0x7f020079;
        public static final int tab_item_bg_normal = 0x7f02007a;
        public static final int tab_item_bg_select = 0x7f02007b;
        public static final int tab_item_sqlit = 0x7f02007c;
        public static final int tab_keyboard = 0x7f02007d;
        public static final int tab_keyboard_press = 0x7f02007e;
        public static final int tab_mouse = 0x7f02007f;
        public static final int tab_mouse_press = 0x7f020080;
        public static final int tab_navi = 0x7f020081;
        public static final int tab_navi_press = 0x7f020082;
        public static final int title_menu = 0x7f020083;
        public static final int title_menu_press = 0x7f020084;
    }
    public static final class id {
        public static final int FILL = 0x7f080001;
        public static final int STROKE = 0x7f080002;
        public static final int ScrollLayout = 0x7f08005b;
        public static final int action_settings = 0x7f080085;
        /** 列表 */
        public static final int app_list = 0x7f080050;
        public static final int blankdpadxml = 0x7f080016;
        public static final int bottom = 0x7f080084;
        public static final int btnLayout = 0x7f080032;
        public static final int btn_right = 0x7f08007d;
        public static final int cancel = 0x7f080009;
        public static final int center_frame = 0x7f080040;
        public static final int confirm = 0x7f080066;
        public static final int content = 0x7f08002e;
        public static final int device = 0x7f08001f;
        public static final int device_btn = 0x7f08001b;
        public static final int device_list = 0x7f08001a;
        public static final int device_list_panel = 0x7f080024;
        public static final int device_nodevice_panel = 0x7f080022;
        public static final int device_nowifi_panel = 0x7f080023;
        public static final int device_searching_panel = 0x7f080021;
        public static final int device_setting_btn = 0x7f08001d;
        public static final int devicefl = 0x7f080020;
        public static final int dialog_bottom = 0x7f08002a;
        public static final int dialog_cb = 0x7f08002d;
        public static final int dialog_prompt_title = 0x7f080030;
        public static final int dialog_title = 0x7f080027;
        public static final int down = 0x7f080058;
        public static final int dpad = 0x7f080038;
        public static final int dpad_text = 0x7f08003b;
        public static final int dpadhome = 0x7f08003d;
        public static final int dpadpanel = 0x7f080039;
        public static final int dpadreturn = 0x7f08003e;
        public static final int dpadsetting = 0x7f08003c;
        public static final int dpadxml = 0x7f080037;
        public static final int edit_text = 0x7f080065;
        public static final int first_help_page = 0x7f080062;
        public static final int fullscreen = 0x7f080006;
        public static final int guide_image = 0x7f080082;
        public static final int guide_string = 0x7f080083;
        public static final int hishare_version = 0x7f080025;
        public static final int imageView1 = 0x7f080048;
        public static final int imageViewSearchingDevice = 0x7f08001e;
        public static final int image_tv = 0x7f080054;
        public static final int image_tv1 = 0x7f08003a;
        public static final int img_selected = 0x7f080018;
        public static final int img_split_line = 0x7f080019;
        public static final int keyboard_length = 0x7f080046;
        public static final int keyboard_panel = 0x7f080045;
        public static final int lb_name = 0x7f080017;
        public static final int left = 0x7f080003;
        public static final int leftAndRight = 0x7f080004;
        public static final int left_frame = 0x7f080041;
        public static final int left_searching = 0x7f08007b;
        public static final int linux_edit_text = 0x7f080047;
        public static final int linux_remote_keyboard = 0x7f080043;
        public static final int ll = 0x7f080081;
        public static final int llayout = 0x7f080063;
        public static final int lvPager = 0x7f08004d;
        public static final int mainRLayout = 0x7f08005a;
        public static final int main_title_container = 0x7f080078;
        public static final int margin = 0x7f080007;
        public static final int menu = 0x7f08004f;
        public static final int menu_width_setting = 0x7f080051;
        public static final int message = 0x7f08002f;
        public static final int mouse = 0x7f08004c;
        public static final int mouse_panel = 0x7f080049;
        public static final int navi = 0x7f08004a;
        public static final int naviback = 0x7f080057;
        public static final int navihome = 0x7f080056;
        public static final int navipage = 0x7f080053;
        public static final int navisetting = 0x7f080055;
        public static final int navixml = 0x7f080052;
        public static final int negativeButton = 0x7f08002c;
        public static final int newuser_bg_1 = 0x7f08005c;
        public static final int newuser_bg_2 = 0x7f08005d;
        public static final int newuser_bg_3 = 0x7f08005e;
        public static final int number = 0x7f08004b;
        public static final int pop_icon = 0x7f080028;
        public static final int pop_layout = 0x7f080008;
        public static final int positiveButton = 0x7f08002b;
        public static final int prompt_dialog_bottom = 0x7f080033;
        public static final int prompt_message = 0x7f080036;
        public static final int prompt_negativeButton = 0x7f080035;
        public static final int prompt_positiveButton = 0x7f080034;
        public static final int prompt_title = 0x7f080031;
        public static final int realtabcontent = 0x7f080079;
        public static final int reflesh_btn = 0x7f08001c;
        public static final int right = 0x7f080005;
        public static final int right_frame = 0x7f080042;
        public static final int second_0 = 0x7f080014;
        public static final int second_1 = 0x7f08000a;
        public static final int second_2 = 0x7f08000b;
        public static final int second_3 = 0x7f08000c;
        public static final int second_4 = 0x7f08000d;
        public static final int second_5 = 0x7f08000e;
        public static final int second_6 = 0x7f08000f;
        public static final int second_7 = 0x7f080010;
        public static final int second_8 = 0x7f080011;
        public static final int second_9 = 0x7f080012;
        public static final int second_bb = 0x7f08006c;
        public static final int second_blue = 0x7f080073;
        public static final int second_bone = 0x7f080068;
        public static final int second_dot = 0x7f080013;
        public static final int second_ff = 0x7f08006b;
        public static final int second_fone = 0x7f08006f;
        public static final int second_green = 0x7f080072;
        public static final int second_line = 0x7f080015;
        public static final int second_pause = 0x7f080069;
        public static final int second_play = 0x7f08006a;
        public static final int second_record = 0x7f08006e;
        public static final int second_red = 0x7f080070;
        public static final int second_stop = 0x7f08006d;
        public static final int second_yellow = 0x7f080071;
        public static final int secondmultimedia = 0x7f08003f;
        public static final int secondnumber = 0x7f080059;
        public static final int selected_view = 0x7f080000;
        public static final int slidingmenu = 0x7f08004e;
        public static final int splash_img = 0x7f080060;
        public static final int splash_img_bg = 0x7f080074;
        public static final int splash_text = 0x7f08005f;
        public static final int startBtn = 0x7f080061;
        public static final int tab_image = 0x7f080076;
        public static final int tab_layout = 0x7f080075;
        public static final int tab_title = 0x7f080077;
        public static final int text_layout = 0x7f080064;
        public static final int title = 0x7f080029;
        public static final int title_ll_click = 0x7f08007e;
        public static final int title_searching = 0x7f08007c;
        public static final int title_tx = 0x7f08007f;
        public static final int titleimageViewSearchingDevice = 0x7f08007a;
        public static final int tv_width_setting = 0x7f080026;
        public static final int up = 0x7f080044;
        public static final int vPager = 0x7f080067;
        public static final int viewpager = 0x7f080080;
    }
    public static final class layout {
        public static final int bk_secondnumber = 0x7f030000;
        public static final int blank_dpad = 0x7f030001;
        public static final int device_list_item = 0x7f030002;
        public static final int device_list_panel = 0x7f030003;
        public static final int device_nodevice_panel = 0x7f030004;
        public static final int device_nowifi_panel = 0x7f030005;
        public static final int device_searching_panel = 0x7f030006;
        public static final int device_select = 0x7f030007;
        public static final int dialog = 0x7f030008;
        public static final int dialog_prompt = 0x7f030009;
        public static final int dpad = 0x7f03000a;
        public static final int frame_center = 0x7f03000b;
        public static final int frame_left = 0x7f03000c;
        public static final int frame_right = 0x7f03000d;
        public static final int linux_remote_keyboard = 0x7f03000e;
        public static final int lremote_mouse = 0x7f03000f;
        public static final int lremotecontrol = 0x7f030010;
        public static final int main1 = 0x7f030011;
        public static final int menu = 0x7f030012;
        public static final int navipage = 0x7f030013;
        public static final int newuserview = 0x7f030014;
        public static final int pad_remote_keyboard = 0x7f030015;
        public static final int remote_mouse = 0x7f030016;
        public static final int remotecontrol = 0x7f030017;
        public static final int secondmultimeida = 0x7f030018;
        public static final int secondnumber = 0x7f030019;
        public static final int splash = 0x7f03001a;
        public static final int tab_item = 0x7f03001b;
        public static final int tabhost_fg = 0x7f03001c;
        public static final int tabtitle = 0x7f03001d;
        public static final int title_searching_panel = 0x7f03001e;
        public static final int titlebar = 0x7f03001f;
        public static final int welcomuser = 0x7f030020;
        public static final int welcomuserpages = 0x7f030021;
    }
    public static final class menu {
        public static final int main = 0x7f0b0000;
    }
    public static final class string {
        public static final int CNZZ_APPS = 0x7f090037;
        public static final int CNZZ_BLUE = 0x7f090030;
        public static final int CNZZ_CHANNEL_ID = 0x7f090000;
        public static final int CNZZ_CH_DOWN = 0x7f090032;
        public static final int CNZZ_CH_UP = 0x7f090031;
        public static final int CNZZ_DEMO_STARTUP = 0x7f090001;
        public static final int CNZZ_DEVICE_SELECT = 0x7f090004;
        public static final int CNZZ_DIGITAL = 0x7f090033;
        public static final int CNZZ_DOWN = 0x7f09000f;
        public static final int CNZZ_GREEN = 0x7f09002e;
        public static final int CNZZ_HOME = 0x7f090006;
        public static final int CNZZ_I = 0x7f090039;
        public static final int CNZZ_INPUT = 0x7f090003;
        public static final int CNZZ_KEYBOARD_STARTUP = 0x7f090005;
        public static final int CNZZ_LEFT = 0x7f090010;
        public static final int CNZZ_MENU = 0x7f090007;
        public static final int CNZZ_MOVIE = 0x7f090038;
        public static final int CNZZ_MUTE = 0x7f09000a;
        public static final int CNZZ_NUM_0 = 0x7f090012;
        public static final int CNZZ_NUM_1 = 0x7f090013;
        public static final int CNZZ_NUM_2 = 0x7f090014;
        public static final int CNZZ_NUM_3 = 0x7f090015;
        public static final int CNZZ_NUM_4 = 0x7f090016;
        public static final int CNZZ_NUM_5 = 0x7f090017;
        public static final int CNZZ_NUM_6 = 0x7f090018;
        public static final int CNZZ_NUM_7 = 0x7f090019;
        public static final int CNZZ_NUM_8 = 0x7f09001a;
        public static final int CNZZ_NUM_9 = 0x7f09001b;
        public static final int CNZZ_NUM_STAR = 0x7f09001c;
        public static final int CNZZ_NUM_WELL = 0x7f09001d;
        public static final int CNZZ_OK = 0x7f09000d;
        public static final int CNZZ_PIC = 0x7f090036;
        public static final int CNZZ_PLAY_PAUSE = 0x7f09003a;
        public static final int CNZZ_RED = 0x7f09002d;
        public static final int CNZZ_RETURN = 0x7f090008;
        public static final int CNZZ_RIGHT = 0x7f090011;
        public static final int CNZZ_SETTING = 0x7f090009;
        public static final int CNZZ_SOURCE = 0x7f090034;
        public static final int CNZZ_STARTUP = 0x7f090002;
        public static final int CNZZ_TV = 0x7f090035;
        public static final int CNZZ_UP = 0x7f09000e;
        public static final int CNZZ_VIDAABOX_APPS = 0x7f090021;
        public static final int CNZZ_VIDAABOX_BACK = 0x7f090024;
        public static final int CNZZ_VIDAABOX_CHANNELDOWN = 0x7f090025;
        public static final int CNZZ_VIDAABOX_CHANNELUP = 0x7f090026;
        public static final int CNZZ_VIDAABOX_DOWN = 0x7f09002a;
        public static final int CNZZ_VIDAABOX_LEFT = 0x7f09002b;
        public static final int CNZZ_VIDAABOX_MEDIA = 0x7f090020;
        public static final int CNZZ_VIDAABOX_OK = 0x7f090023;
        public static final int CNZZ_VIDAABOX_PLAY = 0x7f090022;
        public static final int CNZZ_VIDAABOX_RIGHT = 0x7f09002c;
        public static final int CNZZ_VIDAABOX_TV = 0x7f09001e;
        public static final int CNZZ_VIDAABOX_UP = 0x7f090029;
        public static final int CNZZ_VIDAABOX_VOD = 0x7f09001f;
        public static final int CNZZ_VIDAABOX_VOLUMEDOWN = 0x7f090028;
        public static final int CNZZ_VIDAABOX_VOLUMEUP = 0x7f090027;
        public static final int CNZZ_VOC_MINUS = 0x7f09000b;
        public static final int CNZZ_VOC_PLUS = 0x7f09000c;
        public static final int CNZZ_YELLOW = 0x7f09002f;
        public static final int NoDevice = 0x7f090060;
        public static final int about = 0x7f090050;
        public static final int action_settings = 0x7f09003d;
        public static final int apkinfo_downfaile = 0x7f090061;
        public static final int app_name = 0x7f09003b;
        public static final int app_name_bgh = 0x7f09003c;
        public static final int app_title = 0x7f09009d;
        public static final int app_title_local = 0x7f090042;
        public static final int app_title_network = 0x7f090043;
        public static final int app_version_cur = 0x7f090048;
        public static final int app_version_new = 0x7f090049;
        public static final int app_wellcome = 0x7f09003f;
        public static final int app_wellcome_start = 0x7f090040;
        public static final int back = 0x7f090095;
        public static final int bottom_text1 = 0x7f090091;
        public static final int bottom_text2 = 0x7f090092;
        public static final int cancel = 0x7f09005c;
        public static final int change_file_path = 0x7f090096;
        public static final int cleanchachemsg = 0x7f090078;
        public static final int clearcache = 0x7f090051;
        public static final int click_fast = 0x7f090080;
        public static final int connect_error = 0x7f09005e;
        public static final int current_version = 0x7f090070;
        public static final int default_path = 0x7f09006b;
        public static final int default_path_set = 0x7f09006c;
        public static final int delete_check = 0x7f090083;
        public static final int delete_succeed = 0x7f090082;
        public static final int dev_title = 0x7f090094;
        public static final int device = 0x7f09004d;
        public static final int device_connect_fail = 0x7f09009e;
        public static final int dialog_install_msg = 0x7f090045;
        public static final int dialog_install_neg = 0x7f090047;
        public static final int dialog_install_pos = 0x7f090046;
        public static final int dlna_push_false = 0x7f090084;
        public static final int dpad_tips = 0x7f09009a;
        public static final int dpad_tips_second = 0x7f09009b;
        public static final int error = 0x7f090062;
        public static final int exit_app_message = 0x7f090076;
        public static final int exit_app_negative = 0x7f090074;
        public static final int exit_app_positive = 0x7f090075;
        public static final int exit_hiShare = 0x7f09009f;
        public static final int expand_app = 0x7f090044;
        public static final int guide_string_1 = 0x7f0900a0;
        public static final int guide_string_2 = 0x7f0900a1;
        public static final int guide_string_3 = 0x7f0900a2;
        public static final int guide_string_4 = 0x7f0900a3;
        public static final int hello_world = 0x7f09003e;
        public static final int help = 0x7f09004f;
        public static final int help_subtitle0 = 0x7f090066;
        public static final int help_subtitle10 = 0x7f090067;
        public static final int help_subtitle11 = 0x7f090068;
        public static final int help_subtitle20 = 0x7f090069;
        public static final int help_subtitle21 = 0x7f09006a;
        public static final int igrs_install = 0x7f090079;
        public static final int image = 0x7f090087;
        public static final int image_size_info = 0x7f090098;
        public static final int input = 0x7f09004e;
        public static final int input_hint_string = 0x7f09005a;
        public static final int install = 0x7f09004b;
        public static final int keyboard_tishi = 0x7f090059;
        public static final int keyboard_title = 0x7f090058;
        public static final int move = 0x7f090099;
        public static final int music = 0x7f090088;
        public static final int music_time = 0x7f090097;
        public static final int musics = 0x7f090090;
        public static final int namefront = 0x7f09007f;
        public static final int netsettingmsg = 0x7f090077;
        public static final int network_negative = 0x7f09007c;
        public static final int network_next = 0x7f09007e;
        public static final int network_positive = 0x7f09007b;
        public static final int network_prompt = 0x7f09007a;
        public static final int network_title = 0x7f09007d;
        public static final int no_sdcard = 0x7f09005f;
        public static final int nodevice_prompt = 0x7f090056;
        public static final int nodevice_refresh = 0x7f090053;
        public static final int nodevicefind = 0x7f090057;
        public static final int nosdcard_space = 0x7f09005d;
        public static final int noty = 0x7f090081;
        public static final int nowifi_prompt = 0x7f090055;
        public static final int nowifi_setting = 0x7f090052;
        public static final int ok = 0x7f09005b;
        public static final int picture = 0x7f09008e;
        public static final int pptv = 0x7f090089;
        public static final int push_text = 0x7f090093;
        public static final int random = 0x7f09008c;
        public static final int reconnect_wifi = 0x7f090085;
        public static final int searchingdevice = 0x7f090054;
        public static final int select_path_tip = 0x7f090065;
        public static final int sequence = 0x7f09008d;
        public static final int setting = 0x7f09004c;
        public static final int setting_about_title = 0x7f090063;
        public static final int setting_help_about_version_no = 0x7f090064;
        public static final int sohu = 0x7f09008a;
        public static final int startuse = 0x7f090041;
        public static final int tishi = 0x7f090073;
        public static final int unknown = 0x7f09008b;
        public static final int update = 0x7f09004a;
        public static final int update_button_negative = 0x7f09006f;
        public static final int update_button_positive = 0x7f09006e;
        public static final int update_content_log = 0x7f090072;
        public static final int update_content_version = 0x7f090071;
        public static final int update_title_name = 0x7f09006d;
        public static final int version = 0x7f09009c;
        public static final int video = 0x7f090086;
        public static final int videos = 0x7f09008f;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f0a0000;
        /** Application theme. */
        public static final int AppTheme = 0x7f0a0001;
        public static final int Dialog = 0x7f0a0005;
        public static final int DialogText = 0x7f0a0003;
        public static final int DialogText_PromptTitle = 0x7f0a0007;
        public static final int DialogText_Title = 0x7f0a0004;
        public static final int HiDialog = 0x7f0a000a;
        /** 对话框提醒 */
        public static final int PromptDialog = 0x7f0a0006;
        public static final int Theme_FloatActivity = 0x7f0a0009;
        public static final int Theme_Translucent = 0x7f0a0008;
        public static final int dialog_keyboard = 0x7f0a0002;
    }
    public static final class styleable {
        /** Attributes that can be used with a CustomIndicator
           	<p>Includes the following attributes:</p>
           	<table>
           	<colgroup align="left" />
           	<colgroup align="left" />
           	<tr><th>Attribute</th><th>Description</th></tr>
           	<tr><td><code>{@link #CustomIndicator_icon_count com.obdarex.common:icon_count}</code></td><td></td></tr>
           	<tr><td><code>{@link #CustomIndicator_icon_height com.obdarex.common:icon_height}</code></td><td></td></tr>
           	<tr><td><code>{@link #CustomIndicator_icon_margin com.obdarex.common:icon_margin}</code></td><td></td></tr>
           	<tr><td><code>{@link #CustomIndicator_icon_normal com.obdarex.common:icon_normal}</code></td><td></td></tr>
           	<tr><td><code>{@link #CustomIndicator_icon_selected com.obdarex.common:icon_selected}</code></td><td></td></tr>
           	<tr><td><code>{@link #CustomIndicator_icon_width com.obdarex.common:icon_width}</code></td><td></td></tr>
           	</table>
           	@see #CustomIndicator_icon_count
           	@see #CustomIndicator_icon_height
           	@see #CustomIndicator_icon_margin
           	@see #CustomIndicator_icon_normal
           	@see #CustomIndicator_icon_selected
           	@see #CustomIndicator_icon_width
           */
        public static final int[] CustomIndicator = {
                0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
                0x7f01001b
        };
        /**
			 * <p>This symbol is the offset where the {@link R.attr#icon_count}
			 * attribute's value can be found in the {@link #CustomIndicator} array.
			 * 
			 * @attr name com.obdarex.common:icon_count
			 */
        public static final int CustomIndicator_icon_count = 0;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#icon_height}
			 * attribute's value can be found in the {@link #CustomIndicator} array.
			 * 
			 * @attr name com.obdarex.common:icon_height
			 */
        public static final int CustomIndicator_icon_height = 2;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#icon_margin}
			 * attribute's value can be found in the {@link #CustomIndicator} array.
			 * 
			 * @attr name com.obdarex.common:icon_margin
			 */
        public static final int CustomIndicator_icon_margin = 3;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#icon_normal}
			 * attribute's value can be found in the {@link #CustomIndicator} array.
			 * 
			 * @attr name com.obdarex.common:icon_normal
			 */
        public static final int CustomIndicator_icon_normal = 4;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#icon_selected}
			 * attribute's value can be found in the {@link #CustomIndicator} array.
			 * 
			 * @attr name com.obdarex.common:icon_selected
			 */
        public static final int CustomIndicator_icon_selected = 5;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#icon_width}
			 * attribute's value can be found in the {@link #CustomIndicator} array.
			 * 
			 * @attr name com.obdarex.common:icon_width
			 */
        public static final int CustomIndicator_icon_width = 1;
        /** Attributes that can be used with a MousePanel
           	<p>Includes the following attributes:</p>
           	<table>
           	<colgroup align="left" />
           	<colgroup align="left" />
           	<tr><th>Attribute</th><th>Description</th></tr>
           	<tr><td><code>{@link #MousePanel_areaLockFlag com.obdarex.common:areaLockFlag}</code></td><td></td></tr>
           	<tr><td><code>{@link #MousePanel_clickStartTime com.obdarex.common:clickStartTime}</code></td><td></td></tr>
           	<tr><td><code>{@link #MousePanel_debugMode com.obdarex.common:debugMode}</code></td><td></td></tr>
           	<tr><td><code>{@link #MousePanel_dragStartTime com.obdarex.common:dragStartTime}</code></td><td></td></tr>
           	<tr><td><code>{@link #MousePanel_horizontally com.obdarex.common:horizontally}</code></td><td></td></tr>
           	<tr><td><code>{@link #MousePanel_swamp com.obdarex.common:swamp}</code></td><td></td></tr>
           	<tr><td><code>{@link #MousePanel_vertically com.obdarex.common:vertically}</code></td><td></td></tr>
           	</table>
           	@see #MousePanel_areaLockFlag
           	@see #MousePanel_clickStartTime
           	@see #MousePanel_debugMode
           	@see #MousePanel_dragStartTime
           	@see #MousePanel_horizontally
           	@see #MousePanel_swamp
           	@see #MousePanel_vertically
           */
        public static final int[] MousePanel = {
                0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020,
                0x7f010021, 0x7f010022
        };
        /**
			 * <p>This symbol is the offset where the {@link R.attr#areaLockFlag}
			 * attribute's value can be found in the {@link #MousePanel} array.
			 * 
			 * @attr name com.obdarex.common:areaLockFlag
			 */
        public static final int MousePanel_areaLockFlag = 2;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#clickStartTime}
			 * attribute's value can be found in the {@link #MousePanel} array.
			 * 
			 * @attr name com.obdarex.common:clickStartTime
			 */
        public static final int MousePanel_clickStartTime = 0;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#debugMode}
			 * attribute's value can be found in the {@link #MousePanel} array.
			 * 
			 * @attr name com.obdarex.common:debugMode
			 */
        public static final int MousePanel_debugMode = 3;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#dragStartTime}
			 * attribute's value can be found in the {@link #MousePanel} array.
			 * 
			 * @attr name com.obdarex.common:dragStartTime
			 */
        public static final int MousePanel_dragStartTime = 1;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#horizontally}
			 * attribute's value can be found in the {@link #MousePanel} array.
			 * 
			 * @attr name com.obdarex.common:horizontally
			 */
        public static final int MousePanel_horizontally = 4;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#swamp}
			 * attribute's value can be found in the {@link #MousePanel} array.
			 * 
			 * @attr name com.obdarex.common:swamp
			 */
        public static final int MousePanel_swamp = 6;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#vertically}
			 * attribute's value can be found in the {@link #MousePanel} array.
			 * 
			 * @attr name com.obdarex.common:vertically
			 */
        public static final int MousePanel_vertically = 5;
        /** Attributes that can be used with a PreciseDirectionControlPanel
           	<p>Includes the following attributes:</p>
           	<table>
           	<colgroup align="left" />
           	<colgroup align="left" />
           	<tr><th>Attribute</th><th>Description</th></tr>
           	<tr><td><code>{@link #PreciseDirectionControlPanel_center_x com.obdarex.common:center_x}</code></td><td></td></tr>
           	<tr><td><code>{@link #PreciseDirectionControlPanel_center_y com.obdarex.common:center_y}</code></td><td></td></tr>
           	<tr><td><code>{@link #PreciseDirectionControlPanel_debug_mode com.obdarex.common:debug_mode}</code></td><td></td></tr>
           	<tr><td><code>{@link #PreciseDirectionControlPanel_inner_circle_x com.obdarex.common:inner_circle_x}</code></td><td></td></tr>
           	<tr><td><code>{@link #PreciseDirectionControlPanel_inner_circle_y com.obdarex.common:inner_circle_y}</code></td><td></td></tr>
           	<tr><td><code>{@link #PreciseDirectionControlPanel_outer_circle_x com.obdarex.common:outer_circle_x}</code></td><td></td></tr>
           	<tr><td><code>{@link #PreciseDirectionControlPanel_outer_circle_y com.obdarex.common:outer_circle_y}</code></td><td></td></tr>
           	</table>
           	@see #PreciseDirectionControlPanel_center_x
           	@see #PreciseDirectionControlPanel_center_y
           	@see #PreciseDirectionControlPanel_debug_mode
           	@see #PreciseDirectionControlPanel_inner_circle_x
           	@see #PreciseDirectionControlPanel_inner_circle_y
           	@see #PreciseDirectionControlPanel_outer_circle_x
           	@see #PreciseDirectionControlPanel_outer_circle_y
           */
        public static final int[] PreciseDirectionControlPanel = {
                0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
                0x7f010028, 0x7f010029
        };
        /**
			 * <p>This symbol is the offset where the {@link R.attr#center_x}
			 * attribute's value can be found in the {@link #PreciseDirectionControlPanel} array.
			 * 
			 * @attr name com.obdarex.common:center_x
			 */
        public static final int PreciseDirectionControlPanel_center_x = 1;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#center_y}
			 * attribute's value can be found in the {@link #PreciseDirectionControlPanel} array.
			 * 
			 * @attr name com.obdarex.common:center_y
			 */
        public static final int PreciseDirectionControlPanel_center_y = 2;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#debug_mode}
			 * attribute's value can be found in the {@link #PreciseDirectionControlPanel} array.
			 * 
			 * @attr name com.obdarex.common:debug_mode
			 */
        public static final int PreciseDirectionControlPanel_debug_mode = 0;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#inner_circle_x}
			 * attribute's value can be found in the {@link #PreciseDirectionControlPanel} array.
			 * 
			 * @attr name com.obdarex.common:inner_circle_x
			 */
        public static final int PreciseDirectionControlPanel_inner_circle_x = 5;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#inner_circle_y}
			 * attribute's value can be found in the {@link #PreciseDirectionControlPanel} array.
			 * 
			 * @attr name com.obdarex.common:inner_circle_y
			 */
        public static final int PreciseDirectionControlPanel_inner_circle_y = 6;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#outer_circle_x}
			 * attribute's value can be found in the {@link #PreciseDirectionControlPanel} array.
			 * 
			 * @attr name com.obdarex.common:outer_circle_x
			 */
        public static final int PreciseDirectionControlPanel_outer_circle_x = 3;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#outer_circle_y}
			 * attribute's value can be found in the {@link #PreciseDirectionControlPanel} array.
			 * 
			 * @attr name com.obdarex.common:outer_circle_y
			 */
        public static final int PreciseDirectionControlPanel_outer_circle_y = 4;
        /** Attributes that can be used with a RoundProgressBar
           	<p>Includes the following attributes:</p>
           	<table>
           	<colgroup align="left" />
           	<colgroup align="left" />
           	<tr><th>Attribute</th><th>Description</th></tr>
           	<tr><td><code>{@link #RoundProgressBar_max com.obdarex.common:max}</code></td><td></td></tr>
           	<tr><td><code>{@link #RoundProgressBar_roundColor com.obdarex.common:roundColor}</code></td><td></td></tr>
           	<tr><td><code>{@link #RoundProgressBar_roundProgressColor com.obdarex.common:roundProgressColor}</code></td><td></td></tr>
           	<tr><td><code>{@link #RoundProgressBar_roundWidth com.obdarex.common:roundWidth}</code></td><td></td></tr>
           	<tr><td><code>{@link #RoundProgressBar_style com.obdarex.common:style}</code></td><td></td></tr>
           	<tr><td><code>{@link #RoundProgressBar_textColor com.obdarex.common:textColor}</code></td><td></td></tr>
           	<tr><td><code>{@link #RoundProgressBar_textIsDisplayable com.obdarex.common:textIsDisplayable}</code></td><td></td></tr>
           	<tr><td><code>{@link #RoundProgressBar_textSize com.obdarex.common:textSize}</code></td><td></td></tr>
           	</table>
           	@see #RoundProgressBar_max
           	@see #RoundProgressBar_roundColor
           	@see #RoundProgressBar_roundProgressColor
           	@see #RoundProgressBar_roundWidth
           	@see #RoundProgressBar_style
           	@see #RoundProgressBar_textColor
           	@see #RoundProgressBar_textIsDisplayable
           	@see #RoundProgressBar_textSize
           */
        public static final int[] RoundProgressBar = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
                0x7f010005, 0x7f010006, 0x7f010007
        };
        /**
			 * <p>This symbol is the offset where the {@link R.attr#max}
			 * attribute's value can be found in the {@link #RoundProgressBar} array.
			 * 
			 * @attr name com.obdarex.common:max
			 */
        public static final int RoundProgressBar_max = 5;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#roundColor}
			 * attribute's value can be found in the {@link #RoundProgressBar} array.
			 * 
			 * @attr name com.obdarex.common:roundColor
			 */
        public static final int RoundProgressBar_roundColor = 0;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#roundProgressColor}
			 * attribute's value can be found in the {@link #RoundProgressBar} array.
			 * 
			 * @attr name com.obdarex.common:roundProgressColor
			 */
        public static final int RoundProgressBar_roundProgressColor = 1;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#roundWidth}
			 * attribute's value can be found in the {@link #RoundProgressBar} array.
			 * 
			 * @attr name com.obdarex.common:roundWidth
			 */
        public static final int RoundProgressBar_roundWidth = 2;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#style}
			 * attribute's value can be found in the {@link #RoundProgressBar} array.
			 * 
			 * @attr name com.obdarex.common:style
			 */
        public static final int RoundProgressBar_style = 7;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#textColor}
			 * attribute's value can be found in the {@link #RoundProgressBar} array.
			 * 
			 * @attr name com.obdarex.common:textColor
			 */
        public static final int RoundProgressBar_textColor = 3;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#textIsDisplayable}
			 * attribute's value can be found in the {@link #RoundProgressBar} array.
			 * 
			 * @attr name com.obdarex.common:textIsDisplayable
			 */
        public static final int RoundProgressBar_textIsDisplayable = 6;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#textSize}
			 * attribute's value can be found in the {@link #RoundProgressBar} array.
			 * 
			 * @attr name com.obdarex.common:textSize
			 */
        public static final int RoundProgressBar_textSize = 4;
        /** Attributes that can be used with a SlidingMenu
           	<p>Includes the following attributes:</p>
           	<table>
           	<colgroup align="left" />
           	<colgroup align="left" />
           	<tr><th>Attribute</th><th>Description</th></tr>
           	<tr><td><code>{@link #SlidingMenu_behindOffset com.obdarex.common:behindOffset}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_behindScrollScale com.obdarex.common:behindScrollScale}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_behindWidth com.obdarex.common:behindWidth}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_fadeDegree com.obdarex.common:fadeDegree}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_fadeEnabled com.obdarex.common:fadeEnabled}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_mode com.obdarex.common:mode}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_selectorDrawable com.obdarex.common:selectorDrawable}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_selectorEnabled com.obdarex.common:selectorEnabled}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_shadowDrawable com.obdarex.common:shadowDrawable}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_shadowWidth com.obdarex.common:shadowWidth}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_touchModeAbove com.obdarex.common:touchModeAbove}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_touchModeBehind com.obdarex.common:touchModeBehind}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_viewAbove com.obdarex.common:viewAbove}</code></td><td></td></tr>
           	<tr><td><code>{@link #SlidingMenu_viewBehind com.obdarex.common:viewBehind}</code></td><td></td></tr>
           	</table>
           	@see #SlidingMenu_behindOffset
           	@see #SlidingMenu_behindScrollScale
           	@see #SlidingMenu_behindWidth
           	@see #SlidingMenu_fadeDegree
           	@see #SlidingMenu_fadeEnabled
           	@see #SlidingMenu_mode
           	@see #SlidingMenu_selectorDrawable
           	@see #SlidingMenu_selectorEnabled
           	@see #SlidingMenu_shadowDrawable
           	@see #SlidingMenu_shadowWidth
           	@see #SlidingMenu_touchModeAbove
           	@see #SlidingMenu_touchModeBehind
           	@see #SlidingMenu_viewAbove
           	@see #SlidingMenu_viewBehind
           */
        public static final int[] SlidingMenu = {
                0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
                0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
                0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
        };
        /** <p>This symbol is the offset where the {@link R.attr#behindOffset}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:behindOffset
			 */
        public static final int SlidingMenu_behindOffset = 3;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#behindScrollScale}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:behindScrollScale
			 */
        public static final int SlidingMenu_behindScrollScale = 5;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#behindWidth}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:behindWidth
			 */
        public static final int SlidingMenu_behindWidth = 4;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#fadeDegree}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:fadeDegree
			 */
        public static final int SlidingMenu_fadeDegree = 11;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#fadeEnabled}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:fadeEnabled
			 */
        public static final int SlidingMenu_fadeEnabled = 10;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#mode}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:mode
			 */
        public static final int SlidingMenu_mode = 0;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#selectorDrawable}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:selectorDrawable
			 */
        public static final int SlidingMenu_selectorDrawable = 13;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#selectorEnabled}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:selectorEnabled
			 */
        public static final int SlidingMenu_selectorEnabled = 12;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#shadowDrawable}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:shadowDrawable
			 */
        public static final int SlidingMenu_shadowDrawable = 8;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#shadowWidth}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:shadowWidth
			 */
        public static final int SlidingMenu_shadowWidth = 9;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#touchModeAbove}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:touchModeAbove
			 */
        public static final int SlidingMenu_touchModeAbove = 6;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#touchModeBehind}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:touchModeBehind
			 */
        public static final int SlidingMenu_touchModeBehind = 7;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#viewAbove}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:viewAbove
			 */
        public static final int SlidingMenu_viewAbove = 1;
        /**
			 * <p>This symbol is the offset where the {@link R.attr#viewBehind}
			 * attribute's value can be found in the {@link #SlidingMenu} array.
			 * 
			 * @attr name com.obdarex.common:viewBehind
			 */
        public static final int SlidingMenu_viewBehind = 2;
    }
    public static final class xml {
        /** button's style */
        public static final int btn_bg = 0x7f050000;
        /** button's font color */
        public static final int btn_font_style = 0x7f050001;
        /** confirm button's style */
        public static final int confirminput = 0x7f050002;
        /** listItem color bg */
        public static final int devicelist_item_color = 0x7f050003;
        /** which one is selected */
        public static final int devicelist_item_select = 0x7f050004;
        /** listItem bg and seleted bg */
        public static final int list_item_bg = 0x7f050005;
        /** menu item bg */
        public static final int menu_bg = 0x7f050006;
        /** menu item text color */
        public static final int menu_text_color = 0x7f050007;
        /** number "0" */
        public static final int number_00 = 0x7f050008;
        /** numbers "1" */
        public static final int number_01 = 0x7f050009;
        /** numbers "2" */
        public static final int number_02 = 0x7f05000a;
        /** number "3" */
        public static final int number_03 = 0x7f05000b;
        /**number "4" */
        public static final int number_04 = 0x7f05000c;
        /** number "5" */
        public static final int number_05 = 0x7f05000d;
        /** number "6" */
        public static final int number_06 = 0x7f05000e;
        /** number "7" */
        public static final int number_07 = 0x7f05000f;
        /** number "8" */
        public static final int number_08 = 0x7f050010;
        /** number "9" */
        public static final int number_09 = 0x7f050011;
        /** num "." */
        public static final int number_dot = 0x7f050012;
        public static final int number_line = 0x7f050013;
        public static final int pad_home = 0x7f050014;
        /**  返回 */
        public static final int pad_return = 0x7f050015;
        /**  设置 */
        public static final int pad_setting = 0x7f050016;
        /** page indicator's bg */
        public static final int page_indicator_bg = 0x7f050017;
        /** phone page indicator's bg */
        public static final int phone_page_indicator_bg = 0x7f050018;
        /** popButton's font color */
        public static final int popbtn_font_style = 0x7f050019;
        public static final int remote_tabwidget_dpad = 0x7f05001a;
        public static final int remote_tabwidget_keyboard = 0x7f05001b;
        public static final int remote_tabwidget_mouse = 0x7f05001c;
        public static final int remote_tabwidget_navi = 0x7f05001d;
        public static final int second_backup = 0x7f05001e;
        public static final int second_bb = 0x7f05001f;
        public static final int second_blue = 0x7f050020;
        public static final int second_bone = 0x7f050021;
        public static final int second_ff = 0x7f050022;
        public static final int second_fone = 0x7f050023;
        public static final int second_green = 0x7f050024;
        public static final int second_pause = 0x7f050025;
        public static final int second_play = 0x7f050026;
        public static final int second_record = 0x7f050027;
        public static final int second_red = 0x7f050028;
        public static final int second_stop = 0x7f050029;
        public static final int second_yellow = 0x7f05002a;
        /** tab's bg */
        public static final int tab_item_bg = 0x7f05002b;
        /** tab's font color */
        public static final int tab_title_color = 0x7f05002c;
        public static final int title_menu = 0x7f05002d;
    }
}
