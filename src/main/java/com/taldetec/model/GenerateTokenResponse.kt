package com.taldetec.model

/**
 * The whole decrypted envelope of auth/generatetoken: ApiService parses the envelope, not only
 * its data.
 */
data class GenerateTokenResponse(
    val code: Int,
    val message: String,
    val data: Data?
) {
    data class Data(
        val token: String?,
        val user: User?
    )
}
