/*
 * A bottom-sheet dialog shows one post with its reactions, follow button, paginated comments and a
 * comment box that supports @mentions. The constructor values are copied into PostDetailVM in
 * onCreate, which also starts the comment and post-detail fetches. The view first renders from
 * viewModel.post, and the LiveData handlers in observeViewModel refresh it as results arrive.
 * Follow, reaction and comment results are also pushed into the shared postsAdapter so the feed
 * matches the sheet. Typed mention tokens drive a debounced user search, while mention ids and
 * positions are kept in the view model until a comment is posted.
 */
package com.belneza.ui.postdetail

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.BuildConfig
import com.belneza.R
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.PostReactionResponse
import com.belneza.api.responses.UserFollowResponse
import com.belneza.databinding.FragmentPostDetailBinding
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.createpost.MentionWordTokenizer
import com.belneza.ui.createpost.SearchUsersAdapter
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.ui.posts.PostsAdapter
import com.belneza.utils.IntentUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.hide
import com.belneza.utils.loadImage
import com.belneza.utils.loadPostImageGif
import com.belneza.utils.show
import com.belneza.utils.recyclerview.DividerItemDecoration
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Comment
import com.belneza.vo.Follows
import com.belneza.vo.Match
import com.belneza.vo.Post
import com.belneza.vo.PostReactionType
import com.belneza.vo.TotalReactions
import com.belneza.vo.User
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.paginate.Paginate
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * match may be null, in which case matchId is null and no comment analytics are sent; postsAdapter
 * is the feed's adapter, which receives follow, reaction and comment updates made here.
 */
class PostDetailFragment(
    private val match: Match?,
    private val post: Post,
    private val createPost: Boolean,
    private val postsAdapter: PostsAdapter
) : BaseBottomSheetDialogFragment(), View.OnClickListener, Paginate.Callbacks, SuggestionsVisibilityManager {

    private val viewModel: PostDetailVM by viewModel()
    /**
     * Assigned in onCreateView, and every later binding access assumes the view exists.
     */
    private var binding: FragmentPostDetailBinding by autoCleared()
    /**
     * Lazy because onUserItemClickListener is initialized on the next line; an eager initializer
     * here would run first and pass a null listener to the adapter.
     */
    private val commentsAdapter: CommentsAdapter by lazy { CommentsAdapter(onUserItemClickListener) }
    private val onUserItemClickListener = object : OnItemClickListener<User> {
        override fun onItemClick(view: View, item: User) {
            view?.let { handleUserClickEvent(item) }
        }
    }
    /**
     * Holds the pending delayed user search, and each new query token cancels it, so only the last
     * token typed within DEBOUNCE_DELAY reaches the view model.
     */
    var debounceJob: Job? = null
    /**
     * A suggestion tap inserts the mention span, appends a space so the next typed characters
     * start a new token, then clears and hides the suggestions and refocuses the input.
     */
    private val usersAdapter: SearchUsersAdapter by lazy {
        SearchUsersAdapter(object : OnItemClickListener<Follows> {
            override fun onItemClick(view: View, item: Follows) {
                binding.etComment.insertMention(item.user)
                binding.etComment.append(" ")
                usersAdapter.updateList(ArrayList())
                displaySuggestions(false)
                binding.etComment.requestFocus()
            }
        })
    }
    /**
     * Assigned by setupPagination during initUI; onLoadMore, isLoading and hasLoadedAllItems are
     * the callbacks it drives.
     */
    private lateinit var paginate: Paginate

    /**
     * Open profile fragment
     *
     * @param user the user that we are going to open profile
     */
    fun handleUserClickEvent(user: User) {
        // The keyboard is hidden before navigating so it does not stay open over the profile
        // screen.
        hideKeyboard()
        val bundle = Bundle().also {
            it.putParcelable("USER_EXTRA", user)
            it.putBoolean("IS_OPEN_FROM_HOME_EXTRA", false)
        }
        replaceFragment(
            R.id.profileFragment,
            bundle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fetches start before any view exists, so their results arrive through LiveData that
        // observeViewModel subscribes to later, and LiveData hands the latest value to a new
        // observer.
        viewModel.apply {
            matchId = match?.id
            this.post = this@PostDetailFragment.post
            this.createPost = this@PostDetailFragment.createPost
            fetchCommentsList()
            fetchPostDetail()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Gives the window behind the sheet a translucent black background.
        dialog.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostDetailBinding.inflate(inflater, container, false)
        // initUI runs before root is returned, so every setup step can use the freshly inflated
        // binding.
        initUI()
        return binding.root
    }

    private fun initUI() {
        setupPostDetail()
        setupAdapter()
        setupOnClickListener()
        setupLikesDisLikes()
        setupEditTextComment()
        updateSubmitBtnStatus()
        setupComments(post)
    }

    /**
     * Show/Hide Comments included in post
     */
    private fun setupComments(currentItem: Post) {
        // With no comments, the list and its header are hidden and the add-comment section takes
        // the rounded-bottom drawable, since it becomes the sheet's last block.
        if (currentItem.totalComments <= 0) {
            binding.rvComments.hide()
            binding.tvComments.hide()
            binding.clAddComment.background = UiUtils.getDrawable(
                requireContext(),
                R.drawable.background_cell_post_add_comment_section_rounded_bottom
            )
        } else {
            binding.rvComments.show()
            binding.tvComments.show()
            // The plural form is chosen by the count, which is also passed as the format argument,
            // so 1 gives the singular text and 5 gives the plural text containing 5.
            binding.tvComments.text = binding.root.context.resources.getQuantityString(
                R.plurals.cell_post_tv_comments,
                currentItem.totalComments,
                currentItem.totalComments
            )
            // The add-comment section gets 1dp start and end margins when the comment list sits
            // above it.
            val lp: ConstraintLayout.LayoutParams =
                binding.clAddComment.layoutParams as ConstraintLayout.LayoutParams
            lp.marginStart =
                UiUtils.getDimen(binding.root.context, R.dimen.dimen_1dp).toInt()
            lp.marginEnd = UiUtils.getDimen(binding.root.context, R.dimen.dimen_1dp).toInt()
            binding.clAddComment.layoutParams = lp
            binding.clAddComment.background = UiUtils.getDrawable(
                requireContext(),
                R.drawable.background_cell_post_add_comment_section
            )
        }
    }

    /**
     * Setup post detail
     */
    private fun setupPostDetail() {
        // viewModel.post is the same Post object onCreate took from the constructor, and later
        // reaction and comment updates mutate it in place.
        viewModel.post?.let {
            setNameAndTime(it)
            if (it.text != null) {
                UiUtils.showViews(binding.tvOpinion)
                setPostText(it)
            } else {
                UiUtils.hideViews(binding.tvOpinion)
            }
            if (it.photo != null) {
                binding.ivPicture.show()
                binding.ivPicture.loadPostImageGif(it.photo)
            } else
                binding.ivPicture.hide()
        }
    }

    private fun setPostText(post: Post) {
        // Each mention's endIndex is treated as inclusive, so 1 is added for the exclusive span
        // end and substring; a mention stored as 0..4 covers characters 0 to 4, i.e. span 0..5.
        var span = SpannableString(post.text)
        post.mentionedUsers?.forEach { mention ->
            val endIndex = mention.endIndex + 1
            // Each call's result feeds the next iteration, so the clickable spans of all mentions
            // build up on one SpannableString.
            span = UiUtils.getClickableSpanText(
                span,
                mention.startIndex,
                endIndex,
                UiUtils.getColor(binding.root.context, R.color.royal_blue)
            ) {
                // A tap opens the profile of a User built from the mention's userId and the exact
                // text that the span covers.
                post.text?.let {
                    handleUserClickEvent(
                        User(
                            mention.userId,
                            it.substring(mention.startIndex, endIndex)
                        )
                    )
                }
            }
        }
        binding.tvOpinion.text = span
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.tvOpinion.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Show user name and time ago post
     *
     * @param currentItem the item that we are going to extract user name from
     */
    private fun setNameAndTime(currentItem: Post) {
        // The author's own posts show the localized "you" string instead of the user name.
        binding.tvUserName.text =
            if (currentItem.isAuthor) getString(R.string.posts_adapter_tv_user_name_you) else currentItem.user.name
        UiUtils.setRelativeTimeSpanString(binding.tvCreatedAt, currentItem.createdAt)
    }

    /**
     * Setup list adapters for comments and mention suggestions
     */
    private fun setupAdapter() {
        binding.rvComments.adapter = commentsAdapter
        binding.rvComments.layoutManager = LinearLayoutManager(getMainActivity())

        binding.rvMentions.adapter = usersAdapter
        binding.rvMentions.layoutManager = LinearLayoutManager(requireContext())
        // Keeps a second divider from being added if setupAdapter runs again on the same
        // RecyclerView.
        if (binding.rvComments.itemDecorationCount == 0) {
            binding.rvComments.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    R.drawable.shape_comment_list_divider
                )
            )
        }
        setupPagination(binding.rvComments)
        // Shows the placeholder only when nothing is loading and the comment list is empty.
        showEmptyPlaceholder(!viewModel.loading && commentsAdapter.itemCount == 0)
    }

    /**
     * Setup pagination
     *
     * @param recyclerView RecyclerView that we are going to perform
     * pagination on
     */
    private fun setupPagination(recyclerView: RecyclerView) {
        // Paginate calls onLoadMore when the list is scrolled to within 2 items of its end, unless
        // isLoading or hasLoadedAllItems returns true.
        paginate = Paginate.with(recyclerView, this)
            .setLoadingTriggerThreshold(2)
            .build()
        // If the view model already loaded every comment page, no further loading is triggered.
        paginate.setHasMoreDataToLoad(!viewModel.allItemsLoaded)
    }

    override fun onLoadMore() {
        // Does nothing while the view model's pageNumber is 1; otherwise it requests the next page
        // through the same fetchCommentsList that onCreate called.
        if (viewModel.pageNumber == 1) return
        viewModel.fetchCommentsList()
    }

    override fun isLoading(): Boolean {
        return viewModel.loading
    }

    override fun hasLoadedAllItems(): Boolean {
        return viewModel.allItemsLoaded
    }

    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-added with the next view.
        viewModel.postDetailResultLiveData.observe(viewLifecycleOwner) {
            handleFetchPostDetail(it)
        }

        viewModel.commentsLiveData.observe(viewLifecycleOwner) {
            handleFetchCommentsList(it)
        }
        viewModel.postReactionLiveData.observe(viewLifecycleOwner) {
            handlePostReaction(it)
        }
        viewModel.postCommentLiveData.observe(viewLifecycleOwner) {
            handlePostComment(it)
        }
        viewModel.usersListResultLiveData.observe(viewLifecycleOwner) {
            // The user list is applied only when its Event content has not been handled yet, and
            // suggestions are shown only for a non-empty list.
            if (it is Result.Success) {
                binding.pbLoading.hide()
                it.data?.getContentIfNotHandled()?.let { users ->
                    usersAdapter.updateList(users)
                    displaySuggestions(users.isNotEmpty())
                }
            } else if (it is Result.Error) {
                handleErrorResponse(it.error)
            }
        }
        viewModel.followUserLiveData.observe(viewLifecycleOwner) {
            handleUserFollow(it)
        }
    }

    /**
     * Handle post detail response
     *
     * @param resource [Result] of [Post] to get fetched user post details
     */
    private fun handleFetchPostDetail(resource: Result<Post>) {
        if (resource is Result.Success) {
            // createdAt is copied into the cached post so later redraws use the fetched time;
            // reactions, avatar, event label and follow state are then refreshed from the
            // response.
            resource.data?.let { p ->
                viewModel.post?.let { it.createdAt = p.createdAt }
                UiUtils.setRelativeTimeSpanString(binding.tvCreatedAt, p.createdAt)
                updatePostReaction(p.userReaction, p.totalReactions)

                binding.ivUserProfilePhoto.loadImage(
                    requireContext(),
                    p.user.picture,
                    R.drawable.image_fantasy_player_placeholder,
                    true
                )

                // A missing or general event uses the general label and icon, and any other event
                // uses the drawable for its type.
                binding.tvEventName.text = UiUtils.getEventText(
                    requireContext(),
                    p.event,
                    isGeneralOpinion = p.event == null || p.event.isGeneralEvent(),
                    eventsDrawable = if (p.event == null || p.event.isGeneralEvent())
                        R.drawable.ic_general_white
                    else
                        com.belneza.vo.Event.getEventDrawable(p.event.type)
                )

                // The selected state is the inverse of following, so selected means the button
                // offers "follow".
                binding.btnFollowUnFollow.isSelected = !resource.data.isFollowing
                binding.btnFollowUnFollow.text = if (resource.data.isFollowing)
                    binding.root.context.getString(R.string.cell_post_following)
                else
                    binding.root.context.getString(R.string.cell_post_follow)
            }
        } else if (resource is Result.Error) {
            handleErrorResponse(resource.error)
        }
    }

    /**
     * Handle fetch comments list
     */
    private fun handleFetchCommentsList(resource: Result<Event<List<Comment>>>) {
        if (resource is Result.Success) {
            resource.data?.getContentIfNotHandled()?.let { comments ->
                commentsAdapter.appendList(comments)
                showEmptyPlaceholder(commentsAdapter.itemCount == 0)
            }
        } else if (resource is Result.Error) {
            commentsAdapter.notifyDataSetChanged()
            handleErrorResponse(resource.error)
        }
    }

    private fun handleUserFollow(resource: Result<UserFollowResponse?>) {
        when (resource) {
            is Result.Success -> {
                // A missing follow flag is treated as not following, which selects the button and
                // shows the follow label; the result is then pushed to the feed for every post by
                // this author id.
                binding.btnFollowUnFollow.isSelected = (resource.data?.data?.isFollowing != true)
                binding.btnFollowUnFollow.text =
                    if (resource.data?.data?.isFollowing == true)
                        binding.root.context.getString(R.string.cell_post_following)
                    else
                        binding.root.context.getString(R.string.cell_post_follow)
                postsAdapter.updateUserFollow(
                    post.user.id, resource.data?.data?.isFollowing
                )
            }

            is Result.Error -> {
                handleErrorResponse(resource.error)
            }

            is Result.Loading -> {
                handleLoading(resource)
            }
        }
    }

    /**
     * Handle post reaction
     */
    private fun handlePostReaction(resource: Result<PostReactionResponse.PostReactionResponseData?>) {
        // A successful reaction updates this sheet and the matching post row in the feed, both
        // from the same response data.
        if (resource is Result.Success) {
            hideProgress()
            resource.data?.let {
                updatePostReaction(it.userReaction, it.totalReactions)
                postsAdapter.updatePostReaction(
                    it.postId,
                    it.userReaction,
                    it.totalReactions
                )
            }
        } else if (resource is Result.Error)
            handleErrorResponse(resource.error)
    }

    private fun updatePostReaction(
        userReaction: PostReactionType?,
        reactions: List<TotalReactions?>
    ) {
        // The cached post is mutated in place so that setupLikesDisLikes redraws from the new
        // values; null totals are dropped.
        viewModel.post?.userReaction = userReaction
        viewModel.post?.totalReactions = reactions.filterNotNull()
        setupLikesDisLikes()
    }

    /**
     * Handle post comment
     */
    private fun handlePostComment(resource: Result<Event<Comment?>?>) {
        // Loading shows progress, while an error clears and closes the input before the error is
        // reported.
        if (resource is Result.Success) {
            hideProgress()
            resource.data?.getContentIfNotHandled()?.let {
                handlePostCommentSuccess(it)
            }
        } else if (resource is Result.Error) {
            handleCloseEtWriteComment()
            handleErrorResponse(resource.error)
        } else if (resource is Result.Loading)
            handleLoading(resource)
    }

    private fun handlePostCommentSuccess(comment: Comment) {
        commentsAdapter.addComment(comment)
        showEmptyPlaceholder(commentsAdapter.itemCount == 0)
        handleCloseEtWriteComment()
        // The post keeps only its latest two comments: with [a, b] and new comment c, the list
        // becomes [a, b, c] and then [b, c], while totalComments rises by one.
        viewModel.post?.apply {
            comments.add(comment)
            totalComments += 1
            if (comments.size > 2)
                comments.removeAt(0)
            postsAdapter.updatePostReaction(id, userReaction, totalReactions)
            // Re-running setupComments reveals the comment list and header when this was the
            // post's first comment.
            setupComments(this)
        }

        // Analytics are sent only when the sheet was opened with a match.
        match?.let { match ->
            viewModel.post?.let { post ->
                logPostCommented(match, post, comment.content)
            }
        }
    }

    private fun handleCloseEtWriteComment() {
        // clearFocus fires the focus listener, which hides the mentions and calls this method
        // again; that second call finds no focus to drop, so it stops there.
        binding.etComment.text.clear()
        binding.etComment.clearFocus()
        hideKeyboard()
    }

    private fun setupOnClickListener() {
        binding.tvUserName.setOnClickListener(this)
        binding.ivPicture.setOnClickListener(this)
        binding.ivLike.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.btnFollowUnFollow.setOnClickListener(this)
        binding.clPost.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }

    /**
     * Setup posts likes/dislikes
     */
    private fun setupLikesDisLikes() {
        // Only Like totals are used: a count of 1 shows "liked by" and the first liker's name, and
        // a count of 3 also shows "and" plus the others text formatted with 2.
        viewModel.post?.let { post ->
            UiUtils.setUserLikeDisLikeIcons(binding.ivLike, post, binding.root.context)

            for (reaction in post.totalReactions) {
                if (reaction.type == PostReactionType.Like) {
                    binding.tvLikedBy.show(reaction.count > 0)

                    binding.tvLikeName.show(reaction.count > 0)
                    binding.tvLikeName.text = post.firstLikeUsername
                    binding.tvLikesAnd.show(reaction.count > 1)

                    binding.tvLikesOthers.show(reaction.count > 1)
                    binding.tvLikesOthers.text =
                        binding.root.context.getString(
                            R.string.cell_post_tv_likes,
                            reaction.count - 1
                        )
                }
            }
        }
    }

    /**
     * Set up EditText comment
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupEditTextComment() {
        // The mention tokenizer and watchers are installed before the focus and text listeners.
        setupMentionEditText()
        // set EditText as one line
        UiUtils.setEditTextOneLine(binding.etComment)
        // Gaining focus shows the mention list, opens the keyboard with the author mention, and
        // re-reads mention positions from the current text.
        binding.etComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.rvMentions.show()
                handleOpenEtWriteComment()
                retrieveMentionListFromText()
            } else {
                binding.rvMentions.hide()
                handleCloseEtWriteComment()
            }
        }
        binding.etComment.addTextChangedListener(object : TextViewBindingAdapter.OnTextChanged, TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                text?.let { updateSubmitBtnStatus() }
            }

            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        })
        // On Done, mention positions are re-read first so the view model posts current offsets,
        // and returning true consumes the action.
        binding.etComment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                retrieveMentionListFromText()
                viewModel.postComment(binding.etComment.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun setupMentionEditText() {
        // The tokenizer builds query tokens of at most two words.
        val wordTokenizerConfig = WordTokenizerConfig.Builder().setMaxNumKeywords(MAX_NUMBER_KEYWORDS).build()
        binding.etComment.apply {
            setTokenizer(MentionWordTokenizer(wordTokenizerConfig))
            setSuggestionsVisibilityManager(this@PostDetailFragment)
            addMentionWatcher(object : MentionsEditText.MentionWatcher {
                // Every mention is cast to User, since suggestions and the author mention both
                // insert User objects; partial deletions leave the stored ids unchanged.
                override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) {
                    viewModel.addUserMentionId((mention as User).id)
                }
                override fun onMentionDeleted(mention: Mentionable, text: String, start: Int, end: Int) {
                    viewModel.removeUserMentionId((mention as User).id)
                }
                override fun onMentionPartiallyDeleted(mention: Mentionable, text: String, start: Int, end: Int) {}
            })
            // Each token clears the shown suggestions and cancels any pending search; a
            // one-character token also cancels the running request and hides the list, and two or
            // more characters start a 500 ms delayed search.
            setQueryTokenReceiver{ queryToken ->
                viewModel.queryToken = queryToken
                usersAdapter.updateList(ArrayList())
                debounceJob?.cancel()

                if (queryToken.tokenString.length == 1) {
                    viewModel.cancelJob()
                    binding.pbLoading.hide()
                    displaySuggestions(false)
                }
                if (queryToken.tokenString.length >= 2) {
                    // If "@jo" then "@joh" are typed within 500 ms, only "joh" is searched; the
                    // job runs in the view's lifecycle scope, so it ends with the view.
                    debounceJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        delay(DEBOUNCE_DELAY)
                        viewModel.cancelJob()
                        displaySuggestions(true)
                        binding.pbLoading.show()
                        viewModel.fetchUsersList(queryToken.keywords, true)
                    }
                }
                // All suggestions are reported under the single MENTION_BUCKET bucket.
                return@setQueryTokenReceiver listOf(MENTION_BUCKET)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_user_name -> viewModel.post?.user?.let { handleUserClickEvent(it) }
            R.id.iv_picture -> viewModel.post?.photo?.let {
                DialogUtils.showPictureDialog(
                    requireContext(),
                    it
                )
            }
            R.id.iv_like -> onReactionClick(PostReactionType.Like)
            // Guest users cannot open the comment input.
            R.id.tv_write_comment -> if (getMainActivity()?.isGuestUser != true) handleOpenEtWriteComment()
            R.id.iv_share -> IntentUtils.sharePost(requireContext(), binding.tvOpinion.text.toString())
            // Follow toggling uses the author id from the constructor post.
            R.id.btnFollowUnFollow -> viewModel.userFollow(post.user.id)
            R.id.clPost -> handleCloseEtWriteComment()
            R.id.btn_close -> {
                dialog?.dismiss()
            }
        }
    }

    private fun retrieveMentionListFromText() {
        // Span ends are exclusive, so 1 is subtracted to store the inclusive end that setPostText
        // expects, e.g. span 4..9 is stored as 4..8.
        val mentionsEditable = MentionsEditable(binding.etComment.mentionsText)
        val mentions = mentionsEditable.mentionSpans
        for (mention in mentions) {
            val start = mentionsEditable.getSpanStart(mention)
            val end = mentionsEditable.getSpanEnd(mention) - 1
            viewModel.addUserMention((mention.mention as User).id, start, end)
        }
    }

    private fun handleOpenEtWriteComment() {
        binding.etComment.requestFocus()
        // Deferred with post so the keyboard request and author mention run after focus has been
        // applied.
        binding.etComment.post {
            getMainActivity()?.showKeyboard(binding.etComment)
            mentionAuthorIfNeeded()
        }
    }

    /**
     * The author is mentioned unless the cached user's id matches the author's; with no cached
     * user the ids differ, so the mention is inserted.
     */
    private fun mentionAuthorIfNeeded() {
        viewModel.post?.user?.let { author ->
            val cachedUserId = (requireActivity() as? MainActivity)?.cachedUser?.id
            if (cachedUserId != author.id) {
                binding.etComment.insertMentionWithoutToken(MentionSpan(author).mention)
                binding.etComment.append(" ")
            }
        }
    }

    /**
     * Handle on reaction click
     *
     * @param postReactionType Reaction type
     */
    private fun onReactionClick(postReactionType: PostReactionType) {
        // The reaction is sent only if the guest and availability checks pass.
        handleMatchDiscussionConstrains { viewModel.postReaction(postReactionType) }
    }

    /**
     * Handle the constrains behind the match discussion feature.
     *
     * First constrain is whether the user is a guest user, in which case
     * nothing happens.
     *
     * Second constrain is whether the match discussion are available for this match
     *
     * @param matchDiscussionAvailable callback to get called when match discussions are available,
     * the case where guest user check, and match discussion availability check are passed
     */
    private fun handleMatchDiscussionConstrains(matchDiscussionAvailable: () -> Unit) {
        when {
            getMainActivity()?.isGuestUser == true -> return // do nothing in this case
            isMatchDiscussionAvailable() -> matchDiscussionAvailable()
            else -> DialogUtils.showMatchDiscussionsNotAvailableDialog(
                requireContext(),
                getString(R.string.dialog_match_discussions_description)
            )
        }
    }

    /**
     * Get whether the current match discussion feature is available,
     * depending on two constrains:
     *  - Whether the features are restricted or not [BuildConfig.FEATURES_RESTRICTED]
     *  - When restricted, the view model's [createPost] flag
     *
     *  @return true if match discussion features are available, false otherwise
     */
    private fun isMatchDiscussionAvailable(): Boolean {
        // Always true when features are not restricted; otherwise the createPost flag from the
        // constructor decides.
        return if (!BuildConfig.FEATURES_RESTRICTED) true else viewModel.createPost
    }

    private fun showEmptyPlaceholder(show: Boolean) {
    }


    private fun updateSubmitBtnStatus() {
    }

    override fun displaySuggestions(display: Boolean) {
        // rvMentions visibility also serves as the answer to isDisplayingSuggestions.
        binding.rvMentions.visibility = if (display) View.VISIBLE else View.GONE
    }

    override fun isDisplayingSuggestions(): Boolean {
        return binding.rvMentions.visibility == View.VISIBLE
    }

    override fun getTheme(): Int = R.style.BottomSheetStyle

    private fun logPostCommented(
        match: Match,
        post: Post,
        comment: String
    ) {
        // Fallbacks are empty strings for a missing league or text, teams read "Home vs Away", and
        // PostHasImages is true only for a non-empty photo.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val properties = Properties()
            properties.apply {
                put("MatchID", match.id)
                put("MatchTeams", "${match.home.name} vs ${match.away.name}")
                put("MatchTime", match.matchTime)
                put("MatchCompetition", match.league?.name ?: "")
                put("competition_id", match.league?.id ?: "")
                put("PostID", post.id)
                put("PostContent", post.text ?: "")
                put("PostHasImages", post.photo.isNullOrEmpty().not())
                put("PostUserID", post.user.id)
                put("CommentText", comment)
                put("Guest", isGuestUser())
            }
            TrackingManager.trackCustomEvent(
                requireContext(),
                "PostCommentedMatchDiscussion",
                properties
            )
        }
    }

    /**
     * Returns this sheet's navigation destination id.
     */
    override fun cacheGuestLoginRequestDestinationId() = R.id.postDetailFragment

    companion object {
        /**
         * Holds the debounce delay in milliseconds, the tokenizer's word limit and the suggestion
         * bucket name.
         */
        private const val DEBOUNCE_DELAY = 500L
        private const val MAX_NUMBER_KEYWORDS = 2
        private const val MENTION_BUCKET = "MENTION_BUCKET"
    }
}
