package com.vk.module.sticker;

/**
 * These are color resource IDs, not color values. Resolve each one through the resources to get
 * the actual ARGB int before drawing with it.
 */
public final class R$color {
    public static int colorAccent = 2131099716;
    public static int colorBlack = 2131099718;
    public static int colorBlack32 = 2131099719;
    public static int colorBlue = 2131099722;
    public static int colorBlueDoodle = 2131099723;
    public static int colorOffWhite = 2131099724;
    public static int colorTextBlack = 2131099727;
    public static int colorTextWhite = 2131099728;
    public static int colorTransparent = 2131099729;
    public static int colorUnselected = 2131099730;
    public static int colorWhite = 2131099731;
    public static int kd_seek_bar_color = 2131099847;
    public static int kd_seek_bar_color_path = 2131099848;
    public static int slight_light_gray = 2131100502;
}
