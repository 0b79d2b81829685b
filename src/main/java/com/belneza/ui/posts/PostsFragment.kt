package com.belneza.ui.posts

/**
 * Key string; code matching on it must use this exact value.
 */
const val EVENT_MATCH_DISCUSSION_VISITED = "match_discussion_visited"
