package com.jw.sdk.tt;

public final class R {

    private R() {
    }

    public static final class xml {

        private xml() {
        }

        public static final int tt_file_paths = 0x7f0e0001;

    }

    public static final class style {
        private style() {
        }

        public static final int gt_oneLogin_dialog = 0x7f0c015b;

        public static final int jy_dialog_style = 0x7f0c015c;
    }

    public static final class string {
        private string() {
        }

        public static final int gt_one_login_description_number = 0x7f0b0028;

        public static final int gt_one_login_switch_tv = 0x7f0b0029;
    }
}
