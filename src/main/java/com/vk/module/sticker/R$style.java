package com.vk.module.sticker;

/**
 * Style resource IDs, applied by reference as themes or view styles.
 */
public final class R$style {
    public static int BoldText = 2132017438;
    public static int CornerSize10 = 2132017446;
    public static int CustomDialogTheme = 2132017449;
    public static int DialogAnimation = 2132017452;
    public static int LightText = 2132017485;
    public static int RegularText = 2132017523;
    public static int cpv_ColorPickerViewStyle = 2132018319;
    public static int tallerBarStyle = 2132018359;
}
