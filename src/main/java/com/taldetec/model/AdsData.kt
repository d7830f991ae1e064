/*
 * Gson fills this from the isShowInterstitialAd key, and it stays null when the key is absent.
 */
package com.taldetec.model

import com.google.gson.annotations.SerializedName

data class AdsData(
    @SerializedName("isShowInterstitialAd")
    val isShowInterstitialAd: Boolean?
)
