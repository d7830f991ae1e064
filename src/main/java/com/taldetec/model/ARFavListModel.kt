/*
 * Response holder that pairs an integer code and a message with a list of Data.
 */
package com.taldetec.model

data class ARFavListModel(
    val code: Int,
    val `data`: List<Data>,
    val message: String
)
