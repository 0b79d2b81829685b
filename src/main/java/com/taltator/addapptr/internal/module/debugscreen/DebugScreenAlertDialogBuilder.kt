/*
 * Builds the debug-screen alert dialog: it inflates a layout, shows a title and logo in the one
 * slot picked by the configuration's alignment, and fills a text view with an HTML report taken
 * from the debug info object. The report is built as one HTML string and then parsed into styled
 * text. Each report section is shown when the configuration is null or when its own flag equals
 * true. The Close button reads the "do not show again" checkbox and calls the supplied callback
 * before it cancels the dialog. As with any AlertDialog.Builder, the caller still has to create
 * and show the dialog.
 */
package com.taltator.addapptr.internal.module.debugscreen

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltator.addapptr.AATKitDebugScreenConfiguration
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.AdType
import com.taltator.addapptr.R
import com.taltator.addapptr.internal.Version
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.http.AdRequestParams

/**
 * All setup happens in init, so the returned builder already has its view, texts and button. A
 * null configuration hides every logo slot and turns on every report section.
 */
internal class DebugScreenAlertDialogBuilder(
    activity: Activity,
    private val configuration: AATKitDebugScreenConfiguration?,
    private val debugInfoObject: AATKitDebugInfo,
    disableDebugScreen: () -> Unit
) : AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert) {

    init {
        val inflater = activity.layoutInflater
        // Inflating with a null parent leaves layout params unresolved; setView hands the view to
        // the dialog instead.
        val layout = inflater.inflate(R.layout.aatkit_debug_dialog, null)
        setView(layout)
        if (configuration != null) {
            // Each alignment branch hides the other two logo containers and writes the title into
            // the header of the slot it keeps. For example, Left hides logo_right and logo_center
            // and sets header_left.
            when (configuration.logoAlignment) {
                AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Center -> {
                    layout.findViewById<ConstraintLayout>(R.id.logo_right).visibility = View.GONE
                    layout.findViewById<ConstraintLayout>(R.id.logo_left).visibility = View.GONE
                    layout.findViewById<TextView>(R.id.header_center).text = configuration.title
                    val imageView = layout.findViewById<ConstraintLayout>(R.id.logo_center)
                        .findViewById<ImageView>(R.id.app_logo_center)
                    // A drawable takes precedence over a resource id when both are set. If neither
                    // is set, the image view keeps whatever the layout defines.
                    when {
                        configuration.appLogoDrawable != null -> imageView.setImageDrawable(configuration.appLogoDrawable)
                        configuration.appLogoFromResources != null ->
                            imageView.setImageResource(configuration.appLogoFromResources!!)
                    }
                }
                AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Left -> {
                    layout.findViewById<ConstraintLayout>(R.id.logo_right).visibility = View.GONE
                    layout.findViewById<ConstraintLayout>(R.id.logo_center).visibility = View.GONE
                    layout.findViewById<TextView>(R.id.header_left).text = configuration.title
                    val imageView = layout.findViewById<ConstraintLayout>(R.id.logo_left)
                        .findViewById<ImageView>(R.id.app_logo_left)

                    when {
                        configuration.appLogoDrawable != null -> imageView.setImageDrawable(configuration.appLogoDrawable)
                        configuration.appLogoFromResources != null ->
                            imageView.setImageResource(configuration.appLogoFromResources!!)
                    }
                }
                AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Right -> {
                    layout.findViewById<ConstraintLayout>(R.id.logo_center).visibility = View.GONE
                    layout.findViewById<ConstraintLayout>(R.id.logo_left).visibility = View.GONE
                    layout.findViewById<TextView>(R.id.header_right).text = configuration.title
                    val imageView = layout.findViewById<ConstraintLayout>(R.id.logo_right)
                        .findViewById<ImageView>(R.id.app_logo_right)
                    when {
                        configuration.appLogoDrawable != null -> imageView.setImageDrawable(configuration.appLogoDrawable)
                        configuration.appLogoFromResources != null ->
                            imageView.setImageResource(configuration.appLogoFromResources!!)
                    }
                }
            }
        } else {
            // With no configuration, no header text or logo is shown at all.
            layout.findViewById<ConstraintLayout>(R.id.logo_right).visibility = View.GONE
            layout.findViewById<ConstraintLayout>(R.id.logo_left).visibility = View.GONE
            layout.findViewById<ConstraintLayout>(R.id.logo_center).visibility = View.GONE
        }
        // The report must be written into this view before the dialog is shown, because nothing
        // updates it later.
        val textView = layout.findViewById<TextView>(R.id.debugDialogMessage)
        createHtmlFromDebugInfoObject(textView)
        // The checkbox is read only when Close is pressed. If it is checked, disableDebugScreen
        // runs before the dialog is cancelled.
        setNeutralButton("Close") { dialog, _ ->
            if (layout.findViewById<CheckBox>(R.id.doNotShowAgainCheckbox).isChecked) {
                disableDebugScreen()
            }
            dialog.cancel()
        }
    }

    /**
     * Sections are appended in a fixed order: version, app ID, test mode, consent, placements,
     * five network and SDK lists, advertising ID and device type. The result replaces the view's
     * text and makes it selectable.
     */
    private fun createHtmlFromDebugInfoObject(textView: TextView) {
        val sb = StringBuilder()
        sb.append("<b>AATKit Version: </b>").append(Version.FULL_NAME).append("<br>")
        if (configuration == null || configuration.showBundleId == true) {
            sb.append("<b>App ID: </b>").append(AdRequestParams.getAppID()).append("<br>")
        }
        if (configuration == null || configuration.showTestMode == true) {
            when {
                // A test bundle id wins over a test id. A test id that is null or converts to 0 is
                // reported as Live Mode. Any other test id prints its integer value, so 154 gives
                // "Using test ID: 154".
                debugInfoObject.testBundleId != null -> sb.append("<b>Using test bundle: </b>")
                    .append(debugInfoObject.testBundleId).append("<br>")
                debugInfoObject.testId?.toInt() == 0 || debugInfoObject.testId == null ->
                    sb.append("<b>Live Mode</b><br>")
                else -> sb.append("<b>Using test ID: </b>").append(debugInfoObject.testId!!.toInt())
                    .append("<br>")
            }
        }

        if (configuration == null || configuration.showConsent == true) {
            // A missing consent value prints the literal text "null". The double break separates
            // this section from the placement list.
            sb.append("<b>Consent: </b>").append(debugInfoObject.consentInfo ?: "null").append("<br><br>")
        }
        if (configuration == null || configuration.showLoadedAndLoadingAds == true) {
            sb.append("<b>Currently loaded ads: </b>").append("<br>")
            debugInfoObject.placementDebugInfo.forEach {
                // Each placement line shows the loaded network name, with a suffix while a new ad
                // is loading. For example, a name X that is still loading prints "X, Loading new
                // ad.".
                var loadingInfo = it.loadedAdNetworkName
                if (it.isLoadingNewAd) {
                    loadingInfo += ", Loading new ad."
                }
                sb.append(it.placementName).append(": ").append(loadingInfo).append("<br>")
                // Fullscreen and rewarded placements add a last-shown line. Native placements also
                // list attached ads. Every other ad type gets only the name line.
                if (it.adType == AdType.FULLSCREEN || it.adType == AdType.REWARDED) {
                    sb.append("\t\t Last shown: ").append(it.lastShownAdNetworkName).append("<br>")
                } else if (it.adType == AdType.NATIVE) {
                    sb.append("\t\t Last shown: ").append(it.lastShownAdNetworkName).append("<br>")
                    // The attached-ads line appears only when the list is non-null and non-empty.
                    // Its entries are joined with the default comma separator, using each Ad's
                    // toString.
                    it.adsAttachedToLayout?.let { attachedAds ->
                        if (attachedAds.isNotEmpty()) {
                            sb.append("\t\t Attached to layout: ")
                                .append(attachedAds.joinToString(transform = { ad: Ad -> ad.toString() }))
                                .append("<br>")
                        }
                    }
                }
            }
        }

        // Each network list is skipped when it is empty, even if its flag is on, so no heading
        // ever appears without entries.
        if ((configuration == null || configuration.showAvailableNetworks == true)
            && debugInfoObject.availableAdNetworks.isNotEmpty()) {
            sb.append("<br><b>Available networks:</b><br>")
            debugInfoObject.availableAdNetworks.forEach { sb.append(it.toString()).append("<br>") }
        }
        if ((configuration == null || configuration.showDisabledNetworks == true)
            && debugInfoObject.disabledAdNetworks.isNotEmpty()) {
            sb.append("<br><b>Networks disabled from code:</b><br>")
            debugInfoObject.disabledAdNetworks.forEach { sb.append(it.toString()).append("<br>") }
        }
        if ((configuration == null || configuration.showRemovedNetworkSDKs == true)
            && debugInfoObject.removedAdNetworks.isNotEmpty()) {
            sb.append("<br><b>Networks with removed SDKs:</b><br>")
            debugInfoObject.removedAdNetworks.forEach { sb.append(it.toString()).append("<br>") }
        }
        if ((configuration == null || configuration.showUnsupportedNetworks == true)
            && debugInfoObject.unsupportedAdNetworks.isNotEmpty()) {
            sb.append("<br><b>Networks not supported on this device:</b><br>")
            debugInfoObject.unsupportedAdNetworks.forEach { sb.append(it.toString()).append("<br>") }
        }
        if ((configuration == null || configuration.showExtraSDKs == true)
            && debugInfoObject.extraSDKs.isNotEmpty()) {
            sb.append("<br><b>Extra SDKs:</b><br>")
            // Extra SDK entries are appended as they are, without an explicit toString call.
            debugInfoObject.extraSDKs.forEach { sb.append(it).append("<br>") }
        }
        if (configuration == null || configuration.showAdvertisingId == true) {
            // The last two sections start with a break instead of ending with one, so the report
            // has no trailing blank line.
            sb.append("<br><b>Advertising ID: </b>").append(debugInfoObject.advertisingId ?: "Unavailable")
        }
        if (configuration == null || configuration.showDeviceType == true) {
            sb.append("<br><b>Device type: </b>").append(debugInfoObject.deviceType)
        }

        // The report is wrapped in an XML declaration and html/body tags before parsing.
        val html = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><body>$sb</body></html>"
        textView.text = fromHtml(html)
        textView.setTextIsSelectable(true)
    }

    /**
     * On API 24 and above this uses compact mode, which separates block elements with single line
     * breaks. Older versions fall back to the deprecated overload. Neither branch passes an image
     * getter or a tag handler.
     */
    private fun fromHtml(source: String): Spanned? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT, null, null)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(source, null, null)
        }
    }
}
