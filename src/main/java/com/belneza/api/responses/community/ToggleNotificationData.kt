/*
 * Notification state after a toggle; null when the reply omits it.
 */
package com.belneza.api.responses.community

import com.google.gson.annotations.SerializedName

data class ToggleNotificationData(
    @SerializedName("isNotificationsTurnedOn")
    val isNotificationsTurnedOn: Boolean? = null
)
