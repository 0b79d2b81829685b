/*
 * Configures and shows an in-app rating prompt that uses the Google in-app review flow. create
 * builds the prompt, and start shows it only if the library's launch and day conditions are met.
 * start must come after create, because the builder is lateinit and is unset until then. Both
 * methods return the same instance, so they can be chained.
 */
package com.belneza.managers

import androidx.appcompat.app.AppCompatActivity
import com.suddenh4x.ratingdialog.AppRating
import com.suddenh4x.ratingdialog.preferences.RatingThreshold

class GoogleInAppPreview {

    private lateinit var createdApp: AppRating.Builder

    companion object {

        private const val MINIMUM_INSTALLATION_PERIOD = 7
        private const val MINIMUM_LAUNCH_TIME_UPON_FIRST_INSTALLATION = 7
        private const val MINIMUM_LAUNCH_TIMES_AFTER_LATER_CLICKED = 10
        private const val MINIMUM_DAYS_AFTER_LATER_CLICKED = 10

    }

    /**
     * Only exact half steps from 1.0 to 5.0 match; anything else, such as null or 2.7, becomes
     * THREE.
     */
    private fun mapIntToThreshHold(threshold: Double? = null): RatingThreshold {
        return when(threshold) {
            1.0 -> RatingThreshold.ONE
            1.5 -> RatingThreshold.ONE_AND_A_HALF
            2.0 -> RatingThreshold.TWO
            2.5 -> RatingThreshold.TWO_AND_A_HALF
            3.0 -> RatingThreshold.THREE
            3.5 -> RatingThreshold.THREE_AND_A_HALF
            4.0 -> RatingThreshold.FOUR
            4.5 -> RatingThreshold.FOUR_AND_A_HALF
            5.0 -> RatingThreshold.FIVE
            else -> RatingThreshold.THREE
        }
    }

    fun create(
        activity: AppCompatActivity,
        googleInAppReviewComplete: (() -> Unit)? = null,
        threshold: Double? = null
    ): GoogleInAppPreview {
        // The launch and day minimums for the first showing are 7 each, and the minimums for
        // showing again are 10 each.
        createdApp = AppRating.Builder(activity)
            .setDebug(false)
            .setMinimumLaunchTimes(MINIMUM_INSTALLATION_PERIOD)
            .setMinimumDays(MINIMUM_LAUNCH_TIME_UPON_FIRST_INSTALLATION)
            .setMinimumLaunchTimesToShowAgain(MINIMUM_LAUNCH_TIMES_AFTER_LATER_CLICKED)
            .setMinimumDaysToShowAgain(MINIMUM_DAYS_AFTER_LATER_CLICKED)
            .setRatingThreshold(mapIntToThreshHold(threshold))
            .useGoogleInAppReview()
            .setGoogleInAppReviewCompleteListener {
                googleInAppReviewComplete?.invoke()
            }
        return this
    }

    fun start(): GoogleInAppPreview {
        createdApp.showIfMeetsConditions()
        return this
    }

}
