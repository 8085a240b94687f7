package com.lanrevan.tino_statusbar;

public final class R {
    public static final class attr {
        public static final int ct_left_icon = 2130969254;
        public static final int ct_right_icon = 2130969255;
        public static final int ct_right_text = 2130969256;
        public static final int ct_right_text_color = 2130969257;
        public static final int ct_show_bottom_line = 2130969258;
        public static final int ct_title = 2130969259;
        public static final int ct_title_color = 2130969260;
        public static final int use_type = 2130970822;
        private attr() {}
    }

    public static final class color {
        public static final int colorBlack = 2131099724;
        public static final int search_text_color = 2131100909;
        public static final int tab_text_color_nor = 2131100933;
        private color() {}
    }

    public static final class drawable {
        public static final int ic_back = 2131231107;
        public static final int ic_back_white = 2131231109;
        public static final int ic_more = 2131231134;
        public static final int ic_right_arrow = 2131231139;
        private drawable() {}
    }

    public static final class id {
        public static final int use_height = 2131297649;
        public static final int use_padding_top = 2131297650;
        public static final int iv_back = 2131296875;
        public static final int iv_more = 2131296895;
        public static final int tv_more = 2131297602;
        public static final int tv_title = 2131297634;
        public static final int view_line = 2131297667;
        private id() {}
    }

    public static final class layout {
        public static final int custome_titlebar = 2131492960;
        public static final int layout_new_titlebar = 2131493068;
        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131820663;
        private string() {}
    }

    public static final class styleable {
        public static final int CustomTitleBar_ct_left_icon = 0;
        public static final int CustomTitleBar_ct_right_icon = 1;
        public static final int CustomTitleBar_ct_right_text = 2;
        public static final int CustomTitleBar_ct_right_text_color = 3;
        public static final int CustomTitleBar_ct_show_bottom_line = 4;
        public static final int CustomTitleBar_ct_title = 5;
        public static final int CustomTitleBar_ct_title_color = 6;
        public static final int[] CustomTitleBar = { 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260 };

        public static final int StatusBarHeightView_use_type = 0;
        public static final int[] StatusBarHeightView = { 2130970822 };

        private styleable() {}
    }
}
