/*
 * Renders match events in the opinion spinner with one data-bound cell layout, used both for the
 * closed spinner and for its drop-down rows. Every call inflates a new cell and ignores
 * convertView. The last row is marked through the lastItem binding variable so the layout can
 * treat it apart from the others.
 */
package com.belneza.ui.shareopinions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.databinding.CellEventYourOpnionBinding
import com.belneza.utils.UiUtils
import com.belneza.vo.Event
import com.jaredrummler.materialspinner.MaterialSpinnerAdapter

/**
 * Match events to pick in the share-opinion spinner. The adapter keeps the
 * list it is given (the view model's eventList), so callers refill that list and call
 * notifyDataSetChanged; a null list shows no events.
 */
class EventSpinnerAdapter(context: Context, events: ArrayList<Event>?) :
    MaterialSpinnerAdapter<Event>(context, events ?: ArrayList()) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    /**
     * The general event (opinion not tied to a match event) shows the general text and
     * icon; the others show the event text with the icon of their type.
     */
    private fun getCustomView(position: Int, parent: ViewGroup): View {
        CellEventYourOpnionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            val event = this@EventSpinnerAdapter.getItem(position)
            // The general flag is passed as isGeneralOpinion, which is what sets this spinner
            // apart from the share-picture one.
            tvEvent.text = UiUtils.getEventText(
                root.context,
                event,
                isGeneralOpinion = event.isGeneralEvent()
            )

            setVariable(BR.lastItem, isLastPosition(position))
            // Applies lastItem at once, because the view is returned right away rather than bound
            // on the next frame.
            executePendingBindings()

            return root
        }
    }

    /**
     * With three items only position 2 is last; on an empty list no position matches.
     */
    private fun isLastPosition(position: Int) = position == items.size - 1
}
