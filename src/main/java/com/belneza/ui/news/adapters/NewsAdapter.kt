/*
 * Shows a feed that mixes news items with ad views in one RecyclerView list. Callers fill the list
 * with updateList or appendList, and addGraviteAd can overwrite one slot with a placement.
 * getItemViewType turns each element's runtime class, or a News item's type, into a view type id,
 * and onCreateViewHolder picks a holder class for that id. onBindViewHolder then casts both the
 * holder and the element back to the matching types. Ad elements are live View objects moved into
 * the bound cell's container, while News elements become article or video cards whose taps go to
 * onClick.
 */
package com.belneza.ui.news.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.databinding.CellFavNewsBinding
import com.belneza.databinding.CellFavNewsVideosBinding
import com.belneza.databinding.CellInlineAdaptiveBannerContainerBinding
import com.belneza.managers.ad.GraviteAdsManager
import com.belneza.ui.news.NewsType
import com.belneza.utils.DateUtils
import com.belneza.utils.isNotNullOrZero
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.vo.news.News
import com.google.android.gms.ads.AdView
import com.taltator.addapptr.Placement
import com.taltator.addapptr.StickyBannerPlacement
import com.unity3d.ads.core.extensions.removeViewFromParent
import tv.teads.sdk.AdOpportunityTrackerView
import tv.teads.sdk.renderer.InReadAdView

class NewsAdapter(private val onClick: (News) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list: updateList and appendList copy element references into it, so
     * later changes to the caller's list do not reach it.
     */
    private val news = ArrayList<Any>()

    companion object {
        private const val NEWS_VIEW_HOLDER_TYPE = 898
        private const val VIDEOS_VIEW_HOLDER_TYPE = 67
        const val ARTICLE_VIEW = "Article View"

        private const val NATIVE_AD_VIEW_HOLDER_TYPE = 1
        private const val TEADS_AD_CELL_TYPE = 4
        private const val TEADS_TRACKER_AD_CELL_TYPE = 3

        private const val GRAVITE_AD_CELL_TYPE = 6

    }

    /**
     * Replaces the whole content and rebinds every row, so a placement set earlier by addGraviteAd
     * is lost unless the new list carries it.
     */
    fun updateList(list: List<Any>) {
        news.clear()
        news.addAll(list)
        notifyDataSetChanged()
    }

    // Replaces the item at position 3 with the ad, if the list is long enough
    fun addGraviteAd(ad: Placement) {
        // Because it overwrites instead of inserting, the count stays the same and the element
        // that was at index 3 disappears; a list of 3 or fewer items never gets the ad.
        if (news.size > 3){
            news[3] = ad
            notifyItemChanged(3)
        }
    }

    /**
     * Adds to the end, keeping existing rows and any placement already at index 3, but still
     * reports a full data set change.
     */
    fun appendList(newList: List<Any>) {
        news.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * VIDEOS_VIEW_HOLDER_TYPE has no case of its own, so it reaches the else branch, as does any
     * other unmatched id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GRAVITE_AD_CELL_TYPE -> GraviteADViewHolder(CellInlineAdaptiveBannerContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            NATIVE_AD_VIEW_HOLDER_TYPE -> AdsViewHolder(CellInlineAdaptiveBannerContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TEADS_TRACKER_AD_CELL_TYPE -> TeadsTrackerViewHolder(CellInlineAdaptiveBannerContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TEADS_AD_CELL_TYPE -> TeadsViewHolder(CellInlineAdaptiveBannerContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            NEWS_VIEW_HOLDER_TYPE -> NewsViewHolder(CellFavNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> VideosViewHolder(CellFavNewsVideosBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

            // An ad element is a single View instance, and Android lets a view have only one
            // parent. It is detached from whatever held it, possibly another recycled cell, before
            // being added here; without that, addView would throw.
            if (getItemViewType(position) == NATIVE_AD_VIEW_HOLDER_TYPE) {
            val adView = news[position] as AdView

            val binding = (viewHolder as AdsViewHolder).binding
            val adViewContainer = binding.adViewContainer
            // A recycled holder may still hold the ad view from the row it showed before, so the
            // container is emptied first.
            if (adViewContainer.childCount > 0)
                binding.adViewContainer.removeAllViews()

            if (adView.parent != null) {
                var parent = adView.parent as ViewGroup
                parent.removeView(adView)
            }
            binding.adViewContainer.addView(adView)
        }else if (getItemViewType(position) == TEADS_AD_CELL_TYPE) {
            val binding = (viewHolder as TeadsViewHolder).binding
            val adView = news[position] as InReadAdView
            val adViewContainer = binding.adViewContainer
            if (adViewContainer.childCount > 0)
                binding.adViewContainer.removeAllViews()

            if (adView.parent != null) {
                val parent = adView.parent as ViewGroup
                parent.removeView(adView)
            }
            binding.adViewContainer.addView(adView)
        }
        else if (getItemViewType(position) == TEADS_TRACKER_AD_CELL_TYPE) {

            val binding = (viewHolder as TeadsTrackerViewHolder).binding

            val adView = news[position] as AdOpportunityTrackerView

            val adViewContainer = binding.adViewContainer
            if (adViewContainer.childCount > 0)
                binding.adViewContainer.removeAllViews()

            if (adView.parent != null) {
                val parent = adView.parent as ViewGroup
                parent.removeView(adView)
            }

            binding.adViewContainer.addView(adView)
        }else if (getItemViewType(position) == GRAVITE_AD_CELL_TYPE) {

            val binding = (viewHolder as GraviteADViewHolder).binding
            val adView = news[position] as StickyBannerPlacement
            val adViewContainer = binding.adViewContainer
            if (adViewContainer.childCount > 0)
                binding.adViewContainer.removeAllViews()
            binding.adViewContainer.removeAllViews()
            // The placement's view is taken off its old parent before GraviteAdsManager attaches
            // it to this container.
            adView.placementView.removeViewFromParent()
            GraviteAdsManager.addPlacementView(adView, adViewContainer)

        }
        else{

            // Safe cast: an element of an unrecognized class becomes null, so the cell renders
            // with null photo, title and date and ignores taps.
            val item: News? = news[position] as? News
            // When teams or leagues is null, the elvis yields an empty list, so an item without
            // relations adds no logos; league logos come before team logos.
            val relatedFlags = item?.teams?.map { it.logo } as? ArrayList<String?> ?: ArrayList()
            val relatedFlags2 = item?.leagues?.map { it.logo } as? ArrayList<String?> ?: ArrayList()
            val allFlags = ArrayList<String?>()
            allFlags.addAll(relatedFlags2)
            allFlags.addAll(relatedFlags)
            // itemViewType is the id the holder was created with; any id other than the article id
            // that reaches this point is bound as a video card.
            when(viewHolder.itemViewType){
                NEWS_VIEW_HOLDER_TYPE ->{
                    (viewHolder as NewsViewHolder).binding.apply {
                        image.loadImage(root.context, item?.photo)
                        text.text = item?.title
                        val date = item?.date?.let { DateUtils.parseDate(it) }
                        // The first non-zero unit wins: 0 days, 5 hours and 30 minutes gives
                        // hours_ago with 5, and just_now appears only when all three are zero or
                        // null.
                        val timeAgo = DateUtils.getTimeAgoInDaysHoursMinutes(date)
                        val days = timeAgo[0]
                        val hours = timeAgo[1]
                        val mins = timeAgo[2]
                        this.date.text = when {
                            days.isNotNullOrZero() -> root.context.getString(R.string.days_ago, days)
                            hours.isNotNullOrZero() -> root.context.getString(R.string.hours_ago, hours)
                            mins.isNotNullOrZero() -> root.context.getString(R.string.minutes_ago, mins)
                            else -> root.context.getString(R.string.just_now)
                        }
                        // A new flags adapter is built on each bind because the holder may be
                        // reused for another item; null logo URLs are dropped first.
                        relatedFlagsList.adapter = NewsRelatedFlagsAdapter(ArrayList(allFlags.filterNotNull()))

                        relatedFlagsList.show(allFlags.isNotEmpty())
                    }
                }
                else->{
                    (viewHolder as VideosViewHolder).binding.apply {
                        image.loadImage(root.context, item?.photo)
                        title.text = item?.title
                        relatedFlagsList.adapter = NewsRelatedFlagsAdapter(ArrayList(allFlags.filterNotNull()))

                        relatedFlagsList.show(allFlags.isNotEmpty())
                        val date = item?.date?.let { DateUtils.parseDate(it) }

                        val timeAgo = DateUtils.getTimeAgoInDaysHoursMinutes(date)
                        val days = timeAgo[0]
                        val hours = timeAgo[1]
                        val mins = timeAgo[2]
                        this.date.text = when {
                            days.isNotNullOrZero() -> root.context.getString(R.string.days_ago, days)
                            hours.isNotNullOrZero() -> root.context.getString(R.string.hours_ago, hours)
                            mins.isNotNullOrZero() -> root.context.getString(R.string.minutes_ago, mins)
                            else -> root.context.getString(R.string.just_now)
                        }
                    }
                }
            }


            // The listener is reset on every bind, so a recycled cell never reports the item it
            // showed before.
            viewHolder.itemView.setOnClickListener {
                item?.run { onClick(this) }
            }
        }
    }

    /**
     * Checks run in order and the first match wins; AdView is tested before the News type, and an
     * element that matches no case is treated as an article.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            news[position] is AdView->
                NATIVE_AD_VIEW_HOLDER_TYPE
            (news[position] as? News)?.type == NewsType.VIDEO_NEWS ->
                VIDEOS_VIEW_HOLDER_TYPE
            news[position] is AdOpportunityTrackerView ->
                TEADS_TRACKER_AD_CELL_TYPE
            news[position] is InReadAdView ->
                TEADS_AD_CELL_TYPE
            news[position] is Placement ->
                GRAVITE_AD_CELL_TYPE
            else -> NEWS_VIEW_HOLDER_TYPE
        }
    }

    override fun getItemCount(): Int = news.size
    /**
     * The four ad holders share one layout binding; the separate classes let onBindViewHolder cast
     * the holder to the class its view type implies.
     */
    class NewsViewHolder(val binding: CellFavNewsBinding) : RecyclerView.ViewHolder(binding.root)
    class VideosViewHolder(val binding: CellFavNewsVideosBinding) : RecyclerView.ViewHolder(binding.root)
    class AdsViewHolder(val binding: CellInlineAdaptiveBannerContainerBinding) : RecyclerView.ViewHolder(binding.root)
    class TeadsViewHolder(val binding: CellInlineAdaptiveBannerContainerBinding) : RecyclerView.ViewHolder(binding.root)
    class GraviteADViewHolder(val binding: CellInlineAdaptiveBannerContainerBinding) : RecyclerView.ViewHolder(binding.root)
    class TeadsTrackerViewHolder(val binding: CellInlineAdaptiveBannerContainerBinding) : RecyclerView.ViewHolder(binding.root)

}
