/*
 * Implements CommunityRepository on top of APIService. The community, post and comment list calls
 * return page objects and fall back to an empty CommunityChatData or PostsData when the body
 * carries none, so a page is never null. The remaining calls return what getResult builds, with
 * types inferred where none is written.
 */
package com.belneza.repositories.community

import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.requests.community.CreateCommunityPostRequest
import com.belneza.api.responses.community.CommunityChatData
import com.belneza.api.responses.community.PostsData

/**
 * The paged lists return their page data directly and let HTTP errors throw, so the paging source
 * can report them; every other call is wrapped by getResult from BaseDataSource.
 */
class CommunityRepositoryImpl(private val apiService: APIService) : BaseDataSource(), CommunityRepository {

    /**
     * prevId is not sent; the server pages by page number only. A body without data is an empty
     * page.
     */
    override suspend fun getCommunities(currentPage: Int?, prevId: Int?, search: String?): CommunityChatData =
        apiService.getCommunities(currentPage, search).data ?: CommunityChatData()

    /**
     * The return type is inferred from getResult and the APIService call, so it follows that
     * endpoint's declared response.
     */
    override suspend fun showCommunity(communityId: String) =
        getResult { apiService.showCommunity(communityId) }

    /**
     * request.communityId is passed as its own argument, and the whole request, that id included,
     * is sent too.
     */
    override suspend fun createPost(request: CreateCommunityPostRequest): Result<Any> =
        getResult { apiService.createCommunityPost(request.communityId, request) }

    override suspend fun getCommunityPosts(communityId: String, currentPage: Int?): PostsData =
        apiService.getPostsCommunity(communityId, currentPage).postsData ?: PostsData()

    override suspend fun showCommunityPost(communityId: String, postId: String) =
        getResult { apiService.showCommunityPost(communityId, postId) }

    override suspend fun getPostComments(communityId: String, postId: String, currentPage: Int?): PostsData =
        apiService.getPostComments(communityId, postId, currentPage).postsData ?: PostsData()

    override suspend fun reactOnCommunityPost(communityId: String, postId: String, reactType: Int): Result<Any> =
        getResult { apiService.reactToCommunityPost(communityId, postId, reactType) }

    /**
     * Only the id is sent and no desired state goes with it; the notification toggle below has the
     * same shape.
     */
    override suspend fun toggleFollowCommunity(communityId: String) =
        getResult { apiService.toggleFollowCommunity(communityId) }

    override suspend fun toggleNotificationCommunity(communityId: String) =
        getResult { apiService.toggleNotificationCommunity(communityId) }

    override suspend fun getCommunityInfo(communityId: String) =
        getResult { apiService.getCommunityInfo(communityId) }
}
