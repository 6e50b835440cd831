package com.yourcompany.mewms.data.models

/**
 * Represents the login response; data is only present on success.
 */
data class LoginResponse(
    val success: Boolean,
    val message: String,
    val data: LoginData?
)
