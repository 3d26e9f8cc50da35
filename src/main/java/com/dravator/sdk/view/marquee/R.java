package com.dravator.sdk.view.marquee;

public final class R {
    private R() {}

    public static final class anim {
        public static final int in_bottom = 0x7f01003b;
        public static final int in_left = 0x7f01003c;
        public static final int in_right = 0x7f01003d;
        public static final int in_top = 0x7f01003e;
        public static final int out_bottom = 0x7f01004e;
        public static final int out_left = 0x7f01004f;
        public static final int out_right = 0x7f010050;
        public static final int out_top = 0x7f010051;

        private anim() {}
    }

    public static final class attr {
        public static final int marqueeAnimDuration = 0x7f030357;
        public static final int smvTextColor = 0x7f030476;
        public static final int smvTextEllipsize = 0x7f030477;
        public static final int smvTextGravity = 0x7f030478;
        public static final int smvTextSingleLine = 0x7f030479;
        public static final int smvTextSize = 0x7f03047a;

        private attr() {}
    }

    public static final class id {
        public static final int end = 0x7f080241;
        public static final int middle = 0x7f08050f;
        public static final int none = 0x7f08053e;
        public static final int start = 0x7f0805c1;

        private id() {}
    }

    public static final class string {
        public static final int app_name = 0x7f110037;

        private string() {}
    }

    public static final class styleable {
        public static final int MarqueeView_marqueeAnimDuration = 0;
        public static final int SimpleMarqueeView_smvTextColor = 0;
        public static final int SimpleMarqueeView_smvTextEllipsize = 1;
        public static final int SimpleMarqueeView_smvTextGravity = 2;
        public static final int SimpleMarqueeView_smvTextSingleLine = 3;
        public static final int SimpleMarqueeView_smvTextSize = 4;
        public static final int[] MarqueeView = { 0x7f030357 };
        public static final int[] SimpleMarqueeView = { 0x7f030476, 0x7f030477, 0x7f030478, 0x7f030479, 0x7f03047a };

        private styleable() {}
    }

}
