/*
 * Creates a named fantasy squad for a season and reports the outcome to observers. createSquad
 * calls the repository inside the view model's coroutine scope and posts loading, then success or
 * error, into one private live value read through createSquadNameResponse.
 */
package com.belneza.ui.fantazy.createSquadName

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belneza.api.Result
import com.belneza.repositories.squad.SquadRepository
import com.belneza.vo.fantasy.Squad

import kotlinx.coroutines.launch

class CreateSquadNameViewModel(private val squadRepository: SquadRepository) : ViewModel() {

    private var _createSquadNameResponse = MutableLiveData<Result<Squad>>()
    val createSquadNameResponse: LiveData<Result<Squad>>
        get() = _createSquadNameResponse


    fun createSquad(name:String,seasonId: String){
        viewModelScope.launch {
            _createSquadNameResponse.postValue(Result.Loading(true))
            // The repository takes the season id before the name, the reverse of createSquad's own
            // parameters.
            val response = squadRepository.createSquad(seasonId,name)
            _createSquadNameResponse.postValue(Result.Loading(false))

            if(response.isSuccess()){
                // Unwraps two nested data layers, so a null at either one yields a Success holding
                // a null squad.
                val squad = (response as Result.Success).data?.data?.squad
                _createSquadNameResponse.postValue(Result.Success(squad))
            }else{
                val errorMessage = (response as Result.Error).error
                _createSquadNameResponse.postValue(Result.Error(errorMessage))
            }
        }
    }
}
