package com.taldetec.model

/**
 * How the offer page's offer_image is shown; type is the number used in
 * `offer_sales_page_view_properties`.
 */
enum class OfferImageType(val type: Int) {
    IMAGE(1),
    GIF(2),
    JSON(3)
}
