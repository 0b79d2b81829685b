/*
 * Converts between Date values and the strings the app sends, receives and shows. Parsing goes
 * through parseDate, which tries the UTC server formats before the plain day and month formats.
 * Display goes through formatDate, whose locale choice decides the language of names and digits.
 * The relative helpers compare calendar days in the device time zone, and the duration helpers
 * split a millisecond gap into days, hours and minutes.
 */
package com.belneza.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date helpers. Dates sent to the server (the "date" query of the matches lists) use
 * [DEFAULT_DATE_FORMAT] in English digits; the server sends ISO-8601 UTC times such as
 * "2026-12-14T18:00:00.000Z". With isLocal = true a date is written in the device language (day and
 * month names, digits), otherwise in English. Both are shown in the device time zone.
 */
object DateUtils {

    const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd"
    /**
     * Returned in place of a date by formatDateSpecifyingTodayYesterdayTomorrow; these are fixed
     * keys, not translated text.
     */
    const val TODAY = "TODAY"
    const val YESTERDAY = "YESTERDAY"
    const val TOMORROW = "TOMORROW"

    private const val MY_MATCHES_DATE_FORMAT = "EEEE, dd MMM yyyy"
    private const val PROFILE_ACTIVITY_DATE_FORMAT = "dd MMM yyyy"
    private const val WINNERS_DATE_FORMAT = "dd MMM"

    /* server date-times (UTC), then the plain day and month strings the app and the server use */
    private val serverFormats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX"
    )
    /**
     * The order matters because parse reads only a leading match. "2026-12-14" is taken whole by
     * yyyy-MM-dd, while "2026-12" fails it and falls to yyyy-MM.
     */
    private val plainFormats = listOf(DEFAULT_DATE_FORMAT, "yyyy-MM")

    private fun getLocale(isLocal: Boolean): Locale = if (isLocal) Locale.getDefault() else Locale.ENGLISH

    /**
     * With todayText set, a date on today's calendar day returns that text instead of the
     * formatted date.
     */
    fun formatDate(date: Date, format: String = DEFAULT_DATE_FORMAT, isLocal: Boolean = false, todayText: String? = null): String {
        if (todayText != null && isDateToday(date)) return todayText
        return SimpleDateFormat(format, getLocale(isLocal)).format(date)
    }

    /**
     * Parses a server date-time (ISO-8601 UTC) or a "yyyy-MM-dd" / "yyyy-MM" string (device time
     * zone); null when the text fits none of them.
     */
    fun parseDate(date: String): Date? {
        for (format in serverFormats) {
            // The quoted 'Z' is a plain literal, so these formats need the UTC zone set to read
            // the time right. The XXX formats read an offset such as +02:00 themselves.
            parse(date, format, TimeZone.getTimeZone("UTC"))?.let { return it }
        }
        for (format in plainFormats) {
            parse(date, format, TimeZone.getDefault())?.let { return it }
        }
        return null
    }

    private fun parse(date: String, format: String, timeZone: TimeZone): Date? {
        // A new formatter is made on each call, so no SimpleDateFormat is shared between threads.
        // English keeps digits and names parseable whatever the device language is.
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        dateFormat.timeZone = timeZone
        // Non-lenient parsing makes out-of-range fields, such as month 13, fail instead of rolling
        // over into the next year.
        dateFormat.isLenient = false
        return try {
            dateFormat.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /* a server date string shown in the given format; the text itself when it can't be parsed */
    fun convertServerDateFormat(date: String, format: String): String =
        parseDate(date)?.let { formatDate(it, format, true) } ?: date

    /* a date string ("yyyy-MM", "yyyy-MM-dd" or ISO) written in the device language; other text stays as it is */
    fun localizeDate(date: String, format: String): String {
        // Finds each date inside longer text. For example, "Since 2026-12" with "MMM yyyy" becomes
        // "Since Dec 2026" on an English device. A match that parseDate rejects is kept as
        // written.
        val regex = Regex("\\d{4}-\\d{2}(-\\d{2})?(T[0-9:.]+(Z|[+-]\\d{2}:\\d{2}))?")
        return regex.replace(date) { match ->
            parseDate(match.value)?.let { formatDate(it, format, true) } ?: match.value
        }
    }

    fun formatWinnersDate(date: Date, isLocal: Boolean = false): String = formatDate(date, WINNERS_DATE_FORMAT, isLocal)

    fun formatMyMatchesDate(date: Date): String = formatDate(date, MY_MATCHES_DATE_FORMAT, true)

    fun formatProfileActivityDate(date: Date): String =
        formatDateSpecifyingTodayYesterdayTomorrow(date, PROFILE_ACTIVITY_DATE_FORMAT)

    /**
     * Returns [TODAY], [YESTERDAY] or [TOMORROW] for those days (see getSimplifiedDate), else the
     * date in the given format.
     */
    fun formatDateSpecifyingTodayYesterdayTomorrow(date: Date, format: String): String {
        // For example, a date three days back gives -3, so it is formatted in the device language.
        return when (getDaysFromToday(date)) {
            0 -> TODAY
            -1 -> YESTERDAY
            1 -> TOMORROW
            else -> formatDate(date, format, true)
        }
    }

    /* a pager tab title from a "yyyy-MM-dd" date */
    fun formatTabDate(date: String): String {
        val parsedDate = parseDate(date) ?: return date
        return formatDateSpecifyingTodayYesterdayTomorrow(parsedDate, "EEE dd MMM")
    }

    fun isDateToday(date: Date): Boolean = getDaysFromToday(date) == 0

    fun isDateToday(date: String): Boolean = parseDate(date)?.let { isDateToday(it) } ?: false

    /* calendar days between today and the date in the device time zone: negative in the past */
    private fun getDaysFromToday(date: Date): Int {
        val today = startOfDay(Calendar.getInstance())
        // Both calendars are cut to midnight so only the calendar day counts: 23:59 yesterday and
        // 00:01 today are one day apart.
        val day = startOfDay(Calendar.getInstance().apply { time = date })
        // Rounded, so a day that is 23 or 25 hours long (daylight saving) still counts as one.
        return Math.round((day.timeInMillis - today.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }

    private fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /* [days, hours, minutes] passed since the date; zeros for a null or future date */
    fun getTimeAgoInDaysHoursMinutes(date: Date?): List<Long> {
        if (date == null) return listOf(0L, 0L, 0L)
        return splitInDaysHoursMinutes(System.currentTimeMillis() - date.time)
    }

    /* [days, hours, minutes] left until the date; zeros for a null or past date */
    fun getTimeLeftInDaysHoursMinutes(date: Date?): List<Long> {
        if (date == null) return listOf(0L, 0L, 0L)
        return splitInDaysHoursMinutes(date.time - System.currentTimeMillis())
    }

    private fun splitInDaysHoursMinutes(millis: Long): List<Long> {
        // Zero or negative gaps give zeros. For example, 90,061,000 ms is 1 day, 1 hour and 1
        // minute; the leftover second is dropped.
        if (millis <= 0) return listOf(0L, 0L, 0L)
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        // The modulo keeps hours in 0-23 and minutes in 0-59 once whole days and hours are taken
        // out.
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        return listOf(days, hours, minutes)
    }

    /**
     * Android's phrase for the time relative to now, such as "5 minutes ago".
     */
    fun getRelativeTimeSpanString(time: Long): CharSequence =
        android.text.format.DateUtils.getRelativeTimeSpanString(time)
}
