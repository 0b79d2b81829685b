package com.belneza.api.requests

/** Update User Nickname Request: only the name, so the other profile fields stay as they are. **/
data class UpdateUserNicknameRequest(
    val name: String
)
