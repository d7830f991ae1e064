/*
 * Holds one purchase option together with the text, sizes and colors needed to draw it in selected
 * and unselected states.
 */
package com.taldetec.model

/**
 * As a data class, equality and copy() cover every field. Each text size has a separate tablet
 * value, and colors are kept as unparsed strings.
 */
data class PurchasePlan(
    val productId: String,
    val isDefaultSelected: Boolean,
    val price: Double,
    val title: String,
    val titleTextSize: Double,
    val titleTextSizeTablet: Double,
    val titleSelectedTextColor: String,
    val titleUnSelectedTextColor: String,
    val subText: String,
    val subTextSize: Double,
    val subTextSizeTablet: Double,
    val subTextSelectedTextColor: String,
    val subTextUnSelectedTextColor: String,
    val selectedBgColor: String,
    val unSelectedBgColor: String,
    val isShowSaveTag: Boolean,
    val saveTagText: String,
    val saveTagTextSize: Double,
    val saveTagTextSizeTablet: Double,
    val selectedSaveTagTextColor: String,
    val unSelectedSaveTagTextColor: String,
    val selectedSaveTagBgColor: String,
    val unSelectedSaveTagBgColor: String
)
