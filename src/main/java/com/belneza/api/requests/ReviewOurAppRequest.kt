package com.belneza.api.requests

/** Review Our App Request: the text the user wrote. **/
data class ReviewOurAppRequest(
    val message: String?
)
