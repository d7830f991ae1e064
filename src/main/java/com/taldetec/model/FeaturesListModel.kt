package com.taldetec.model

/**
 * One row of the sales page feature list: an image URL, a title and a sub title.
 */
data class FeaturesListModel(
    val image: String,
    val title: String,
    val subTitle: String
)
