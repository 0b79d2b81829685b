package com.belneza.ui.findfriend

/**
 * Top-level constant, so code in this package can use it without a class prefix.
 */
const val EVENT_FIND_FRIENDS_VISITED = "find_friends_visited"
