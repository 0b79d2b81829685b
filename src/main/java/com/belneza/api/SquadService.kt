/*
 * Declares the squad endpoints as Retrofit suspend functions, all under Section.SQUAD. Every call
 * except createSquad names a squad by squadId, and member-level calls also name one member by
 * memberId. Every call except getMyPoints returns the whole SquadResponse, whether it reads or
 * changes the squad. Each result is the raw Response, so callers must check the HTTP status.
 */
package com.belneza.api

import com.belneza.api.requests.squad.BuyPlayerRequest
import com.belneza.api.requests.squad.EditSquadRequest
import com.belneza.api.requests.squad.SquadRequest
import com.belneza.api.requests.squad.SubstituteSquadMemberRequest
import com.belneza.api.requests.squad.UpdateSquadNameFormationRequest
import com.belneza.api.responses.fantasy.MyPointsResponse
import com.belneza.api.responses.squad.SquadResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Squads API communication setup.
 */
interface SquadService {

    /**
     * This is the only call without a squadId; it posts the body to the bare collection path
     * fantasy/squads.
     */
    @POST(Section.SQUAD)
    suspend fun createSquad(@Body squadRequest: SquadRequest): Response<SquadResponse>

    /**
     * Shares its URL with updateSquadNameFormation; GET reads the squad and PATCH changes it.
     */
    @GET("${Section.SQUAD}/{squadId}")
    suspend fun getSquad(
        @Path(value = "squadId") squadId: String
    ): Response<SquadResponse>

    /**
     * Sends a partial update with PATCH to the same URL that getSquad reads.
     */
    @PATCH("${Section.SQUAD}/{squadId}")
    suspend fun updateSquadNameFormation(
        @Path(value = "squadId") squadId: String,
        @Body updateSquadNameFormationRequest: UpdateSquadNameFormationRequest
    ): Response<SquadResponse>

    /**
     * Posts to the members collection without a memberId.
     */
    @POST("${Section.SQUAD}/{squadId}/members")
    suspend fun buyPlayer(
        @Path(value = "squadId") squadId: String,
        @Body buyPlayerRequest: BuyPlayerRequest
    ): Response<SquadResponse>

    /**
     * Uses the same body type as buyPlayer, but the member being replaced is named in the path
     * under /transfer.
     */
    @POST("${Section.SQUAD}/{squadId}/members/{memberId}/transfer")
    suspend fun replacePlayer(
        @Path(value = "squadId") squadId: String,
        @Path(value = "memberId") memberId: String,
        @Body buyPlayerRequest: BuyPlayerRequest
    ): Response<SquadResponse>

    /**
     * Shares its URL with removePlayer, so only PATCH versus DELETE separates an edit from a
     * removal.
     */
    @PATCH("${Section.SQUAD}/{squadId}/members/{memberId}")
    suspend fun editSquad(
        @Path(value = "squadId") squadId: String,
        @Path(value = "memberId") memberId: String,
        @Body editSquadRequest: EditSquadRequest
    ): Response<SquadResponse>

    /**
     * A DELETE with no body that still returns the squad.
     */
    @DELETE("${Section.SQUAD}/{squadId}/members/{memberId}")
    suspend fun removePlayer(
        @Path(value = "squadId") squadId: String,
        @Path(value = "memberId") memberId: String
    ): Response<SquadResponse>

    /**
     * Like replacePlayer, it acts on one member through a verb sub-path, here /substitute.
     */
    @POST("${Section.SQUAD}/{squadId}/members/{memberId}/substitute")
    suspend fun substituteSquadMember(
        @Path(value = "squadId") squadId: String,
        @Path(value = "memberId") memberId: String,
        @Body substituteSquadMemberRequest: SubstituteSquadMemberRequest
    ): Response<SquadResponse>

    /**
     * When gameweekId is null, Retrofit drops the query. For example, squadId "abc" gives
     * fantasy/squads/abc/myPoints, while gameweekId "g3" gives
     * fantasy/squads/abc/myPoints?gameweekId=g3.
     */
    @GET(value = "${Section.SQUAD}/{squadId}/myPoints")
    suspend fun getMyPoints(
        @Path(value = "squadId") squadId: String,
        @Query(value = "gameweekId") gameweekId: String?
    ): Response<MyPointsResponse>
}
