/*
 * Lists leagues with a follow button on each row, reporting presses through onClickFavorite and
 * letting callers set a league's followed flag afterwards. addLeaguesList swaps in the list.
 * toggleFollow changes the matching League object inside that list and redraws all rows, so the
 * button's selection and label are rebuilt from League.following on the next bind.
 */
package com.belneza.ui.teams.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.databinding.ItemCompetitionLayoutBinding
import com.belneza.vo.League

class CompetitionsAdapter(private val onClickFavorite: (League) -> Unit) :
    RecyclerView.Adapter<CompetitionsAdapter.CompetitionViewHolder>() {

    private var leagues: List<League>? = null

    fun addLeaguesList(leagues: List<League>) {
        this.leagues = leagues
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionViewHolder {
        val binding = ItemCompetitionLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompetitionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompetitionViewHolder, position: Int) {
        leagues?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int = leagues?.size ?: 0

    fun toggleFollow(id: String, following: Boolean?) {

        // Only the first league with a matching id is changed; an unknown id changes nothing but
        // still triggers a full redraw.
        val obj = leagues?.find {
            it.id == id
        }

        obj?.apply {
            // A null flag is stored as not following.
            this.following = following ?: false
        }
        notifyDataSetChanged()
    }


    inner class CompetitionViewHolder(val binding: ItemCompetitionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(league: League) {
            binding.league = league
            handleFavoriteButton(league.following ?: false)
            binding.executePendingBindings()
        }

        private fun handleFavoriteButton(isFavorite: Boolean) {
            // The button is selected when the league is not followed. For example, following false
            // gives selected true with the add_to_favorite label.
            binding.btnFollowUnFollow.isSelected = !isFavorite
            binding.btnFollowUnFollow.text =
                if (isFavorite) binding.root.context.getString(R.string.added)
                else binding.root.context.getString(R.string.add_to_favorite)
        }

        init {
            binding.btnFollowUnFollow.setOnClickListener {
                leagues?.get(layoutPosition)?.let {
                    onClickFavorite(it)
                }
            }
        }
    }


}
