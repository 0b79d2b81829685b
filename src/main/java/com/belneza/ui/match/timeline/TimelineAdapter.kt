/*
 * Shows a football match timeline in a RecyclerView, built from a mixed list of header cells,
 * match events and lists of penalty shootout events. getItemViewType picks a cell type for each
 * item from its class and, for events, from its EventType. getItemViewHolder inflates the matching
 * view binding, and bindCurrentItem casts the binding and the item back to those types and fills
 * them. Two pieces of shared state link the cells: the context field, captured when a holder is
 * created and read by the helper methods, and the team names copied from the last bound header,
 * which goal cells use in their score lines.
 */
package com.belneza.ui.match.timeline

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellTimelineBinding
import com.belneza.databinding.CellTimelineCardBinding
import com.belneza.databinding.CellTimelineGoalBinding
import com.belneza.databinding.CellTimelineHeaderBinding
import com.belneza.databinding.CellTimelineMissedPenaltyBinding
import com.belneza.databinding.CellTimelinePenaltiesShootoutBinding
import com.belneza.databinding.CellTimelinePenaltiesShootoutContainerBinding
import com.belneza.databinding.CellTimelineSubstitutionBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.DrawableGravity
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.setDrawable
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Event
import com.belneza.vo.EventType
import com.belneza.vo.HeaderTimelineCell
import com.belneza.vo.PenaltyShootoutEvent
import com.belneza.vo.fantasy.SquadMemberPosition
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The list passes unchanged to the base adapter; bindCurrentItem casts each item to
 * HeaderTimelineCell, Event or ArrayList<PenaltyShootoutEvent>, so items must be one of these.
 */
class TimelineAdapter(timeline: ArrayList<Any>, private val layoutInflater: LayoutInflater) :
    BaseRecyclerViewAdapter<Any, BaseViewHolder>(timeline) {

    /**
     * Set in getItemViewHolder from each new binding's root. setMinutesText, setEventImage,
     * getSpannableScoreText and the other text helpers read it, so they need a holder to have been
     * created first.
     */
    private lateinit var context: Context
    /**
     * Home team name from the most recently bound header that carried one. It stays empty until
     * such a header is bound, and setGoalEvent puts it in the home score line; awayTeam works the
     * same way for the away side.
     */
    private var homeTeam = ""
    private var awayTeam = ""

    /**
     * The type comes from the item's class first; only Event items are split further by their
     * EventType.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemsList[position]) {
            is HeaderTimelineCell -> HEADER_CELL_TYPE
            is Event -> {
                when ((itemsList[position] as Event).type) {
                    EventType.SUBSTITUTION -> {
                        SUBSTITUTION_EVENT_CELL_TYPE
                    }
                    // Red, yellow and second yellow all share one card layout; setCardEvent tells
                    // them apart by title and icon.
                    EventType.RED_CARD, EventType.YELLOW_CARD, EventType.SECOND_YELLOW_CARD -> {
                        CARD_EVENT_CELL_TYPE
                    }
                    // Regular, own and scored-penalty goals share the goal layout, and
                    // setGoalEvent changes only the title and icon for each.
                    EventType.GOAL, EventType.OWN_GOAL, EventType.SCORED_PENALTY -> {
                        GOAL_EVENT_CELL_TYPE
                    }
                    EventType.MISSED_PENALTY -> {
                        MISSED_PENALTY_EVENT_CELL_TYPE
                    }
                    // Shootout event types get the same type as shootout lists, whose binding is
                    // the shootout container.
                    EventType.MISSED_PENALTY_SHOOTOUT,
                    EventType.SCORED_PENALTY_SHOOTOUT -> PENALTIES_SHOOTOUT_EVENT_CELL_TYPE
                    else -> {
                        EVENT_CELL_TYPE
                    }
                }
            }
            else -> PENALTIES_SHOOTOUT_EVENT_CELL_TYPE
        }
    }

    /**
     * Works out the view type again from the position rather than from the holder. The cast of
     * holder.viewBinding is only valid because getItemViewHolder inflated the binding that matches
     * the same type.
     */
    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Any, position: Int) {
        when (getItemViewType(position)) {
            HEADER_CELL_TYPE -> {
                setTimeLineHeader(
                    holder.viewBinding as CellTimelineHeaderBinding,
                    currentItem as HeaderTimelineCell
                )
            }
            EVENT_CELL_TYPE -> {
                setTimeLineEvent(
                    holder.viewBinding as CellTimelineBinding,
                    currentItem as Event,
                    position
                )
            }
            SUBSTITUTION_EVENT_CELL_TYPE -> {
                setSubstitutionEvent(
                    holder.viewBinding as CellTimelineSubstitutionBinding,
                    currentItem as Event
                )
            }
            CARD_EVENT_CELL_TYPE -> {
                setCardEvent(
                    holder.viewBinding as CellTimelineCardBinding,
                    currentItem as Event
                )
            }
            GOAL_EVENT_CELL_TYPE -> {
                setGoalEvent(
                    holder.viewBinding as CellTimelineGoalBinding,
                    currentItem as Event
                )
            }
            MISSED_PENALTY_EVENT_CELL_TYPE -> {
                setMissedPenaltyEvent(
                    holder.viewBinding as CellTimelineMissedPenaltyBinding,
                    currentItem as Event
                )
            }
            PENALTIES_SHOOTOUT_EVENT_CELL_TYPE -> {
                setPenaltyEvent(
                    holder.viewBinding as CellTimelinePenaltiesShootoutContainerBinding,
                    currentItem as ArrayList<PenaltyShootoutEvent>
                )
            }
        }
    }

    /**
     * Fills a missed-penalty cell with the minute, the player's photo, name and a line of team,
     * position and shirt number.
     */
    private fun setMissedPenaltyEvent(
        binding: CellTimelineMissedPenaltyBinding,
        currentItem: Event
    ) {
        val context = binding.root.context
        binding.tvMatchMinutes.text = currentItem.minute
        binding.layoutPlayer.tvPlayerName.text = currentItem.player?.name
        binding.layoutPlayer.ivPlayerPhoto.loadImage(
            binding.root.context,
            currentItem.player?.imgUrl,
            R.drawable.ic_player_placeholder,
            true
        )
        // Turns the position letter into a localised word, for example D becomes the defender
        // string; a missing player or position gives an empty string. The same mapping is repeated
        // in the goal, card and substitution binders.
        val position = when (currentItem.player?.enumPosition) {
            null -> ""
            SquadMemberPosition.A -> context.getString(R.string.forward)
            SquadMemberPosition.D -> context.getString(R.string.defender)
            SquadMemberPosition.G -> context.getString(R.string.goalkeeper)
            SquadMemberPosition.M -> context.getString(R.string.midfielder)
        }
        // The format string takes the team name, the position word and the shirt number in that
        // order.
        binding.layoutPlayer.tvPlayerTeamAndPosition.text =
            context.getString(
                R.string.cell_player_details_match_timeline_player_team_position,
                currentItem.team?.name,
                position,
                currentItem.player?.number
            )
    }

    /**
     * Fills a goal cell: minute, score lines built from the stored team names, a title and icon
     * chosen by goal type, and the scorer's details with an optional assist line.
     */
    private fun setGoalEvent(binding: CellTimelineGoalBinding, currentItem: Event) {
        val context = binding.root.context
        binding.tvMatchMinutes.text = currentItem.minute
        // homeTeam is only filled once a header with a home name has been bound, so before that
        // this line shows just the score.
        binding.tvHomeScore.text = context.getString(
            R.string.cell_timeline_home_team_score, homeTeam, currentItem.homeResult
        )
        binding.tvAwayScore.text = context.getString(
            R.string.cell_timeline_away_team_score, currentItem.awayResult, awayTeam
        )
        when (currentItem.type) {
            EventType.OWN_GOAL -> {
                // Colours only the tail of the own-goal label, from where the own_text string
                // starts to the end, in warning_400.
                val string = context.getString(R.string.own_goal)
                binding.tvTitle.text = UiUtils.getColorSpannableText(
                    context,
                    string,
                    string.indexOf(context.getString(R.string.own_text)),
                    string.length,
                    R.color.warning_400
                )
                binding.tvTitle.setDrawable(
                    UiUtils.getDrawable(context, R.drawable.ic_profile_rate_goal), DrawableGravity.TOP
                )
            }
            EventType.SCORED_PENALTY -> {
                binding.tvTitle.text = context.getString(R.string.scored_penalty)
                binding.tvTitle.setDrawable(
                    UiUtils.getDrawable(context, R.drawable.ic_score_penalty), DrawableGravity.TOP
                )
            }
            else -> {
                binding.tvTitle.text = context.getString(R.string.cell_timeline_goal_tv_title)
                binding.tvTitle.setDrawable(
                    UiUtils.getDrawable(context, R.drawable.ic_profile_rate_goal), DrawableGravity.TOP
                )
            }

        }
        binding.layoutPlayer.ivPlayerPhoto.loadImage(
            binding.root.context,
            currentItem.player?.imgUrl,
            R.drawable.ic_player_placeholder,
            true
        )
        binding.layoutPlayer.tvPlayerName.text = currentItem.player?.name
        val position = when (currentItem.player?.enumPosition) {
            null -> ""
            SquadMemberPosition.A -> context.getString(R.string.forward)
            SquadMemberPosition.D -> context.getString(R.string.defender)
            SquadMemberPosition.G -> context.getString(R.string.goalkeeper)
            SquadMemberPosition.M -> context.getString(R.string.midfielder)
        }
        binding.layoutPlayer.tvPlayerTeamAndPosition.text =
            context.getString(
                R.string.cell_player_details_match_timeline_player_team_position,
                currentItem.team?.name,
                position,
                currentItem.player?.number
            )
        // The assist line is hidden when there is no assist player, and its text is still set so a
        // reused view does not keep an earlier name.
        binding.layoutPlayer.tvPlayerAssist.show(currentItem.assistPlayer != null)
        binding.layoutPlayer.tvPlayerAssist.text = currentItem.assistPlayer?.name
    }

    /**
     * Picks the card title and a start-side icon by card type; a second yellow uses the yellow
     * card icon with its own title. The player block is then filled as in the other cells.
     */
    private fun setCardEvent(binding: CellTimelineCardBinding, currentItem: Event) {
        val context = binding.root.context
        when (currentItem.type) {
            EventType.RED_CARD -> {
                binding.tvTitle.text = context.getString(R.string.cell_timeline_card_red_card)
                binding.tvTitle.setDrawable(
                    UiUtils.getDrawable(context, R.drawable.ic_red_card), DrawableGravity.START
                )
            }
            EventType.YELLOW_CARD -> {
                binding.tvTitle.text = context.getString(R.string.cell_timeline_card_yellow_card)
                binding.tvTitle.setDrawable(
                    UiUtils.getDrawable(context, R.drawable.ic_yellow_card), DrawableGravity.START
                )
            }
            EventType.SECOND_YELLOW_CARD -> {
                binding.tvTitle.text =
                    context.getString(R.string.cell_timeline_card_second_yellow_card)
                binding.tvTitle.setDrawable(
                    UiUtils.getDrawable(context, R.drawable.ic_yellow_card), DrawableGravity.START
                )
            }
            else -> {
            }
        }
        binding.tvMatchMinutes.text = currentItem.minute
        binding.layoutPlayer.tvPlayerName.text = currentItem.player?.name
        binding.layoutPlayer.ivPlayerPhoto.loadImage(
            binding.root.context,
            currentItem.player?.imgUrl,
            R.drawable.ic_player_placeholder,
            true
        )
        val position = when (currentItem.player?.enumPosition) {
            null -> ""
            SquadMemberPosition.A -> context.getString(R.string.forward)
            SquadMemberPosition.D -> context.getString(R.string.defender)
            SquadMemberPosition.G -> context.getString(R.string.goalkeeper)
            SquadMemberPosition.M -> context.getString(R.string.midfielder)
        }
        binding.layoutPlayer.tvPlayerTeamAndPosition.text =
            context.getString(
                R.string.cell_player_details_match_timeline_player_team_position,
                currentItem.team?.name,
                position,
                currentItem.player?.number
            )
    }

    /**
     * In a substitution, player fills the layoutPlayerIn block and assistPlayer fills the
     * layoutPlayerOut block. Both lines use the event's single team.
     */
    private fun setSubstitutionEvent(
        binding: CellTimelineSubstitutionBinding,
        currentItem: Event
    ) {
        val context = binding.root.context
        binding.tvMatchMinutes.text = currentItem.minute
        binding.layoutPlayerIn.ivPlayerPhoto.loadImage(
            binding.root.context,
            currentItem.player?.imgUrl,
            R.drawable.ic_player_placeholder,
            true
        )
        binding.layoutPlayerIn.tvPlayerName.text = currentItem.player?.name
        val position = when (currentItem.player?.enumPosition) {
            null -> ""
            SquadMemberPosition.A -> context.getString(R.string.forward)
            SquadMemberPosition.D -> context.getString(R.string.defender)
            SquadMemberPosition.G -> context.getString(R.string.goalkeeper)
            SquadMemberPosition.M -> context.getString(R.string.midfielder)
        }
        binding.layoutPlayerIn.tvPlayerTeamAndPosition.text =
            context.getString(
                R.string.cell_player_details_match_timeline_player_team_position,
                currentItem.team?.name,
                position,
                currentItem.player?.number
            )
        binding.layoutPlayerOut.ivPlayerPhoto.loadImage(
            binding.root.context,
            currentItem.assistPlayer?.imgUrl,
            R.drawable.ic_player_placeholder,
            true
        )
        binding.layoutPlayerOut.tvPlayerName.text = currentItem.assistPlayer?.name
        // Maps the second player's position in the same way as for the first player.
        val assistPosition = when (currentItem.assistPlayer?.enumPosition) {
            null -> ""
            SquadMemberPosition.A -> context.getString(R.string.forward)
            SquadMemberPosition.D -> context.getString(R.string.defender)
            SquadMemberPosition.G -> context.getString(R.string.goalkeeper)
            SquadMemberPosition.M -> context.getString(R.string.midfielder)
        }
        binding.layoutPlayerOut.tvPlayerTeamAndPosition.text =
            context.getString(
                R.string.cell_player_details_match_timeline_player_team_position,
                currentItem.team?.name,
                assistPosition,
                currentItem.assistPlayer?.number
            )

    }

    /**
     * Binds a header and also records its team names for later goal cells.
     */
    private fun setTimeLineHeader(
        binding: CellTimelineHeaderBinding,
        headerTimeline: HeaderTimelineCell
    ) {
        // 22 is the generated data binding id of the header cell variable
        binding.setVariable(BR.header, headerTimeline)
        binding.tvTitle.text = headerTimeline.title
        binding.tvTitle.setDrawable(
            UiUtils.getDrawable(
                binding.root.context, headerTimeline.titleDrawableId
            ), DrawableGravity.TOP
        )
        // The score group shows only for a non-null, non-empty scoresTitle. The texts are written
        // whenever it is non-null, so an empty title fills views that stay hidden.
        binding.groupScores.show(!headerTimeline.scoresTitle.isNullOrEmpty())
        if (headerTimeline.scoresTitle != null) {
            binding.tvScores.text = headerTimeline.scoresTitle!!
            binding.tvHomeName.text = headerTimeline.homeName ?: ""
            binding.tvAwayName.text = headerTimeline.awayName ?: ""
        }
        // A null name keeps the earlier value, so a header without names does not clear what an
        // earlier header stored.
        homeTeam = headerTimeline.homeName ?: homeTeam
        awayTeam = headerTimeline.awayName ?: awayTeam
    }

    /**
     * Builds one inflated row per shootout entry inside the container, with the home kick on one
     * side and the away kick on the other.
     */
    private fun setPenaltyEvent(
        binding: CellTimelinePenaltiesShootoutContainerBinding,
        penaltyShootoutEvents: ArrayList<PenaltyShootoutEvent>
    ) {
        // The holder is reused, so its old rows are removed first; without this, rows from earlier
        // binds would pile up.
        binding.container.removeAllViews()
        penaltyShootoutEvents.forEach {
            val penaltyBinding = CellTimelinePenaltiesShootoutBinding.inflate(layoutInflater)
            // A missing side event leaves that half of the row as inflated, with no icon or name.
            it.homeEvent?.let { event ->
                setEventImage(penaltyBinding.ivHomePenalty, event.type)
                penaltyBinding.tvHomePenalty.text = event.player?.name
            }
            it.awayEvent?.let { event ->
                setEventImage(penaltyBinding.ivAwayPenalty, event.type)
                penaltyBinding.tvAwayPenalty.text = event.player?.name
            }
            binding.container.addView(penaltyBinding.root)
        }
    }

    /**
     * Binds the generic cell, where only the home or the away half is used depending on
     * event.homeEvent.
     */
    private fun setTimeLineEvent(binding: CellTimelineBinding, event: Event, position: Int) {
        updateVisibility(binding, event)
        updatePadding(binding, position)
        // Picks the four views of the active side once, so the rest of the method works the same
        // for home and away.
        val eventMinuteTextView =
            if (event.homeEvent) binding.tvHomeMinute else binding.tvAwayMinute
        val eventImageView = if (event.homeEvent) binding.ivHomeEvent else binding.ivAwayEvent
        val eventTextView = if (event.homeEvent) binding.tvHomeEvent else binding.tvAwayEvent
        val eventAssistTextView =
            if (event.homeEvent) binding.tvHomeAssistEvent else binding.tvAwayAssistEvent
        setMinutesText(eventMinuteTextView, event.minute)
        setEventImage(eventImageView, event.type)
        setupAssistEventTextView(eventAssistTextView, event)
        // The player name must be set here first, because the type-specific helpers below read
        // eventTextView's current text to build their spans.
        eventTextView.setText(event.player?.name, TextView.BufferType.SPANNABLE)
        when (event.type) {
            EventType.SUBSTITUTION -> setSubstitutionText(eventTextView, eventAssistTextView, event)
            EventType.GOAL -> setGoalText(eventTextView, eventAssistTextView, event)
            EventType.OWN_GOAL -> setOwnGoalText(eventTextView, eventAssistTextView, event)
            EventType.SCORED_PENALTY -> setScoredPenaltyText(
                eventTextView,
                eventAssistTextView,
                event
            )
            EventType.MISSED_PENALTY -> setMissedPenaltyText(eventAssistTextView)
            else -> {
            }
        }
    }


    /**
     * Both halves are set on every bind, because a reused holder may still show the other side
     * from an earlier event.
     */
    private fun updateVisibility(binding: CellTimelineBinding, event: Event) {
        if (event.homeEvent) {
            UiUtils.showViews(binding.clHomeEvent)
            UiUtils.hideViews(binding.clAwayEvent)
        } else {
            UiUtils.showViews(binding.clAwayEvent)
            UiUtils.hideViews(binding.clHomeEvent)
        }
    }

    /**
     * A cell right after a header gets 10dp of top and bottom padding; other cells get only bottom
     * padding. getDimension returns pixels as a float, so it is rounded.
     */
    private fun updatePadding(binding: CellTimelineBinding, position: Int) {
        if (getItemViewType(position - 1) == HEADER_CELL_TYPE) {
            val verticalPadding = binding.root.context.resources.getDimension(R.dimen.dimen_10dp)
            binding.root.setPaddingRelative(0, verticalPadding.roundToInt(), 0, verticalPadding.roundToInt())
        } else {
            val bottomPadding = binding.root.context.resources.getDimension(R.dimen.dimen_10dp)
            binding.root.setPaddingRelative(0, 0, 0, bottomPadding.roundToInt())
        }
    }

    /**
     * Stoppage-time minutes get a styled suffix. For "45+2", indexOf("+") is 2, so "+2" (indices 2
     * to 4) gets the roboto_regular font, and the whole text turns royal_blue. Plain minutes are
     * white.
     */
    private fun setMinutesText(minutesTextView: TextView, minutes: String) {
        if (minutes.contains("+")) {
            minutesTextView.text = UiUtils.getSpannableText(
                context,
                minutes,
                minutes.indexOf("+"),
                minutes.length,
                R.font.roboto_regular,
                R.color.royal_blue
            )
            minutesTextView.setTextColor(UiUtils.getColor(context, R.color.royal_blue))
        } else {
            minutesTextView.text = minutes
            minutesTextView.setTextColor(UiUtils.getColor(context, R.color.white))
        }
    }

    /**
     * Event.getEventDrawable turns the type into a drawable resource, which is then loaded with
     * the shared context.
     */
    private fun setEventImage(eventImageView: ImageView, type: EventType?) {
        eventImageView.setImageDrawable(
            UiUtils.getDrawable(context, Event.getEventDrawable(type))
        )
    }

    /**
     * The secondary line shows for goals that have an assist, own goals, scored and missed
     * penalties, and substitutions; it is hidden for everything else. Size and colour are set in
     * both branches because the view is reused across event types.
     */
    private fun setupAssistEventTextView(assistEventTextView: TextView, currentItem: Event) {
        if ((currentItem.type == EventType.GOAL && currentItem.assistPlayer != null)
            || currentItem.type == EventType.OWN_GOAL
            || currentItem.type == EventType.SCORED_PENALTY
            || currentItem.type == EventType.MISSED_PENALTY
            || currentItem.type == EventType.SUBSTITUTION
        ) {
            UiUtils.showViews(assistEventTextView)
            if (currentItem.type == EventType.SUBSTITUTION) {
                // textSize takes scaled pixels, so substitutions use 12sp in red and the other
                // shown types use 9sp in waikawa_grey.
                assistEventTextView.textSize = 12f
                assistEventTextView.setTextColor(
                    UiUtils.getColor(
                        context,
                        R.color.red
                    )
                )
            } else {
                assistEventTextView.textSize = 9f
                assistEventTextView.setTextColor(
                    UiUtils.getColor(
                        context,
                        R.color.waikawa_grey
                    )
                )
            }
        } else
            UiUtils.hideViews(assistEventTextView)
    }

    /**
     * Adds the running score to the scorer's name. The "assist by" line is written only when an
     * assist player exists, otherwise the view is left as setupAssistEventTextView set it.
     */
    private fun setGoalText(eventTextView: TextView, assistEventTextView: TextView, currentItem: Event) {
        eventTextView.text = getSpannableScoreText(eventTextView.text.toString(), currentItem)
        currentItem.assistPlayer?.let {
            assistEventTextView.text =
                "${eventTextView.context.resources.getString(R.string.assist_by)} ${it.name}"
        }
    }

    /**
     * Adds the score in brackets to text and colours only the scoring side's number. Own goals and
     * missed shootout kicks use red, and other events use colorAccent.
     */
    private fun getSpannableScoreText(
        text: String,
        currentItem: Event,
        awayPenaltyText: Boolean = false
    ): SpannableString {
        val color = if (currentItem.type == EventType.OWN_GOAL
            || currentItem.type == EventType.MISSED_PENALTY_SHOOTOUT
        ) R.color.red else R.color.colorAccent
        // Reads the writing direction from the first character of the default locale's display
        // name. It only matters when awayPenaltyText is true.
        val directionality = Character.getDirectionality(Locale.getDefault().displayName[0])
        // With the default awayPenaltyText false, "Ali" at 2-1 becomes "Ali (2-1)". With it true
        // and a locale not in Arabic script, the score comes first: "(2-1) Ali".
        val penaltyShootText: String =
            if (awayPenaltyText && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC)
                "(${currentItem.homeResult}-${currentItem.awayResult}) $text"
            else
                "$text (${currentItem.homeResult}-${currentItem.awayResult})"
        // For "Ali (2-1)", a home event gives start 4 ("(") and end 6 (last "-"), so indices 5 to
        // 6 colour "2". An away event gives start 6 and end 8 (")"), so "1" is coloured. For
        // "(2-1) Ali", an away event gives start 2 and end 4, again "1".
        val startIndex =
            if (currentItem.homeEvent) penaltyShootText.indexOf("(")
            else if (!awayPenaltyText) penaltyShootText.lastIndexOf("-")
            else penaltyShootText.indexOf("-")
        val endIndex = if (currentItem.homeEvent)
            penaltyShootText.lastIndexOf("-") else penaltyShootText.indexOf(")")
        return UiUtils.getSpannableText(
            context,
            penaltyShootText,
            startIndex + 1,
            endIndex,
            R.font.roboto_regular,
            color
        )
    }

    /**
     * Adds the score to the name as for a goal, and puts the scored-penalty label in the secondary
     * line.
     */
    private fun setScoredPenaltyText(eventTextView: TextView, assistEventTextView: TextView, currentItem: Event) {
        eventTextView.text = getSpannableScoreText(eventTextView.text.toString(), currentItem)
        val string = context.resources.getString(R.string.scored_penalty)
        assistEventTextView.text = string
    }

    /**
     * A missed penalty leaves the name plain and only fills the secondary line with the
     * missed-penalty label.
     */
    private fun setMissedPenaltyText(assistEventTextView: TextView) {
        val string = context.getString(R.string.missed_penality)
        assistEventTextView.text = string
    }

    /**
     * The score span is red here because getSpannableScoreText picks red for OWN_GOAL.
     */
    private fun setOwnGoalText(eventTextView: TextView, assistEventTextView: TextView, currentItem: Event) {
        eventTextView.text = getSpannableScoreText(eventTextView.text.toString(), currentItem)
        val string = context.getString(R.string.own_goal)
        assistEventTextView.text = string
    }

    /**
     * Colours the whole incoming player name with colorAccent. The outgoing player's name goes in
     * the secondary line only when assistPlayer is present.
     */
    private fun setSubstitutionText(eventTextView: TextView, assistEventTextView: TextView, currentItem: Event) {
        val text = eventTextView.text.toString()
        eventTextView.text = UiUtils.getSpannableText(
            context,
            text,
            0,
            text.length,
            R.font.roboto_regular,
            R.color.colorAccent
        )
        currentItem.assistPlayer?.let {
            assistEventTextView.text = it.name
        }
    }

    /**
     * Inflates the binding for the view type, attached to parent for layout params but not added
     * to it. Any type not listed, including EVENT_CELL_TYPE, gets the generic CellTimelineBinding.
     */
    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = when (viewType) {
            HEADER_CELL_TYPE -> {
                CellTimelineHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            }

            SUBSTITUTION_EVENT_CELL_TYPE -> {
                CellTimelineSubstitutionBinding.inflate(
                    inflater, parent, false
                )
            }
            CARD_EVENT_CELL_TYPE -> {
                CellTimelineCardBinding.inflate(
                    inflater, parent, false
                )
            }
            GOAL_EVENT_CELL_TYPE -> {
                CellTimelineGoalBinding.inflate(
                    inflater, parent, false
                )
            }
            MISSED_PENALTY_EVENT_CELL_TYPE -> {
                CellTimelineMissedPenaltyBinding.inflate(
                    inflater, parent, false
                )
            }

            PENALTIES_SHOOTOUT_EVENT_CELL_TYPE -> {
                CellTimelinePenaltiesShootoutContainerBinding.inflate(
                    inflater, parent, false
                )
            }
            else -> {
                CellTimelineBinding.inflate(inflater, parent, false)
            }
        }
        // Overwrites the shared context with each new holder's context; the helper methods depend
        // on this field being set.
        context = binding.root.context
        return BaseViewHolder(binding)
    }

    /**
     * View type ids shared by getItemViewType, bindCurrentItem and getItemViewHolder. They must
     * stay distinct, because the RecyclerView picks holders for reuse by these values.
     */
    companion object {
        private const val HEADER_CELL_TYPE = 0
        private const val EVENT_CELL_TYPE = 1
        private const val SUBSTITUTION_EVENT_CELL_TYPE = 3
        private const val CARD_EVENT_CELL_TYPE = 4
        private const val GOAL_EVENT_CELL_TYPE = 5
        private const val MISSED_PENALTY_EVENT_CELL_TYPE = 6
        private const val PENALTIES_SHOOTOUT_EVENT_CELL_TYPE = 7
    }
}
