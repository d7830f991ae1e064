package com.taldetec.model

import com.google.gson.annotations.SerializedName

/**
 * The intro pages of one language (Remote Config intro_<lang>): a JSON array of items.
 */
class IntroModel : ArrayList<IntroModel.IntroModelItem>() {
    data class IntroModelItem(
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("subTitle")
        val subTitle: String? = "",
        @SerializedName("image")
        val image: String? = ""
    )
}
