/*
 * Lets the user type a squad name for the season given in the navigation arguments, asks the view
 * model to create the squad, and on success opens the squad builder for the new squad in create
 * mode. onCreateView inflates the binding, wires the name field and buttons, and ties a banner ad
 * manager to the view lifecycle. The Next button follows the text field: it is enabled only while
 * the name is not empty. observeViewModel sends each Result from createSquadNameResponse to
 * loading, success or error handling.
 */
package com.belneza.ui.fantazy.createSquadName

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentCreateSquadNameBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.fantazy.createSquad.CreateSquadScreenState
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.show
import com.belneza.vo.fantasy.Squad
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateSquadNameFragment : BaseFragment() {
    /**
     * This screen gives the base class no view model; squad creation goes through the separately
     * injected viewModel below.
     */
    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; the first read happens
     * in initUI.
     */
    private val adsPreferences by lazy { AdsPreferences(requireContext()) }
    private val viewModel: CreateSquadNameViewModel by viewModel()
    private var binding: FragmentCreateSquadNameBinding by autoCleared()
    /**
     * Read on first access; a missing or null seasonId argument makes that access throw
     * IllegalArgumentException.
     */
    private val args: CreateSquadNameFragmentArgs by navArgs()

    /**
     * Create and return the fragment's view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCreateSquadNameBinding
            .inflate(inflater, container, false)
        // Must run after binding is assigned, since initUI reaches every view through it.
        initUI()
        // Registered on the view lifecycle so the ad manager follows this view's creation and
        // destruction, while it is also handed the fragment's own lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                binding.adView,
                binding.container,
                lifecycle,
                ScreensName.CreateSquadNameFragment.value
            )
        )
        return binding.root
    }

    /**
     * Setup UI
     */
    private fun initUI() {
        // Show ads if required
        binding.adView.show(adsPreferences.showAds)

        // Focus goes to the name field before the keyboard opens, so typing lands there.
        binding.etSquadName.requestFocus()
        showKeyboard()
        binding.etSquadName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Re-checks the Next button after every edit; a null Editable is ignored.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    updateNextBtnStatus()
                }
            }
        })

        // Sends the text exactly as typed, with no trimming, plus the season id; the outcome
        // arrives later through createSquadNameResponse.
        binding.mbNext.setOnClickListener {
            viewModel.createSquad(
                binding.etSquadName.text.toString(),
                args.seasonId
            )
        }

        binding.mbCancel.setOnClickListener {
            goBack()
        }
    }

    private fun updateNextBtnStatus() {
        // For example, deleting the last character leaves an empty name, so Next turns disabled
        // until something is typed again.
        binding.mbNext.isEnabled = !UiUtils.isTextEmpty(binding.etSquadName.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher fires only on changes, so the button state is set here once to match the
        // initial text.
        updateNextBtnStatus()
    }

    /**
     * Get current's screen toolbar title
     */
    override fun getToolbarTitle(): String = getString(R.string.fragment_create_squad_name_title)

    override fun isSideTitleToolbar(): Boolean = true

    /**
     * Observe squad creation response
     */
    override fun observeViewModel() {
        viewModel.createSquadNameResponse.observe(viewLifecycleOwner, {
            handleResponse(it)
        })
    }

    private fun handleResponse(res: Result<Squad>) {
        when (res) {
            is Result.Loading -> handleLoading(res)
            is Result.Success -> {
                // Progress is hidden only in this branch; a Success with null data hides it but
                // stays on this screen.
                hideProgress()
                res.data?.let { data ->
                    handleCreatingSquadResponse(data)
                }
            }
            is Result.Error -> {
                handleErrorResponse(res.error)
            }

        }

    }

    private fun handleCreatingSquadResponse(squad: Squad) {
        // Opens the squad builder with the new squad's id in CREATE state.
        findNavController().navigate(
            CreateSquadNameFragmentDirections
                .actionCreateSquadNameFragmentToCreateSquadFragment(
                    squadId = squad.id,
                    screenState = CreateSquadScreenState.CREATE
                )
        )
    }


    companion object {
        /**
         * Same key that the arguments class uses for the season id.
         */
        const val SEASON_ID = "seasonId"
    }
}
