/*
 * Only three forms can exist because the constructor is private: shared LOADED and LOADING
 * instances, and error(), which pairs FAILED with its cause.
 */
package com.belneza.api

data class NetworkState private constructor(
    val status: Status,
    val error: ResultException? = null
) {

    companion object {

        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)

        fun error(error: ResultException) = NetworkState(Status.FAILED, error)
    }
}
