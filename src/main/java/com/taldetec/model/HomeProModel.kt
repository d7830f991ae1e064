/*
 * Holds the display texts, colour strings and separate phone and tablet text sizes for a title, a
 * subtitle and a button label.
 */
package com.taldetec.model

/**
 * No field has a default, so every value must be passed when an instance is built.
 */
data class HomeProModel(
    val btn_title: String,
    val btn_title_text_color: String,
    val btn_title_text_size: Double,
    val btn_title_text_size_tablet: Double,
    val subTitle: String,
    val sub_title_text_color: String,
    val sub_title_text_size: Double,
    val sub_title_text_size_tablet: Double,
    val title: String,
    val title_text_color: String,
    val title_text_size: Double,
    val title_text_size_tablet: Double
)
