/*
 * Builds a placeholder email address from a user id and logs it at debug level.
 */
package com.belneza.utils

import android.util.Log

object Utils {
    fun generateDummyEmail(userId: String): String {
        val dummyMail = "$userId@users.example"
        Log.d("com.test", "Dummay mail> $dummyMail")
        return dummyMail
    }
}
