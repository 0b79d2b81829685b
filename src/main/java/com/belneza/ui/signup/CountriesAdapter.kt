/*
 * Shows countries as clickable rows with a flag and name, and narrows them by a typed prefix. The
 * base adapter is seeded with `countries`, while `filter` always rebuilds from `countriesList`, so
 * filtering never shrinks its own source. A tap sends the row's country to `onSelectCountry`.
 */
package com.belneza.ui.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellCountryBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.DrawableGravity
import com.belneza.utils.UiUtils
import com.belneza.utils.loadDrawable
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Country

class CountriesAdapter(
    countries: ArrayList<Country>,
    private val countriesList: ArrayList<Country>,
    private val onSelectCountry: (Country) -> Unit
) :
    BaseRecyclerViewAdapter<Country, BaseViewHolder>(countries) {
    override fun bindCurrentItem(
        holder: BaseViewHolder,
        currentItem: Country,
        position: Int
    ) {
        val binding = holder.viewBinding as CellCountryBinding
        // data binding variable id for the last-item flag
        binding.setVariable(BR.lastPosition, isLastItem(position))
        // The flag URL is loaded as a 30×20 dp start-side drawable on the name text, with a
        // placeholder shown when no image is available.
        binding.tvCountryName.loadDrawable(
            imageUrl = currentItem.flag,
            width = UiUtils.getDimen(binding.root.context, R.dimen.dimen_30dp),
            height = UiUtils.getDimen(binding.root.context, R.dimen.dimen_20dp),
            gravity = DrawableGravity.START,
            placeholderResId = R.drawable.ic_team_flag_place_holder_28dp
        )
        binding.tvCountryName.text = currentItem.name
        // The listener is set on every bind, so a recycled row reports the country it currently
        // shows.
        binding.root.setOnClickListener {
            onSelectCountry.invoke(currentItem)
        }
        // Applies the `lastPosition` variable now rather than on the next frame, so a reused row
        // does not briefly show the old value.
        binding.executePendingBindings()
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val viewBinding = CellCountryBinding.inflate(inflater, parent, false)
        return BaseViewHolder(viewBinding)
    }

    fun filter(query: String) {
        val filteredList = ArrayList<Country>()
        // An empty query restores the full list. Otherwise matching is a case-insensitive prefix
        // test: "ge" matches "Germany" but not "Algeria", and a null name never matches.
        if (query.isEmpty()) {
            filteredList.addAll(countriesList)
        } else {
            for (element in countriesList) {
                if (element.name?.startsWith(query, true) == true)
                    filteredList.add(element)
            }
        }
        // Only the displayed list is replaced. `countriesList` is left as it was for the next
        // query.
        updateList(filteredList)
    }
}
