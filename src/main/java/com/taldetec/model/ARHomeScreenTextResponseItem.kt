/*
 * Home screen text for one language, keyed by language_code: clickable text, note and sub-note.
 */
package com.taldetec.model

data class ARHomeScreenTextResponseItem(
    val language_code: String,
    val txt_clickable_text: String,
    val txt_note: String,
    val txt_sub_note: String
)
