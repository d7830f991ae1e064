/*
 * Gson model whose header, subtitle and items are read from JSON keys of the same name, and fall
 * back to empty values when a key is absent.
 */
package com.taldetec.model

import com.google.gson.annotations.SerializedName

data class WhatsNewModel(
    @SerializedName("header")
    var header: String? = "",

    @SerializedName("headerSubTitle")
    var headerSubTitle: String? = "",

    @SerializedName("items")
    var items: List<Item?>? = emptyList()

)
