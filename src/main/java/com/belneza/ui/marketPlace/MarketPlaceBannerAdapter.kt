/*
 * Binds HighlightedCoupon items into the pages of a bannerview carousel. Every page uses the
 * cell_banner_market_place layout, and bindData fills its ivBanner image and forwards taps to
 * onItemClicked.
 */
package com.belneza.ui.marketPlace

import android.widget.ImageView
import com.belneza.R
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.vo.HighlightedCoupon
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MarketPlaceBannerAdapter(private val onItemClicked: (String?, String?) -> Unit) :
    BaseBannerAdapter<HighlightedCoupon>() {
    /**
     * Both holder and data may be null, so each step is null-safe: a missing image view skips
     * binding, and a missing item passes a null id and name to the callback.
     */
    override fun bindData(
        holder: BaseViewHolder<HighlightedCoupon>?,
        data: HighlightedCoupon?,
        position: Int,
        pageSize: Int
    ) {
        val ivBanner = holder?.findViewById<ImageView>(R.id.ivBanner)
        ivBanner?.setOnClickListener {
            onItemClicked.invoke(data?.id, data?.name)
        }
        ivBanner?.loadImage(
            data?.photo,
            placeholderDrawable = UiUtils.getDrawable(ivBanner.context, R.drawable.image_placeholder),
            roundedCornerRadius = UiUtils.getDimen(ivBanner.context, R.dimen.dimen_10dp).toInt()
        )
    }

    /**
     * Returns the same layout whatever viewType is.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.cell_banner_market_place
    }
}
