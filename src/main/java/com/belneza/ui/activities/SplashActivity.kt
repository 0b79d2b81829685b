/*
 * Plays a logo animation, then shows an app-open ad through the application object and moves on to
 * MainActivity. onCreate starts ad-network consent setup and SDK initialization on a background
 * coroutine. On Android 13 and later, the animation waits for the notification-permission result.
 * When the animation ends, its listener launches handleOpenAppAd in lifecycleScope. The
 * ad-complete callback then opens MainActivity, passing along the launch intent's data, its
 * "deeplink" extra and the "match" value saved in onCreate, and finishes the splash.
 */
package com.belneza.ui.activities

import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinPrivacySettings
import com.belneza.BelnezaApp
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.ActivitySplashBinding
import com.belneza.managers.ad.OnShowAdCompleteListener
import com.belneza.utils.permission.Permission
import com.belneza.utils.permission.PermissionManager
import com.google.android.gms.ads.MobileAds
import com.unity3d.ads.metadata.MetaData
import com.vungle.ads.VunglePrivacySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    private lateinit var permissionManager: PermissionManager
    var job: Job? = null

    /**
     * Holds the "match" extra of the launch intent. It is non-null only when that extra was
     * present, and openMainActivity copies it into the next intent.
     */
    private var matchString: String? = null


    // Listener for animations on splash screen logo
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        // The end event is the only one that acts. The ad flow runs in lifecycleScope, so it is
        // tied to this activity's lifecycle.
        override fun onAnimationEnd(animation: Animator) {
            lifecycleScope.launch {
                handleOpenAppAd()
            }
        }
    }

    /*
    Sets up the layout, configures the ad networks, asks for the notification permission
    where needed and starts the logo animation.
    */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureAdMob()

        permissionManager = PermissionManager.from(this)
        permissionManager.initialize(this)

        // On API 33 and up, the animation, and with it the ad and the navigation, starts only from
        // the permission callback. Below that, it starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        } else {
            binding.ivLogo.addAnimatorListener(animatorListener)
            binding.ivLogo.playAnimation()
        }
        logNotificationOpenedForCustomerIoToTrackPerformance(intent)

        // This is read after the animation calls are made. The end callback arrives later on the
        // main thread, so matchString is already set by then.
        matchString = intent?.extras?.getString("match")
        matchString?.let {
            SegmentManager.trackNotificationTapped()
        }
    }

    private fun logNotificationOpenedForCustomerIoToTrackPerformance(intent: Intent) {
        val cioDeliveryID = intent.getStringExtra("CIO-Delivery-ID")
        val cioDeliveryToken = intent.getStringExtra("CIO-Delivery-Token")
        // Both extras must be non-empty to count as a notification open. If either is null or "",
        // nothing is tracked.
        if (cioDeliveryID.isNullOrEmpty() || cioDeliveryToken.isNullOrEmpty()) {
            // This Intent wasn't from a push notification
            return
        }

        // Report event about opening the push to verify push metrics.
        SegmentManager.trackNotificationOpened(cioDeliveryID, cioDeliveryToken)
    }

    private fun configureAdMob() {
        // The three consent calls run in order inside one IO-dispatcher coroutine, before
        // MobileAds.initialize, so onCreate does not wait on them.
        CoroutineScope(Dispatchers.IO).launch {
            appLovinConfiguration()
            unityConfiguration()
            liftOffConfiguration()
            MobileAds.initialize(this@SplashActivity) { initializationStatus ->
                val statusMap = initializationStatus.adapterStatusMap
                // Each adapter entry is logged with its name, description, latency and state. The
                // null-safe calls print "null" for a missing status.
                for (adapterClass in statusMap.keys) {
                    val status = statusMap[adapterClass]
                    Log.d("MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d, Status: %s",
                        adapterClass, status?.description, status?.latency,
                        status?.initializationState))
                }
            }
        }
    }

    private fun liftOffConfiguration() {
        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0")
    }

    private fun appLovinConfiguration() {
        AppLovinPrivacySettings.setHasUserConsent(true, this)
    }

    /**
     * The two keys are written through two separate MetaData objects, each committed on its own.
     */
    private fun unityConfiguration() {
        MetaData(this).apply {
            //set the user gdpr value
            set("gdpr.consent", true)
            commit()
        }

        MetaData(this).apply {
            //set the user privacy value
            set("privacy.consent", true)
            commit()
        }
    }

    /*Displays the app open ad and initiates a transition to the main activity once the ad is closed.*/
    fun handleOpenAppAd() {
        // If the application is not BelnezaApp there is no ad to show, so the splash still moves
        // on rather than staying open.
        var myApplication = application as? BelnezaApp
        // Without a BelnezaApp there is no ad path, so navigation happens at once.
        if (myApplication == null) {
            Log.e(TAG, "Failed to cast application to MyApplication.")
            openMainActivity()
            return
        }
        // For a BelnezaApp, this listener is the only route to MainActivity. The splash therefore
        // stays until showAppOpenAdIfAvailable calls onShowAdComplete.
        myApplication.showAppOpenAdIfAvailable(this, object : OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                openMainActivity()
            }
        })
    }

    /*Cancels the pending job when the activity is paused*/
    override fun onPause() {
        super.onPause()
        job?.cancel()
    }

    private fun checkNotificationPermission() {
        // The animation starts whether or not permission is granted. A denial only adds a short
        // toast.
        permissionManager.rationale(getString(R.string.notification_permission_message))
            .request(Permission.Notification)
            .checkPermission { granted ->
                if (!granted) {
                    // permission denied
                    Toast.makeText(
                        this@SplashActivity,
                        getString(R.string.notifications_permission_decline),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                binding.ivLogo.addAnimatorListener(animatorListener)
                binding.ivLogo.playAnimation()

            }
    }

    /*
    Upcoming activity intent formation and move to that activity
     */
    private fun openMainActivity() {
        // Forwards the launch intent's data URI. Each extra is copied only when present, so absent
        // keys stay absent in MainActivity's intent.
        val intent = Intent(this, MainActivity::class.java).setData(this.intent.data)
        this.intent.getStringExtra("deeplink")?.let {
            intent.putExtra("deeplink", it)
        }
        matchString?.let {
            intent.putExtra("match", it)
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so pressing back from MainActivity
        // does not return here.
        finish()
    }

    companion object {
        private const val TAG = "SplashActivity"

    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener means a later animation end no longer reaches handleOpenAppAd for
        // this destroyed activity.
        binding.ivLogo.removeAnimatorListener(animatorListener)
    }
}
