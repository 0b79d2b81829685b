/*
 * Holds the RoundLeagues that the pager fragment stores in onCreate and reads for its pages,
 * titles and filter dialog.
 */
package com.belneza.ui.rankingleaguelist

import android.app.Application

import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.RoundLeagues

class RankingsLeaguesListViewModel(
    app: Application,
    private val usersRepository: UsersRepository
) : BaseViewModel(app) {

    var roundLeagues: RoundLeagues? = null
}
