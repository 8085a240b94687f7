package com.lanrevan.viewpagedialog;

public final class R {
    public static final class anim {
        public static final int dialog_enter = 2130772013;
        public static final int dialog_exit = 2130772014;
        private anim() {}
    }

    public static final class color {
        public static final int colorAccent = 2131099723;
        public static final int colorPrimary = 2131099729;
        public static final int colorPrimaryDark = 2131099730;
        private color() {}
    }

    public static final class id {
        public static final int container = 2131296557;
        public static final int coordinator = 2131296564;
        public static final int design_bottom_sheet = 2131296614;
        public static final int touch_outside = 2131297482;
        private id() {}
    }

    public static final class layout {
        public static final int design_view_pager_bottom_sheet_dialog = 2131492978;
        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131820663;
        public static final int view_pager_bottom_sheet_behavior = 2131822032;
        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131886096;
        public static final int dialog_animation = 2131887528;
        public static final int basedialog_anim_style = 2131887516;
        private style() {}
    }
}
