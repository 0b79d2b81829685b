/*
 * Paginated response listing Country items in nullable data.
 */
package com.belneza.api.responses

import com.belneza.vo.Country

class CountriesListResponse : BaseResponse() {

    /**
     * A plain class, so it has no generated equals or copy.
     */
    class CountriesListResponseData(val countries: List<Country>) : PaginationData()

    var data: CountriesListResponseData? = null
}
