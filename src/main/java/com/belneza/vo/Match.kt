/*
 * Represents one match and turns its raw fields into display values. Status flags come from the
 * status code and from passedMinutes, kick-off times are formatted through DateUtils, missing
 * referee and stadium fall back to empty text, and goals are grouped per scorer. Identity rests on
 * id alone, so equals and hashCode ignore every other field, including the var fields that can
 * change after construction. Parcelling is symmetric: writeToParcel emits fields in a fixed order
 * with 0/1 presence markers, and CREATOR.createFromParcel must read them back in exactly that
 * order.
 */
package com.belneza.vo

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.belneza.BelnezaApp
import com.belneza.R
import com.belneza.utils.DateUtils
import com.belneza.utils.getSimplifiedDate
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Only supportedTeamId, userPrematch and worldPrematch are var, so they are the only fields that
 * can be replaced on an existing instance. The data-class copy and toString still cover every
 * constructor field, even though equality is narrowed to id further down.
 */
data class Match(
    val id: String,
    val league: League? = League(),
    val matchTime: Date,
    val status: Int,
    val passedMinutes: String?,
    val isCup: Boolean = false,
    val stage: Stage?,
    val isFavorite: Boolean,
    var supportedTeamId: String?,
    val home: Team,
    val away: Team,
    val homeFormation: String? = "",
    val awayFormation: String? = "",
    val hasLineup: Boolean = false,
    val homeLineup: ArrayList<Player>? = null,
    val awayLineup: ArrayList<Player>? = null,
    val homeBackup: ArrayList<Player>? = null,
    val awayBackup: ArrayList<Player>? = null,
    val homeScore: Int,
    val awayScore: Int,
    val homeHalfScore: Int,
    val awayHalfScore: Int,
    val season: String? = null,
    val location: String?,
    var userPrematch: UserPreMatch?,
    var worldPrematch: WorldPreMatch?,
    val homeStats: MatchStatistics?,
    val awayStats: MatchStatistics?,
    val timeline: Timeline?,
    val leagueStanding: LeagueStanding?,
    val totalEarnedPoints: Int,
    val round: Round?,
    val awardPointsTime: String?,
    val referee: String?,
    val homeGoals: List<MatchGoal>? = null,
    val awayGoals: List<MatchGoal>? = null,
    val topPriority: Boolean? = false
) : BaseModel(id), Parcelable {

    /**
     * Turns a null referee into "" as well as keeping an empty one as "", so in practice this
     * yields text rather than null even though the type is nullable.
     */
    val refereeName: String?
        get() = if (isRefereeEmpty) ""
        else referee

    /**
     * True for both null and "", so callers can hide the referee row with a single check.
     */
    val isRefereeEmpty: Boolean
        get() = referee.isNullOrEmpty()

    /**
     * Same fallback as refereeName, applied to location: null or empty becomes "".
     */
    val stadiumName: String?
        get() = if (isStadiumEmpty) ""
        else location

    val isStadiumEmpty: Boolean
        get() = location.isNullOrEmpty()

    // One line per scorer: "Name min1, min2, ..."
    fun getGroupedMatchGoals(isHome: Boolean): String {
        // mutableMapOf keeps insertion order, so scorers appear in the order of their first goal.
        // Each value accumulates the full line for that player, starting with the name.
        val map = mutableMapOf<String, String?>()
        (if (isHome) homeGoals else awayGoals)?.forEach {

            // A repeat scorer only appends the new minute; the name is not written again.
            if (map.containsKey(it.playerName)) {
                map[it.playerName] = map[it.playerName] + ", " + it.minute
            } else {
                map[it.playerName] = it.playerName + " " + it.minute
            }
        }
        // Lines are joined with "\n" and no trailing newline. For goals (A,12), (B,30), (A,77) the
        // result is "A 12, 77\nB 30". A null or empty goal list returns "".
        var goals = ""
        map.toList().forEachIndexed { index, pair ->
            goals += pair.second
            // map.size is the number of distinct scorers, which matches the indices of
            // map.toList(), so only the last entry skips the newline.
            if (index != map.size - 1)
                goals += "\n"
        }
        return goals
    }

    /**
     * Anything not LIVE, FINISHED or TBD counts as scheduled, so SCHEDULED and any unlisted status
     * code both give true.
     */
    val schedule: Boolean
        get() = (status != LIVE && status != FINISHED && status != TBD)

    val isLive: Boolean
        get() = status == LIVE

    val finished: Boolean
        get() = status == FINISHED

    /**
     * Unlike schedule, this includes TBD and instead excludes matches whose passedMinutes reads
     * "FT", even if their status code is not FINISHED.
     */
    val isUpcoming: Boolean
        get() = (status != FINISHED) && (status != LIVE) && !isFullTime

    /**
     * True only for the LIVE and FINISHED codes; TBD and SCHEDULED both give false.
     */
    val isStarted: Boolean
        get() = (status == LIVE) || (status == FINISHED)

    val hasStatistics: Boolean
        get() = homeStats != null || awayStats != null

    /**
     * Null league or season shows up as the text "null" inside the string, because string
     * templates print null values.
     */
    val leagueNameAndSeason: String
        get() = "${league?.country}: ${league?.name} ${season}"

    /**
     * Picks among three sources. Live or finished matches show passedMinutes, or "" when it is
     * null. TBD shows the literal "TBD". Every other status shows the kick-off time in local
     * HH:mm.
     */
    val time: String
        get() = if (isLive || finished) passedMinutes
            ?: ""
        else if (status == TBD) "TBD" else DateUtils.formatDate(
            matchTime,
            "HH:mm",
            isLocal = true
        )

    /**
     * Same selection as time, but a not-yet-started match shows a full local date and 12-hour
     * time. The app's "today" string is handed to DateUtils as the text for the current day.
     */
    val upcomingTime: String
        get() = if (isLive || finished) passedMinutes ?: ""
        else if (status == TBD) "TBD" else DateUtils.formatDate(
            matchTime,
            "dd MMM yyyy, hh:mm a",
            isLocal = true,
            todayText = BelnezaApp.applicationContext().getString(R.string.today)
        )

    /**
     * Formats matchTime as weekday and date regardless of status, unlike time and upcomingTime. It
     * reads the app context through BelnezaApp.
     */
    val endedTime: String
        get() = DateUtils.formatDate(
            matchTime,
            "EEEE, MMM dd",
            isLocal = true,
            todayText = BelnezaApp.applicationContext().getString(R.string.today)
        )

    /**
     * Takes the caller's context instead of the app-wide one, and passes the DateUtils result
     * through getSimplifiedDate with that context.
     */
    fun getDate(context: Context): String {
        return DateUtils.formatDateSpecifyingTodayYesterdayTomorrow(
            matchTime,
            "dd MMM yyyy"
        ).getSimplifiedDate(context)
    }

    /**
     * An exact string match, so a status text other than "FT" is not treated as full time here.
     */
    val isFullTime: Boolean
        get() = passedMinutes == "FT"

    /**
     * Status codes stored in status. The derived flags above test LIVE, FINISHED and TBD directly,
     * so a new code falls into the scheduled or upcoming group by default.
     */
    companion object {
        const val FINISHED = 2
        const val LIVE = 1
        const val SCHEDULED = 0
        const val TBD = 3

        @JvmField
        val CREATOR: Parcelable.Creator<Match> = object : Parcelable.Creator<Match> {
            // Reads must mirror writeToParcel in order and type. Each nullable object is preceded
            // by an int that is 0 for null, and each list by a presence int followed by its size.
            // The non-null assertion on id assumes the writer never stored a null id.
            override fun createFromParcel(`in`: Parcel): Match {
                return Match(
                    id = `in`.readString()!!,
                    league = if (`in`.readInt() == 0) null else League.CREATOR.createFromParcel(`in`),
                    matchTime = `in`.readSerializable() as Date,
                    status = `in`.readInt(),
                    passedMinutes = `in`.readString(),
                    isCup = `in`.readInt() != 0,
                    stage = if (`in`.readInt() == 0) null else Stage.CREATOR.createFromParcel(`in`),
                    isFavorite = `in`.readInt() != 0,
                    supportedTeamId = `in`.readString(),
                    home = Team.CREATOR.createFromParcel(`in`),
                    away = Team.CREATOR.createFromParcel(`in`),
                    homeFormation = `in`.readString(),
                    awayFormation = `in`.readString(),
                    hasLineup = `in`.readInt() != 0,
                    homeLineup = if (`in`.readInt() == 0) null else {
                        // A lineup of 2 players arrives as 1, 2, then two Player records. The size
                        // both presizes the ArrayList and drives the loop.
                        val homeLinupSize = `in`.readInt()
                        ArrayList<Player>(homeLinupSize).apply {
                            repeat(homeLinupSize) {
                                add(Player.CREATOR.createFromParcel(`in`))
                            }
                        }
                    },
                    awayLineup = if (`in`.readInt() == 0) null else {
                        val awayLineupSize = `in`.readInt()
                        ArrayList<Player>(awayLineupSize).apply {
                            repeat(awayLineupSize) {
                                add(Player.CREATOR.createFromParcel(`in`))
                            }
                        }
                    },
                    homeBackup = if (`in`.readInt() == 0) null else {
                        // Substitutes use the same presence, size and records layout as the
                        // lineups.
                        val homeLinupSize = `in`.readInt()
                        ArrayList<Player>(homeLinupSize).apply {
                            repeat(homeLinupSize) {
                                add(Player.CREATOR.createFromParcel(`in`))
                            }
                        }
                    },
                    awayBackup = if (`in`.readInt() == 0) null else {
                        val awayLineupSize = `in`.readInt()
                        ArrayList<Player>(awayLineupSize).apply {
                            repeat(awayLineupSize) {
                                add(Player.CREATOR.createFromParcel(`in`))
                            }
                        }
                    },
                    homeScore = `in`.readInt(),
                    awayScore = `in`.readInt(),
                    homeHalfScore = `in`.readInt(),
                    awayHalfScore = `in`.readInt(),
                    season = `in`.readString(),
                    location = `in`.readString(),
                    userPrematch = if (`in`.readInt() == 0) null else UserPreMatch.CREATOR.createFromParcel(
                        `in`
                    ),
                    worldPrematch = if (`in`.readInt() == 0) null else WorldPreMatch.CREATOR.createFromParcel(
                        `in`
                    ),
                    homeStats = if (`in`.readInt() == 0) null else MatchStatistics.CREATOR.createFromParcel(
                        `in`
                    ),
                    awayStats = if (`in`.readInt() == 0) null else MatchStatistics.CREATOR.createFromParcel(
                        `in`
                    ),
                    timeline = if (`in`.readInt() == 0) null else parcelableCreator<Timeline>().createFromParcel(
                        `in`
                    ),
                    leagueStanding = if (`in`.readInt() == 0) null else LeagueStanding.CREATOR.createFromParcel(
                        `in`
                    ),
                    totalEarnedPoints = `in`.readInt(),
                    round = if (`in`.readInt() == 0) null else parcelableCreator<Round>().createFromParcel(
                        `in`
                    ),
                    awardPointsTime = `in`.readString(),
                    referee = `in`.readString(),
                    homeGoals = if (`in`.readInt() == 0) null
                    else {
                        // Goal lists use the same presence, size and records layout. They are
                        // rebuilt as ArrayList, which satisfies the List field type.
                        val homeGoalsSize = `in`.readInt()
                        ArrayList<MatchGoal>(homeGoalsSize).apply {
                            repeat(homeGoalsSize) {
                                add(MatchGoal.CREATOR.createFromParcel(`in`))
                            }
                        }
                    },
                    awayGoals = if (`in`.readInt() == 0) null
                    else {
                        val awayGoalsSize = `in`.readInt()
                        ArrayList<MatchGoal>(awayGoalsSize).apply {
                            repeat(awayGoalsSize) {
                                add(MatchGoal.CREATOR.createFromParcel(`in`))
                            }
                        }
                    },
                    topPriority = if (`in`.readInt() == 0) null
                    else `in`.readInt() != 0
                )
            }

            // Required by Parcelable.Creator for typed arrays; the slots stay null until filled by
            // the caller.
            override fun newArray(size: Int): Array<Match?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two matches are equal when their ids match, even if scores, status or any var field differ.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is Match && obj.id == id
    }

    /**
     * Hashes only id, which keeps it consistent with equals so a Match can be used as a set
     * element or map key.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Field order here defines the wire layout read by CREATOR. Adding, removing or reordering a
     * write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        league.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // Date is written with writeSerializable, and the reader casts readSerializable back to
        // Date.
        parcel.writeSerializable(matchTime)
        parcel.writeInt(status)
        parcel.writeString(passedMinutes)
        // Booleans go out as 1 or 0 ints; the reader treats any non-zero int as true.
        parcel.writeInt(if (isCup) 1 else 0)
        stage.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(supportedTeamId)

        // home and away are non-null, so they are written with no presence marker; the reader
        // calls Team.CREATOR directly for both.
        home.writeToParcel(parcel, flags)
        away.writeToParcel(parcel, flags)

        parcel.writeString(homeFormation)
        parcel.writeString(awayFormation)
        parcel.writeInt(if (hasLineup) 1 else 0)

        // For a null list only 0 is written. Otherwise 1, the size and then each player record are
        // written, so an empty list (1, 0) stays distinct from null.
        homeLineup.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { player -> player.writeToParcel(parcel, flags) }
            }
        }

        awayLineup.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { player -> player.writeToParcel(parcel, flags) }
            }
        }

        homeBackup.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { player -> player.writeToParcel(parcel, flags) }
            }
        }

        awayBackup.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { player -> player.writeToParcel(parcel, flags) }
            }
        }

        // Scores are plain ints, written home then away for full time, then home then away for
        // half time.
        parcel.writeInt(homeScore)
        parcel.writeInt(awayScore)
        parcel.writeInt(homeHalfScore)
        parcel.writeInt(awayHalfScore)

        parcel.writeString(season)
        parcel.writeString(location)

        userPrematch.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        worldPrematch.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        homeStats.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        awayStats.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        timeline.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        leagueStanding.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        // totalEarnedPoints is written between leagueStanding and round, and the reader expects it
        // in exactly that spot.
        parcel.writeInt(totalEarnedPoints)

        round.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(awardPointsTime)

        parcel.writeString(referee)

        // Goals use the same 0, or 1 plus size plus records, layout as the lineups.
        homeGoals.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)

                it.forEach { goal ->
                    goal.writeToParcel(parcel, flags)
                }
            }
        }

        awayGoals.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)

                it.forEach { goal ->
                    goal.writeToParcel(parcel, flags)
                }
            }
        }

        // A nullable Boolean takes two ints when present, the marker 1 and then the value as 1 or
        // 0. A null takes only the single 0.
        topPriority.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }
}
