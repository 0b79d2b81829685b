/*
 * Inserts the tapped suggestion's user as a mention in the comment box, then empties and hides the
 * suggestion list and refocuses the box.
 */
package com.belneza.ui.communitychat

import android.view.View

import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Follows
import com.linkedin.android.spyglass.mentions.Mentionable

class FollowItemClickListener internal constructor(
    private val fragment: CommunityPostDetailsFragment
) : OnItemClickListener<Follows> {
    override fun onItemClick(view: View, item: Follows) {
        fragment.binding.etComment.insertMention(item.user as Mentionable)
        // The trailing space separates the mention from whatever is typed next.
        fragment.binding.etComment.append(" ")
        fragment.usersAdapter.updateList(arrayListOf())
        fragment.displaySuggestions(false)
        fragment.binding.etComment.requestFocus()
    }
}
