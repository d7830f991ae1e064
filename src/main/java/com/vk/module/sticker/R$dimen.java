package com.vk.module.sticker;

/**
 * Dimension resource IDs. Resolving one through the resources gives a size already converted to
 * pixels for the current display, so do not scale it again.
 */
public final class R$dimen {
    public static int activity_horizontal_margin = 2131166025;
    public static int activity_vertical_margin = 2131166026;
    public static int cpv_color_preference_large = 2131166041;
    public static int cpv_color_preference_normal = 2131166042;
    public static int cpv_column_width = 2131166043;
    public static int cpv_dialog_preview_height = 2131166044;
    public static int cpv_dialog_preview_width = 2131166045;
    public static int cpv_item_horizontal_padding = 2131166046;
    public static int cpv_item_size = 2131166047;
    public static int cpv_required_padding = 2131166048;
    public static int menu_tooltip_padding = 2131166555;
    public static int tip_dimen_regular = 2131166773;
    public static int tip_dimen_small = 2131166774;
    public static int tip_radius = 2131166775;
    public static int tooltip_padding = 2131166779;
    public static int tooltip_width = 2131166783;
}
