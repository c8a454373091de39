package io.anylink.hvac;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int dcloud_custom_rich_dialog_button_text_selecter = 2131165335;
        public static int dcloud_dialog_shape = 2131165338;
        public static int icon = 2131165394;
        public static int splash = 2131165432;
        public static int splash_for_android11 = 2131165433;
    }

    public static final class id {
        private id() {}

        public static int btn_custom_privacy_cancel = 2131230805;
        public static int btn_custom_privacy_sure = 2131230806;
        public static int btn_custom_privacy_visitor = 2131230807;
        public static int ll_buttons_with_visitor = 2131230959;
        public static int ll_content_layout = 2131230960;
        public static int tv_custom_privacy_title = 2131231101;
        public static int tv_privacy_content = 2131231108;
    }

    public static final class layout {
        private layout() {}

        public static int dcloud_custom_privacy_dialog_layout = 2131427371;
        public static int dcloud_custom_privacy_second_dialog_layout = 2131427372;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131623964;
    }

    public static final class style {
        private style() {}

        public static int DCloudActivityTheme = 2131689636;
        public static int DCloudActivityWithSPlashTheme = 2131689637;
        public static int DCloudSplashTheme = 2131689638;
        public static int DCloudTranslucentTheme = 2131689641;
    }
}
