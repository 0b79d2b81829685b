/*
 * Feeds a staggered grid with a mixed list of Coupon items and ad views. getItemViewType picks a
 * view type from each item's runtime class, and getItemViewHolder inflates the brand cell for
 * coupons and one shared container cell for every ad type. bindCurrentItem then routes each
 * position to the matching bind method. Ad cells host the ad view object itself, which is detached
 * from any earlier parent before being added, so one view instance can follow the list as holders
 * are recycled.
 */
package com.belneza.ui.marketPlace

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belneza.R
import com.belneza.databinding.CellInlineAdaptiveBannerContainerBinding
import com.belneza.databinding.CellMarketPlaceBrandBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Coupon
import com.google.android.gms.ads.AdView
import tv.teads.sdk.AdOpportunityTrackerView
import tv.teads.sdk.renderer.InReadAdView

/**
 * Items are typed Any and classified only by runtime class, so any class other than Coupon, AdView
 * or AdOpportunityTrackerView takes the InReadAdView path, where it is cast.
 */
class BrandsAdapter(private val onItemClicked: (String, String) -> Unit) :
    BaseRecyclerViewAdapter<Any, BaseViewHolder>() {

    /**
     * View-type ids: only ITEM_COUPON_CELL gets its own layout, and the other three share the ad
     * container layout.
     */
    companion object {
        private const val ITEM_COUPON_CELL: Int = 0
        private const val ITEM_BANNER_AD_CELL: Int = 1
        private const val ITEM_TEADS_AD_CELL: Int = 2
        private const val ITEM_TEADS_TRACKER_AD_CELL: Int = 3
    }

    /**
     * The view type is recomputed from the item at this position, so it matches the holder that
     * getItemViewHolder created for that same type.
     */
    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Any, position: Int) {
        when (this.getItemViewType(position)) {
            ITEM_COUPON_CELL -> bindCouponItem(holder, currentItem)
            ITEM_BANNER_AD_CELL -> bindBannerAdItem(holder, currentItem)
            ITEM_TEADS_AD_CELL -> bindTeadsAdItem(holder, currentItem)
            ITEM_TEADS_TRACKER_AD_CELL -> bindTeadsTrackerAdItem(holder, currentItem)
        }
    }

    private fun bindCouponItem(holder: BaseViewHolder, currentItem: Any) {
        with(holder.viewBinding as CellMarketPlaceBrandBinding) {
            val coupon = currentItem as Coupon

            // The listener is set again on every bind, so a recycled holder reports the id and
            // name of the coupon it currently shows.
            root.setOnClickListener {
                onItemClicked.invoke(
                    (currentItem as Coupon).id,
                    (currentItem as Coupon).name
                )
            }
            tvBrandName.text = coupon.name
            tvLogo.loadImage(root.context, coupon.photo, R.drawable.ic_brand_placeholder)
            tvDiscount.text = coupon.benefit
        }

    }

    private fun bindBannerAdItem(holder: BaseViewHolder, currentItem: Any) {
        with(holder.viewBinding as CellInlineAdaptiveBannerContainerBinding) {
            val mAdViewContainer: AdView = currentItem as AdView

            // fullspan layout width
            val params = root.layoutParams as StaggeredGridLayoutManager.LayoutParams;
            // Full span makes the ad cell fill the whole row across all grid columns instead of a
            // single column.
            params.isFullSpan = true;

            // The end margin comes from the dimen_16dp resource, truncated from a float dimension
            // to whole pixels.
            params.marginEnd =
                UiUtils.getDimen(root.context, R.dimen.dimen_16dp).toInt()
            root.layoutParams = params

            // Clearing first keeps a recycled container from still holding the ad it showed for an
            // earlier position.
            if (adViewContainer.childCount > 0) {
                adViewContainer.removeAllViews()
            }
            // Remove ad from parent if it had one.
            if (mAdViewContainer.parent != null) {
                (mAdViewContainer.parent as ViewGroup?)?.removeView(currentItem as View)
            }
            // Android allows a view only one parent, and addView throws if the child still has
            // one, which is why the ad was detached from its previous holder above.
            adViewContainer.addView(currentItem as View)
        }

    }

    /**
     * Same steps as bindBannerAdItem, applied to an InReadAdView item.
     */
    private fun bindTeadsAdItem(holder: BaseViewHolder, currentItem: Any) {
        with(holder.viewBinding as CellInlineAdaptiveBannerContainerBinding) {
            val mAdViewContainer: InReadAdView = currentItem as InReadAdView

            // fullspan layout width
            val params = root.layoutParams as StaggeredGridLayoutManager.LayoutParams;
            params.isFullSpan = true;

            params.marginEnd =
                UiUtils.getDimen(root.context, R.dimen.dimen_16dp).toInt()
            root.layoutParams = params

            if (adViewContainer.childCount > 0) {
                adViewContainer.removeAllViews()
            }
            // Remove ad from parent if it had one.
            if (mAdViewContainer.parent != null) {
                (mAdViewContainer.parent as ViewGroup?)?.removeView(currentItem as View)
            }
            adViewContainer.addView(currentItem as View)
        }

    }

    /**
     * Same steps as bindBannerAdItem, applied to an AdOpportunityTrackerView item.
     */
    private fun bindTeadsTrackerAdItem(holder: BaseViewHolder, currentItem: Any) {
        with(holder.viewBinding as CellInlineAdaptiveBannerContainerBinding) {
            val mAdViewContainer: AdOpportunityTrackerView = currentItem as AdOpportunityTrackerView

            // fullspan layout width
            val params = root.layoutParams as StaggeredGridLayoutManager.LayoutParams;
            params.isFullSpan = true;

            params.marginEnd =
                UiUtils.getDimen(root.context, R.dimen.dimen_16dp).toInt()
            root.layoutParams = params

            if (adViewContainer.childCount > 0) {
                adViewContainer.removeAllViews()
            }
            // Remove ad from parent if it had one.
            if (mAdViewContainer.parent != null) {
                (mAdViewContainer.parent as ViewGroup?)?.removeView(currentItem as View)
            }
            adViewContainer.addView(currentItem as View)
        }

    }

    /**
     * Checks run in a fixed order, with everything unmatched falling to ITEM_TEADS_AD_CELL; for
     * example, an InReadAdView item yields 2 and a Coupon yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Coupon -> ITEM_COUPON_CELL
            is AdView -> ITEM_BANNER_AD_CELL
            is AdOpportunityTrackerView -> ITEM_TEADS_TRACKER_AD_CELL
            else -> ITEM_TEADS_AD_CELL
        }
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Types 1, 2 and 3 all receive the inline banner container binding, which all three ad
        // bind methods cast the holder's binding to.
        return when (viewType) {
            ITEM_COUPON_CELL -> {
                BaseViewHolder(
                    CellMarketPlaceBrandBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            else -> {
                BaseViewHolder(
                    CellInlineAdaptiveBannerContainerBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
        }
    }
}
