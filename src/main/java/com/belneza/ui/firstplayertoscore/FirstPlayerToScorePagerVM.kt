/*
 * Holds the pager screen's state: the match, a draw flag and the chosen player id.
 */
package com.belneza.ui.firstplayertoscore

import android.app.Application
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.Match

class FirstPlayerToScorePagerVM(app: Application) : BaseViewModel(app) {
    var match: Match? = null
    var drawSelected: Boolean = false
    var playerId: String? = null
}
