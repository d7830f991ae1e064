package com.vk.module.sticker;

/**
 * Each int[] lists attribute IDs that are read together into one TypedArray. Each Name_attr
 * constant is that attribute's position in its array.
 */
public final class R$styleable {
    /**
     * The indices below follow array order: borderColor 0, colorShape 1, showOldColor 2.
     */
    public static int[] ColorPanelView = new int[]{R$attr.cpv_borderColor, R$attr.cpv_colorShape,
            R$attr.cpv_showOldColor};
    public static int ColorPanelView_cpv_borderColor = 0;
    public static int ColorPanelView_cpv_colorShape = 1;
    public static int ColorPanelView_cpv_showOldColor = 2;
    public static int[] ColorPickerView = new int[]{R$attr.cpv_alphaChannelText, R$attr.cpv_alphaChannelVisible,
            R$attr.cpv_borderColor, R$attr.cpv_sliderColor};
    public static int ColorPickerView_cpv_alphaChannelText = 0;
    public static int ColorPickerView_cpv_alphaChannelVisible = 1;
    public static int ColorPickerView_cpv_borderColor = 2;
    public static int ColorPickerView_cpv_sliderColor = 3;
    public static int[] ColorPreference = new int[]{R$attr.cpv_allowCustom, R$attr.cpv_allowPresets,
            R$attr.cpv_colorPresets, R$attr.cpv_colorShape, R$attr.cpv_dialogTitle, R$attr.cpv_dialogType,
            R$attr.cpv_previewSize, R$attr.cpv_showAlphaSlider, R$attr.cpv_showColorShades, R$attr.cpv_showDialog};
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
    public static int[] StickerView = new int[]{R$attr.borderAlpha, R$attr.borderColor,
            R$attr.bringToFrontCurrentSticker, R$attr.showBorder, R$attr.showIcons};
    public static int StickerView_borderAlpha = 0;
    public static int StickerView_borderColor = 1;
    public static int StickerView_bringToFrontCurrentSticker = 2;
    public static int StickerView_showBorder = 3;
    public static int StickerView_showIcons = 4;
}
