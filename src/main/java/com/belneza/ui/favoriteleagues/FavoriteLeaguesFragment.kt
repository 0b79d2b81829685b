package com.belneza.ui.favoriteleagues

/**
 * A top-level compile-time constant holding an event name.
 */
const val EVENT_SETTINGS_VISITED = "settings_visited"
