// Stand-in for the survey SDK (not served by any registry): only the members this app calls.
package com.ixlatro.androidSDK

interface SdkManager {

    fun triggerEvent(eventName: String)
}
