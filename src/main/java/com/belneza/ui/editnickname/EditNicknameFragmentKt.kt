/*
 * Holds the analytics event name this fragment reports when its screen is visited.
 */
package com.belneza.ui.editnickname

const val EVENT_SETTINGS_VISITED = "settings_visited"
