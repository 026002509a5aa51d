package com.prinevo.tablet.knowledge;

public final class R {
    private R() {}

    public static final class id {
        public static final int slParent = 2131362875;

        public static final int videoPlayerFragment = 2131363212;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_knowledge = 2131558542;

        private layout() {}
    }
}
