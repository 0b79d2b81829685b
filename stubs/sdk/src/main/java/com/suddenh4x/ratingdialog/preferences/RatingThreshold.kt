// Stand-in for Awesome App Rating (not served by any registry): only the members this app calls.
package com.suddenh4x.ratingdialog.preferences

enum class RatingThreshold {
    ONE,
    ONE_AND_A_HALF,
    TWO,
    TWO_AND_A_HALF,
    THREE,
    THREE_AND_A_HALF,
    FOUR,
    FOUR_AND_A_HALF,
    FIVE
}
