package com.dravator.sdk.ad.impl.csj;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * 每次偏移的透明度
     */
    public static final int alphaOffsetStep = 0x7f03002f;

    /**
     * 边框颜色
     */
    public static final int frameColor = 0x7f03020c;

    /**
     * 整体外边距
     */
    public static final int margin = 0x7f030352;

    /**
     * 每次偏移的尺寸
     */
    public static final int scaleOffsetStep = 0x7f030432;

    /**
     * 线条宽度
     */
    public static final int strokeWidth = 0x7f03049f;

    /**
     * 文本颜色
     */
    public static final int textColor = 0x7f030504;

    /**
     * y轴方向每次偏移的距离
     */
    public static final int yOffsetStep = 0x7f030588;

    private attr() {}
  }

  public static final class color {
    public static final int white = 0x7f050338;

    private color() {}
  }

  public static final class id {
    public static final int tt_id_render_tag = 0x7f08061c;

    private id() {}
  }

  public static final class raw {
    public static final int keep = 0x7f100007;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 0x7f110037;

    private string() {}
  }

  public static final class styleable {
    /**
     * 每次偏移的透明度
     */
    public static final int SwipCardsView_alphaOffsetStep = 0;

    /**
     * 每次偏移的尺寸
     */
    public static final int SwipCardsView_scaleOffsetStep = 1;

    /**
     * y轴方向每次偏移的距离
     */
    public static final int SwipCardsView_yOffsetStep = 2;

    /**
     * 边框颜色
     */
    public static final int RadioButtonView_frameColor = 0;

    /**
     * 整体外边距
     */
    public static final int RadioButtonView_margin = 1;

    /**
     * 线条宽度
     */
    public static final int RadioButtonView_strokeWidth = 2;

    /**
     * 文本颜色
     */
    public static final int RadioButtonView_textColor = 3;

    public static final int[] RadioButtonView = {
      0x7f03020c, 0x7f030352, 0x7f03049f, 0x7f030504
    };

    public static final int[] SwipCardsView = {
      0x7f03002f, 0x7f030432, 0x7f030588
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int bd_file_paths = 0x7f140002;

    public static final int gdt_file_path = 0x7f140006;

    public static final int pangle_file_paths = 0x7f140009;

    private xml() {}
  }
}
