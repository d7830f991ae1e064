/*
 * Carries styling values for a dialog's button, titles, description and tag, with each text size
 * paired with a tablet size, plus a video flag.
 */
package com.taldetec.model

/**
 * Every property is nullable, so a reader must handle a missing value before using it.
 */
data class TextPropertyNewFeatureDialogModel(
    val button_text_color: String?,
    val button_text_size: Int?,
    val button_text_size_tablet: Int?,
    val dialog_title_text_color: String?,
    val dialog_title_text_size: Int?,
    val dialog_title_text_size_tablet: Int?,
    val intro_title_text_color: String?,
    val intro_title_text_size: Int?,
    val intro_title_text_size_tablet: Int?,
    val desc_text_color: String?,
    val desc_text_size: Int?,
    val desc_text_size_tablet: Int?,
    val tag_text_size: Int?,
    val tag_text_size_tablet: Int?,
    val tag_text_color: String?,
    val tag_bg_color: String?,
    val show_video: Boolean?
)
