package com.belneza.vo.news

import android.os.Parcelable
import com.belneza.ui.news.NewsType
import com.belneza.vo.League
import kotlinx.parcelize.Parcelize

/**
 * A news item; Parcelable so the details screen can take it as an argument. date is the server's
 * date text, parsed where it is shown; type decides whether a click opens the details, the link
 * or the video.
 */
@Parcelize
data class News(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val photo: String? = null,
    val link: String? = null,
    val date: String? = null,
    val type: NewsType? = null,
    val teams: List<NewsTeam>? = null,
    val leagues: List<League>? = null
) : Parcelable {

    /**
     * A team the news is about; its logo is shown among the related flags.
     */
    @Parcelize
    data class NewsTeam(
        val id: String? = null,
        val name: String? = null,
        val logo: String? = null
    ) : Parcelable
}
