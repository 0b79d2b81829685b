/*
 * Home news UI state; unlike the others, its list defaults to null, not empty.
 */
package com.belneza.ui.home

import com.belneza.api.ResultException
import com.belneza.vo.news.News

data class HomeNewsUiLiveData(
    val isLoading: Boolean,
    val error: ResultException? = null,
    val newsList: List<News>? = null
)
