/*
 * Event name that ChangePasswordFragment reports as its screen-visited analytics event.
 */
package com.belneza.ui.changepassword

internal const val EVENT_SETTINGS_VISITED = "settings_visited"
