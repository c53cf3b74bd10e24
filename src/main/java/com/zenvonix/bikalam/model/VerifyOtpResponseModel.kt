package com.zenvonix.bikalam.model

/**
 * otp_code is the four-digit code the server sent by SMS; the screens compare it themselves.
 */
data class VerifyOtpResponseModel(
    val statusCode: Int,
    val otp_code: String,
    val message: String?
)
