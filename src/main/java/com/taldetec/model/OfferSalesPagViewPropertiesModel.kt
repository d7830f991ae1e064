/*
 * Holds the display settings for an offer sales page dialog: a lifetime purchase id, background
 * and offer image types, image sources, and a text color plus phone and tablet text sizes for each
 * text element. No defaults are declared, so every value must be supplied at construction.
 */
package com.taldetec.model

/**
 * Being a data class, equality, hashCode, copy and toString cover all these properties. The four
 * image fields are var, so their values can be reassigned after creation, which also changes the
 * instance's hashCode.
 */
data class OfferSalesPagViewPropertiesModel(
    val offer_lifetime_purchase_id: String,
    val dialog_bg_type: Int,
    val offer_image_type: Int,
    var offer_image: String,
    var offer_value_image: String,
    var setting_banner_image: String,
    var dialog_bg_image: String,
    val auto_renew_text_color: String,
    val auto_renew_text_size: Float,
    val auto_renew_text_size_tablet: Float,
    val button_bg_color: String,
    val button_text_color: String,
    val button_text_size: Float,
    val button_text_size_tablet: Float,
    val decline_text_color: String,
    val decline_text_size: Float,
    val decline_text_size_tablet: Float,
    val dialog_bg_color: String,
    val price_text_color: String,
    val price_text_size: Float,
    val price_text_size_tablet: Float,
    val sub_title_text_color: String,
    val sub_title_text_size: Float,
    val sub_title_text_size_tablet: Float,
    val tag_text_color: String,
    val tag_text_size: Float,
    val tag_text_size_tablet: Float,
    val title_text_color: String,
    val title_text_size: Float,
    val title_text_size_tablet: Float,
    val terms_privacy_text_color: String,
    val terms_privacy_text_size: Float,
    val terms_privacy_text_size_tablet: Float
)
