/*
 * Shows leagues as selectable cells and filters them by name. Whether a cell looks selected is
 * read from viewModel.favoriteLeagues on every bind and on every tap, so the view model's set is
 * the only source of truth for selection. A tap asks the view model to flip that league's
 * membership, optionally scrolls the host, then restyles only the tapped cell. filter rebuilds the
 * shown list from viewModel.leagues, and allLeaguesSwitchedOn reaches the layout only when cells
 * are bound again.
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
import com.belneza.vo.League
import java.util.ArrayList

class LeaguesAdapter(
    leagues: ArrayList<League>,
    private val viewModel: FavoriteLeaguesViewModel,
    private val context: Context,
    private val scrollToAddedLeague: () -> Unit
) : BaseRecyclerViewAdapter<League, BaseViewHolder>(leagues) {

    /**
     * Only stored here and read in bindCurrentItem, so a change shows only on cells bound after it
     * is set.
     */
    private var allLeaguesSwitchedOn: Boolean = false
    /**
     * Lazy, so the preferences object is created on the first bind that has a country flag, not
     * when the adapter is built.
     */
    private val languagePreferences: LocalePreferences by lazy {
        LocalePreferences(context)
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: League, position: Int) {
        holder.viewBinding.apply {
            // generated data binding variable ids
            setVariable(BR.league, currentItem)
            setVariable(BR.lastPosition, isLastItem(position))

            setVariable(
                3, allLeaguesSwitchedOn
            )
            with(this as CellLeagueBinding) binding@{
                with(currentItem) {
                    // Sets the selected look once at bind time; the click listener below repeats
                    // this after each toggle.
                    updateLeagueSelection(this@binding, currentItem)
                    // When countryFlag is null, no flag is loaded and the image's shape is left as
                    // it is.
                    countryFlag?.let {
                        ivCountryFlag.loadImage(root.context, it)
                        with(ivCountryFlag) {
                            // For the "ar" language the 10dp bottom corner is set on the right
                            // side; for any other language it is set on the left.
                            if (languagePreferences.getCurrentLanguage() == "ar") {
                                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                                    .setBottomRightCorner(
                                        0, UiUtils.getDimen(
                                            root.context, R.dimen.dimen_10dp
                                        )
                                    ).build()
                            } else {
                                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                                    .setBottomLeftCorner(
                                        0, UiUtils.getDimen(
                                            root.context, R.dimen.dimen_10dp
                                        )
                                    ).build()
                            }
                        }
                    }
                    // The requested state is the opposite of current membership. For example, a
                    // league not yet in favoriteLeagues is sent with true, and a league already in
                    // it is sent with false.
                    container.setOnClickListener {
                        with(viewModel) {
                            updateFavoriteLeagues(
                                currentItem, !this.favoriteLeagues.contains(currentItem)
                            )
                        }
                        // Membership is read again after the update, so the scroll callback runs
                        // only when the league is in the favorites at this moment.
                        if (viewModel.favoriteLeagues.contains(currentItem)) scrollToAddedLeague.invoke()
                        // Restyles just this cell in place rather than notifying the adapter.
                        updateLeagueSelection(this@binding, currentItem)
                    }
                }
            }
        }
    }

    /**
     * Three views take the selected state, and the logo loads grayscale whenever the league is not
     * a favorite.
     */
    private fun updateLeagueSelection(binding: CellLeagueBinding, currentItem: League) {
        binding.apply {

            with(binding) {
                vSelectedLeague.isSelected = viewModel.favoriteLeagues.contains(currentItem)
                tvLeagueName.isSelected = viewModel.favoriteLeagues.contains(currentItem)
                leagueIcon.isSelected = viewModel.favoriteLeagues.contains(currentItem)
                ivLeagueLogo.loadImage(
                    currentItem.logo,
                    placeholderDrawable = UiUtils.getDrawable(root.context, R.drawable.ic_league_placeholder),
                    grayScaled = !viewModel.favoriteLeagues.contains(currentItem)
                )
            }
        }
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BaseViewHolder {

        val binding = CellLeagueBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * An empty query restores every league. Otherwise a league is kept when its name contains the
     * query, ignoring case, so "pre" matches "Premier League". Null leagues and null names never
     * match. Returns false when nothing matched.
     */
    fun filter(query: String): Boolean {
        val filteredLeagueList = ArrayList<League>()
        if (query.isEmpty()) {
            filteredLeagueList.addAll(viewModel.leagues)
        } else {
            for (league in viewModel.leagues) {
                if (league?.name?.contains(query, ignoreCase = true) == true) {
                    filteredLeagueList.add(league)
                }
            }
        }
        // The filtered copy goes to updateList, and viewModel.leagues itself is left unchanged.
        updateList(filteredLeagueList)
        return filteredLeagueList.size > 0
    }

    /**
     * Triggers no rebind here.
     */
    fun updateAllLeaguesSwitchedOn(allLeaguesSwitchedOn: Boolean) {
        this.allLeaguesSwitchedOn = allLeaguesSwitchedOn
    }
}
