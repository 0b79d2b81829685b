/*
 * Binds News items into header cards that show a photo, a title and a relative publish time, and
 * report taps through onClick. It overrides the holder-creation and bind hooks of
 * BaseRecyclerViewAdapter.
 */
package com.belneza.ui.news.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellNewsHeaderBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.DateUtils
import com.belneza.utils.isNotNullOrZero
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.news.News

class NewsHeaderAdapter(private val onClick: (News) -> Unit) : BaseRecyclerViewAdapter<News, BaseViewHolder>() {

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(CellNewsHeaderBinding.inflate(inflater, parent, false))

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: News, position: Int) {
        // The cast holds because getItemViewHolder always inflates CellNewsHeaderBinding for every
        // view type.
        with(holder.viewBinding as CellNewsHeaderBinding) {
            // The listener is replaced on each bind, so a reused holder reports its current item.
            root.setOnClickListener {
                onClick(currentItem)
            }
            ivImage.loadImage(root.context, currentItem.photo, R.drawable.image_placeholder)
            tvTitle.text = currentItem.title
            val date = currentItem.date?.let { DateUtils.parseDate(it) }
            val timeAgo = DateUtils.getTimeAgoInDaysHoursMinutes(date)
            val days = timeAgo[0]
            val hours = timeAgo[1]
            val mins = timeAgo[2]
            // The largest non-zero unit is chosen, the same way as in NewsAdapter: 2 days and 3
            // hours reads as days_ago with 2.
            tvDate.text = when {
                days.isNotNullOrZero() -> root.context.getString(R.string.days_ago, days)
                hours.isNotNullOrZero() -> root.context.getString(R.string.hours_ago, hours)
                mins.isNotNullOrZero() -> root.context.getString(R.string.minutes_ago, mins)
                else -> root.context.getString(R.string.just_now)
            }
        }
    }
}
