/*
 * Declares suspending operations on communities and their posts: listing and searching
 * communities, reading a community or a post, creating posts, paging through posts and comments,
 * reacting, and toggling follow and notification state. The paged list calls return their data
 * objects directly. Single-item and mutating calls return a Result wrapper instead.
 */
package com.belneza.repositories.community

import com.belneza.api.Result
import com.belneza.api.requests.community.CreateCommunityPostRequest
import com.belneza.api.responses.community.CommunityChatData
import com.belneza.api.responses.community.CommunityInfoResponse
import com.belneza.api.responses.community.FollowCommunityResponse
import com.belneza.api.responses.community.PostsData
import com.belneza.api.responses.community.ShowCommunityPostResponse
import com.belneza.api.responses.community.ShowCommunityResponse
import com.belneza.api.responses.community.ToggleNotificationCommunityResponse

interface CommunityRepository {
    /**
     * currentPage is nullable, and prevId and search default to null, so callers can page without
     * a search term.
     */
    suspend fun getCommunities(currentPage: Int?, prevId: Int? = null,search: String? =null): CommunityChatData
    suspend fun showCommunity(communityId: String): Result<ShowCommunityResponse>
    /**
     * The Result is typed as Any, so callers get no typed response body from creating a post.
     */
    suspend fun createPost(request: CreateCommunityPostRequest): Result<Any>
    suspend fun getCommunityPosts(communityId: String, currentPage: Int?): PostsData
    suspend fun showCommunityPost(communityId: String, postId: String): Result<ShowCommunityPostResponse>
    /**
     * Comments come back as PostsData, the same type as a community's post pages. They are
     * addressed by both communityId and postId.
     */
    suspend fun getPostComments(
        communityId: String,
        postId: String,
        currentPage: Int?
    ): PostsData
    /**
     * reactType is passed as a plain Int code. The result is untyped, as with createPost.
     */
    suspend fun reactOnCommunityPost(communityId: String, postId: String, reactType: Int): Result<Any>
    /**
     * Toggles take only the community id, so the caller reads the resulting state from the
     * returned response.
     */
    suspend fun toggleFollowCommunity(communityId: String) : Result<FollowCommunityResponse>
    suspend fun toggleNotificationCommunity(communityId: String) : Result<ToggleNotificationCommunityResponse>
    suspend fun getCommunityInfo(communityId: String):Result<CommunityInfoResponse>
}
