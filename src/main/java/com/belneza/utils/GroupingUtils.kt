/*
 * Builds the mixed lists of header cells and data items that list screens show, returned as
 * ArrayList<Any>. The paged groupers take the previous page's last item, so a page that continues
 * the same group adds no second header; the date groupers first sort their input in place. The
 * timeline builder adds the kick-off, half-time and extra-time headers and inserts each event
 * after the header of its period by index. It then appends the penalty shoot-out section and the
 * full-time header through the two private helpers, in that order.
 */
package com.belneza.utils

import android.content.Context
import com.belneza.R
import com.belneza.utils.DateUtils.formatMyMatchesDate
import com.belneza.utils.DateUtils.formatProfileActivityDate
import com.belneza.vo.ExpandableHeaderCell
import com.belneza.vo.HeaderCell
import com.belneza.vo.HeaderTimelineCell
import com.belneza.vo.LeagueStanding
import com.belneza.vo.Match
import com.belneza.vo.PenaltyShootoutEvent
import com.belneza.vo.ProfileActivity
import com.belneza.vo.Team
import com.belneza.vo.TeamStandings
import com.belneza.vo.Timeline

object GroupingUtils {

    /**
     * Emits a header each time leagueNameAndSeason differs from the previous item's. Items are not
     * sorted, so a league that reappears after another gets a second header. Example: the previous
     * page ended in league A and items are A, A, B; the result is A-match, A-match, header B,
     * B-match.
     */
    fun groupMatchesByLeagueNameAndSeason(
        items: ArrayList<Match>,
        lastItem: Match?
    ): ArrayList<Any> {
        val dataList = ArrayList<Any>()
        var headerCell: ExpandableHeaderCell? = null
        if (items.isNotEmpty()) {
            // With a previous page, its header is recreated but not added, so matches still in
            // that league continue under the header already shown.
            if (lastItem != null) {
                headerCell =
                    ExpandableHeaderCell(
                        lastItem.leagueNameAndSeason,
                        false,
                        lastItem.league?.hasWinners ?: false
                    )
            } else {
                headerCell =
                    ExpandableHeaderCell(
                        items[0].leagueNameAndSeason,
                        false,
                        items[0].league?.hasWinners ?: false
                    )
                dataList.add(headerCell)
            }
        }
        for (match in items) {
            // headerCell is null only when items is empty, and then the loop does not run.
            if (headerCell != null && headerCell.title != match.leagueNameAndSeason) {
                headerCell = ExpandableHeaderCell(
                    match.leagueNameAndSeason,
                    false,
                    match.league?.hasWinners ?: false
                )
                dataList.add(headerCell)
            }
            dataList.add(match)
        }
        return dataList
    }


    /**
     * Works like the league grouping but keys on the formatted match date, after sorting items
     * newest first; the caller's list is reordered.
     */
    fun groupMatchesByDate(items: ArrayList<Match>, lastItem: Match?): ArrayList<Any> {
        val dataList = ArrayList<Any>()
        if (items.size > 1) {
            items.sortByDescending { it.matchTime }
        }
        var headerCell: HeaderCell? = null
        if (items.isNotEmpty()) {
            if (lastItem != null) {
                headerCell = HeaderCell(
                    lastItem.id,
                    formatMyMatchesDate(lastItem.matchTime)
                )
            } else {
                headerCell = HeaderCell(
                    items[0].id,
                    formatMyMatchesDate(items[0].matchTime)
                )
                dataList.add(headerCell)
            }
        }
        for (match in items) {
            val time = formatMyMatchesDate(match.matchTime)
            // The !! holds because the loop only runs on a non-empty list, where headerCell was
            // set above.
            if (headerCell!!.title != time) {
                // Each new date header carries items[0].id, the id of the newest match in this
                // page.
                headerCell = HeaderCell(
                    items[0].id,
                    formatMyMatchesDate(match.matchTime)
                )
                dataList.add(headerCell)
            }
            dataList.add(match)
        }
        return dataList
    }

    /**
     * Returns an empty list for a scheduled match, and only the kick-off cell when there is no
     * timeline. Otherwise the list is kick-off, then the half-time and extra-time headers when
     * their scores exist; events are inserted between them, and the penalties and full time are
     * appended after.
     */
    fun groupTimeLinesWithHeader(context: Context, match: Match): ArrayList<Any> {
        val dataList = ArrayList<Any>()

        if (match.schedule) return dataList
        // These defaults stay out of the list unless replaced below, so indexOf on them gives -1
        // (unless a listed cell equals them) and the counter is not moved.
        var halfHeaderCell = HeaderTimelineCell()
        var secondHalfHeaderCell = HeaderTimelineCell()
        val startTitle = context.resources.getString(R.string.match_kick_off)
        val startCell = HeaderTimelineCell(
            title = startTitle,
            homeName = match.home.name,
            awayName = match.away.name,
        )
        dataList.add(startCell)
        if (match.timeline == null) return dataList

        val matchTimeline = match.timeline
        if (matchTimeline!!.scores.home45 != null) {
            val title = context.resources.getString(R.string.match_half_time)
            val result =
                " ${matchTimeline.scores.home45} - ${matchTimeline.scores.away45} "
            halfHeaderCell = HeaderTimelineCell(
                title = title,
                scoresTitle = result,
                homeName = match.home.name,
                awayName = match.away.name,
                titleDrawableId = R.drawable.ic_timeline_cell_header_timer
            )
            dataList.add(halfHeaderCell)
        }

        if (matchTimeline.scores.home90 != null) {
            // The extra-time header shows the 90-minute score and needs that score plus either a
            // live match or a known 120-minute score.
            if (match.isLive || matchTimeline.scores.home120 != null) {
                val title = context.resources.getString(R.string.match_extra_time)
                val result =
                    " ${matchTimeline.scores.home90} - ${matchTimeline.scores.away90} "
                secondHalfHeaderCell = HeaderTimelineCell(
                    title = title,
                    scoresTitle = result,
                    homeName = match.home.name,
                    awayName = match.away.name,
                    titleDrawableId = R.drawable.ic_timeline_cell_header_timer
                )
                dataList.add(secondHalfHeaderCell)
            }
        }


        // counter is the insertion index and starts just after the kick-off cell; headers already
        // in the list shift down as events are inserted before them.
        var counter = 1
        for (timeline in matchTimeline.events) {
            // Shoot-out kicks are handled by addPenaltiesTimeLine instead.
            if (timeline.isPenalty()) continue
            // Events at or below minute 45, including any below zero, go into the first block in
            // the order they come; events past minute 120 are not added.
            if (timeline.minuteInt <= 45) {
                dataList.add(counter, timeline)
                counter++
            } else if (timeline.minuteInt in 46..90) {
                // Second-half events jump past the half-time header. Example: the list is KO, HT,
                // ET and events fall at 10, 30, 60 and 95. Events 10 and 30 go to indexes 1 and 2,
                // pushing HT to 3. Event 60 moves counter from 3 to 4 and lands after HT, pushing
                // ET to 5. Event 95 moves counter to 6, after ET.
                val halfHeaderIndex = dataList.indexOf(halfHeaderCell)
                if (counter <= halfHeaderIndex) {
                    counter = halfHeaderIndex + 1
                }
                dataList.add(counter, timeline)
                counter++
            } else if (timeline.minuteInt in 91..120) {
                val secondHeaderIndex = dataList.indexOf(secondHalfHeaderCell)
                if (counter <= secondHeaderIndex) {
                    counter = secondHeaderIndex + 1
                }
                dataList.add(counter, timeline)
                counter++
            }
        }
        // The shoot-out section and the full-time header go after all period events, with the
        // full-time header last.
        addPenaltiesTimeLine(context, match, dataList)

        addFullTimeHeaderTimeLine(context, dataList, match, matchTimeline)
        return dataList
    }


    /**
     * Appends the shoot-out header carrying the penalty score, then one element holding the list
     * of kick rows.
     */
    private fun addPenaltiesTimeLine(
        context: Context,
        match: Match,
        dataList: ArrayList<Any>
    ) {
        val matchTimeline = match.timeline
        // Both branches need homePenalties to be non-null, so the section appears whenever that
        // score exists, live or not.
        if (matchTimeline?.scores?.homePenalties != null ||
            (match.isLive && matchTimeline?.scores?.home120 != null && matchTimeline.scores.homePenalties != null)
        ) {
            val penaltiesTitle = context.getString(R.string.penalty_shoot_out)
            val matchScore =
                " ${matchTimeline.scores.homePenalties} - ${matchTimeline.scores.awayPenalties} "
            val penaltiesCell = HeaderTimelineCell(
                penaltiesTitle,
                matchScore,
                null,
                null,
                matchTimeline.scores,
                match.home.name,
                match.away.name,
                R.drawable.ic_ball_penalties_shootout
            )
            dataList.add(penaltiesCell)

            // Kicks are paired into rows: a home kick, or any kick after a row's away kick, starts
            // a new row, and a row is added once it holds an away kick.
            var penaltiesShootout = PenaltyShootoutEvent(null, null)
            val penaltiesShootoutList = ArrayList<PenaltyShootoutEvent>()
            var i = 0
            while (i < matchTimeline.events.size) {
                if (matchTimeline.events[i].isPenalty()) {
                    // A new row starts whenever the current one already holds an away kick, so a
                    // row already added to the list is never changed afterwards.
                    if (matchTimeline.events[i].homeEvent || penaltiesShootout.awayEvent != null) {
                        penaltiesShootout = PenaltyShootoutEvent(null, null)
                    }
                    penaltiesShootout.homeEvent =
                        if (matchTimeline.events[i].homeEvent)
                            matchTimeline.events[i]
                        else
                            penaltiesShootout.homeEvent
                    penaltiesShootout.awayEvent =
                        if (!matchTimeline.events[i].homeEvent)
                            matchTimeline.events[i]
                        else
                            penaltiesShootout.awayEvent

                    // A following kick at the same minute goes into the current row on its own
                    // side. Example: home at 1, away at 1, home at 2. The first two form one row
                    // and i skips the away kick; the last home kick starts a row that is added
                    // after the loop.
                    if (i + 1 < matchTimeline.events.size) {
                        if (matchTimeline.events[i + 1].isPenalty()) {
                            if (matchTimeline.events[i].minuteInt ==
                                matchTimeline.events[i + 1].minuteInt
                            ) {
                                if (matchTimeline.events[i + 1].homeEvent) {
                                    penaltiesShootout.homeEvent =
                                        matchTimeline.events[i + 1]
                                } else {
                                    penaltiesShootout.awayEvent =
                                        matchTimeline.events[i + 1]
                                }
                                // the paired kick is consumed here
                                i++
                            }
                        }
                    }
                    // A row is added once it holds an away kick; a last home kick is added below.
                    if (penaltiesShootout.awayEvent != null)
                        penaltiesShootoutList.add(penaltiesShootout)
                }
                i++
            }
            if (penaltiesShootout.homeEvent != null && penaltiesShootout.awayEvent == null)
                penaltiesShootoutList.add(penaltiesShootout)
            // The rows go in as one element, a list, right after the shoot-out header.
            dataList.add(penaltiesShootoutList)
        }
    }

    private fun addFullTimeHeaderTimeLine(
        context: Context,
        dataList: ArrayList<Any>,
        match: Match,
        matchTimeline: Timeline
    ) {
        // Only a finished match without a shoot-out score gets the full-time header, since a
        // shoot-out has its own header.
        if (
                match.finished &&
                matchTimeline.scores.homePenalties == null &&
                matchTimeline.scores.awayPenalties == null
        ) {
            val fullTimeHeaderCell = HeaderTimelineCell(
                title = context.resources.getString(R.string.match_full_time),
                scoresTitle =
                " ${matchTimeline.scores.home120 ?: matchTimeline.scores.home90}" +
                        " - ${matchTimeline.scores.away120 ?: matchTimeline.scores.away90} ",
                homeName = match.home.name,
                awayName = match.away.name,
                titleDrawableId = R.drawable.ic_timeline_cell_header_timer
            )
            dataList.add(fullTimeHeaderCell)
        }
    }

    /**
     * Adds one header per group, named by the group or left empty, followed by its standings;
     * groups with fewer than four teams are padded to four rows.
     */
    fun groupCupStage(standings: LeagueStanding): ArrayList<Any> {
        val dataList = ArrayList<Any>()
        // One placeholder team is shared by every padding row.
        val tbdTeam = Team(
            "6",
            null,
            "To Be Decided",
            "",
            "",
            null
        )
        for (group in standings.groupStandings) {
            dataList.add(
                HeaderCell(
                    title = group.name ?: ""
                )
            )
            var standingCounter = 0
            for (standing in group.teamStandings) {
                standingCounter++
                dataList.add(standing)
            }
            // fill the group up to four places with placeholder teams
            if (standingCounter < 4) {
                // Example: a group of two teams gets placeholder rows numbered 3 and 4 with zeros
                // in every other value; groups of four or more get none.
                for (i in standingCounter until 4) {
                    dataList.add(
                        TeamStandings(
                            tbdTeam,
                            i + 1,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0
                        )
                    )
                }
            }
        }
        return dataList
    }


    /**
     * Uses the same scheme as groupMatchesByDate, keyed on the formatted createdAt and sorting the
     * caller's list newest first; headers carry only a title.
     */
    fun groupProfileActivityByDate(
        items: ArrayList<ProfileActivity>,
        lastItem: ProfileActivity?
    ): ArrayList<Any> {
        val dataList = ArrayList<Any>()
        if (items.size > 1) {
            items.sortByDescending { it.createdAt }
        }
        var headerCell: HeaderCell? = null
        if (items.isNotEmpty()) {
            if (lastItem != null) {
                headerCell = HeaderCell(
                    title = formatProfileActivityDate(lastItem.createdAt)
                )
            } else {
                headerCell = HeaderCell(
                    title = formatProfileActivityDate(items[0].createdAt)
                )
                dataList.add(headerCell)
            }
        }
        for (item in items) {
            val time = formatProfileActivityDate(item.createdAt)
            // The !! holds as in groupMatchesByDate, because the loop runs only when headerCell
            // was set.
            if (headerCell!!.title != time) {
                headerCell = HeaderCell(
                    title = time
                )
                dataList.add(headerCell)
            }
            dataList.add(item)
        }
        return dataList
    }


}
