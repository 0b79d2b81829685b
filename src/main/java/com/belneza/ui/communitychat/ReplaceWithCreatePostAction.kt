/*
 * Opens the create-post screen for a community and, when a card is visible, passes that card as a
 * single topic whose label comes from its match, transfer or news content.
 */
package com.belneza.ui.communitychat

import com.belneza.R
import com.belneza.api.requests.community.CommunityTopicItem
import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.api.responses.community.CommunityType

class ReplaceWithCreatePostAction(
    private val detailsFragment: CommunityDetailsFragment,
    private val community: CommunitiesItem
) : () -> Unit {
    override fun invoke() {
        // cardVisiblePosition selects the card the user is currently looking at. If there is no
        // adapter or item, the topic list stays empty.
        val visibleCardItem = detailsFragment.cardsAdapter?.getItemByVisiblePosition(detailsFragment.cardVisiblePosition)
        // It stays null when the card has no match, transfer or news.
        var topic : String? = null
        val items: Array<CommunityTopicItem> = arrayListOf<CommunityTopicItem>()
            .apply {
                // The list gets at most one item, so the array has length 0 or 1.
                visibleCardItem?.let { item ->
                    topic = item.match?.let { match ->
                        "${match.home.name} vs ${match.away.name}"
                    } ?: run {
                        // A transfer wins over news when a card has both.
                        item.transfer?.let {
                            detailsFragment.getString(R.string.transfer)
                        } ?: item.news?.let {
                            detailsFragment.getString(R.string.news)
                        }
                    }
                    // The item is added even when topic is null, carrying just the card's type and
                    // id.
                    add(
                        CommunityTopicItem(
                            type = item.type,
                            id = item.id,
                            value = topic
                        )
                    )
                }
            }.toTypedArray()
        // A null id or name becomes an empty string. An unrecognised type falls back to LEAGUE.
        detailsFragment.replaceFragment(
            CommunityDetailsFragmentDirections.actionCommunityDetailsFragmentToCreateCommunityPostFragment(
                topics = items,
                communityId = community.id.orEmpty(),
                communityName = community.name.orEmpty(),
                communityType = CommunityType.fromValue(community.type.orEmpty())
                    ?: CommunityType.LEAGUE
            )
        )
    }
}
