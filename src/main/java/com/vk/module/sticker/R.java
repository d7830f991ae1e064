package com.vk.module.sticker;

public final class R {
    /**
     * Resource IDs for this module's animations, read through these static fields.
     */
    public static final class anim {
        public static int slide_down = 2130772015;
        public static int slide_up = 2130772020;
        public static int view_hide = 2130772021;
    }

    /**
     * Attribute IDs. The R$styleable arrays are built from them: StickerView reads borderAlpha,
     * borderColor, bringToFrontCurrentSticker, showBorder and showIcons, and the cpv_ group feeds the
     * other arrays.
     */
    public static final class attr {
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

    /**
     * Boolean resource ID. The value it resolves to can differ by device configuration.
     */
    public static final class bool {
        public static int isTablet = 2131034117;
    }

    /**
     * These are color resource IDs, not color values. Resolve each one through the resources to get
     * the actual ARGB int before drawing with it.
     */
    public static final class color {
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

    /**
     * Dimension resource IDs. Resolving one through the resources gives a size already converted to
     * pixels for the current display, so do not scale it again.
     */
    public static final class dimen {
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

    /**
     * Drawable resource IDs. The ic_img_ and img_ groups share suffixes (alignment_center,
     * alignment_left, alignment_right, confirm, keyboard, text), but they are separate resources.
     * Renaming or removing one does not affect its counterpart, so check the users of both. An ID
     * resolves only while the drawable still exists in the app's resources.
     */
    public static final class drawable {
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

    /**
     * Font resource IDs. Load them through the resource system, not as file paths.
     */
    public static final class font {
        public static int proxima_nova_bold = 2131296257;
        public static int proxima_nova_light = 2131296258;
        public static int proxima_nova_regular = 2131296259;
    }

    /**
     * View IDs that layouts declare and code looks up. A lookup by one of these returns null when the
     * inflated layout lacks that view, so check the result after inflation. Within one view hierarchy
     * an ID should appear on only one view; otherwise findViewById returns the first match, which may
     * not be the intended view.
     */
    public static final class id {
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
         * The cpv_ IDs go with the cpv_ layouts in layout. Changing one means updating the matching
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

    /**
     * Layout resource IDs used for inflation. The cpv_ layouts come in circle and square forms, and
     * the preference ones also have large variants.
     */
    public static final class layout {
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

    /**
     * String resource IDs. Resolve them through a Context so the text follows the device locale
     * instead of being stored as literals.
     */
    public static final class string {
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

    /**
     * Style resource IDs, applied by reference as themes or view styles.
     */
    public static final class style {
        public static int BoldText = 2132017438;
        public static int CornerSize10 = 2132017446;
        public static int CustomDialogTheme = 2132017449;
        public static int DialogAnimation = 2132017452;
        public static int LightText = 2132017485;
        public static int RegularText = 2132017523;
        public static int cpv_ColorPickerViewStyle = 2132018319;
        public static int tallerBarStyle = 2132018359;
    }

    /**
     * Each int[] lists attribute IDs that are read together into one TypedArray. Each Name_attr
     * constant is that attribute's position in its array.
     */
    public static final class styleable {
        /**
         * The indices below follow array order: borderColor 0, colorShape 1, showOldColor 2.
         */
        public static int[] ColorPanelView = new int[]{attr.cpv_borderColor, attr.cpv_colorShape,
                attr.cpv_showOldColor};
        public static int ColorPanelView_cpv_borderColor = 0;
        public static int ColorPanelView_cpv_colorShape = 1;
        public static int ColorPanelView_cpv_showOldColor = 2;
        public static int[] ColorPickerView = new int[]{attr.cpv_alphaChannelText, attr.cpv_alphaChannelVisible,
                attr.cpv_borderColor, attr.cpv_sliderColor};
        public static int ColorPickerView_cpv_alphaChannelText = 0;
        public static int ColorPickerView_cpv_alphaChannelVisible = 1;
        public static int ColorPickerView_cpv_borderColor = 2;
        public static int ColorPickerView_cpv_sliderColor = 3;
        public static int[] ColorPreference = new int[]{attr.cpv_allowCustom, attr.cpv_allowPresets,
                attr.cpv_colorPresets, attr.cpv_colorShape, attr.cpv_dialogTitle, attr.cpv_dialogType,
                attr.cpv_previewSize, attr.cpv_showAlphaSlider, attr.cpv_showColorShades, attr.cpv_showDialog};
        public static int ColorPreference_cpv_allowCustom = 0;
        public static int ColorPreference_cpv_allowPresets = 1;
        public static int ColorPreference_cpv_colorPresets = 2;
        public static int ColorPreference_cpv_colorShape = 3;
        public static int ColorPreference_cpv_dialogTitle = 4;
        public static int ColorPreference_cpv_dialogType = 5;
        public static int ColorPreference_cpv_previewSize = 6;
        public static int ColorPreference_cpv_showAlphaSlider = 7;
        public static int ColorPreference_cpv_showColorShades = 8;
        public static int ColorPreference_cpv_showDialog = 9;
        /**
         * Reordering this array shifts every index after the change. For example, showIcons is the
         * fifth entry, so StickerView_showIcons must stay 4.
         */
        public static int[] StickerView = new int[]{attr.borderAlpha, attr.borderColor,
                attr.bringToFrontCurrentSticker, attr.showBorder, attr.showIcons};
        public static int StickerView_borderAlpha = 0;
        public static int StickerView_borderColor = 1;
        public static int StickerView_bringToFrontCurrentSticker = 2;
        public static int StickerView_showBorder = 3;
        public static int StickerView_showIcons = 4;
    }
}
