/*
 * Base for list payloads, which may also carry a limit and offset.
 */
package com.belneza.api.responses

open class PaginationData {

    var pagination: Pagination? = null

    data class Pagination(val limit: Int, val offset: Int)

}
