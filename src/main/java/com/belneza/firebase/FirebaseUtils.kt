/*
 * Wraps three Firebase operations behind callbacks: fetching the messaging token, deleting it in
 * the background, and building a short share link. Each call starts asynchronous work and returns
 * at once, so results arrive only through the supplied listeners.
 */
package com.belneza.firebase

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.belneza.R
import com.belneza.managers.PreferencesManager
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FirebaseUtils
{
    // Query parameter name under which the cached user's id is added to shared links.
    const val DEEP_LINK_QUERY_USER_ID = "user_id"

    fun getFCMToken(onSuccessListener: (String) -> Unit)
    {
        // The Task resolves later. The callback runs only on success with a non-null token, and a
        // failure calls nothing.
        val fcmTokenResult = FirebaseMessaging.getInstance().token
        fcmTokenResult.addOnSuccessListener {
            Log.d("com.test","fcmToken> $it")
            it?.let(onSuccessListener)
        }
    }

    fun deleteFcmToken(lifecycleScope: LifecycleCoroutineScope)
    {
        // This runs on the IO dispatcher in the caller's lifecycle scope, so it is cancelled if
        // that lifecycle ends first; exceptions thrown here are only printed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                FirebaseMessaging.getInstance().deleteToken()
                Log.d("com.test","fcmToken> deleted")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun generateFirebaseDynamicLink(context: Context, successListener: OnSuccessListener<ShortDynamicLink>, failureListener: OnFailureListener)
    {
        val cachedUser = PreferencesManager.getInstance(context).cachedUser
        Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT)
        {
            val refId = context.getString(R.string.deep_link_authority)
            // With a cached user, an id of 42 gives the authority string followed by ?user_id=42;
            // with no cached user, the bare authority is the link.
            val uri = cachedUser?.let {
                Uri.parse("$refId" + String.format("?%s=%s", DEEP_LINK_QUERY_USER_ID, it.id))
            } ?: run {
                Uri.parse(refId)
            }
            link = uri
            domainUriPrefix = context.getString(R.string.firebase_dynamic_link_domain)
            androidParameters { }
            iosParameters(context.getString(R.string.ios_bundle_id)) {
                setAppStoreId(context.getString(R.string.dynamic_links_ios_store_id))
            }
            socialMetaTagParameters {
                title = context.getString(R.string.app_name)
                // The share_text resource is formatted with an empty string as its single
                // argument.
                description = context.getString(R.string.share_text, "")
                imageUrl = Uri.parse(context.getString(R.string.belneza_logo_url))
            }
        }.addOnSuccessListener(successListener).addOnFailureListener(failureListener)
    }
}
