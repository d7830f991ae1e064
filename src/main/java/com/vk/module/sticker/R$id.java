package com.vk.module.sticker;

/**
 * View IDs that layouts declare and code looks up. A lookup by one of these returns null when the
 * inflated layout lacks that view, so check the result after inflation. Within one view hierarchy
 * an ID should appear on only one view; otherwise findViewById returns the first match, which may
 * not be the intended view.
 */
public final class R$id {
    public static int add_text_edit_text = 2131361866;
    public static int add_text_toolbar = 2131361867;
    public static int btn_align_center = 2131361989;
    public static int btn_align_left = 2131361990;
    public static int btn_align_right = 2131361991;
    public static int changeAlign = 2131362050;
    public static int changeColor = 2131362051;
    public static int changeColorLayout = 2131362052;
    public static int changeFont = 2131362053;
    public static int change_font_layout = 2131362054;
    public static int change_text_align = 2131362055;
    public static int circle = 2131362059;
    public static int closeTextModule = 2131362082;
    public static int color = 2131362086;
    /**
     * The cpv_ IDs go with the cpv_ layouts in R$layout. Changing one means updating the matching
     * layout.
     */
    public static int cpv_arrow_right = 2131362101;
    public static int cpv_color_image_view = 2131362102;
    public static int cpv_color_panel_new = 2131362103;
    public static int cpv_color_panel_old = 2131362104;
    public static int cpv_color_panel_view = 2131362105;
    public static int cpv_color_picker_view = 2131362106;
    public static int cpv_hex = 2131362107;
    public static int cpv_preference_preview_color_panel = 2131362108;
    public static int custom = 2131362111;
    public static int dummyBG = 2131362161;
    public static int font_item = 2131362267;
    public static int fonts = 2131362268;
    public static int icon = 2131362309;
    public static int ivColorPicker = 2131362376;
    public static int keyResizeContainer = 2131362474;
    public static int large = 2131362477;
    public static int layout = 2131362479;
    public static int layoutPreview = 2131362483;
    public static int llShadow = 2131362519;
    public static int llShadowX = 2131362520;
    public static int llShadowY = 2131362521;
    public static int llTxtStroke = 2131362528;
    public static int moduleBorder = 2131362591;
    public static int moduleColor = 2131362592;
    public static int moduleFonts = 2131362594;
    public static int moduleOpacity = 2131362595;
    public static int moduleShadow = 2131362596;
    public static int moduleTexture = 2131362597;
    public static int preset = 2131362714;
    public static int previewEffectText = 2131362716;
    public static int regular = 2131362728;
    public static int relativeLayout = 2131362730;
    public static int ringBG = 2131362740;
    public static int rvTextColor = 2131362769;
    public static int rvTextStroke = 2131362770;
    public static int rvTextTexture = 2131362771;
    public static int saveChange = 2131362779;
    public static int seekbarTextSize = 2131362819;
    public static int shades_divider = 2131362827;
    public static int shades_layout = 2131362828;
    public static int shadows = 2131362829;
    public static int showKeyboard = 2131362838;
    public static int square = 2131362866;
    public static int textShadowX = 2131362926;
    public static int textShadowY = 2131362927;
    public static int textSize = 2131362928;
    public static int textStrokeWidth = 2131362932;
    public static int textTransparent = 2131362934;
    public static int transparency_layout = 2131362974;
    public static int transparency_seekbar = 2131362975;
    public static int transparency_text = 2131362976;
    public static int transparency_title = 2131362977;
    public static int wrapper_font_item = 2131363147;
}
