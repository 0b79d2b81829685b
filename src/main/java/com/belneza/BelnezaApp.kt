/*
 * An Application subclass that does its setup only in the process whose name matches the package.
 * There it starts Koin, SegmentManager, Customer.io, IxlaTroSDK, Adjust and GraviteAdsManager, and
 * it drives the app-open ad. It registers itself for activity callbacks so that each started
 * activity reaches AppOpenAdHelper, which also observes the process lifecycle. The helper and the
 * public showAppOpenAdIfAvailable share one lazily built AppOpenAdManager. A nested callback class
 * feeds resume and pause events to Adjust, and the companion exposes the instance as a static
 * context once onCreate has run.
 */
package com.belneza

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.LogLevel
import com.akexorcist.localizationactivity.ui.LocalizationApplication
import com.ixlatro.androidSDK.IxlaTroSDK
import com.belneza.analytics.SegmentManager
import com.belneza.di.appComponents
import com.belneza.managers.ad.AppOpenAdHelper
import com.belneza.managers.ad.AppOpenAdManager
import com.belneza.managers.ad.OnShowAdCompleteListener
import com.belneza.managers.ad.GraviteAdsManager
import com.belneza.preferences.LocalePreferences
import io.customer.messaginginapp.MessagingInAppModuleConfig
import io.customer.messaginginapp.ModuleMessagingInApp
import io.customer.messaginginapp.type.InAppEventListener
import io.customer.messaginginapp.type.InAppMessage
import io.customer.sdk.CustomerIO
import io.customer.sdk.data.model.Region
import io.customer.sdk.util.CioLogLevel
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module

open class BelnezaApp: LocalizationApplication(),
    LifecycleObserver,
    ActivityLifecycleCallbacks{

    companion object{
        /**
         * This is assigned only inside runIfPrimaryProcess in onCreate. Calling
         * applicationContext() earlier, or from another process, throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var application: BelnezaApp
        fun applicationContext(): Context {
            return application.applicationContext
        }
    }

    /**
     * Created on first use, which in the primary process is the helper construction in onCreate.
     * The ad unit ID comes from string resources.
     */
    private val appOpenAdManager: AppOpenAdManager by lazy {
        AppOpenAdManager(this, getString(R.string.APP_OPEN_AD_UNIT_ID)) }
    /**
     * Holds the same manager that showAppOpenAdIfAvailable and onActivityStarted use, so they all
     * see one isShowingAd state.
     */
    private val appOpenAdHelper: AppOpenAdHelper by lazy {
        AppOpenAdHelper(appOpenAdManager) }

    override fun onCreate() {
        super.onCreate()
        // Secondary processes skip all of this, so the SDKs and DI are set up only in the main
        // process.
        runIfPrimaryProcess {
            // Must come before configureCustomerIO, which passes this companion field to the
            // Customer.io builder.
            application = this
            registerActivityLifecycleCallbacks(this)
            // Gives the helper process-wide foreground and background events, as opposed to the
            // per-activity callbacks registered above.
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenAdHelper)
            configureDI()
            SegmentManager.initializeSegmentSingletonInstance(this)
            configureCustomerIO()
            IxlaTroSDK.init(this, getString(R.string.BLITZLAMA_API_KEY), true)
            initializeAdjust()
            GraviteAdsManager.initAATKit(this)
        }
    }

    /**
    *  Adjust initialization.
    * */
    private fun initializeAdjust() {
        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)
        Adjust.onCreate(config)
        // Adjust needs resume and pause calls to track sessions, and this separate callback
        // supplies them for every activity.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Writes two verbose log lines under the tag "example", and a null payload prints as "null".
     * The three methods below follow the same pattern.
     */
    private fun initializeAdjustEventSuccessCallback(eventSuccess: AdjustEventSuccess?) {
        Log.v("example", "Event success callback called!")
        Log.v("example", "Event success data: $eventSuccess")
    }

    private fun initializeAdjustEventFailureCallback(eventFailure: AdjustEventFailure?) {
        Log.v("example", "Event failure callback called!")
        Log.v("example", "Event failure data: $eventFailure")
    }

    private fun initializeAdjustSessionSuccessCallback(sessionSuccess: AdjustSessionSuccess?) {
        Log.v("example", "Session success callback called!")
        Log.v("example", "Session success data: $sessionSuccess")
    }

    private fun initializeAdjustSessionFailureCallback(sessionFailure: AdjustSessionFailure?) {
        Log.v("example", "Session failure callback called!")
        Log.v("example", "Session failure data: $sessionFailure")
    }

    /**
     * Lets an activity request the app-open ad through the application. It forwards to the shared
     * manager and creates that manager on first call if onCreate has not already done so.
     */
    fun showAppOpenAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener)
    }

    /**
     * Koin logs only errors, binds this application as the Android context, and loads the modules
     * from provideComponents.
     */
    private fun configureDI(){
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@BelnezaApp)
            modules(provideComponents())
        }
    }

    private fun configureCustomerIO(){

        // Builds the Customer.io SDK with the in-app messaging module, logging turned off, device
        // attributes tracked automatically and the EU region.
        val builder = CustomerIO.Builder(
            siteId = "YOUR_SITE_ID",
            apiKey = "YOUR_API_KEY",
            application = application
        )
            // Add the MessagingInApp module
            .addCustomerIOModule(module = ModuleMessagingInApp())
            .setLogLevel(CioLogLevel.NONE)
            // Make our SDK stop auto-tracking screen views.
            .autoTrackScreenViews(false)
            .autoTrackDeviceAttributes(autoTrackDeviceAttributes = true)
            .setRegion(Region.EU)


        builder.build()

        val config = MessagingInAppModuleConfig.Builder()

            .setEventListener(object : InAppEventListener {
                override fun messageShown(message: InAppMessage) {



                }

                override fun messageDismissed(message: InAppMessage) {



                }

                override fun errorWithMessage(message: InAppMessage) {



                }

                override fun messageActionTaken(
                    message: InAppMessage,
                    actionValue: String,
                    actionName: String
                ) {



                }
            })
            .build()

        val moduleMessaging = ModuleMessagingInApp(config = config)
    }

    /**
     * Reads the saved language through LocalePreferences on the base context it is given. A stored
     * code such as "fr" becomes Locale("fr"), with no country part.
     */
    override fun getDefaultLanguage(base: Context): Locale {
        val languagePreferences = LocalePreferences(base)
        return Locale(languagePreferences.currentLanguage)
    }

    /**
     * Returns the shared appComponents list that configureDI hands to Koin.
     */
    private fun provideComponents(): List<Module>{
        return appComponents
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * While an ad is on screen the tracked activity is left unchanged, so activities started
     * during the ad do not replace it in the helper.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!appOpenAdManager.isShowingAd) {
            appOpenAdHelper.updateCurrentActivity(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Declared nested rather than inner, so it holds no reference to the application. Only resume
     * and pause are forwarded to Adjust.
     */
    private class AdjustLifecycleCallbacks: ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
            // nothing
        }

        override fun onActivityDestroyed(activity: Activity) {
            // nothing
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            // nothing
        }

        override fun onActivityStarted(activity: Activity) {
            // nothing
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // nothing
        }
    }

}
