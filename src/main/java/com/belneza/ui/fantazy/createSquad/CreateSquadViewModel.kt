/*
 * Holds the squad-building screen state as an immutable CreateSquadUiState in LiveData and
 * replaces it through copy() on every change. Loading, renaming and substituting each set
 * isLoading, call SquadRepository in viewModelScope, and pass the Result to handleResponse. On
 * success, updateSquadObserver builds formation-ordered slots, picks out substitutes and reorders
 * the squad's members. Because getCurrentFormation reads screenState, set screenState and
 * setSquadId before calling getSquad. The substitute-mode methods only change substituteState, so
 * the UI can highlight the selected member and the members that may swap with it.
 */
package com.belneza.ui.fantazy.createSquad

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.responses.squad.SquadResponse
import com.belneza.repositories.squad.SquadRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.fantasy.FantasyPlayer
import com.belneza.vo.fantasy.FantasySquad
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadMember
import com.belneza.vo.fantasy.SquadMemberMemberType
import com.belneza.vo.fantasy.SquadMemberPosition
import com.belneza.vo.fantasy.SquadStatus

import kotlinx.coroutines.launch

class CreateSquadViewModel(
    app: Application,
    private val squadRepository: SquadRepository
) : BaseViewModel(app) {

    /**
     * Only this class writes the private mutable holder, while observers get the read-only
     * createSquadMutableLiveData view; the starting value is a default CreateSquadUiState, so
     * copy() has a state to work from.
     */
    private var _createSquadMutableLiveData =
        MutableLiveData(CreateSquadUiState())
    val createSquadMutableLiveData: LiveData<CreateSquadUiState> =
        _createSquadMutableLiveData

    /**
     * While this is unset, getSquad and updateSquadName send an empty string as the id.
     */
    private var squadId: String? = null
    /**
     * In EDIT the formation comes from the loaded squad; any other value, null included, uses
     * BASIC_FORMATION.
     */
    var screenState: CreateSquadScreenState? = null

    fun setSquadId(squadId: String) {
        this.squadId = squadId
    }

    /**
     * Sets isLoading first, then lets handleResponse clear it once the request returns success or
     * error.
     */
    fun getSquad() {
        viewModelScope.launch {
            _createSquadMutableLiveData.postValue(
                _createSquadMutableLiveData.value?.copy(
                    isLoading = true
                )
            )
            squadRepository.getSquad(squadId ?: "").handleResponse()
        }
    }

    /**
     * The screen calls this after showing an error, so the same message is not shown again on the
     * next state emission.
     */
    fun didHandleErrorMessage() {
        _createSquadMutableLiveData.postValue(_createSquadMutableLiveData.value?.copy(
            errorMessage = null
        ))
    }

    /**
     * Sends the current squadId with the new name, and the returned squad replaces the shown one.
     */
    fun updateSquadName(squadName: String) {
        viewModelScope.launch {
            _createSquadMutableLiveData.postValue(
                _createSquadMutableLiveData.value?.copy(
                    isLoading = true
                )
            )
            val updatedSquad = squadRepository.updateSquadNameFormation(
                squadId ?: "", squadName
            )
            updatedSquad.handleResponse()
        }
    }

    /**
     * Success and Error both end with isLoading false; any other Result subtype leaves the state
     * untouched.
     */
    private fun Result<SquadResponse>.handleResponse() {
        var squad: Squad? = null

        when (this) {
            is Result.Success -> {
                squad = data?.data?.squad
                updateSquadObserver(squad)
            }

            is Result.Error -> {
                _createSquadMutableLiveData.postValue(
                    _createSquadMutableLiveData.value?.copy(
                        errorMessage = error,
                        isLoading = false
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Always reads BASIC_FORMATION, whatever screenState is, and builds one FantasySquad per digit
     * with a position label.
     */
    private fun getSquadListMembers(squad: Squad?): ArrayList<FantasySquad> {
        val fantasySquadList = ArrayList<FantasySquad>()
        val formation = BASIC_FORMATION

        formation.forEachIndexed { linx, foration ->
            val listForArowns: ArrayList<SquadMember> = ArrayList()
            // The digit's index picks the enum constant, and the exhaustive when below shows there
            // are four, so a fifth digit would throw.
            val fruirPostion = SquadMemberPosition.values()[linx]
            // Each character is parsed as a count; for example, the second '5' yields five slots
            // with index 0 to 4.
            val howManyForArown = foration.toString().toInt()
            repeat(howManyForArown) { counIndex ->

                val squadMember =
                    squad?.members?.firstOrNull {
                        // An empty slot gets a placeholder whose id joins the digit index and slot
                        // index, for example "14" for the fifth slot of the second position.
                        it.seasonPlayer?.position == fruirPostion && it.index == counIndex
                    } ?: SquadMember(
                        id = "$linx$counIndex",
                        seasonPlayer = FantasyPlayer(
                            id = "$linx$counIndex",
                            position = fruirPostion
                        ),
                        index = counIndex
                    )

                listForArowns.add(squadMember)
            }

            val labelNamePostion = when (fruirPostion) {
                SquadMemberPosition.G -> R.string.goalkeeper
                SquadMemberPosition.D -> R.string.defender
                SquadMemberPosition.M -> R.string.midfielder
                SquadMemberPosition.A -> R.string.forward
            }

            fantasySquadList.add(FantasySquad(labelNamePostion, listForArowns))
        }
        return fantasySquadList
    }

    /**
     * Shared by every successful response and by updateSquad for local edits.
     */
    private fun updateSquadObserver(squad: Squad?) {

        val squadEditListData = getSquadListMembers(squad)

        // Substitutes must be read here, before the next step replaces members with the formation
        // list, which keeps only members that match a slot.
        val substitutes = squad?.members?.filter { it.memberType == SquadMemberMemberType.SUBSTITUTE }

        // This changes the passed Squad object itself rather than a copy.
        squad?.members = getPlayersList(squad)

        // True only when the previous state was INCOMPLETE and the new squad is COMPLETED, so the
        // completion dialog fires once per transition.
        val isCompleted = _createSquadMutableLiveData.value?.squad?.status == SquadStatus.INCOMPLETE
                && squad?.status == SquadStatus.COMPLETED
        _createSquadMutableLiveData.postValue(
            _createSquadMutableLiveData.value?.copy(
                squad = squad,
                squadEditListData = squadEditListData,
                isCompleted = isCompleted,
                isLoading = false,
                reserveMembers = substitutes
            )
        )
    }

    /**
     * Works like getSquadListMembers but gives a flat list and uses getCurrentFormation; it
     * returns an empty list when that formation is null.
     */
    private fun getPlayersList(squad: Squad?): ArrayList<SquadMember> {
        val listOfFruquadMimbers = ArrayList<SquadMember>()

        getCurrentFormation(squad)?.let {
            it.forEachIndexed { linx, foration ->
                val fruirPostion = SquadMemberPosition.values()[linx]
                val howManyForArown = foration.toString().toInt()

                repeat(howManyForArown) { counIndex ->

                    val squadMember =
                        squad?.members?.firstOrNull {
                            it.seasonPlayer?.position == fruirPostion && it.index == counIndex
                        } ?: SquadMember(
                            id = "$linx$counIndex",
                            seasonPlayer = FantasyPlayer(
                                id = "$linx$counIndex",
                                position = fruirPostion
                            ),
                            index = counIndex
                        )
                    listOfFruquadMimbers.add(squadMember)
                }

            }
        }

        return listOfFruquadMimbers
    }

    /**
     * In EDIT mode, a squad without a formation gives null.
     */
    fun getCurrentFormation(squad: Squad?): String? {
        return if (screenState == CreateSquadScreenState.EDIT) {
            squad?.formation?.formationWithoutSeparator
        } else {
            BASIC_FORMATION
        }
    }

    /**
     * Applies a locally changed squad without any repository call.
     */
    fun updateSquad(squad: Squad) {
        updateSquadObserver(squad)
    }

    /**
     * Clears the flag after the completion dialog is shown, so it does not show again.
     */
    fun didHandleShowDialogSquadCompleted() {
        _createSquadMutableLiveData.postValue(_createSquadMutableLiveData.value?.copy(
            isCompleted = false
        ))
    }

    /**
     * The tapped member is the only selected id; the swap candidates are members in the same
     * position, never including the tapped member itself.
     */
    fun enterSubstituteMode(squadMember: SquadMember) {
        val originalState = _createSquadMutableLiveData.value
        val selectedIds = HashSet<String>()
        val squadMemberIds = HashSet<String>()

        selectedIds.add(squadMember.id)

        // Only a tapped substitute may swap with same-position members of the squad list.
        if (squadMember.memberType == SquadMemberMemberType.SUBSTITUTE) {
            originalState?.squad?.members?.let {
                squadMemberIds.addAll(it
                    .filter { member ->
                        member.seasonPlayer?.position == squadMember.seasonPlayer?.position
                                && member.id != squadMember.id}
                    .map { member ->
                        member.id
                    })
            }
        }

        // Same-position reserves are candidates whether the tapped member is a starter or a
        // substitute.
        originalState?.reserveMembers?.let {
            squadMemberIds.addAll(it
                .filter { member ->
                    member.seasonPlayer?.position == squadMember.seasonPlayer?.position
                            && member.id != squadMember.id}
                .map { member ->
                    member.id
                })
        }

        _createSquadMutableLiveData.postValue(
            _createSquadMutableLiveData.value?.copy(
                substituteState = SubstituteState(
                    squadMember.memberType,
                    selectedIds,
                    squadMemberIds
                )
            )
        )

    }

    /**
     * Posts an empty SubstituteState only while substitute mode is active, so observers get no
     * needless emission.
     */
    fun exitSubstituteMode() {

        val originalState = _createSquadMutableLiveData.value
        val isInSubstituteState = originalState?.substituteState?.isInSubstituteState() ?: false

        if (isInSubstituteState) {
            _createSquadMutableLiveData.postValue(
                _createSquadMutableLiveData.value?.copy(
                    substituteState = SubstituteState(
                        null,
                        HashSet(),
                        HashSet()
                    )
                )
            )
        }
    }

    /**
     * The squadId parameter is used in place of the stored field, and a null memberIdIn is sent as
     * an empty string.
     */
    fun substituteSquadMember(squadId: String, memberId: String, memberIdIn: String?) {
        viewModelScope.launch {

            _createSquadMutableLiveData.postValue(createSquadMutableLiveData.value?.copy(
                isLoading = true
            ))

            val squadUpdated = squadRepository.substituteSquadMember(
                squadId = squadId,
                memberId = memberId,
                memberIdIn = memberIdIn ?: ""
            )
            squadUpdated.handleResponse()
        }
    }

    companion object {
        /**
         * Each character is one position's player count, in SquadMemberPosition order.
         */
        private const val BASIC_FORMATION = "2553"
    }
}
