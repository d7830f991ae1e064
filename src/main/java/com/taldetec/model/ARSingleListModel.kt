/*
 * Wraps a response's numeric code, SingleListData payload and message text.
 */
package com.taldetec.model

data class ARSingleListModel(
    val code: Double,
    val `data`: SingleListData,
    val message: String
)
