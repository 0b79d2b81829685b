/*
 * Implements SeasonRepository on top of SeasonService, and ids go through unchanged. The two paged
 * calls send PAGE_SIZE as the limit and PAGE_SIZE * (page - 1) as the offset. getPlayers also
 * packs its optional filters into a GetPlayersRequest body.
 */
package com.belneza.repositories.season

import com.belneza.api.BaseDataSource
import com.belneza.api.SeasonService
import com.belneza.api.requests.season.GetPlayersRequest
import com.belneza.vo.fantasy.SortBy
import com.belneza.vo.fantasy.SquadMemberPosition

/**
 * Every method wraps its SeasonService call in getResult from BaseDataSource, so callers receive
 * a Result instead of the raw response.
 */
class SeasonRepositoryImpl(private val seasonService: SeasonService) : BaseDataSource(), SeasonRepository {

    override suspend fun getHomeSquad() = getResult { seasonService.getHomeSquad() }

    /**
     * The search body carries no squad or slot, so squadId and index do not narrow the list; the
     * slot is filled later by buyPlayer or replacePlayer.
     */
    override suspend fun getPlayers(
        squadId: String,
        seasonId: String,
        page: Int,
        index: Int?,
        position: SquadMemberPosition?,
        search: String?,
        price_from: Float?,
        price_to: Float?,
        team_ids: MutableList<String>?,
        sort_by: SortBy?
    ) = getResult {
        // Only the filters go in the body, and nulls are passed as they come. seasonId and the
        // paging travel as separate service arguments.
        val request = GetPlayersRequest(
            position = position,
            query = search,
            priceFrom = price_from,
            priceTo = price_to,
            teamIds = team_ids,
            sortBy = sort_by
        )
        // Page 1 asks for offset 0, page 2 for offset PAGE_SIZE and page 3 for offset 2 *
        // PAGE_SIZE.
        seasonService.getPlayers(seasonId, PAGE_SIZE, PAGE_SIZE * (page - 1), request)
    }

    /**
     * Maps onto SeasonService.getFantasyPlayerById with the same two ids in the same order.
     */
    override suspend fun getFantasyPlayer(seasonId: String, fantasyPlayerId: String) =
        getResult { seasonService.getFantasyPlayerById(seasonId, fantasyPlayerId) }

    override suspend fun getTeams(seasonId: String) = getResult { seasonService.getTeams(seasonId) }

    /**
     * Paged the same way as getPlayers, and a null gameweekId is forwarded as null.
     */
    override suspend fun getTopPlayers(seasonId: String, gameweekId: String?, page: Int) =
        getResult { seasonService.getTopPlayers(seasonId, gameweekId, PAGE_SIZE, PAGE_SIZE * (page - 1)) }

    /**
     * fetchStats and fetchRoundMatches call getStats and getRoundMatches on the service; only the
     * names differ.
     */
    override suspend fun fetchStats(seasonId: String) = getResult { seasonService.getStats(seasonId) }

    override suspend fun getGameweeks(seasonId: String) = getResult { seasonService.getGameweeks(seasonId) }

    override suspend fun fetchRoundMatches(seasonId: String) = getResult { seasonService.getRoundMatches(seasonId) }

    override suspend fun getGameweekStats(seasonId: String, seasonPlayerId: String, gameweekId: String) =
        getResult { seasonService.getGameweekStats(seasonId, seasonPlayerId, gameweekId) }
}
