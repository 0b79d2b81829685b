/*
 * Holds the nullable match that the pager fragment sets from its arguments.
 */
package com.belneza.ui.recommendsubstitutions

import android.app.Application
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.Match

class RecommendSubsVM(app: Application) : BaseViewModel(app){
    var match: Match? = null
}
