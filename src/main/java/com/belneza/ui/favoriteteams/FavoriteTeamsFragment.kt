package com.belneza.ui.favoriteteams

/**
 * Event name for a visit to the settings screen.
 */
const val EVENT_SETTINGS_VISITED = "settings_visited"
