/*
 * Abbreviates an Int for display: values below 1,000 stay as they are, then thousands, then
 * millions. Whole results drop the decimal, so 2000 gives "2K" and 1500 gives "1.5k".
 */
package com.belneza.utils

import java.util.Locale

fun formatNumber(num: Int): String {
    return when {
        num < 1_000 -> num.toString()
        num < 1_000_000 -> {
            val n = num / 1_000.0
            if (n == n.toInt().toDouble()) "${n.toInt()}K" else
                String.format(Locale.US, "%.1fk", n)
        }

        else -> {
            val n = num / 1_000_000.0
            if (n == n.toInt().toDouble()) "${n.toInt()}M" else
                String.format(Locale.US, "%.1fm", n)
        }
    }
}

@JvmName("formatNumberOf")
fun Int.formatNumber(): String = formatNumber(this)
