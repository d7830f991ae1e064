package com.taldetec.model

/**
 * Background of the offer page card: a colour (dialog_bg_color) or an image (dialog_bg_image);
 * type is the number used in `offer_sales_page_view_properties`.
 */
enum class OfferBGType(val type: Int) {
    COLOR(1),
    IMAGE(2)
}
