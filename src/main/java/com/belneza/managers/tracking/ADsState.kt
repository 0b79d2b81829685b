/*
 * Lists ad lifecycle events; each value is the event name that AdsTrackingManager.trackAdState
 * sends to Amplitude.
 */
package com.belneza.managers.tracking

enum class ADsState(val value: String) {
    AD_REQUEST("Ad Request"),
    AD_LOADED("Ad Loaded"),
    AD_CLICKED("Ad Clicked"),
    AD_IMPRESSION("Ad Impression"),

    AD_CLOSED("Ad Closed"),
    AD_REWARDED("Ad rewarded"),

    AD_FAILED_TO_LOAD("Ad Failed To Load"),
}
