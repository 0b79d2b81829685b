/*
 * Shows a filter menu whose price, club and sort rows each open a further bottom sheet. Each
 * sheet's result is written into the SelectPlayersViewModel taken from the parent
 * SelectPlayersFragment. After each write the sheet calls reloadPlayers and re-reads the view
 * model to set the row's selected state, so a highlighted row marks an active filter. The price
 * and sort sheets are shown on the activity's fragment manager and the club sheet on this
 * fragment's child manager.
 */
package com.belneza.ui.fantazy.selectPlayers.filters

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.FragmentFiltersBottomSheetDialogBinding
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.ui.fantazy.selectPlayers.SelectPlayersFragment
import com.belneza.ui.fantazy.selectPlayers.SelectPlayersViewModel
import com.belneza.ui.fantazy.selectPlayers.club.ClubBottomSheetDialogFragment
import com.belneza.ui.fantazy.selectPlayers.price.PriceBottomSheetDialogFragment
import com.belneza.ui.fantazy.selectPlayers.sortBy.SortByBottomSheetDialogFragment
import com.belneza.utils.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialog

class FiltersBottomSheetDialogFragment(private val reloadPlayers: () -> Unit) :
    BaseBottomSheetDialogFragment() {

    /**
     * Used when the system recreates the fragment, so reloadPlayers then does nothing.
     */
    constructor() : this({})

    private var binding by autoCleared<FragmentFiltersBottomSheetDialogBinding>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            // Tints the area behind the sheet with a semi-transparent black.
            it.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFiltersBottomSheetDialogBinding.inflate(inflater, container, false)
        binding.apply {
            tvPrice.setOnClickListener { onPriceClicked() }
            tvClub.setOnClickListener { onClubClicked() }
            tvSortBy.setOnClickListener { onSortByClicked() }
        }


        return binding.root
    }

    private fun onPriceClicked() {
        // A null bound means no limit; the price sheet gets the full range instead, so a missing
        // lower bound opens at PRICE_MIN.
        val priceFrom = currentViewModel.getPriceFrom()
        val priceTo = currentViewModel.getPriceTo()
        PriceBottomSheetDialogFragment(
            priceFrom ?: PriceBottomSheetDialogFragment.PRICE_MIN,
            priceTo ?: PriceBottomSheetDialogFragment.PRICE_MAX,
            { priceStart, priceEnd ->
                currentViewModel.updatePriceFrom(priceStart)
                currentViewModel.updatePriceTo(priceEnd)
                reloadPlayers()
                // Highlighted when at least one bound is set; saving 4 and 100 leaves both null
                // and clears the highlight.
                binding.tvPrice.isSelected =
                    currentViewModel.getPriceFrom() != null || currentViewModel.getPriceTo() != null
            },
            {
                // Clearing nulls both bounds, which drops the price filter and always unhighlights
                // the row.
                currentViewModel.updatePriceFrom(null)
                currentViewModel.updatePriceTo(null)
                reloadPlayers()
                binding.tvPrice.isSelected =
                    currentViewModel.getPriceFrom() != null || currentViewModel.getPriceTo() != null
            }
        )
            .show(requireActivity().supportFragmentManager, "")

    }

    private fun onClubClicked() {
        // The club sheet receives the view model itself rather than a copy of the selected ids.
        ClubBottomSheetDialogFragment(
            currentViewModel,
            { teamIds ->
                currentViewModel.updateTeamsIds(teamIds)
                reloadPlayers()
                binding.tvClub.isSelected = currentViewModel.getTeamsIds().isNotEmpty()
            },
            {
                // An empty id list is the no-club-filter state and unhighlights the row.
                currentViewModel.updateTeamsIds(emptyList())
                reloadPlayers()
                binding.tvClub.isSelected = currentViewModel.getTeamsIds().isNotEmpty()

            }
        )
            .show(childFragmentManager, "")

    }

    private fun onSortByClicked() {
        // The current sort, possibly null, is passed in so the sheet can preselect it.
        SortByBottomSheetDialogFragment(currentViewModel.getSortBy()) { sortBy ->
            currentViewModel.updateSortBy(sortBy)
            reloadPlayers()
            // Highlighted only while a sort order is set.
            binding.tvSortBy.isSelected = currentViewModel.getSortBy() != null

        }
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Read on each access; this needs the sheet to be attached under a SelectPlayersFragment, or
     * the cast throws.
     */
    internal val currentViewModel: SelectPlayersViewModel
        get() = (parentFragment as SelectPlayersFragment).currentViewModel

    /**
     * Gives the base class the same view model the click handlers use.
     */
    override fun getCurrentViewModel() = currentViewModel

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

}
