package com.taldetec.model

import com.google.gson.annotations.SerializedName

/**
 * One What's New page: a title, its text and an image URL.
 */
data class Item(
    @SerializedName("title")
    var title: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("image")
    var image: String? = ""
)
