package com.belneza.api

/**
 * Loading carries no data; only Success and Error come from getResult.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T?) : Result<T>()

    data class Error<out T>(val error: ResultException) : Result<T>()

    data class Loading<out T>(val show: Boolean) : Result<T>()


    fun isSuccess() = this is Success<T>

    // Callers read it both as isSuccess() and as a property; the JVM name keeps the two apart.
    val isSuccess: Boolean @JvmName("isSuccessProperty") get() = this is Success<T>
}
