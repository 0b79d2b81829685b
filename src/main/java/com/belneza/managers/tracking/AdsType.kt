/*
 * Ad formats; each value is sent as the "Ad type" tracking property.
 */
package com.belneza.managers.tracking

enum class AdsType(val value: String) {
    BANNER("banner"),
    INTERSTITIAL("Interstitial"),
    REWARDED("rewarded"),

    OPEN_APP_AD("open app Ad"),
}
