/*
 * Carries a list of profile activities, held as a mutable ArrayList under a nullable data field.
 */
package com.belneza.api.responses

import com.belneza.vo.ProfileActivity
import java.util.ArrayList

class ProfileActivityListResponse : BaseResponse() {
    var data: ProfileActivityListResponseData? = null

    data class ProfileActivityListResponseData(val activities: ArrayList<ProfileActivity>)
}
