package com.vk.module.sticker;

/**
 * Attribute IDs. The R$styleable arrays are built from them: StickerView reads borderAlpha,
 * borderColor, bringToFrontCurrentSticker, showBorder and showIcons, and the cpv_ group feeds the
 * other arrays.
 */
public final class R$attr {
    public static int borderAlpha = 2130968712;
    public static int borderColor = 2130968713;
    public static int bringToFrontCurrentSticker = 2130968736;
    public static int cpv_allowCustom = 2130968959;
    public static int cpv_allowPresets = 2130968960;
    public static int cpv_alphaChannelText = 2130968961;
    public static int cpv_alphaChannelVisible = 2130968962;
    public static int cpv_borderColor = 2130968963;
    public static int cpv_colorPresets = 2130968964;
    public static int cpv_colorShape = 2130968965;
    public static int cpv_dialogTitle = 2130968966;
    public static int cpv_dialogType = 2130968967;
    public static int cpv_previewSize = 2130968968;
    public static int cpv_showAlphaSlider = 2130968969;
    public static int cpv_showColorShades = 2130968970;
    public static int cpv_showDialog = 2130968971;
    public static int cpv_showOldColor = 2130968972;
    public static int cpv_sliderColor = 2130968973;
    public static int showBorder = 2130969764;
    public static int showIcons = 2130969770;
}
