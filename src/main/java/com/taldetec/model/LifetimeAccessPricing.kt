/*
 * Holds a price with label text, colour, and default and tablet text sizes.
 */
package com.taldetec.model

data class LifetimeAccessPricing(
    val text: String,
    val textColor: String,
    val textSize: Double,
    val textSizeTablet: Double,
    val price: Double
)
