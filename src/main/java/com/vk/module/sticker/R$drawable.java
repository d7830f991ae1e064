package com.vk.module.sticker;

/**
 * Drawable resource IDs. The ic_img_ and img_ groups share suffixes (alignment_center,
 * alignment_left, alignment_right, confirm, keyboard, text), but they are separate resources.
 * Renaming or removing one does not affect its counterpart, so check the users of both. An ID
 * resolves only while the drawable still exists in the app's resources.
 */
public final class R$drawable {
    public static int bg_round_corner_low_radius = 2131230883;
    public static int bg_round_corner_selector = 2131230884;
    public static int bg_round_corners = 2131230892;
    public static int bg_round_corners_selected = 2131230893;
    public static int border_black_view = 2131230904;
    public static int border_view = 2131230905;
    public static int cpv_alpha = 2131230942;
    public static int cpv_btn_background = 2131230943;
    public static int cpv_btn_background_pressed = 2131230944;
    public static int cpv_ic_arrow_right_black_24dp = 2131230945;
    public static int cpv_preset_checked = 2131230946;
    public static int ic_img_alignment_center = 2131231262;
    public static int ic_img_alignment_left = 2131231263;
    public static int ic_img_alignment_right = 2131231264;
    public static int ic_img_close = 2131231265;
    public static int ic_img_confirm = 2131231266;
    public static int ic_img_keyboard = 2131231267;
    public static int ic_img_text = 2131231268;
    public static int ic_shadow_x = 2131231340;
    public static int ic_shadow_y = 2131231341;
    public static int img_alignment_center = 2131231373;
    public static int img_alignment_left = 2131231374;
    public static int img_alignment_right = 2131231375;
    public static int img_color = 2131231376;
    public static int img_confirm = 2131231377;
    public static int img_keyboard = 2131231381;
    public static int img_text = 2131231382;
    public static int iv_color = 2131231395;
    public static int progress_horizontal = 2131231630;
    public static int rounded_dialog = 2131231634;
    public static int seekbar_txt_module = 2131231644;
    public static int sticker_ic_close_white_18dp = 2131231699;
    public static int sticker_ic_flip_white_18dp = 2131231700;
    public static int sticker_ic_scale_white_18dp = 2131231701;
    public static int sticker_transparent_background = 2131231702;
}
