package com.belneza.api.requests

import com.google.gson.annotations.SerializedName

/** Change Language Request **/
class ChangeLanguageRequest(
    @SerializedName("language")
    val language: String = ""
)
