/*
 * Holds the text for a dialog as string properties that Gson fills from JSON, with each
 * @SerializedName mapping a snake_case key onto a camelCase property.
 */
package com.taldetec.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and keys missing from the JSON
 * keep their defaults, for example redirectingDesk staying KIDS.
 */
data class DialogNewFeatureTextModel(

    @SerializedName("dialog_title")
    var dialogTitle: String = "",

    @SerializedName("intro_image_url")
    var introImageUrl: String = "",

    @SerializedName("intro_title")
    var introTitle: String = "",

    @SerializedName("intro_desc")
    var introDesc: String = "",

    @SerializedName("intro_desc_points")
    var introDescPoints: String = "",

    @SerializedName("button_text")
    var buttonText: String = "",

    @SerializedName("button_text_subscribed")
    var buttonTextSubscribed: String = "",

    @SerializedName("button_close_text")
    var buttonCloseText: String = "",

    @SerializedName("redirecting_desk")
    var redirectingDesk: String = "KIDS",

    @SerializedName("desc_bullet_points")
    var descBulletPoints: List<String>? = emptyList(),

    @SerializedName("tag_text")
    var tagText: String? = "",
)
