/*
 * One early-access tag's language code, text, colors, and default and tablet text sizes.
 */
package com.taldetec.model

data class TxtEarlyAccessModelItem(
    val bg_color: String,
    val language_code: String,
    val tag_text: String,
    val tag_text_color: String,
    val tag_text_size: Int,
    val tag_text_size_tablet: Int
)
