/*
 * Response whose nullable data holds the AboutUs list, with meta inherited from BaseResponse.
 */
package com.belneza.api.responses

import com.belneza.vo.AboutUs

class AboutUsListResponse : BaseResponse() {


    class AboutUsListResponseData(val aboutUs: List<AboutUs>)

    var data: AboutUsListResponseData? = null
}
