/*
 * Pairs a language title and code with a changeable selection flag.
 */
package com.taldetec.model

data class LanguageModel(
    val title: String,
    val langCode: String,
    var isSelected: Boolean = false
)
