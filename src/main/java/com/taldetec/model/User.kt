/*
 * Immutable user record: timestamps are kept as String, credit as Int, and the admin, deletion and
 * free-credit flags as Boolean.
 */
package com.taldetec.model

data class User(
    val createdAt: String,
    val device_id: String,
    val email: String,
    val firebase_user_id: String,
    val id: Int,
    val is_admin: Boolean,
    val is_deleted: Boolean,
    val is_free_credit: Boolean,
    val updatedAt: String,
    val user_credit: Int
)
