/*
 * Loads the awarded points for the held match and publishes them as Result values through
 * LiveData. The fragment sets match, calls fetchMatchAwardedPoints and observes
 * awardedPointsLiveDataResult. Round is filled in as a side effect of a successful fetch.
 */
package com.belneza.ui.awardedpoints

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.Result
import com.belneza.api.responses.AwardedPointsResponse
import com.belneza.repositories.match.MatchesRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.AwardedPoint
import com.belneza.vo.Match
import com.belneza.vo.Round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AwardedPointsViewModel(
    app: Application,
    private val matchesRepo: MatchesRepository,
) : BaseViewModel(app) {

    var match: Match? = null

    /**
     * The fetch sets this before it posts the success, so observers of that success can read it.
     */
    var round: Round? = null

    private val _awardedPointsLiveDataResult = MutableLiveData<Result<List<AwardedPoint>>>()
    val awardedPointsLiveDataResult: LiveData<Result<List<AwardedPoint>>>
        get() = _awardedPointsLiveDataResult

    fun fetchMatchAwardedPoints() {
        // Without a match or an id the call does nothing, and no result, not even Loading, is
        // posted.
        match?.id?.let { matchId ->
            viewModelScope.launch(Dispatchers.IO) {
                _awardedPointsLiveDataResult.postValue(Result.Loading(true))

                val result = matchesRepo.fetchAwardedPoints(matchId)
                if (result.isSuccess()) {
                    // The cast follows the isSuccess check just above, and the payload is wrapped
                    // twice, hence data?.data.
                    val data = (result as Result.Success<AwardedPointsResponse>).data?.data

                    val awardedPoints = data?.awardedPoints
                    round = data?.round

                    // keep only points that carry a detail
                    val formattedData = arrayListOf<AwardedPoint>()
                    // For example, five points of which two have a null pointDetail yield a list
                    // of three, and a null list yields an empty one.
                    awardedPoints?.forEach { awardedPoint ->
                        if (awardedPoint.pointDetail != null) {
                            formattedData.add(awardedPoint)
                        }
                    }

                    _awardedPointsLiveDataResult.postValue(Result.Success(formattedData))
                } else {
                    val error = (result as Result.Error<AwardedPointsResponse>).error
                    _awardedPointsLiveDataResult.postValue(Result.Error(error))
                }
            }
        }
    }
}
