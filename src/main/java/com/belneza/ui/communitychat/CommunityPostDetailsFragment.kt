/*
 * Shows one community post with its paged replies, and lets the user like it, share it, follow the
 * author or the community, and reply with text, user mentions and an optional picture. onCreate
 * chooses where the data comes from. With deep-link ids it loads the community, the post and its
 * replies; otherwise the navigation arguments supply the post and the community objects directly.
 * onViewCreated binds the header and wires the replies list, the mention editor and the clicks,
 * and the observers in observeViewModel react to view-model results. A reply uses the request
 * built in bindPostData, uploads any picked image first, and on success reloads the replies and
 * raises the reply count.
 */
package com.belneza.ui.communitychat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.belneza.BR
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.api.requests.community.CommunityPostAssetType
import com.belneza.api.requests.community.CreateCommunityPostRequest
import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.api.responses.community.PostsItem
import com.belneza.databinding.FragmentCommunityPostDetailsBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.S3Manager
import com.belneza.managers.deeplink.NavigationParam
import com.belneza.managers.tracking.ScreensName
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.communitychat.adapter.CommunityPostsAdapter
import com.belneza.ui.communitychat.adapter.TopicsAdapter
import com.belneza.ui.communitychat.utils.communityConstraints
import com.belneza.ui.communitychat.utils.logPostOpened
import com.belneza.ui.communitychat.utils.logPostShared
import com.belneza.ui.communitychat.utils.logUploadNewPost
import com.belneza.ui.createpost.MentionWordTokenizer
import com.belneza.ui.createpost.SearchUsersAdapter
import com.belneza.utils.IntentUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.compressAndShowImage
import com.belneza.utils.formatNumber
import com.belneza.utils.hide
import com.belneza.utils.loadImage
import com.belneza.utils.paging.PageLoadStateAdapter
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.utils.setSafeOnClickListener
import com.belneza.utils.show
import com.belneza.utils.showToast
import com.belneza.utils.trackUserFollowed
import com.belneza.vo.User
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.ui.MentionsEditText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * Acts as the SuggestionsVisibilityManager of the comment editor, so the mention library shows and
 * hides rvMentions through displaySuggestions.
 */
class CommunityPostDetailsFragment : BaseGuestLoginRequestFragment(), SuggestionsVisibilityManager {

    private var _binding: FragmentCommunityPostDetailsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    val binding get() = _binding!!

    /**
     * Koin's sharedViewModel is scoped to the activity, so follow changes pushed here reach other
     * screens that share it, while viewModel below belongs to this fragment alone.
     */
    val sharedViewModel: CommunityChatViewModel by sharedViewModel()
    val viewModel: CommunityChatViewModel by viewModel()
    /**
     * Null in the deep-link path until the post result arrives; most handlers below guard with
     * post?.let and do nothing until then.
     */
    var post: PostsItem? = null
    var community: CommunitiesItem? = null

    private var _postsAdapter: CommunityPostsAdapter? = null
    /**
     * Null until setupRecyclers runs, which is why callers use safe calls.
     */
    val postsAdapter: CommunityPostsAdapter? get() = _postsAdapter

    private var debounceJob: Job? = null

    override fun getToolbarTitle(): String = getString(R.string.post)

    override fun getCurrentViewModel() = viewModel
    override fun loadData() = Unit

    override fun cacheGuestLoginRequestDestinationId() =
        R.id.communityPostDetailsFragment

    val usersAdapter: SearchUsersAdapter by lazy {
        SearchUsersAdapter(FollowItemClickListener(this))
    }

    private fun handleUserMentionSearch() {

        binding.rvMentions.adapter = usersAdapter

        val tokenizerConfig = WordTokenizerConfig.Builder()
            .setMaxNumKeywords(MAX_NUMBER_KEYWORDS)
            .build()
        val tokenizer = MentionWordTokenizer(tokenizerConfig)

        // Needs to setup both
        binding.etComment.tokenizer = tokenizer
        binding.etComment.setSuggestionsVisibilityManager(this)
        binding.etComment.addMentionWatcher(mentionListener)

        // Called by the mention library for each token; the returned list names the bucket the
        // suggestions belong to. The adapter is emptied first so stale users never show for a new
        // token.
        binding.etComment.setQueryTokenReceiver { queryToken ->
            viewModel.queryToken = queryToken
            usersAdapter.updateList(arrayListOf())
            // Restart the debounced search on every query change
            debounceJob?.cancel()
            // A one-character token is too short to search, so any running search is cancelled and
            // the spinner and suggestions are hidden. An empty token matches neither branch.
            if (queryToken.tokenString.length == 1) {
                viewModel.cancelJob()
                binding.pbLoading.hide()
                displaySuggestions(false)
            }
            // Searches start only from two characters on, and each keystroke cancels the pending
            // job, so only a token left unchanged for DEBOUNCE_DELAY (500 ms) reaches UserMentionSearch.
            if (queryToken.tokenString.length >= 2) {
                debounceJob = lifecycleScope.launch {
                    UserMentionSearch(this@CommunityPostDetailsFragment, queryToken).run()
                }
            }
            listOf(MENTION_BUCKET)
        }

        // 1- Set single line mode
        UiUtils.setEditTextOneLine(binding.etComment)

        // 2- User started editing the text
        binding.etComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.rvMentions.show()
                handleOpenEtWriteComment()
                retrieveMentionListFromText()
            } else { // 3- User finished editing the text
                binding.rvMentions.hide()
                handleCloseEtWriteComment()
            }
        }

        // 4- User finished editing the text by pressing the done button
        binding.etComment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                retrieveMentionListFromText()
                true
            } else {
                false
            }
        }
    }

    private fun handleOpenEtWriteComment() {
        binding.etComment.requestFocus()
        // Posting defers showing the keyboard until after the focus change has been processed by
        // the view.
        binding.etComment.post {
            mainActivity?.showKeyboard(binding.etComment)
        }
    }

    private fun handleCloseEtWriteComment() {
        // Clearing the text here means an unsent comment is discarded whenever the editor loses
        // focus.
        binding.etComment.text.clear()
        binding.etComment.clearFocus()
        hideKeyboard()
    }

    private fun retrieveMentionListFromText() {
        // Each mention span is reported with an inclusive end: a mention covering characters 4 up
        // to the exclusive end 9 is passed as (id, 4, 8). It runs on focus gain, on Done and again
        // at send time.
        val mentionsEditable = MentionsEditable(binding.etComment.mentionsText)
        val mentionSpans = mentionsEditable.mentionSpans
        mentionSpans.forEach { mentionSpan ->
            val start = mentionsEditable.getSpanStart(mentionSpan)
            val end = mentionsEditable.getSpanEnd(mentionSpan)
            viewModel.addUserMention((mentionSpan.mention as User).id, start, end - 1)
        }
    }

    /**
     * Keeps the view model's set of mentioned user ids in step with the text. Added mentions are
     * put in and deleted ones taken out; partial deletions are ignored.
     */
    private val mentionListener = object : MentionsEditText.MentionWatcher {
        override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) {
            viewModel.addUserMentionId((mention as User).id)
        }

        override fun onMentionDeleted(mention: Mentionable, text: String, start: Int, end: Int) {
            viewModel.removeUserMentionId((mention as User).id)
        }

        override fun onMentionPartiallyDeleted(
            mention: Mentionable,
            text: String,
            start: Int,
            end: Int
        ) {
        }
    }

    override fun displaySuggestions(display: Boolean) {
        binding.rvMentions.visibility = if (display) View.VISIBLE else View.GONE
    }

    override fun isDisplayingSuggestions(): Boolean = binding.etComment.visibility == View.VISIBLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The deep-link route needs both ids. If either is missing, the navigation arguments route
        // is taken instead.
        val postId = arguments?.getString(NavigationParam.POST_ID.value)
        val communityId = arguments?.getString(NavigationParam.FANZONE_ID.value)
        if (postId != null && communityId != null) {
            viewModel.showCommunity(communityId)
            viewModel.showCommunityPost(communityId, postId)
            // Replies are requested before the view exists; the paged results are consumed later
            // by the collectors started in observeViewModel.
            viewModel.getCommunityPosts(communityId, postId = postId, isComments = true)
        } else {
            val args: CommunityPostDetailsFragmentArgs by navArgs()
            post = args.post
            community = args.community
            // The replies load only when the passed post carries a community id.
            post?.community?.let { viewModel.getCommunityPosts(it, postId = args.post.id, isComments = true) }
        }
    }

    private fun handleUserPro() {

        // Only an explicit true marks a pro author. The else branch removes the gold background
        // and icon, so rebinding a non-pro post clears decorations left from an earlier bind.
        if (post?.user?.isProUser == true) {
            binding.goldUserLayout.setBackgroundResource(R.drawable.circle_gold_bg)
            val goldIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.icon_gold_user)
            binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, goldIcon, null)
        } else {
            binding.goldUserLayout.setBackgroundResource(0)
            binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_community_post_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCommunityPostDetailsBinding.bind(view)
        // The order matters. bindPostData needs the binding, and in the arguments route it also
        // creates the reply request that the send button relies on.
        bindPostData()
        setupRecyclers()
        handleUserMentionSearch()
        onClicks()
    }

    private fun setupRecyclers() {
        // Every reply action passes through communityConstraints with the community, a community
        // follow toggle and the intended action. Reacting to a reply yields false when no
        // community is loaded yet, and the post-click callback is left empty.
        _postsAdapter = CommunityPostsAdapter(requireContext(), onPostClick = {

        }, isComments = true, { reply ->
            community?.let { item ->
                communityConstraints(item, {
                    community?.let { viewModel.toggleFollowCommunity(it.id ?: "") }
                }, {
                    viewModel.reactPost(item.id ?: "", reply.id ?: "", 0)
                })
            } ?: false
        }, { userId ->
            community?.let { item ->
                communityConstraints(item, {
                    community?.let { viewModel.toggleFollowCommunity(it.id ?: "") }
                }, {
                    viewModel.userFollow(userId)
                }, false)
            }
        }, {
            // The share callback of a reply row shares the parent post, not the reply.
            post?.let { sharePostUrl(it) }
        })

        // The footer shows paging load state and retries the failed page of this same adapter.
        binding.rcPostReplies.adapter = postsAdapter?.withLoadStateFooter(PageLoadStateAdapter(
            retry = { postsAdapter?.retry() })
        )

    }

    /**
     * Empty strings stand in for missing ids in the analytics event, but the link itself
     * interpolates the raw nullable values.
     */
    private fun sharePostUrl(post: PostsItem) {
        val communityId = post.community ?: ""
        val fanzoneName = community?.name ?: ""
        val postId = post.id ?: ""
        logPostShared(fanzoneName, communityId, postId)

        val postLink = "https://app.belneza.com/dl/fanzone?fanzoneId=${post.community}&postId=${post.id}"

        IntentUtils.sharePost(requireContext(), postLink)
    }

    /**
     * Flips the like state locally before the server call, so the UI responds at once. Example:
     * liked with 5 reactions becomes unliked with 4; unliked with 0 becomes liked with 1. The
     * count label is hidden when the result is 0 or below.
     */
    fun handleLike(it: PostsItem) {
        if (it.userReaction == true) {
            binding.ivLike.setImageResource(R.drawable.ic_thumbs_up_inactive)
            val reactionsCount = (it.reactionsCount ?: 0) - 1
            it.reactionsCount = reactionsCount
            binding.tvLikesCount.text =
                reactionsCount.formatNumber()
        } else {
            binding.ivLike.setImageResource(R.drawable.ic_thumbs_up_active)
            val reactionsCount = (it.reactionsCount ?: 0) + 1
            it.reactionsCount = reactionsCount
            binding.tvLikesCount.text =
                reactionsCount.formatNumber()
        }
        it.userReaction = !(it.userReaction ?: false)
        if (it.reactionsCount ?: 0 > 0) {
            binding.tvLikesCount.show()
        } else binding.tvLikesCount.hide()
    }

    private val topicsAdapter: TopicsAdapter by lazy {
        TopicsAdapter()
    }

    /**
     * The selected state drives the button's styling, and the label switches between the following
     * and follow strings.
     */
    fun handleUserFollowButton(isFollowing: Boolean) {
        binding.btnFollowUnFollow.isSelected = isFollowing
        binding.btnFollowUnFollow.text = when {
            isFollowing -> binding.root.context.getString(R.string.following)
            else -> binding.root.context.getString(R.string.follow)
        }
    }

    private fun bindPostData() {
        // Does nothing while post is null. It runs again when the deep-linked post arrives, so
        // every view it touches is set on both branches.
        post?.let {
            // generated data-binding variable id for the post
            binding.setVariable(BR.post, it)
            binding.ivPicture.loadImage(it.photo)

            binding.rcTags.adapter = topicsAdapter
            topicsAdapter.submitList(it.topics)

            it.user?.isFollowing?.let { isFollowing ->
                handleUserFollowButton(isFollowing)
            }
            it.createdAt?.let { createdAt ->
                UiUtils.setRelativeTimeSpanString(binding.tvCreatedAt, createdAt)
            }
            val currentUser = PreferencesManager.getInstance(requireContext()).cachedUser
            // The follow button is hidden on the reader's own post. With no cached user its
            // visibility is left as the layout sets it.
            currentUser?.id?.let { id ->
                if (id == it.user?.id) {
                    binding.btnFollowUnFollow.hide()
                } else binding.btnFollowUnFollow.show()
            }

            // Only an explicit true shows the active icon; a null reaction is shown as not liked.
            if (it.userReaction != true) {
                binding.ivLike.setImageResource(R.drawable.ic_thumbs_up_inactive)
            } else {
                binding.ivLike.setImageResource(R.drawable.ic_thumbs_up_active)
            }
            if (it.reactionsCount ?: 0 > 0) {
                binding.tvLikesCount.show()
            } else binding.tvLikesCount.hide()

            if (it.commentsCount ?: 0 > 0) {
                binding.tvCommentsCount.show()
            } else binding.tvCommentsCount.hide()

            // Forces the data-binding expressions to apply now rather than on the next frame,
            // before the counts shown above are read by the user.
            binding.executePendingBindings()

            val communityId = it.community ?: ""
            val fanzoneName = community?.name ?: ""
            val postId = it.id ?: ""
            logPostOpened(fanzoneName, communityId, postId)

            handleUserPro()

            // Creates the reply request tied to this post as parent. Until this runs, request is
            // null and sending does nothing.
            request = CreateCommunityPostRequest(it.community ?: "", parentPostId = it.id, topicList = emptyList())
        }
    }

    override fun observeViewModel() {
        viewModel.followCommunityLiveData.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    result.data?.let { data ->
                        data.following?.let { following ->
                            community?.isFollowed = following
                            sharedViewModel.setFollowCommunity(following)
                        }
                    }
                }
                is Result.Error -> {
                    showToast(result.error.message)
                    handleLoading(false)
                }
                is Result.Loading -> {
                    handleLoading(result)
                }
            }
        })

        viewModel.showCommunityResultLiveData.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    result.data?.let { data ->
                        community = data.community
                    }
                }
                is Result.Error -> {
                    showToast(result.error.message)
                    // Without the community or the post this screen has nothing to show, so a load
                    // error closes it.
                    goBack()
                    handleLoading(false)
                }
                is Result.Loading -> {
                    handleLoading(result)
                }
            }
        })

        viewModel.showCommunityPostResultLiveData.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    result.data?.let { data ->
                        post = data.post
                        bindPostData()
                    }
                }
                is Result.Error -> {
                    showToast(result.error.message)
                    goBack()
                    handleLoading(false)
                }
                is Result.Loading -> {
                    handleLoading(result)
                }
            }
        })

        viewModel.userFollowLiveData.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Success -> {
                    result.data?.let { item ->
                        item.userId?.let { userId ->
                            if (item.userId == post?.user?.id) {
                                handleUserFollowButton(item.isFollowing)
                            }
                            trackUserFollowed(userId, ScreensName.CommunityPostDetailsFragment.value, item.isFollowing)
                            postsAdapter?.handleUserFollowButton(item.isFollowing, userId)
                            sharedViewModel.setFollowUser(item)
                        }
                    }
                }
                else -> Unit
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // This block follows the fragment's own lifecycle and restarts each time it becomes
            // RESUMED. The load-state collector below follows the view lifecycle at STARTED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                PostsFlowObserver(this@CommunityPostDetailsFragment).observe()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                LoadStateCollector(this@CommunityPostDetailsFragment).run()
           }
        }

        viewModel.createPostResultLiveData.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    // On a successful reply it logs the upload, reloads the replies, resets the
                    // composer and increments the visible reply count.
                    request?.let {
                        logUploadNewPost(it, "Fanzone_Post_Replied", community?.name ?: "", true)
                    }
                    post?.community?.let {
                        viewModel.getCommunityPosts(it, true, post?.id, true)
                    }
                    restViews()
                    updateNumberOfReplies()
                }
                is Result.Error -> {
                    showToast(result.error.message)
                    handleLoading(false)
                }
                is Result.Loading -> {
                    handleLoading(result)
                }
            }
        })

        viewModel.usersListResultLiveData.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Success -> {
                    binding.pbLoading.hide()
                    // getContentIfNotHandled yields the list once, so a redelivered result after
                    // rotation does not reopen suggestions.
                    result.data?.getContentIfNotHandled()?.apply {
                        usersAdapter.updateList(this)
                        displaySuggestions(this.isNotEmpty())
                    }
                }
                is Result.Error -> {
                    handleErrorResponse(result.error)
                }
                is Result.Loading -> Unit
            }
        })
    }

    /**
     * Adjusts the count locally, without refetching the post: 3 replies become 4 and the label is
     * shown.
     */
    private fun updateNumberOfReplies() {
        post?.commentsCount = (post?.commentsCount ?: 0) + 1
        binding.tvCommentsCount.text = (post?.commentsCount ?: 0).formatNumber()
        binding.tvCommentsCount.show()
    }

    /**
     * Clears the text, the picked image and the asset type so the next reply starts empty; the
     * request itself is kept for reuse.
     */
    private fun restViews() {
        binding.etComment.text.clear()
        UiUtils.hideViews(binding.removeAssetBtn, binding.ivAttachedAssets)
        binding.ivAttach.show()
        request?.let {
            it.postText = null
            it.imageFile = null
            it.assetType = null
        }
    }

    private fun onClicks() {

        binding.ivShare.setSafeOnClickListener {
            post?.let {
                sharePostUrl(post = it)
            }
        }

        binding.ivLike.setSafeOnClickListener {
            // Liking needs a loaded community. The local toggle in handleLike happens together
            // with the reactPost call.
            community?.let { item ->
                communityConstraints(item, {
                    community?.let { viewModel.toggleFollowCommunity(it.id ?: "") }
                }, {
                    post?.let {
                        handleLike(it)
                        viewModel.reactPost(item.id ?: "", it.id ?: "", 0)
                    }
                })
            }
        }
        binding.ivAttach.setOnClickListener {
            easyImage.openGallery(this)
        }
        binding.removeAssetBtn.setOnClickListener {
            // Drops the gif, the image and the asset type so the next send carries no asset.
            request?.let {
                it.gifUrl = null
                it.imageFile = null
                it.assetType = null
            }
            UiUtils.hideViews(it, binding.ivAttachedAssets)
            binding.ivAttach.show()
        }
        binding.ivSend.setOnClickListener {
            // Sending needs text or a picked image file. With both missing, the click is ignored.
            if (binding.etComment.text.isNullOrEmpty()) {
                if (request?.imageFile == null) {
                    return@setOnClickListener
                }
            }
            uploadPost()
        }
        binding.btnFollowUnFollow.setSafeOnClickListener {
            community?.let { item ->
                communityConstraints(item, {
                    community?.let { viewModel.toggleFollowCommunity(it.id ?: "") }
                }, {
                    post?.user?.id?.let { userId -> viewModel.userFollow(userId) }
                }, false)
            }
        }
    }


    private var request: CreateCommunityPostRequest? = null

    /**
     * An image must first be uploaded to S3, and its returned URL becomes assetUrl before the post
     * data is sent. Any other case copies gifUrl, which may be null. The progress shown here is
     * hidden by the create-post result, or by the upload error.
     */
    private fun uploadPost() {
        if (request?.assetType == CommunityPostAssetType.IMAGE) {
            showProgress()
            get<S3Manager>().uploadFile(lifecycleScope, request?.imageFile, object :
                S3Manager.UploadToS3 {
                override fun onSuccessAWS(imageUrl: String) {
                    request?.assetUrl = imageUrl
                    uploadPostData()
                }

                override fun onErrorAWS(error: ResultException) {
                    hideProgress()
                    handleErrorResponse(error)
                }
            })
        } else {
            request?.assetUrl = request?.gifUrl
            uploadPostData()
        }
    }

    private fun uploadPostData() {
        // Text and its mentions are read at send time, not when the asset was picked, so later
        // edits are included.
        retrieveMentionListFromText()
        request?.apply {
            postText = binding.etComment.text?.toString()
            topicList = emptyList()
        }
        // Nothing is sent while request or community is null.
        request?.let { request ->
            community?.let { item ->
                communityConstraints(item, {
                    community?.let { viewModel.toggleFollowCommunity(it.id ?: "") }
                }, {
                    viewModel.createPost(request)
                })
            }
        }
    }

    private fun showAssetsViews() {
        binding.ivAttachedAssets.show()
        binding.removeAssetBtn.show()
        binding.ivAttach.hide()
    }

    /**
     * The asset type is set before compression finishes. The compressed file then replaces any gif
     * and is previewed with the remove button.
     */
    private fun onPhotosReturned(mediaFile: MediaFile) {
        showProgress()
        request?.assetType = CommunityPostAssetType.IMAGE
        compressAndShowImage(mediaFile.file) {
            request?.gifUrl = null
            request?.imageFile = it
            binding.ivAttachedAssets.loadImage(it)
            hideProgress()
            showAssetsViews()
        }
    }

    private val easyImage by lazy {
        EasyImage.Builder(requireContext())
            .setChooserTitle("Pick Picture")
            .setCopyImagesToPublicGalleryFolder(false)
            .setChooserType(ChooserType.CAMERA_AND_GALLERY).setFolderName("shared_pictures")
            .allowMultiple(false).build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage checks the request code itself, so results meant for other requests fall
        // through unhandled.
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object :
            DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                onPhotosReturned(imageFiles[0])
                binding.ivAttach.hide()
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                error.printStackTrace()
            }

            override fun onCanceled(source: MediaSource) {
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The watcher is registered once per start; removing first keeps a single registration.
        binding.etComment.removeMentionWatcher(mentionListener)
        binding.etComment.addMentionWatcher(mentionListener)
    }

    override fun onStop() {
        super.onStop()
        // The watcher is removed here; while stopped, mention additions and deletions no longer
        // update the view model until onStart adds it again.
        binding.etComment.removeMentionWatcher(mentionListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val DEBOUNCE_DELAY = 500L
        /**
         * Passed to the tokenizer as its maximum number of keywords.
         */
        private const val MAX_NUMBER_KEYWORDS = 2
        /**
         * Name of the single suggestion bucket returned to the mention library.
         */
        private const val MENTION_BUCKET = "MENTION_BUCKET"
    }
}
