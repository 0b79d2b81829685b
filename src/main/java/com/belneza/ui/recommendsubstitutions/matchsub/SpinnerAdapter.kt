/*
 * Supplies the rows of a material spinner of players, using the same custom row for the closed
 * spinner and for its drop-down list. Each row shows the player's number and name. The player's
 * image sits as a start drawable on the number text, with a placeholder that carries the number. A
 * last-item flag is bound so the layout can treat the final row differently.
 */
package com.belneza.ui.recommendsubstitutions.matchsub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellSubPlayerBinding
import com.belneza.utils.DrawableGravity
import com.belneza.utils.UiUtils
import com.belneza.utils.loadDrawable
import com.belneza.vo.Player
import com.jaredrummler.materialspinner.MaterialSpinnerAdapter
import kotlin.math.roundToInt

class SpinnerAdapter(context: Context, players: ArrayList<Player>) :
    MaterialSpinnerAdapter<Player>(context, players) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    /**
     * convertView is not passed in here, so every call inflates a new row rather than reusing one.
     */
    private fun getCustomView(position: Int, parent: ViewGroup): View {

        CellSubPlayerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {

            tvPlayerNumber.text = this@SpinnerAdapter.getItem(position).number.toString()
            tvPlayerName.text = this@SpinnerAdapter.getItem(position).name
            // The image is sized from the 28dp dimension and placed at the start of the number
            // text, with the numbered placeholder shown instead when needed.
            tvPlayerNumber.loadDrawable(
                drawableUrl = getItem(position)?.imgUrl,
                UiUtils.getDimen(root.context, R.dimen.dimen_28dp), DrawableGravity.START,
                placeholderDrawable = UiUtils.writeTextOnDrawable(
                    R.drawable.ic_player_placeholder_white,
                    this@SpinnerAdapter.getItem(position).number.toString(),
                    root.context
                ), true
            )

            tvPlayerName.compoundDrawablePadding =
                UiUtils.getDimen(parent.context, R.dimen.dimen_10dp).roundToInt()

            setVariable(BR.lastItem, isLastPosition(position))
            // Applies the lastItem variable at once, so the returned row is complete before the
            // spinner lays it out.
            executePendingBindings()


            return root
        }
    }

    /**
     * With three items only position 2 counts as last; an empty list gives -1, which matches no
     * position.
     */
    private fun isLastPosition(position: Int) = position == items.size - 1
}
