/*
 * Error types carried by Result.Error. Each subclass picks which of a string resource id, an error
 * code and a message it sets. The others default to 0 or an empty message.
 */
package com.belneza.api

import androidx.annotation.StringRes

sealed class ResultException(
    @StringRes val messageResource: Int = 0,
    val errorCode: Int = 0,
    message: String = ""
) : RuntimeException(message) {


    /**
     * ApiError always passes 0 as messageResource. It is the only subclass that takes a message.
     */
    class ApiError(errorCode: Int = 0, message: String) :
        ResultException(0, errorCode, message)

    class Unexpected(messageResource: Int, errorCode: Int = 0) :
        ResultException(messageResource, errorCode)

    class Client(messageResource: Int = 0, errorCode: Int) :
        ResultException(messageResource, errorCode)

    class Server(messageResource: Int, errorCode: Int) :
        ResultException(messageResource, errorCode)

    /**
     * Connection and Timeout carry only a resource id, so errorCode stays 0.
     */
    class Connection(messageResource: Int) :
        ResultException(messageResource)

    class Timeout(messageResource: Int) :
        ResultException(messageResource)
}
