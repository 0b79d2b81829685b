/*
 * Sends a squad's new formation to the repository in a coroutine and reports through one LiveData:
 * it posts loading on, loading off, then either the updated squad or the error.
 */
package com.belneza.ui.fantazy.createSquad.selectFormation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belneza.api.Result
import com.belneza.repositories.squad.SquadRepository
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadFormation

import kotlinx.coroutines.launch

class SelectFormationViewModel(
    private val squadRepository: SquadRepository
) :
    ViewModel() {

    private val _squadResultLiveData: MutableLiveData<Result<Squad?>> =
        MutableLiveData<Result<Squad?>>()
    val squadResultLiveData: LiveData<Result<Squad?>> = _squadResultLiveData

    fun updateSquadFormation(squadId: String, formation: SquadFormation) {
        viewModelScope.launch {
            // postValue hands values to the main thread later, so if several posts land before
            // delivery, observers receive only the latest.
            _squadResultLiveData.postValue(Result.Loading(true))
            val result = squadRepository.updateSquadNameFormation(squadId, formation = formation)
            _squadResultLiveData.postValue(Result.Loading(false))
            when (result) {
                is Result.Success -> {
                    // Unwraps the nested response down to the squad, which stays null if any level
                    // is missing.
                    _squadResultLiveData.postValue(Result.Success(result.data?.data?.squad))
                }

                else -> {
                    _squadResultLiveData.postValue(Result.Error((result as Result.Error).error))
                }
            }
        }
    }
}
