// Stand-in for Awesome App Rating (not served by any registry): only the members this app calls.
package com.suddenh4x.ratingdialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.suddenh4x.ratingdialog.preferences.RatingThreshold
import java.util.concurrent.TimeUnit

object AppRating {

    /**
     * Each showIfMeetsConditions() call counts as one launch, kept in SharedPreferences with the
     * first launch time. Once enough launches and days have passed, the rating would show. The
     * Google in-app review needs the Play Store, which is not here, so the flow ends at once: the
     * complete listener hears false, and the counting starts over with the "show again" limits.
     */
    class Builder(private val activity: AppCompatActivity) {

        private var debug = false
        private var minimumLaunchTimes = 5
        private var minimumDays = 3
        private var minimumLaunchTimesToShowAgain = 5
        private var minimumDaysToShowAgain = 14
        private var ratingThreshold = RatingThreshold.THREE
        private var useGoogleInAppReview = false
        private var googleInAppReviewCompleteListener: ((Boolean) -> Unit)? = null

        fun setDebug(debug: Boolean): Builder {
            this.debug = debug
            return this
        }

        fun setMinimumLaunchTimes(minimumLaunchTimes: Int): Builder {
            this.minimumLaunchTimes = minimumLaunchTimes
            return this
        }

        fun setMinimumDays(minimumDays: Int): Builder {
            this.minimumDays = minimumDays
            return this
        }

        fun setMinimumLaunchTimesToShowAgain(minimumLaunchTimesToShowAgain: Int): Builder {
            this.minimumLaunchTimesToShowAgain = minimumLaunchTimesToShowAgain
            return this
        }

        fun setMinimumDaysToShowAgain(minimumDaysToShowAgain: Int): Builder {
            this.minimumDaysToShowAgain = minimumDaysToShowAgain
            return this
        }

        /**
         * The threshold is kept but never read here, where the library uses it to pick between the
         * store and a feedback dialog after a low rating.
         */
        fun setRatingThreshold(ratingThreshold: RatingThreshold): Builder {
            this.ratingThreshold = ratingThreshold
            return this
        }

        fun useGoogleInAppReview(): Builder {
            useGoogleInAppReview = true
            return this
        }

        fun setGoogleInAppReviewCompleteListener(googleInAppReviewCompleteListener: (Boolean) -> Unit): Builder {
            this.googleInAppReviewCompleteListener = googleInAppReviewCompleteListener
            return this
        }

        /** Returns whether the conditions were met. */
        fun showIfMeetsConditions(): Boolean {
            val preferences = activity.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            val now = System.currentTimeMillis()
            if (!preferences.contains(KEY_COUNT_START_TIME)) {
                preferences.edit().putLong(KEY_COUNT_START_TIME, now).apply()
            }
            val launchTimes = preferences.getInt(KEY_LAUNCH_TIMES, 0) + 1
            preferences.edit().putInt(KEY_LAUNCH_TIMES, launchTimes).apply()

            val shownBefore = preferences.getBoolean(KEY_SHOWN_BEFORE, false)
            val neededLaunches = if (shownBefore) minimumLaunchTimesToShowAgain else minimumLaunchTimes
            val neededDays = if (shownBefore) minimumDaysToShowAgain else minimumDays
            val days = TimeUnit.MILLISECONDS.toDays(now - preferences.getLong(KEY_COUNT_START_TIME, now))
            if (!debug && (launchTimes < neededLaunches || days < neededDays)) return false

            preferences.edit()
                .putBoolean(KEY_SHOWN_BEFORE, true)
                .putInt(KEY_LAUNCH_TIMES, 0)
                .putLong(KEY_COUNT_START_TIME, now)
                .apply()
            // Without the Google in-app review nothing is shown, where the library opens its own
            // rating dialog.
            if (useGoogleInAppReview) googleInAppReviewCompleteListener?.invoke(false)
            return true
        }
    }

    private const val PREFERENCES_NAME = "awesome_app_rate"
    private const val KEY_LAUNCH_TIMES = "launch_times"
    private const val KEY_COUNT_START_TIME = "count_start_time"
    private const val KEY_SHOWN_BEFORE = "shown_before"
}
