package com.vk.module.sticker;

/**
 * Layout resource IDs used for inflation. The cpv_ layouts come in circle and square forms, and
 * the preference ones also have large variants.
 */
public final class R$layout {
    public static int add_text_dialog = 2131558463;
    public static int cpv_color_item_circle = 2131558474;
    public static int cpv_color_item_square = 2131558475;
    public static int cpv_dialog_color_picker = 2131558476;
    public static int cpv_dialog_presets = 2131558477;
    public static int cpv_preference_circle = 2131558478;
    public static int cpv_preference_circle_large = 2131558479;
    public static int cpv_preference_square = 2131558480;
    public static int cpv_preference_square_large = 2131558481;
    public static int font_adapter = 2131558537;
    public static int item_color = 2131558548;
    public static int item_def_color = 2131558549;
    public static int keyboard_popup = 2131558573;
    public static int shadow_adapter = 2131558658;
}
