/*
 * Assigns each trivia question state a fixed integer code and turns a code back into its state.
 */
package com.belneza.ui.trivia

enum class QuestionStatus(val statusCode: Int) {
    ACTIVE_NOT_ANSWERED(0),
    ACTIVE_ANSWERED(1),
    CLOSED_ANSWERED_NOT_ANNOUNCED(2),
    CLOSED_ANSWERED_CORRECT(3),
    CLOSED_ANSWERED_INCORRECT(4),
    CLOSED_NOT_ANSWERED_NOT_ANNOUNCED(5),
    CLOSED_NOT_ANSWERED_ANNOUNCED(6);

    companion object {
        fun fromCode(statusCode: Int): QuestionStatus {
            // Throws NoSuchElementException for any code without a matching entry, that is
            // anything outside 0 to 6.
            return values().first { it.statusCode == statusCode }
        }
    }
}
