/*
 * Response whose nullable data wraps one Device, with inherited meta.
 */
package com.belneza.api.responses

import com.belneza.vo.Device

class DeviceResponse : BaseResponse() {

    data class DeviceResponseData(val device: Device)

    var data: DeviceResponseData? = null
}
