/*
 * Callbacks a post list reports to: reactions with their type, comment taps with a flag, shares
 * with text, follows by user id, user and match names, and see-more.
 */
package com.belneza.utils.recyclerview

import com.belneza.vo.Match
import com.belneza.vo.Post
import com.belneza.vo.PostReactionType
import com.belneza.vo.User

interface OnPostItemClickListener {
    fun onReactionItemClick(item: Post, postReactionType: PostReactionType)
    fun onCommentClick(item: Post, isOpenToWriteComment: Boolean)
    fun onSharePostClick(post: Post, text: String)
    fun onUserFollowClick(userId: String)
    fun onUserNameClick(user: User)
    fun onMatchNameClick(match: Match)
    fun onSeeMoreUserClick()
}
