/*
 * Maps a request failure to a ResultException, and the order of the checks decides the result:
 * server text wins, then the status code, then the exception type.
 */
package com.belneza.api

import com.belneza.R
import com.google.gson.JsonParser
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Turns what a request threw into the ResultException the screens show. The server's error body
 * is {"meta":{"status":code,"message":text}} (or a top-level "message"); its text becomes an
 * ApiError, and a failure without text is told by its kind.
 */
object RequestErrorHandler {

    /**
     * SocketTimeoutException is an IOException, so its branch must stay ahead of the IOException
     * branch.
     */
    fun getRequestError(throwable: Throwable): ResultException = when (throwable) {
        is HttpException -> {
            val code = throwable.code()
            // The error body is read into a string once; a body that is not JSON, or that has no
            // text message, gives null.
            val message = throwable.response()?.errorBody()?.string()?.let { serverMessage(it) }
            when {
                // Example: a 404 whose body is {"message":"Not found"} becomes ApiError(404, "Not
                // found"), and a 503 with an empty body becomes Server(…, 503).
                !message.isNullOrEmpty() -> ResultException.ApiError(code, message)
                code >= 500 -> ResultException.Server(R.string.error_client_message, code)
                else -> ResultException.Client(R.string.error_client_message, code)
            }
        }
        is SocketTimeoutException -> ResultException.Timeout(R.string.error_no_connectivity_message)
        is IOException -> ResultException.Connection(R.string.error_no_connectivity_message)
        else -> ResultException.Unexpected(R.string.error_client_message)
    }

    private fun serverMessage(body: String): String? = try {
        val json = JsonParser.parseString(body).asJsonObject
        val meta = json.getAsJsonObject("meta")
        (meta?.get("message") ?: json.get("message"))?.takeIf { it.isJsonPrimitive }?.asString
    } catch (e: RuntimeException) {
        null
    }
}
