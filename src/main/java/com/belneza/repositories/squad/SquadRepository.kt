/*
 * Declares the fantasy squad calls: creating a squad, reading it, and renaming it or changing its
 * formation. It also covers buying, replacing, removing and substituting members, changing a
 * member's type, and reading a squad's points for a gameweek. Every call except getMyPoints
 * answers with a SquadResponse.
 */
package com.belneza.repositories.squad

import com.belneza.api.Result
import com.belneza.api.responses.fantasy.MyPointsResponse
import com.belneza.api.responses.squad.SquadResponse
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadFormation
import com.belneza.vo.fantasy.SquadMemberMemberType
import com.belneza.vo.fantasy.SquadMemberPosition
import kotlinx.coroutines.flow.Flow

/**
 * Fantasy squad data access returning Result. Every call that comes back with a squad also
 * publishes it on squadFlow, so screens showing the squad stay in step with edits made elsewhere.
 */
interface SquadRepository {

    /**
     * Typed as nullable, though SquadRepositoryImpl only emits squads that are actually present in
     * a reply.
     */
    val squadFlow: Flow<Squad?>

    suspend fun createSquad(seasonId: String, name: String): Result<SquadResponse>

    suspend fun getSquad(squadId: String): Result<SquadResponse>

    /**
     * name and formation both default to null, so a caller can pass just one of them.
     */
    suspend fun updateSquadNameFormation(
        squadId: String,
        name: String? = null,
        formation: SquadFormation? = null
    ): Result<SquadResponse>

    /**
     * A null position or index lets the server pick the first free slot of the player's position.
     */
    suspend fun buyPlayer(
        squadId: String?,
        seasonPlayerIdIn: String,
        position: SquadMemberPosition?,
        index: Int?
    ): Result<SquadResponse>

    /**
     * Takes the same arguments as buyPlayer plus memberId, which SquadRepositoryImpl sends to the
     * service as a separate argument.
     */
    suspend fun replacePlayer(
        squadId: String?,
        seasonPlayerIdIn: String,
        position: SquadMemberPosition?,
        index: Int?,
        memberId: String
    ): Result<SquadResponse>

    suspend fun editSquad(
        squadId: String,
        memberId: String,
        memberType: SquadMemberMemberType
    ): Result<SquadResponse>

    suspend fun removePlayer(squadId: String, memberId: String): Result<SquadResponse>

    suspend fun substituteSquadMember(
        squadId: String,
        memberId: String,
        memberIdIn: String
    ): Result<SquadResponse>

    /**
     * A null gameweek asks for the current one.
     */
    suspend fun getMyPoints(squadId: String, gameweekId: String?): Result<MyPointsResponse>
}
