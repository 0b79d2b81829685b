/*
 * Shows each of the user's favorite leagues as a selected cell with a delete icon, and removes
 * that league from the view model's favorites when the cell is tapped. Each bind sets the
 * data-binding variables, loads the logo and the optional country flag, and rounds one bottom
 * corner of the flag depending on the current language. The click first runs the supplied callback
 * and then asks the view model to drop the league.
 */
package com.belneza.ui.favoriteleagues

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellLeagueBinding
import com.belneza.preferences.LocalePreferences
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.show
import com.belneza.vo.League
import com.google.android.material.shape.CornerFamily

class FavoriteLeaguesAdapter(
    leagues: ArrayList<League>,
    private val viewModel: FavoriteLeaguesViewModel,
    private val context: Context, private val onItemClicked: () -> Unit
) : BaseRecyclerViewAdapter<League, BaseViewHolder>(leagues) {

    /**
     * Lazy, so the preferences object is built on the first bind of a league that has a flag and
     * reused for every later bind.
     */
    private val languagePreferences: LocalePreferences by lazy { LocalePreferences(context) }

    override fun bindCurrentItem(
        holder: BaseViewHolder,
        currentItem: League,
        position: Int
    ) {
        (holder.viewBinding as CellLeagueBinding).apply {

            // Data-binding variable ids for the league and the last-item flag
            holder.viewBinding.setVariable(BR.league, currentItem)
            // isLastItem comes from BaseRecyclerViewAdapter and is checked against the current
            // position on every bind.
            holder.viewBinding.setVariable(BR.lastPosition, isLastItem(position))
            ivLeagueLogo.loadImage(root.context, currentItem.logo, R.drawable.ic_league_placeholder)
            // A league with a null countryFlag skips both the flag image and the corner styling.
            currentItem.countryFlag?.let { flag ->
                ivCountryFlag.loadImage(root.context, flag)
                if (languagePreferences.getCurrentLanguage() == "ar") {
                    // For language code "ar" the bottom-right corner is rounded, otherwise the
                    // bottom-left one, each with a dimen_10dp radius; toBuilder keeps the rest of
                    // the existing shape.
                    ivCountryFlag.shapeAppearanceModel =
                        ivCountryFlag.shapeAppearanceModel.toBuilder()
                            .setBottomRightCorner(
                                CornerFamily.ROUNDED,
                                UiUtils.getDimen(
                                    root.context,
                                    R.dimen.dimen_10dp
                                )
                            )
                            .build()
                } else {
                    ivCountryFlag.shapeAppearanceModel =
                        ivCountryFlag.shapeAppearanceModel.toBuilder()
                            .setBottomLeftCorner(
                                CornerFamily.ROUNDED,
                                UiUtils.getDimen(
                                    root.context,
                                    R.dimen.dimen_10dp
                                )
                            )
                            .build()
                }
            }

            root.setOnClickListener {
                onItemClicked()
                // The false argument removes currentItem from the view model's favorites instead
                // of adding it.
                viewModel.updateFavoriteLeagues(currentItem, false)
            }
            // Every cell in this list is forced into the selected look, because each item shown
            // here is a favorite.
            vSelectedLeague.isSelected = true
            tvLeagueName.isSelected = true
            leagueIcon.isSelected = true

            ivDelete.show()
        }

    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder =
        BaseViewHolder(
            CellLeagueBinding.inflate(
                inflater,
                parent, false
            )
        )
}
