package com.vk.module.sticker;

/**
 * String resource IDs. Resolve them through a Context so the text follows the device locale
 * instead of being stored as literals.
 */
public final class R$string {
    public static int app_name = 2131951664;
    public static int cpv_custom = 2131951723;
    public static int cpv_default_title = 2131951724;
    public static int cpv_presets = 2131951725;
    public static int cpv_select = 2131951726;
    public static int cpv_transparency = 2131951727;
    public static int okay = 2131952106;
    public static int text_welcome = 2131952176;
    public static int txt_border = 2131952194;
    public static int txt_border_width = 2131952195;
    public static int txt_cancel = 2131952196;
    public static int txt_color = 2131952205;
    public static int txt_fonts = 2131952232;
    public static int txt_opacity = 2131952264;
    public static int txt_shadow = 2131952291;
    public static int txt_text_align = 2131952314;
    public static int txt_text_border = 2131952315;
    public static int txt_text_size = 2131952316;
    public static int txt_texture = 2131952317;
}
