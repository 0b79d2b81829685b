// Stand-in for the GIPHY SDK (not served by any registry): only the members this app calls.
package com.giphy.sdk.ui.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings

/**
 * The GIF picker dialog. GIFs come from the GIPHY servers, and no network is reached, so the
 * dialog has nothing to pick from; dismissing it tells the listener.
 */
class GiphyDialogFragment : DialogFragment() {

    private var gifSelectionListener: GifSelectionListener? = null

    interface GifSelectionListener {

        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)

        fun didSearchTerm(term: String)

        fun onDismissed(selectedContentType: GPHContentType)
    }

    fun setGifSelectionListener(gifSelectionListener: GifSelectionListener?) {
        this.gifSelectionListener = gifSelectionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // An empty frame with no search box or GIFs, so onGifSelected and didSearchTerm are never
        // called, unlike the GIPHY picker.
        return FrameLayout(inflater.context)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        gifSelectionListener?.onDismissed(GPHContentType.gif)
    }

    companion object {

        private const val SETTINGS_KEY = "gph_giphy_settings"

        fun newInstance(settings: GPHSettings): GiphyDialogFragment {
            val fragment = GiphyDialogFragment()
            fragment.arguments = Bundle().apply { putString(SETTINGS_KEY, settings.theme.name) }
            return fragment
        }
    }
}
