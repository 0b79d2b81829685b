/*
 * Builds a screen of four tappable entries: three resolve a string resource to a link and one to a
 * mail address, and each tap passes that value to IntentUtils. onCreateView inflates and stores
 * the binding, then attaches the listeners through initUi. The remaining overrides answer
 * BaseFragment with a resource title, no view model, a side-title toolbar and the screen-visit
 * event name.
 */
package com.belneza.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belneza.R
import com.belneza.databinding.FragmentLearnMoreBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.autoCleared
import com.belneza.utils.IntentUtils

class LearnMoreFragment : BaseFragment() {

    private var binding by autoCleared<FragmentLearnMoreBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLearnMoreBinding.inflate(inflater, container, false)
        // Must come after the assignment above, because initUi reads binding to attach the
        // listeners.
        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.run {
            tvFaq.setOnClickListener {
                IntentUtils.openLink(requireContext(), getString(R.string.faq_link))
            }
            tvPrivacyPolicy.setOnClickListener {
                IntentUtils.openLink(requireContext(), getString(R.string.privacy_policy_link))
            }
            tvTermsOfUse.setOnClickListener {
                IntentUtils.openLink(requireContext(), getString(R.string.terms_link))
            }
            llSupport.setOnClickListener {
                IntentUtils.openMail(
                    requireContext(), getString(R.string.contact_us_mail)
                )
            }

        }
    }

    override fun getToolbarTitle() = getString(R.string.learn_more_fragment_title)

    override fun getCurrentViewModel(): BaseViewModel? = null

    override fun isSideTitleToolbar() = true

    override fun logEventScreenVisitedName() = EVENT_SETTINGS_VISITED

}

/**
 * logEventScreenVisitedName returns this as the event name for visits to this screen.
 */
const val EVENT_SETTINGS_VISITED = "settings_visited"
