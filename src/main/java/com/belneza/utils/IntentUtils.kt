/*
 * Starts other apps for the user: browser links, share sheets, mail and the app's social pages.
 * Every launch goes through the private startActivity. That method adds the new-task flag when
 * needed and turns a missing handler into a toast.
 */
package com.belneza.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.belneza.R

object IntentUtils {

    /* opens the link in a browser; nothing happens for an empty link */
    fun openLink(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        val link = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
        startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /* shares the text through the apps the user picks */
    fun sharePost(context: Context, text: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text.orEmpty())
        }
        // Wrapping the intent in a chooser makes Android show the app list each time instead of a
        // remembered default.
        startActivity(context, Intent.createChooser(intent, context.getString(R.string.share_chooser_title)))
    }

    /* invites to the app: the link defaults to the app's store page */
    fun shareBelneza(context: Context, link: String = "https://play.google.com/store/apps/details?id=${context.packageName}") {
        sharePost(context, context.getString(R.string.share_text, link))
    }

    fun rateBelneza(context: Context) = RateAppUtils.rateApp(context)

    fun openFacebookPage(context: Context) = openLink(context, context.getString(R.string.facebook_page_link))

    fun openTwitterPage(context: Context) = openLink(context, context.getString(R.string.twitter_page_link))

    fun openInstagramPage(context: Context) = openLink(context, context.getString(R.string.instagram_page_link))

    /* opens a new mail to the address in the user's mail app */
    fun openMail(context: Context, email: String) {
        startActivity(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    private fun startActivity(context: Context, intent: Intent) {
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the intent, the exception's message is shown instead.
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
