/*
 * RecyclerView adapter that shows each Country as a flag image. The base adapter builds holders
 * through getItemViewHolder and fills them through bindCurrentItem.
 */
package com.belneza.ui.marketPlace.brandDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellBrandDetailsCountryBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Country

class CountriesAdapter :
    BaseRecyclerViewAdapter<Country, BaseViewHolder>() {

    override fun bindCurrentItem(
        holder: BaseViewHolder,
        currentItem: Country,
        position: Int
    ) {
        // The cast holds because getItemViewHolder always wraps this binding type.
        val binding = holder.viewBinding as CellBrandDetailsCountryBinding
        // The brand placeholder drawable is passed together with the flag image.
        binding.ivCountryFlag.loadImage(
            currentItem.flag,
            UiUtils.getDrawable(binding.root.context,R.drawable.ic_brand_placeholder)
        )
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        BaseViewHolder(CellBrandDetailsCountryBinding.inflate(inflater,parent,false))
}
