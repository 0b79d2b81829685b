package com.belneza.api.requests

/** Reset Password Request: the e-mail the reset link goes to. **/
data class ResetPasswordRequest(
    val email: String
)
