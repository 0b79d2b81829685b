/*
 * Open base class whose nullable meta carries the status code and message that subclasses inherit.
 */
package com.belneza.api.responses

open class BaseResponse {

    data class Metadata(val status: Int, val message: String)

    var meta: Metadata? = null
}
