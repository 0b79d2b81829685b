/*
 * Turns Firebase Cloud Messaging callbacks into in-app events and system notifications. A new
 * token is broadcast inside the process and registered through SegmentManager. For an incoming
 * message, the title and body are resolved and the routing and delivery fields are copied into an
 * Intent for MainActivity. That Intent sits behind a high-priority notification, after which
 * receipt and any delivery identifiers are tracked.
 */
package com.belneza.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.ui.activities.MainActivity
import com.belneza.utils.UiUtils
import com.google.firebase.messaging.RemoteMessage
import java.util.Random

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService()
{
    /**
     * One instance serves every message; each notification draws a value that is its PendingIntent
     * request code and also its notification id.
     */
    private val generator = Random()
    /**
     * Both consumers get the same token: listeners in the process through the local broadcast, and
     * analytics through SegmentManager.
     */
    override fun onNewToken(token: String)
    {
        Log.d(TAG, "Refreshed token: $token")
        sendRegistrationToServer(token)
        SegmentManager.registerDeviceTokenCustomerIO(token)
    }

    private fun sendRegistrationToServer(token: String)
    {
        // LocalBroadcastManager only reaches receivers registered in this app's process for this
        // action; they read the token from the FCM_TOKEN extra.
        val intent = Intent(UPDATE_FCM_TOKEN)
        intent.putExtra(FCM_TOKEN, token)
        LocalBroadcastManager
                .getInstance(this)
                .sendBroadcast(intent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage)
    {
        Log.d(TAG, "From: ${remoteMessage.from}")
        Log.d(TAG, "onMessageReceived: ${remoteMessage.notification}  ${remoteMessage.data}")


        if (remoteMessage.notification == null && remoteMessage.data == null)
        {
            Log.d(TAG, "Message data payload: no notification data")
            return
        }

        // Take title and body from the notification payload, falling back to the data payload.
        val title = remoteMessage.notification?.title ?: remoteMessage.data[NOTIFICATION_TITLE_KEY] ?: ""
        val body = remoteMessage.notification?.body ?: remoteMessage.data[NOTIFICATION_BODY_KEY] ?: ""
        Log.d(TAG, "Message Notification Title: $title")
        Log.d(TAG, "Message Notification Body: $body")

        // These stay null when the data payload lacks them; they reach the Intent and the delivery
        // tracking only when both are non-empty.
        var cioDeliveryID = remoteMessage.data["CIO-Delivery-ID"]
        var cioDeliveryToken = remoteMessage.data["CIO-Delivery-Token"]

        val intent = Intent(this, MainActivity::class.java).apply {
            // An existing MainActivity is brought forward and handed this Intent, with activities
            // above it closed, instead of a new instance being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(NOTIFICATION_CAME, NOTIFICATION_VALUE)
            if (!cioDeliveryID.isNullOrEmpty() && !cioDeliveryToken.isNullOrEmpty()) {
                putExtra("CIO-Delivery-ID", cioDeliveryID)
                putExtra("CIO-Delivery-Token", cioDeliveryToken)
            }
        }

        if (remoteMessage.data.containsKey(NOTIFICATION_MATCH_KEY)) {
            intent.putExtra(NOTIFICATION_MATCH_KEY, remoteMessage.data[NOTIFICATION_MATCH_KEY]!!)
        }

        if (remoteMessage.data.containsKey(NOTIFICATION_DEEP_LINK_KEY))
        {
            intent.putExtra(NOTIFICATION_DEEP_LINK_KEY, remoteMessage.data[NOTIFICATION_DEEP_LINK_KEY]!!)
        }

        // This also writes under the deeplink key and runs after the deeplink copy, so a payload
        // carrying both ends up with the link value.
        if (remoteMessage.data.containsKey(NOTIFICATION_LINK_KEY))
        {
            intent.putExtra(NOTIFICATION_DEEP_LINK_KEY, remoteMessage.data[NOTIFICATION_LINK_KEY]!!)
        }
        // Tracking runs only after the notification is posted; every message reaching here counts
        // as received, with or without delivery ids.
        generateNotification(title, body, intent)

        // Track Firebase notification recieved
        SegmentManager.trackNotificationRecieved()

        // Log notification being delivered
        logNotificationDeliveredForCustomerIoToTrackPerformance(cioDeliveryID, cioDeliveryToken)
    }

    /**
     * Channels exist only from Android O, so older versions skip this. Creating a channel that
     * already exists with the same values has no effect, which is why it can run before every
     * notification.
     */
    private fun createNotificationChannel()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            val notificationChannel = NotificationChannel(
                    getString(R.string.default_notification_channel_id),
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.setShowBadge(false)
            val notificationService = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationService.createNotificationChannel(notificationChannel)
        }
    }

    private fun generateNotification(title: String, message: String, intent: Intent)
    {
        createNotificationChannel()
        val requestCode = generator.nextInt() //  Random request code to make pending intent as new.
        var flag = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            flag = PendingIntent.FLAG_IMMUTABLE
        }
        // A different request code stops this PendingIntent from matching an earlier one, so each
        // notification opens with its own extras. Reusing the code as the notify id keeps older
        // notifications on screen.
        val notificationPendingIntent = PendingIntent.getActivity(this, requestCode, intent, flag)
        // Tapping removes the notification, and the big-text style shows the full body when it is
        // expanded.
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                .setColor(UiUtils.getColor(this, R.color.colorAccent))
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_app_logo)
                .setContentIntent(notificationPendingIntent)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setNumber(0)
        NotificationManagerCompat.from(this).notify(requestCode, notificationBuilder.build())
    }

    /**
     * To Track performance of Customer.io messages, each notification's delivery & device token
     * id should be logged. This method identifies if these values exist and logs them if so.
     */
    private fun logNotificationDeliveredForCustomerIoToTrackPerformance(cioDeliveryID: String?, cioDeliveryToken: String?) {
        if (!cioDeliveryID.isNullOrEmpty() && !cioDeliveryToken.isNullOrEmpty()) {
            SegmentManager.trackNotificationDelivered(cioDeliveryID, cioDeliveryToken)
        }
    }

    /**
     * The public constants name the broadcast action and the extras this service writes, so
     * readers elsewhere can share them.
     */
    companion object
    {
        private const val TAG = "FirebaseMessagingService"
        const val UPDATE_FCM_TOKEN = "UPDATE_FCM_TOKEN"
        private const val CHANNEL_NAME = "BELNEZA_CHANNEL"
        private const val NOTIFICATION_TITLE_KEY = "title"
        private const val NOTIFICATION_BODY_KEY = "body"
        const val NOTIFICATION_MATCH_KEY = "match"
        const val NOTIFICATION_DEEP_LINK_KEY = "deeplink"
        const val NOTIFICATION_LINK_KEY = "link"
        const val NOTIFICATION_CAME = "Notification"
        const val NOTIFICATION_VALUE = "Notifiy"
        const val FCM_TOKEN = "FCM_TOKEN"
    }
}
