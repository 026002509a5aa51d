package com.prinevo.tablet;

public final class R {

    public static final class color {
        public static final int colorPrimary = 2131099732;
        public static final int colorPrimaryVariant = 2131099733;
        public static final int colorSecondary = 2131099734;
        public static final int continue_to_do_bg_color = 2131099748;
        public static final int daily_clock_learning_bg_color = 2131099753;
        public static final int daily_clock_raking_bg_color = 2131099754;
        public static final int default_ring_progress_color = 2131099756;
        public static final int live_select_bg_color = 2131099839;
        public static final int mine_head_img_fun_bg_color = 2131100448;
        public static final int question_category_line_bg_color = 2131100607;

        private color() {
        }
    }

    public static final class drawable {
        public static final int logo = 2131231288;
        public static final int splash = 2131231505;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017213;

        private string() {
        }
    }

    public static final class style {
        public static final int SplashTheme = 2132083146;

        private style() {
        }
    }

    private R() {
    }
}
