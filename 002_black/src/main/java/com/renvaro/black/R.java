package com.renvaro.black;

public final class R {
    private R() {}

        public static final class color {
            public static int color33D7EB61 = 0x7f05002f;
        private color() {}
    }

        public static final class drawable {
            public static int home_top_bg = 0x7f070086;
            public static int ic_clear = 0x7f07008e;
        private drawable() {}
    }

        public static final class string {
            public static int description = 0x7f0e002e;
        private string() {}
    }
}
