package com.belneza.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object RateAppUtils {
    fun rateApp(context: Context) {
        try {
            context.startActivity(rateIntentForUrl(context, "market://details"))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(rateIntentForUrl(context, "https://play.google.com/store/apps/details"))
        }

    }

    private fun rateIntentForUrl(context: Context, url: String): Intent {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(String.format("%s?id=%s", url, context.packageName))
        )
        // The store page opens as its own document task and is not kept in history once left.
        val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        intent.addFlags(flags)
        return intent
    }
}
