// Stand-in for Spotlight (not served by any registry): only the members this app calls.
package com.takusemba.spotlight

interface OnSpotlightListener {

    fun onStarted()

    fun onEnded()
}
