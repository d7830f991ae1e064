/*
 * Bundles three read-only auth strings into one login request value.
 */
package com.taldetec.model

data class LoginRequest(
    val auth_email: String,
    val auth_token: String,
    val auth_udid: String
)
