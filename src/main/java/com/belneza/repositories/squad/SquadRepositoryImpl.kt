/*
 * Implements SquadRepository on top of SquadService and pushes every returned squad to one shared
 * stream. Each call builds its request, runs the service call through getResult, then hands the
 * Result to publishSquad. publishSquad emits the reply's squad on _squadFlow only on success and
 * returns the Result unchanged to the caller. getMyPoints is the one call left out, because its
 * reply holds points rather than a squad.
 */
package com.belneza.repositories.squad

import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.SquadService
import com.belneza.api.requests.squad.BuyPlayerRequest
import com.belneza.api.requests.squad.EditSquadRequest
import com.belneza.api.requests.squad.SquadRequest
import com.belneza.api.requests.squad.SubstituteSquadMemberRequest
import com.belneza.api.requests.squad.UpdateSquadNameFormationRequest
import com.belneza.api.responses.squad.SquadResponse
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadFormation
import com.belneza.vo.fantasy.SquadMemberMemberType
import com.belneza.vo.fantasy.SquadMemberPosition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Kept as a single instance by Koin, so squadFlow is shared by every screen. Each SquadService
 * call is wrapped by getResult; a successful squad reply is also emitted on squadFlow.
 */
class SquadRepositoryImpl(private val squadService: SquadService) : BaseDataSource(), SquadRepository {

    // No replay: only collectors that are active when the squad changes hear about it; a screen
    // opened later loads the squad itself.
    private val _squadFlow = MutableSharedFlow<Squad?>(extraBufferCapacity = 1)
    /**
     * asSharedFlow exposes a read-only view, so only this class can emit squads.
     */
    override val squadFlow: Flow<Squad?> = _squadFlow.asSharedFlow()

    override suspend fun createSquad(seasonId: String, name: String) =
        getResult { squadService.createSquad(SquadRequest(seasonId, name)) }.publishSquad()

    override suspend fun getSquad(squadId: String) =
        getResult { squadService.getSquad(squadId) }.publishSquad()

    override suspend fun updateSquadNameFormation(squadId: String, name: String?, formation: SquadFormation?) =
        getResult {
            squadService.updateSquadNameFormation(squadId, UpdateSquadNameFormationRequest(name, formation))
        }.publishSquad()

    override suspend fun buyPlayer(
        squadId: String?,
        seasonPlayerIdIn: String,
        position: SquadMemberPosition?,
        index: Int?
    ) = getResult {
        // A null squadId goes into the service path as an empty string, and replacePlayer does the
        // same.
        squadService.buyPlayer(squadId.orEmpty(), BuyPlayerRequest(seasonPlayerIdIn, position, index))
    }.publishSquad()

    override suspend fun replacePlayer(
        squadId: String?,
        seasonPlayerIdIn: String,
        position: SquadMemberPosition?,
        index: Int?,
        memberId: String
    ) = getResult {
        // memberId goes to the service as its own argument, while the incoming player and slot
        // reuse BuyPlayerRequest.
        squadService.replacePlayer(squadId.orEmpty(), memberId, BuyPlayerRequest(seasonPlayerIdIn, position, index))
    }.publishSquad()

    override suspend fun editSquad(squadId: String, memberId: String, memberType: SquadMemberMemberType) =
        getResult { squadService.editSquad(squadId, memberId, EditSquadRequest(memberType)) }.publishSquad()

    override suspend fun removePlayer(squadId: String, memberId: String) =
        getResult { squadService.removePlayer(squadId, memberId) }.publishSquad()

    override suspend fun substituteSquadMember(squadId: String, memberId: String, memberIdIn: String) =
        getResult {
            squadService.substituteSquadMember(squadId, memberId, SubstituteSquadMemberRequest(memberIdIn))
        }.publishSquad()

    override suspend fun getMyPoints(squadId: String, gameweekId: String?) =
        getResult { squadService.getMyPoints(squadId, gameweekId) }

    // Failed calls and replies without a squad leave the flow untouched.
    private fun Result<SquadResponse>.publishSquad(): Result<SquadResponse> {
        if (this is Result.Success) {
            // tryEmit never suspends. With no collectors the squad is dropped. With collectors,
            // one squad can wait in the extra buffer slot; if a second arrives before the first is
            // taken, tryEmit returns false and that squad is not delivered.
            data?.data?.squad?.let { _squadFlow.tryEmit(it) }
        }
        // The same Result comes back, so publishSquad can end each call's expression.
        return this
    }
}
