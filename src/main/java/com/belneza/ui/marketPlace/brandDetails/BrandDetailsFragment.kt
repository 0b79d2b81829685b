/*
 * Shows one marketplace coupon. The fragment asks its view model for the coupon whose id comes
 * from the navigation arguments, observes the resulting UI state and fills the layout and a custom
 * toolbar from it. Buttons copy the promo code and open or share the coupon link. The copy and
 * shop clicks and each displayed coupon fire a tracking event on a background dispatcher. A banner
 * ad observer is tied to the view lifecycle, and the ads preference is passed to the ad view's
 * show call.
 */
package com.belneza.ui.marketPlace.brandDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.belneza.R
import com.belneza.databinding.FragmentBrandDetailsBinding
import com.belneza.databinding.ToolbarBrandDetailsBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.ScreensName
import com.belneza.managers.tracking.TrackingManager
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.ClipboardUtils
import com.belneza.utils.IntentUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.handleDialogLoading
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.vo.Coupon
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrandDetailsFragment : BaseFragment() {

    private var binding by autoCleared<FragmentBrandDetailsBinding>()
    private var toolbarBinding by autoCleared<ToolbarBrandDetailsBinding>()

    private val args: BrandDetailsFragmentArgs by navArgs()
    private val viewModel: BrandDetailsViewModel by viewModel()
    private val adsPreferences: AdsPreferences by lazy { AdsPreferences(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBrandDetailsBinding.inflate(inflater, container, false)

        // The code is read from the latest state at click time. Before a coupon has loaded, an
        // empty string is copied and no event is tracked.
        binding.btnCopyCode.setOnClickListener {
            ClipboardUtils.copyText(
                requireContext(),
                viewModel.couponResulLiveData.value?.coupon?.code.orEmpty(),
                "",
                getString(R.string.fragment_brand_details_coupon_code_copied)
            )
            viewModel.couponResulLiveData.value?.coupon?.run {
                trackOpenItemDetails("MarketplaceCopyCode", this, code)
            }
        }

        // Runs before getCoupon, so toolbarBinding exists by the time a result reaches
        // handleResponse and sets the title.
        configureToolbar()
        viewModel.getCoupon(args.couponId)
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                binding.adView,
                binding.container,
                lifecycle,
                ScreensName.BrandDetailsFragment.value
            )
        )
        binding.adView.show(adsPreferences.showAds)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed with the view. A newly created
        // view receives the current state again.
        viewModel.couponResulLiveData.observe(viewLifecycleOwner) { handleResponse(it) }
    }

    private fun handleResponse(result: BrandDetailsUiState) {
        // The loading dialog is updated on every state before the coupon and error checks, so a
        // state carrying both a coupon and an error renders both.
        handleDialogLoading(result.isLoading)

        result.coupon?.let { coupon ->
            binding.apply {
                mbDiscount.text = coupon.callToAction
                ivBrandLogo.loadImage(
                    coupon.photo,
                    placeholderDrawable = UiUtils.getDrawable(requireContext(), R.drawable.ic_brand_placeholder)
                )
                tvHowItWorksDescription.text = coupon.howItWorks
                tvTermsAndConditionsDescription.text = coupon.terms
                tvPromoCode.text = coupon.code
            }

            toolbarBinding.apply {
                tvTitle.text = coupon.name
            }

            // Listeners are rebound on every state that has a coupon, and each captures that
            // coupon. Clicks therefore use the most recent url.
            binding.mbDiscount.setOnClickListener {
                IntentUtils.openLink(requireContext(), coupon.url)
                trackOpenItemDetails("MarketplaceLetsShop", coupon, url = coupon.url)
            }

            toolbarBinding.ivShare.setOnClickListener {
                IntentUtils.sharePost(requireContext(), coupon.url)
            }

            // Fires for every delivered state with a coupon, including the redelivery to a
            // recreated view, so one visit can be tracked more than once.
            trackOpenItemDetails("MarketplaceItemOpened", coupon)
        }

        result.error?.let { handleErrorResponse(it) }
    }

    override fun getToolbarTitle(): String? = null

    override fun getCurrentViewModel(): BaseViewModel? = null

    override fun isBottomNavigationVisible(): Boolean = false

    private fun configureToolbar() {
        toolbarBinding = ToolbarBrandDetailsBinding.inflate(layoutInflater).apply {
            btnBack.setOnClickListener {
                hideKeyboard()
                goBack()
            }
        }
        // setToolbar reads mToolbar, so it must be assigned here first.
        mToolbar = toolbarBinding.root
    }

    override fun setToolbar() {
        showActionBar()
        getMainActivity()?.addCustomToolbar(mToolbar)
    }

    // User and item properties are only attached when a cached user exists.
    private fun trackOpenItemDetails(
        event: String,
        coupon: Coupon,
        code: String? = null,
        url: String? = null
    ) {
        // Runs on the IO dispatcher inside the view's lifecycle scope, keeping preference reads
        // and tracking off the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TrackingManager.trackCustomEvent(requireContext(), event, Properties().apply {
                PreferencesManager.getInstance(requireContext()).cachedUser?.let { user ->
                    put("Guest", user.isGuestUser())
                    put("MarketplaceItemID", coupon.id)
                    put("ItemName", coupon.name)
                    put("ItemCategory", coupon.category.name)
                    put("category_id", coupon.category.id)

                    // Only the copy action passes code and only the shop action passes url, so
                    // each of these keys appears in just one event type.
                    code?.let { put("Code", it) }
                    url?.let { put("URL", it) }
                }
            })
        }
    }


    companion object {
        const val COUPON_ID = "couponId"
        const val COUPON_NAME = "couponName"
    }
}
