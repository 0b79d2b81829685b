package com.belneza.api.requests

/** Change Password Request **/
data class ChangePasswordRequest(val oldPassword: String, val newPassword: String, val confirmPassword: String)
