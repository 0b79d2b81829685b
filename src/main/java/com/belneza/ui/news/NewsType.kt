/*
 * Lists news kinds, each paired with a fixed integer code.
 */
package com.belneza.ui.news

enum class NewsType(val code: Int) {

    URL_NEWS(0),

    VIDEO_NEWS(1),

    PLAIN_NEWS(2)
}
