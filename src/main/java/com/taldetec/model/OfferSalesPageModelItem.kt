package com.taldetec.model

/**
 * Texts of the offer sales page for one language (Remote Config `offer_sales_page`).
 * txt_price_highlighted lists the parts of txt_price shown in bold.
 */
data class OfferSalesPageModelItem(
    val language_code: String,
    val txt_title: String,
    val txt_sub_title: String,
    val txt_time_tag: String,
    val txt_price: String,
    val txt_price_highlighted: List<String?>?,
    val txt_auto_renew: String,
    val btn_text: String,
    val txt_close_offer: String,
    val txt_decline_offer: String
)
