/*
 * Loads one stage from the repository and publishes it as grouped standings or as its match list,
 * each through its own LiveData of Loading, Success or Error results. Callers set stage first,
 * then call a fetch method with a scope. The work runs on the IO dispatcher under a single shared
 * job, which each fetch and onCleared cancel. isFetched records whether a load has settled with
 * anything other than a client error.
 */
package com.belneza.ui.match.standings.common

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.repositories.match.MatchesRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.GroupingUtils
import com.belneza.vo.Stage
import com.belneza.vo.StageMatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupStageVM(
  app: Application,
  private val matchesRepository: MatchesRepository
) : BaseViewModel(app) {

  private var job = Job()
  /**
   * Passing job in the launch context makes it the coroutine's parent instead of the scope's job,
   * so cancelling job is what stops the request.
   */
  private val coroutineContext get() = job + Dispatchers.IO

  private val _groupStageResultLiveData = MutableLiveData<Result<List<Any>?>>()
  val groupStageResultLiveData: LiveData<Result<List<Any>?>> = _groupStageResultLiveData

  private val _stageMatchResultLiveData = MutableLiveData<Result<List<StageMatch?>?>>()
  val stageMatchResultLiveData: LiveData<Result<List<StageMatch?>?>> = _stageMatchResultLiveData

  var stage: Stage? = null
  var isFetched = false

  fun fetchGroupStage(scope: CoroutineScope) {
    stage ?: return
    // Both fetch methods share this job, so starting either one cancels any request still running
    // from the other.
    job.cancel()
    job = Job()
    scope.launch(coroutineContext) {
      val loadingResult = Result.Loading<Nothing>(true)
      _groupStageResultLiveData.postValue(loadingResult)
      val response = matchesRepository.fetchStage(stage!!.id)
      if (response.isSuccess()) {
        response as Result.Success
        val queryResponse = response.data
        val standings = queryResponse?.data?.standings
        // Null standings stay null and are posted as Success(null) rather than as an error.
        val groupedStandings = standings?.let { GroupingUtils.groupCupStage(it) }
        isFetched = true
        _groupStageResultLiveData.postValue(Result.Success(groupedStandings))
      } else {
        response as Result.Error
        // A client error leaves isFetched as it was; any other error sets it, just as a success
        // does.
        if (response.error !is ResultException.Client) {
          isFetched = true
        }
        _groupStageResultLiveData.postValue(Result.Error(response.error))
      }
    }
  }

  fun fetchStageMatch(scope: CoroutineScope) {
    stage ?: return
    job.cancel()
    job = Job()
    scope.launch(coroutineContext) {
      val loadingResult = Result.Loading<Nothing>(true)
      _stageMatchResultLiveData.postValue(loadingResult)
      val response = matchesRepository.fetchStage(stage!!.id)
      if (response.isSuccess()) {
        response as Result.Success
        val queryResponse = response.data
        val stageMatchList = queryResponse?.data?.matches
        isFetched = true
        _stageMatchResultLiveData.postValue(Result.Success(stageMatchList))
      } else {
        response as Result.Error
        if (response.error !is ResultException.Client) {
          Log.d("DEEE","error")
          isFetched = true
        }
        _stageMatchResultLiveData.postValue(Result.Error(response.error))
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    job.cancel()
    Log.d("DEEE","onCleared")
  }
}
