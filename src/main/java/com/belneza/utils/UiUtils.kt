/*
 * Gathers Android UI helpers used across screens: form field checks, view visibility and listener
 * wiring, spannable text building, match-time checks, number formatting and edit-text state
 * styling. Event rows are built in three steps. getEventText picks a fixed label or formats the
 * event through getEventString. getSpannableEventText then colours the player and score ranges by
 * searching the formatted text. Finally getImageSpannableText attaches the event icon to one
 * character. The span helpers either build a fresh SpannableString or mutate and return the one
 * passed in, so calls can be chained. Edit-text styling swaps background drawables and toggles a
 * companion error TextView; the focus listener resets only while that label is hidden, and the
 * text-change listener acts only while it is shown.
 */
package com.belneza.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.telephony.TelephonyManager
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.widget.doAfterTextChanged

import com.belneza.R
import com.belneza.ui.customview.CenteredImageSpan
import com.belneza.vo.Event
import com.belneza.vo.EventType
import com.belneza.vo.League
import com.belneza.vo.Match
import com.belneza.vo.Post
import com.belneza.vo.PostReactionType
import com.jaredrummler.materialspinner.MaterialSpinner

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

/**
 * Holds no mutable state, so its helpers need no setup before being called.
 */
object UiUtils {

    // minimum lengths accepted for passwords and usernames
    private const val PASSWORD_TEXT_LENGTH = 8
    private const val USERNAME_TEXT_LENGTH = 4

    /**
     * When the font can't be loaded the result is null, and Typeface.create in the callers then
     * falls back to the default family.
     */
    private fun getFont(context: Context, fontResId: Int): Typeface? {
        return ResourcesCompat.getFont(context, fontResId)
    }

    fun getText(textView: TextView): String {
        return textView.text.toString()
    }

    fun isEmailNotValid(etEmail: EditText): Boolean {
        val email = getText(etEmail)
        return (email.isBlank() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches())
    }

    /**
     * isBlank already covers the empty case. Length counts every character, so "ab  " (two letters
     * and two trailing spaces) meets the four-character minimum.
     */
    fun isUsernameNotValid(etUsername: EditText): Boolean {
        val name = getText(etUsername)
        return (name.isEmpty() || name.isBlank() || name.length < USERNAME_TEXT_LENGTH)
    }

    /**
     * Same rule as usernames with an eight-character minimum; whitespace inside or around the
     * password counts toward the length.
     */
    fun isPasswordNotValid(etPassword: EditText): Boolean {
        val password = getText(etPassword)
        return (password.isEmpty() || password.isBlank() || password.length < PASSWORD_TEXT_LENGTH)
    }

    /**
     * The confirmation field must itself meet the password rules and also equal the first field
     * exactly, without trimming; e.g. "secret12" against "secret12 " is reported as not valid.
     */
    fun isConfirmPasswordNotValid(etPassword: EditText, etConfirmPassword: EditText): Boolean {
        val password = getText(etPassword)
        val confirmPassword = getText(etConfirmPassword)

        return (isPasswordNotValid(etConfirmPassword) || confirmPassword != password)
    }

    /**
     * A null resource id yields null without touching resources, so optional placeholder ids can
     * be passed straight through.
     */
    fun getDrawable(context: Context, placeholderResId: Int?): Drawable? {
        return placeholderResId?.let { AppCompatResources.getDrawable(context, placeholderResId) }
    }

    /**
     * The dimension comes back already converted to pixels, as a Float.
     */
    fun getDimen(context: Context, resId: Int): Float {
        return context.resources.getDimension(resId)
    }

    /**
     * Resolves a colour resource id to its ARGB value, which is what the span helpers pass to
     * ForegroundColorSpan.
     */
    fun getColor(context: Context, colorResId: Int): Int {
        return ContextCompat.getColor(context, colorResId)
    }

    /**
     * The JvmName annotations keep these overloads apart on the JVM, where an Array<View>
     * parameter, an Array<View> receiver and a vararg View parameter all compile to a View[]
     * argument and would otherwise clash.
     */
    @JvmName("hideViewsArray")
    fun hideViews(views: Array<View>, visibility: Int = View.GONE) = hideViews(*views, visibility = visibility)

    /**
     * Declared inside the object, this extension can only be called where UiUtils is the dispatch
     * receiver, e.g. within with(UiUtils) or from this object; the qualified call reaches the
     * vararg overload.
     */
    @JvmName("hideViewsOfArray")
    fun Array<View>.hideViews(visibility: Int = View.GONE) = UiUtils.hideViews(*this, visibility = visibility)

    @JvmName("showViewsOfArray")
    fun Array<View>.showViews() = UiUtils.showViews(*this)

    /**
     * Visibility defaults to GONE; passing View.INVISIBLE keeps the views' layout space.
     */
    fun hideViews(vararg views: View, visibility: Int = View.GONE) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    fun showViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * All views share the same listener instance, so it has to tell them apart by the View it
     * receives.
     */
    fun setClickListener(listener: View.OnClickListener, vararg views: View) {
        for (view in views) {
            view.setOnClickListener(listener)
        }
    }

    /**
     * The flags are checked in order, so isAllEvents wins over the others. eventsDrawable defaults
     * to the icon for the event's type; it can refer to currentItem because it is declared after
     * it. With no flag set and a null event, the result is empty text without an icon.
     */
    fun getEventText(
        context: Context,
        currentItem: Event?,
        isAllEvents: Boolean = false,
        isGeneralOpinion: Boolean = false,
        isGeneralPhoto: Boolean = false,
        eventsDrawable: Int = Event.getEventDrawable(currentItem?.type)
    ): Spannable {
        val resultText = when {
            isAllEvents -> context.getString(R.string.posts_filter_adapter_all_events)
            isGeneralOpinion -> context.getString(R.string.opinions_adapter_event_general)
            isGeneralPhoto -> context.getString(R.string.all_pictures_adapter_event_general)
            currentItem != null -> getEventString(context, currentItem)
            else -> ""
        }

        // All-events and general-photo labels come back trimmed and without an icon. The
        // general-opinion label gets the icon on its first character, and event rows go through
        // the full colouring path.
        val imageSpan =
            if (isAllEvents || isGeneralPhoto) SpannableString.valueOf(resultText.trim()) else {
                when {
                    isGeneralOpinion -> {
                        val spannable = SpannableString(resultText)
                        getImageSpannableText(context, spannable, 0, 1, eventsDrawable)
                    }
                    else -> currentItem?.let { getSpannableEventText(context, resultText, it, eventsDrawable) }
                        ?: SpannableString.valueOf(resultText)
                }
            }

        return imageSpan
    }

    /**
     * Positions are found by searching the already formatted text, so the layout of the string
     * resources decides which ranges get coloured. With no player the name is empty and indexOf
     * returns 0, so name-based ranges start at the beginning.
     */
    private fun getSpannableEventText(
        context: Context,
        resultText: String,
        event: Event,
        eventsDrawable: Int
    ): Spannable {
        var playerName: String = event.player?.name ?: ""
        val message: String = resultText

        // The icon covers the one character at imagePosition. For minute-led events that is the
        // character after the minute and one separator, e.g. minute "25" gives 3; shootout rows
        // put it two characters before the player's name.
        val imagePosition = when (event.type) {
            EventType.SCORED_PENALTY_SHOOTOUT, EventType.MISSED_PENALTY_SHOOTOUT ->
                message.indexOf(playerName) - 2
            EventType.GENERAL -> 0
            null -> 0
            else -> event.minute.length + 1
        }
        val nameStartPos = message.indexOf(playerName)
        val nameEndPos = nameStartPos + playerName.length
        var spannable = SpannableString(message)


        // GOAL, OWN_GOAL and SCORED_PENALTY colour from the end of the name up to the score's
        // opening parenthesis, so their formatted text has to contain "(". MISSED_PENALTY has no
        // score and colours to the end.
        when (event.type) {
            //Example.[ 25:22	Messi	3-1 ]
            EventType.GOAL ->
                spannable = getSpannableText(
                    context,
                    message,
                    nameEndPos,
                    message.indexOf("("),
                    R.font.roboto_regular,
                    R.color.colorAccent
                )
            EventType.OWN_GOAL ->
                spannable = getSpannableText(
                    context,
                    message,
                    nameEndPos,
                    message.indexOf("("),
                    R.font.roboto_regular,
                    R.color.red
                )
            EventType.SCORED_PENALTY ->
                spannable = getSpannableText(
                    context,
                    message,
                    nameEndPos,
                    message.indexOf("("),
                    R.font.roboto_regular,
                    R.color.colorAccent
                )
            EventType.MISSED_PENALTY ->
                spannable = getSpannableText(
                    context,
                    message,
                    nameEndPos,
                    message.length,
                    R.font.roboto_regular,
                    R.color.red
                )
            // The substitution text is split at the first " - ". From the player's name through
            // the dash is accent coloured, and from the space after the dash to the end is red, so
            // the two colour spans do not overlap.
            EventType.SUBSTITUTION -> {
                spannable = getSpannableText(
                    context,
                    message,
                    nameStartPos,
                    message.indexOf(" - ") + 2,
                    R.font.roboto_regular,
                    R.color.colorAccent
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    ),
                    message.indexOf(" - ") + 2,
                    message.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            else -> {}
        }
        //for scoring events colour the score of the side the event belongs to:
        //the home score for home events, the away score otherwise
        //red for own goals and missed shootout penalties, accent colour for the rest
        if (event.type == EventType.GOAL
            || event.type == EventType.SCORED_PENALTY
            || event.type == EventType.OWN_GOAL
            || event.type == EventType.SCORED_PENALTY_SHOOTOUT
            || event.type == EventType.MISSED_PENALTY_SHOOTOUT
        ) {
            // For "(3-1)" a home event spans from after "(" to the last "-", covering "3", while
            // an away event spans from after that "-" to ")", covering "1". Using lastIndexOf
            // means a dash earlier in the text, such as in a player's name, does not move the
            // range.
            val homeScoredGoalStartPos =
                if (event.homeEvent) message.indexOf("(") else message.lastIndexOf("-")
            val homeScoredGoalEndPos =
                if (event.homeEvent) message.lastIndexOf("-") else message.indexOf(")")
            val colorResId =
                if (event.type == EventType.OWN_GOAL || event.type == EventType.MISSED_PENALTY_SHOOTOUT) R.color.red else R.color.colorAccent

            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        colorResId
                    )
                ),
                homeScoredGoalStartPos + 1,
                homeScoredGoalEndPos,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The icon span is added last, over text that may already be coloured, and the same
        // SpannableString is returned.
        return getImageSpannableText(context, spannable, imagePosition, imagePosition + 1, eventsDrawable)
    }

    /**
     * Each branch passes arguments in the order its string resource expects. Shootout strings take
     * no minute, and the three card types share one resource. Unhandled types are logged and give
     * empty text.
     */
    private fun getEventString(context: Context, event: Event): String {
        return when (event.type) {
            EventType.GOAL -> context.getString(
                R.string.event_goal,
                event.minute,
                event.player?.name ?: "",
                event.homeResult.toString(),
                event.awayResult.toString()
            )
            EventType.OWN_GOAL -> context.getString(
                R.string.event_own_goal,
                event.minute,
                event.player?.name ?: "",
                event.homeResult.toString(),
                event.awayResult.toString()
            )
            EventType.SCORED_PENALTY -> context.getString(
                R.string.event_scored_penalty,
                event.minute,
                event.player?.name ?: "",
                event.homeResult.toString(),
                event.awayResult.toString()
            )
            EventType.MISSED_PENALTY -> context.getString(
                R.string.event_missed_penalty,
                event.minute,
                event.player?.name ?: ""
            )
            EventType.YELLOW_CARD, EventType.SECOND_YELLOW_CARD ,  EventType.RED_CARD -> context.getString(
                R.string.event_cards,
                event.minute,
                event.player?.name ?: ""
            )
            EventType.SUBSTITUTION -> context.getString(
                R.string.event_sub,
                event.minute,
                event.player?.name ?: "",
                event.assistPlayer?.name ?: ""
            )
            EventType.SCORED_PENALTY_SHOOTOUT, EventType.MISSED_PENALTY_SHOOTOUT ->
                context.getString(
                    R.string.event_penalty,
                    event.player?.name ?: "",
                    event.homeResult.toString(),
                    event.awayResult.toString()
                )
            else -> {
                Log.d("com.test", "Not handled event ${event.id}")
                ""
            }
        }
    }

    /**
     * A freshly loaded drawable has empty bounds, so they are set to its intrinsic size before it
     * is wrapped in CenteredImageSpan. The given SpannableString is mutated and returned.
     */
    fun getImageSpannableText(
        context: Context,
        spannableString: SpannableString,
        startPos: Int,
        endPos: Int,
        drawableResId: Int
    ): SpannableString {
        val drawable = getDrawable(context, drawableResId)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        spannableString.setSpan(
            drawable?.let {
                CenteredImageSpan(
                    it
                )
            }, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString

    }

    /**
     * Mutates the passed SpannableString, applying the font and the colour over the same range,
     * and returns it for chaining.
     */
    fun getFontColorSpannableText(
        context: Context,
        spannableString: SpannableString,
        startPos: Int,
        endPos: Int,
        fontResId : Int,
        colorResId: Int
    ): SpannableString {
        setFontSpannableText(context, spannableString, startPos, endPos, fontResId)
        spannableString.setSpan(
            ForegroundColorSpan(getColor(context, colorResId)),
            startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Unlike getFontColorSpannableText, this builds a new SpannableString from plain text. Both
     * spans cover startPos inclusive to endPos exclusive.
     */
    fun getSpannableText(
        context: Context,
        mainText: String,
        startPos: Int,
        endPos: Int,
        fontResId: Int,
        colorResId: Int
    ): SpannableString {
        val spannableString = getFontSpannableText(context, mainText, startPos, endPos, fontResId)
        spannableString.setSpan(
            ForegroundColorSpan(getColor(context, colorResId)),
            startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Builds a new SpannableString carrying only a colour span, with no font change.
     */
    fun getColorSpannableText(
        context: Context,
        mainText: String,
        startPos: Int,
        endPos: Int,
        colorResId: Int
    ): SpannableString {
        val spannableString = SpannableString(mainText)
        spannableString.setSpan(
            ForegroundColorSpan(getColor(context, colorResId)),
            startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Typeface.create with the NORMAL style gives a regular-weight typeface from the loaded
     * family. setFontSpannableText applies the same span to an existing SpannableString.
     */
    fun getFontSpannableText(
        context: Context,
        mainText: String,
        startPos: Int,
        endPos: Int,
        fontResId: Int
    ): SpannableString {
        val spannableString = SpannableString(mainText)
        val font = Typeface.create(getFont(context, fontResId), Typeface.NORMAL)
        spannableString.setSpan(
            CustomTypefaceSpan(font),
            startPos,
            endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * RelativeSizeSpan scales the range relative to the view's text size, e.g. 1.5f draws it 50%
     * larger. The given SpannableString is mutated.
     */
    fun getSizeSpannableText(
        spannableString: SpannableString,
        startPos: Int,
        endPos: Int,
        size: Float
    ): SpannableString {

        spannableString.setSpan(
            RelativeSizeSpan(size),
            startPos,
            endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun setFontSpannableText(
        context: Context,
        spannableString: SpannableString,
        startPos: Int,
        endPos: Int,
        fontResId: Int
    ) {
        val font = Typeface.create(getFont(context, fontResId), Typeface.NORMAL)
        spannableString.setSpan(
            CustomTypefaceSpan(font),
            startPos,
            endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The span's onClick only forwards to the lambda; updateDrawState first applies the default
     * link styling and then turns the underline off.
     */
    fun getClickableSpanText(
        spannableText: SpannableString,
        startPos: Int,
        endPos: Int,
        colorResId: Int,
        onClick: () -> Unit
    ): SpannableString {
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = colorResId
                textPaint.isUnderlineText = false
            }
        }, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableText
    }

    /**
     * Font and colour come from getSpannableText. The clickable span is laid over the same range;
     * it only removes the underline and forwards clicks to onClick.
     */
    fun getClickableSpanText(
        context: Context,
        mainText: String,
        startPos: Int,
        endPos: Int,
        fontResId: Int,
        colorResId: Int,
        onClick: () -> Unit
        ): SpannableString {

        val spannableString = getSpannableText(context,mainText, startPos,endPos,fontResId,colorResId)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
            }
        }, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString

    }

    /**
     * Formats the resource with values and colours the first occurrence of values in the result.
     * If the template's own text contains the same characters earlier, that earlier occurrence is
     * the one coloured.
     */
    fun getSpannableText(context: Context, resId: Int, values: String, color: Int): Spannable {

        val message = context.resources.getString(resId, values)
        val string = message as CharSequence
        val spannable = SpannableString(string)
        val resultPosStart = string.indexOf(values)

        spannable!!.setSpan(
            ForegroundColorSpan(getColor(context,color)),
            resultPosStart,
            resultPosStart + values.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Prefers the SIM's country code and falls back to the network's; the result can be empty when
     * neither is known.
     */
    fun getCountryIso(context: Context): String {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (telephonyManager.simCountryIso.isNotEmpty()) {
            return telephonyManager.simCountryIso
        }
        return  telephonyManager.networkCountryIso
    }

    fun updateSpinnerColor(context: Context, spinner: MaterialSpinner, colorResId: Int) {
        val textColor = getColor(context, colorResId)
        spinner.setHintColor(textColor)
        spinner.setArrowColor(textColor)
    }

    /**
     * LinkMovementMethod is what routes touches on the TextView to the ClickableSpan; without it
     * the span is drawn but onClick never runs.
     */
    fun initHaveAccountTextView(
        context: Context,
        textView: TextView,
        mainText: String,
        startPos: Int,
        endPos: Int,
        onClick: () -> Unit
    ) {
        textView.text = getClickableSpanText (
            context,
            mainText,
            startPos,
            endPos,
            R.font.roboto_medium,
            R.color.colorAccent
        ) {
            onClick()
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    //true when the match is finished and no more than the given hours have passed since the match time
    fun isFeatureAvailableAfterMatch(match: Match, featureAvailableHours: Int): Boolean {
        // The same Calendar first yields the current time and is then moved to the match time plus
        // the allowed hours; e.g. a 20:00 match with 3 hours stays available until 23:00.
        val calendar = Calendar.getInstance()
        val nowTime = calendar.time
        calendar.time = match.matchTime
        calendar.add(Calendar.HOUR_OF_DAY, featureAvailableHours)
        val thenTime: Date = calendar.time

        return match.finished && (thenTime >= nowTime)
    }

    //true when the match starts within the given number of hours from now
    fun isFeatureAvailableBeforeMatchStart(match: Match, featureAvailableHours: Int): Boolean {
        // toHours truncates toward zero. A match 2 h 59 min away therefore counts as 2 hours, and
        // one that started up to 59 minutes ago still gives 0 and passes.
        val timeNow = Calendar.getInstance().time.time
        val millis = match.matchTime.time - timeNow
        val hours = TimeUnit.MILLISECONDS.toHours(millis)

        return 0 <= hours && hours <= featureAvailableHours
    }

    /**
     * The difference must be strictly positive, so a match starting at this very millisecond does
     * not count as later.
     */
    fun isMatchTimeAfterCurrentTime(match: Match): Boolean {
        return match.matchTime.time - Calendar.getInstance().time.time > 0
    }

    /**
     * The dimension is read in pixels and rounded, e.g. 250 dp at density 2.0 gives 500.
     */
    fun updateSpinnersDropdownHeight(context: Context, spinner: MaterialSpinner, dimenResId: Int = R.dimen.dimen_250dp ) {
        val height = getDimen(context, dimenResId)
        spinner.setDropdownMaxHeight(height.roundToInt())
    }

    fun setRelativeTimeSpanString(textView: TextView, date: Date) {
        textView.text = DateUtils.getRelativeTimeSpanString(date.time)
    }

    /**
     * toBitmap may hand back the drawable's own bitmap, so copying gives a mutable ARGB_8888
     * bitmap that Canvas can draw on without changing the shared one. Returns null when the
     * drawable can't be loaded.
     */
    fun writeTextOnDrawable(drawableId: Int, text: String, context: Context): BitmapDrawable? {
        val drawable = getDrawable(context, drawableId) ?: return null
        val bitmap = drawable.toBitmap().copy(Bitmap.Config.ARGB_8888, true)
        val textBounds = Rect()
        val font = Typeface.create(getFont(context, R.font.roboto_medium), Typeface.NORMAL)

        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint.textSize = getDimen(context, R.dimen.txt_size_9sp)
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = font
        paint.getTextBounds(text, 0, text.length, textBounds)

        // draw the text centred on the bitmap
        val canvas = Canvas(bitmap)
        // drawText places text on its baseline, so half the text height is added to the centre;
        // e.g. a 48 px bitmap with 10 px tall text puts the baseline at 29. Paint.Align.CENTER
        // handles the horizontal centring.
        canvas.drawText(text, canvas.width / 2f, canvas.height / 2f + textBounds.height() / 2f, paint)

        return BitmapDrawable(context.resources, bitmap)
    }

    /**
     * From Android N the compact mode separates block elements with single line breaks; older
     * versions use the one-argument call.
     */
    @Suppress("DEPRECATION")
    fun formatHtmlText(htmlText: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(htmlText)
        }
    }

    /**
     * isBlank already covers the empty case; true for both "" and "   ".
     */
    fun isTextEmpty(text: String): Boolean {
        return (text.isEmpty() || text.isBlank())
    }

    /**
     * Reads the system Resources, so no Context is needed.
     */
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    // screen width in dp
    @Suppress("DEPRECATION")
    fun getScreenWidth(context: Context): Int {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        return (metrics.widthPixels / metrics.density).toInt()
    }

    @Suppress("DEPRECATION")
    fun getScreenWidthPixels(context: Context): Int {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    /**
     * Resets to the inactive icon first, so an ImageView that showed the active icon switches back
     * when the post has no Like reaction.
     */
    fun setUserLikeDisLikeIcons(likeTextView: ImageView, post: Post, context: Context) {
        likeTextView.setImageResource(R.drawable.ic_thumbs_up_inactive)
        if (post.userReaction != null && post.userReaction == PostReactionType.Like) {
            likeTextView.setImageResource(R.drawable.ic_thumbs_up_active)
        }
    }

    /**
     * Together with IME_ACTION_DONE, a raw TYPE_CLASS_TEXT type without the multi-line flag lets
     * the keyboard offer Done instead of a newline. The listener returns false, so default
     * editor-action handling still runs after the keyboard is hidden and focus is cleared.
     */
    fun setEditTextOneLine(editText: EditText) {
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText.hideKeyboard()
                editText.clearFocus()
            }
            false
        }
    }

    /**
     * The exponent counts whole groups of thousands and picks k, M or G; e.g. 1500 gives exponent
     * 1 and "1.5k". Values below 1000 are returned as plain digits.
     */
    fun formatUserProfileTotal(total: Long): String {
        if (total < 1000) {
            return "$total"
        }
        val value = total.toDouble()
        val exponent = (Math.log(value) / Math.log(1000.0)).toInt()
        return String.format("%.1f%c", value / Math.pow(1000.0, exponent.toDouble()), "kMG"[exponent - 1])
    }

    /**
     * Uses the same scaling, but cuts the fraction to two digits with FLOOR and US formatting. For
     * example, 1234567 gives exponent 2, and 1.234567 becomes "1.23", for a result of "1.23M".
     */
    fun formatUserPoints(total: Long): String {
        if (total < 1000) {
            return "$total"
        }
        val value = total.toDouble()
        val exponent = (Math.log(value) / Math.log(1000.0)).toInt()
        val numberFormat = NumberFormat.getInstance(Locale.US)
        numberFormat.maximumFractionDigits = 2
        numberFormat.roundingMode = RoundingMode.FLOOR
        return String.format(
            "%s%c",
            numberFormat.format(value / Math.pow(1000.0, exponent.toDouble())),
            "kMG"[exponent - 1]
        )
    }

    /**
     * Only an exact "<country>: " prefix is removed; e.g. country "Brazil" with name "Brazil: Cup"
     * gives "Cup". Other names are returned as they are, and a null league or name gives "".
     */
    fun removeCountryNameFromLeagueName(league: League?): String {
        if (league == null) {
            return ""
        }
        val countryPrefix = "${league.country}: "
        return league.name?.removePrefix(countryPrefix) ?: ""
    }

    /**
     * Gaining focus always switches to the focus background and hides the error label. Losing
     * focus resets to normal only while no error is shown, so an error set by editTextErrorState
     * survives blur.
     */
    fun setupEditTextFocusState(editText: EditText, textView: TextView) {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editTextFocusState(editText, textView)
            } else if (textView.visibility != View.VISIBLE) {
                editTextNormalState(editText, textView)
            }
        }
    }

    /**
     * Acts only while the error label is visible and the new text is not blank, so an error clears
     * as soon as the user types. The field then gets the focus border if it has focus and
     * setFocusBorder is true, and the normal background otherwise.
     */
    fun editTextRemoveErrorStateAfterTextChanged(
        editText: EditText,
        textView: TextView,
        setFocusBorder: Boolean = true
    ) {
        editText.doAfterTextChanged {
            if (!it.isNullOrBlank() && it.isNotEmpty() && textView.visibility == View.VISIBLE) {
                if (editText.hasFocus() && setFocusBorder) {
                    editTextFocusState(editText, textView)
                } else {
                    editTextNormalState(editText, textView)
                }
            }
        }
    }

    /**
     * The normal and focus states differ only in the background drawable; both hide the label that
     * editTextErrorState shows.
     */
    fun editTextNormalState(editText: EditText, textView: TextView) {
        editText.background = getDrawable(editText.context, R.drawable.shape_et_background)
        textView.hide()
    }

    fun editTextFocusState(editText: EditText, textView: TextView) {
        editText.background = getDrawable(editText.context, R.drawable.shape_et_background_focus)
        textView.hide()
    }

    /**
     * The label's visibility set here is what setupEditTextFocusState and
     * editTextRemoveErrorStateAfterTextChanged check.
     */
    fun editTextErrorState(editText: EditText, textView: TextView, message: String) {
        editText.background = getDrawable(editText.context, R.drawable.shape_et_background_error)
        textView.show()
        textView.text = message
    }

    fun updateText(textView: TextView, message: String) {
        textView.text = message
    }

    /**
     * The US locale fixes "." as the decimal separator with comma grouping; e.g. 1234.567 gives
     * "1,234.57" and 2.0 gives "2".
     */
    fun decimalDigits(number: Double): String {
        val numberFormat = DecimalFormat.getInstance(Locale.US)
        numberFormat.maximumFractionDigits = 2
        return numberFormat.format(number)
    }

    /**
     * Keeps at most one fraction digit, e.g. 12.345 gives "12.3%" and 50.0 gives "50%".
     */
    fun percentNumber(number: Double): String {
        val numberFormat = DecimalFormat.getInstance(Locale.US)
        numberFormat.maximumFractionDigits = 1
        return numberFormat.format(number) + "%"
    }

    /**
     * Converts using the display density and truncates the result, e.g. 16 dp at density 2.75
     * gives 44.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 49 maps to error_500 and 50 to colorAccent, so the boundary value takes the accent colour.
     */
    fun getPercentageColorResId(percentage: Int): Int {
        return if (percentage < 50) R.color.error_500 else R.color.colorAccent
    }

}
