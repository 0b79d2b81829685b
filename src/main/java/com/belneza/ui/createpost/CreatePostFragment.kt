/*
 * Collects a new match-discussion post in a full-height bottom sheet and sends it through
 * CreatePostVM. The view model keeps the match, the events, the chosen event and the mentioned
 * user ids, so they survive a rebuilt view; the fragment keeps only the chosen attachment. Typing
 * a mention starts a debounced user search whose results fill rvMentions, and picking a user
 * inserts a mention span. On send, mention ranges are read from the text and a picture is first
 * uploaded through S3Manager. The post result observed from the view model is then handed to the
 * target fragment before the sheet closes.
 */
package com.belneza.ui.createpost

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.api.responses.CreatePostResponse
import com.belneza.databinding.FragmentCreatePostBinding
import com.belneza.managers.S3Manager
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.posts.PostsFragment
import com.belneza.utils.PermissionUtils
import com.belneza.utils.PermissionUtils.PermissionsType
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.compressAndShowImage
import com.belneza.utils.hide
import com.belneza.utils.loadImage
import com.belneza.utils.loadPostImageGif
import com.belneza.utils.show
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Event
import com.belneza.vo.Follows
import com.belneza.vo.Match
import com.belneza.vo.User
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.ui.MentionsEditText
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * Dialog for writing a post in a match discussion: a topic (a match event or the general one),
 * a text with user mentions, and at most one picture (camera or library) or GIF. On success the
 * target fragment (PostsFragment) gets CREATE_POST_RESULT_REQUEST_CODE in onActivityResult and
 * reloads its posts.
 */
class CreatePostFragment : BaseBottomSheetDialogFragment(), View.OnClickListener, SuggestionsVisibilityManager {

    private val viewModel: CreatePostVM by viewModel()
    private var binding: FragmentCreatePostBinding by autoCleared()
    /**
     * Runs on the main thread and is not tied to the lifecycle. Its only job, the mention
     * debounce, is cancelled in onDestroyView.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the pending mention search. It is replaced on every token change, so only the last
     * query after a pause runs.
     */
    private var debounceJob: Job? = null

    // Picture chosen from the camera or the library (compressed), uploaded when posting
    private var selectedPictureFile: File? = null

    // GIF chosen from Giphy; it already has a remote URL
    private var selectedGifUrl: String? = null

    /**
     * Lazy, so it is built on first use in setupAdapters. A tapped event becomes the post's topic
     * and the list folds away.
     */
    private val eventsAdapter by lazy {
        EventsAdapter(object : OnItemClickListener<Event> {
            override fun onItemClick(view: View, item: Event) {
                selectEvent(item)
                binding.rvTopics.hide()
            }
        })
    }

    private val usersAdapter: SearchUsersAdapter by lazy {
        SearchUsersAdapter(object : OnItemClickListener<Follows> {
            override fun onItemClick(view: View, item: Follows) {
                // The picked user becomes a mention and a trailing space closes it.
                binding.etYourOpinion.insertMention(item.user)
                binding.etYourOpinion.append(" ")
                // An empty list clears the suggestions before they are hidden, and focus returns
                // to the text for more typing.
                usersAdapter.updateList(ArrayList())
                displaySuggestions(false)
                binding.etYourOpinion.requestFocus()
            }
        })
    }

    private val easyImage by lazy {
        // Picks one picture at a time, from the camera or the gallery, and keeps it out of the
        // public gallery folder.
        EasyImage.Builder(requireContext())
            .setChooserTitle("Pick Picture")
            .setCopyImagesToPublicGalleryFolder(false)
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setFolderName("shared_pictures")
            .allowMultiple(false)
            .build()
    }

    /**
     * Lazy, so Giphy is configured only when the GIF button is first used, and the same dialog is
     * reused after that.
     */
    private val gifDialog: GiphyDialogFragment by lazy {
        val settings = GPHSettings(GPHTheme.Dark)
        Giphy.configure(requireContext(), "YOUR_GIPHY_API_KEY")
        GiphyDialogFragment.newInstance(settings)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave match null. Events for the topic list are requested once per
        // fragment instance.
        viewModel.match = arguments?.getParcelable(MATCH_EXTRA)
        viewModel.fetchEvents()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreatePostBinding.inflate(inflater, container, false)
        // initUI runs inside onCreateView, so binding is already set when views are touched.
        initUI()
        return binding.root
    }

    private fun initUI() {
        fullyExpandedBottomSheet()
        setupAdapters()
        setupMentionEditText()
        setupOnClickListener()
        // The general topic is selected until the user picks a match event.
        selectEvent(viewModel.selectedEvent ?: viewModel.getNewGeneralOpinionEvent())
        // Both lists and the attachment group start hidden. The counter and the button then
        // reflect the current text.
        binding.rvTopics.hide()
        binding.rvMentions.hide()
        binding.pbLoading.hide()
        binding.gpYourPhoto.visibility = View.GONE
        updateCounter()
        updateSubmitBtnStatus()
    }

    private fun setupAdapters() {
        binding.rvTopics.adapter = eventsAdapter
        binding.rvTopics.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMentions.adapter = usersAdapter
        binding.rvMentions.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupOnClickListener() {
        // Passes this fragment as the click listener for all these views, so every tap lands in
        // onClick below.
        UiUtils.setClickListener(
            this, binding.btnBack, binding.rlChooseTopic, binding.btnChoosePhoto, binding.btnTakePhoto,
            binding.btnChooseGiphy, binding.btnRemoveImage, binding.btnCreatePost
        )
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btnBack -> dismiss()
            binding.rlChooseTopic -> {
                // Tapping the topic row toggles the event list open or closed.
                if (binding.rvTopics.visibility == View.VISIBLE) binding.rvTopics.hide() else binding.rvTopics.show()
            }
            binding.btnChoosePhoto -> selectPictureFromLibrary()
            binding.btnTakePhoto -> openCameraAndTakePhoto()
            binding.btnChooseGiphy -> {
                // The listener is set on every open because a selection removes it.
                gifDialog.setGifSelectionListener(getGifSelectionListener())
                gifDialog.show(childFragmentManager, GIFS_DIALOG)
            }
            binding.btnRemoveImage -> removeAttachment()
            binding.btnCreatePost -> createPost()
        }
    }

    private fun selectEvent(event: Event) {
        // Stored in the view model so the choice outlives a rebuilt view. The general event gets
        // the general icon and other events the icon for their type.
        viewModel.selectedEvent = event
        binding.tvChooseTopic.text = UiUtils.getEventText(
            requireContext(),
            event,
            isGeneralOpinion = event.isGeneralEvent(),
            eventsDrawable = if (event.isGeneralEvent()) R.drawable.ic_general_white else Event.getEventDrawable(event.type)
        )
    }

    //region Mentions
    private fun setupMentionEditText() {
        // With MAX_NUMBER_KEYWORDS set to 2, a mention query can run over two words.
        val wordTokenizerConfig = WordTokenizerConfig.Builder().setMaxNumKeywords(MAX_NUMBER_KEYWORDS).build()
        binding.etYourOpinion.apply {
            setTokenizer(MentionWordTokenizer(wordTokenizerConfig))
            setSuggestionsVisibilityManager(this@CreatePostFragment)
            addMentionWatcher(object : MentionsEditText.MentionWatcher {
                override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) {
                    // The view model's id set follows the spans: an id is added when a mention is
                    // inserted and removed when a whole mention is deleted. Partial deletions
                    // leave it unchanged.
                    viewModel.addUserMentionId((mention as User).id)
                }

                override fun onMentionDeleted(mention: Mentionable, text: String, start: Int, end: Int) {
                    viewModel.removeUserMentionId((mention as User).id)
                }

                override fun onMentionPartiallyDeleted(mention: Mentionable, text: String, start: Int, end: Int) {}
            })
            setQueryTokenReceiver { queryToken ->
                viewModel.queryToken = queryToken
                // Every token change clears stale suggestions and drops any search that has not
                // started yet.
                usersAdapter.updateList(ArrayList())
                debounceJob?.cancel()
                // One character stops a running search and hides the list. An empty token falls
                // through both checks.
                if (queryToken.tokenString.length == 1) {
                    viewModel.cancelJob()
                    binding.pbLoading.hide()
                    displaySuggestions(false)
                }
                // Searches start from two characters, after the debounce delay.
                if (queryToken.tokenString.length >= 2) {
                    // For example, typing jo and then h within 500 ms cancels the first job, so
                    // only the search for joh runs.
                    debounceJob = coroutineScope.launch {
                        delay(DEBOUNCE_DELAY)
                        // A search still running from an earlier query is cancelled before the new
                        // one starts.
                        viewModel.cancelJob()
                        displaySuggestions(true)
                        binding.pbLoading.show()
                        viewModel.fetchUsersList(queryToken.keywords, false)
                    }
                }
                // Tells the mentions view that suggestions for this token arrive in the
                // MENTION_BUCKET bucket.
                return@setQueryTokenReceiver listOf(MENTION_BUCKET)
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, including mention insertions, to keep the counter and
                    // the send button current.
                    updateCounter()
                    updateSubmitBtnStatus()
                }
            })
        }
    }

    /**
     * Span ends are exclusive; one is subtracted so the stored range is inclusive, as the post
     * text is read back (PostsAdapter, PostDetailFragment).
     */
    private fun retrieveMentionListFromText() {
        // The MentionsEditable copy gives access to the mention spans and their offsets.
        val mentionsEditable = MentionsEditable(binding.etYourOpinion.mentionsText)
        for (mention in mentionsEditable.mentionSpans) {
            val start = mentionsEditable.getSpanStart(mention)
            // For example, a mention spanning 6 up to an exclusive 11 is stored as 6 to 10.
            val end = mentionsEditable.getSpanEnd(mention) - 1
            viewModel.addUserMention((mention.mention as User).id, start, end)
        }
    }

    override fun displaySuggestions(display: Boolean) {
        // rvMentions visibility is the only record of whether suggestions are shown;
        // isDisplayingSuggestions reads it back.
        binding.rvMentions.visibility = if (display) View.VISIBLE else View.GONE
    }

    override fun isDisplayingSuggestions(): Boolean {
        return binding.rvMentions.visibility == View.VISIBLE
    }
    //endregion

    //region Picture
    private fun openCameraAndTakePhoto() {
        // With the permission granted the camera opens at once. Otherwise the answer arrives in
        // onRequestPermissionsResult under CAMERA_PERMISSION_CODE.
        if (PermissionUtils.isRequiredPermissionsGranted(requireContext(), PermissionsType.OPEN_CAMERA)) {
            easyImage.openCameraForImage(this)
        } else {
            PermissionUtils.requestPermissions(this, PermissionsType.OPEN_CAMERA, CAMERA_PERMISSION_CODE)
        }
    }

    private fun selectPictureFromLibrary() {
        // The library is gated on the WRITE_EXTERNAL_STORAGE permission type.
        if (PermissionUtils.isRequiredPermissionsGranted(requireContext(), PermissionsType.WRITE_EXTERNAL_STORAGE)) {
            easyImage.openGallery(this)
        } else {
            PermissionUtils.requestPermissions(
                this, PermissionsType.WRITE_EXTERNAL_STORAGE, PICK_IMAGE_FROM_GALLERY_PERMISSION_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as for an interrupted request, counts as denied.
        if (!(grantResults.isNotEmpty() &&
                    PermissionUtils.isRequiredPermissionsGranted(requireContext(), permissions))) {
            showToast(getString(R.string.permission_denied))
            return
        }
        // The request code decides which picker opens now that the permission is granted.
        when (requestCode) {
            CAMERA_PERMISSION_CODE -> easyImage.openCameraForImage(this)
            PICK_IMAGE_FROM_GALLERY_PERMISSION_CODE -> easyImage.openGallery(this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage recognises its own request codes in the result. allowMultiple is false, so the
        // first file is the picked one.
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                onPictureReturned(imageFiles[0].file)
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                // A picker error is only printed, and cancelling leaves the attachment as it was.
                error.printStackTrace()
            }

            override fun onCanceled(source: MediaSource) {}
        })
    }

    /**
     * The picture is compressed before it is shown and kept for the upload; it replaces any GIF.
     */
    fun onPictureReturned(pictureFile: File) {
        // The progress shows while compression runs and is hidden in the callback.
        showProgress()
        compressAndShowImage(pictureFile) { file ->
            selectedGifUrl = null
            selectedPictureFile = file
            binding.ivYourPhoto.loadImage(file)
            binding.tvPictureName.text = file.name
            binding.tvPictureSize.text = Formatter.formatShortFileSize(requireContext(), file.length())
            hideProgress()
            showAttachment()
        }
    }

    private fun getGifSelectionListener(): GiphyDialogFragment.GifSelectionListener {
        return object : GiphyDialogFragment.GifSelectionListener {
            override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {
                // Uses the original rendition's GIF URL. The size label is emptied because there
                // is no local file.
                val url = media.images.original?.gifUrl
                binding.ivYourPhoto.loadPostImageGif(url, UiUtils.getDimen(requireContext(), R.dimen.dimen_10dp).toInt())
                selectedPictureFile = null
                selectedGifUrl = url
                binding.tvPictureName.text = searchTerm.orEmpty()
                binding.tvPictureSize.text = ""
                // Removed after a pick, so the next selection needs the listener set again in
                // onClick.
                gifDialog.setGifSelectionListener(null)
                gifDialog.dismiss()
                showAttachment()
            }

            override fun didSearchTerm(term: String) {}
            override fun onDismissed(selectedContentType: GPHContentType) {}
        }
    }

    private fun showAttachment() {
        binding.gpYourPhoto.visibility = View.VISIBLE
        // The add-picture area hides while an attachment shows, so only one can be added.
        binding.clAddPicture.hide()
        updateSubmitBtnStatus()
    }

    private fun removeAttachment() {
        // Clears both fields, which disables sending when the text is empty too.
        selectedPictureFile = null
        selectedGifUrl = null
        binding.gpYourPhoto.visibility = View.GONE
        binding.clAddPicture.show()
        updateSubmitBtnStatus()
    }
    //endregion

    //region Post
    /**
     * A picture is uploaded first so its URL goes with the post; a GIF URL goes as it is.
     */
    private fun createPost() {
        // Mention ranges go with the post, so they are read from the text before the request.
        retrieveMentionListFromText()
        val eventId = viewModel.selectedEvent?.id
        val text = binding.etYourOpinion.text?.toString()
        // Copied to a local so the null check holds while the upload runs.
        val pictureFile = selectedPictureFile
        if (pictureFile != null) {
            showProgress()
            // The upload runs in the fragment's lifecycleScope. On success the progress stays
            // shown until the post result arrives.
            get<S3Manager>().uploadFile(lifecycleScope, pictureFile, object : S3Manager.UploadToS3 {
                override fun onSuccessAWS(imageUrl: String) {
                    viewModel.createPost(eventId, text, imageUrl)
                }

                override fun onErrorAWS(error: ResultException) {
                    hideProgress()
                    handleErrorResponse(error)
                }
            })
        } else {
            // Without a picture, the GIF URL is sent, or null when there is no attachment.
            viewModel.createPost(eventId, text, selectedGifUrl)
        }
    }

    private fun handleCreatePostResult(result: Result<CreatePostResponse.CreatePostResponseData>) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                // The created posts go back under PostsFragment.POST_RESULT with RESULT_OK and the
                // request code set with the target.
                val intent = Intent().putExtra(PostsFragment.POST_RESULT, result.data?.posts)
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                dismiss()
            }
            is Result.Error -> {
                hideProgress()
                handleErrorResponse(result.error)
            }
            is Result.Loading -> showProgress()
        }
    }

    private fun updateCounter() {
        // A null text counts as length 0.
        val length = binding.etYourOpinion.text?.length ?: 0
        binding.tvCounter.text = getString(R.string.fragment_your_opinions_tv_counter, length)
    }

    /**
     * Posting needs a text or an attachment.
     */
    private fun updateSubmitBtnStatus() {
        // For example, an empty text with a GIF chosen still enables sending.
        binding.btnCreatePost.isEnabled = !UiUtils.isTextEmpty(binding.etYourOpinion.text.toString()) ||
                selectedPictureFile != null || selectedGifUrl != null
    }
    //endregion

    // Not a BaseGuestLoginRequestVM: the social sign-in callbacks of the base have nothing to do here.
    override fun getCurrentViewModel(): BaseViewModel? = null

    override fun observeViewModel() {
        viewModel.getEventsResultLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // The general topic always comes first.
                    val events = ArrayList<Event>()
                    // The general topic is built fresh and put first. events is cleared before
                    // refilling, so repeated results do not pile up.
                    events.add(viewModel.getNewGeneralOpinionEvent())
                    result.data?.let { events.addAll(it) }
                    viewModel.events.clear()
                    viewModel.events.addAll(events)
                    eventsAdapter.updateList(events)
                }
                is Result.Error -> handleErrorResponse(result.error)
                is Result.Loading -> Unit
            }
        }
        viewModel.getSharePostResultLiveData().observe(viewLifecycleOwner) {
            handleCreatePostResult(it)
        }
        viewModel.getUsersListResultLiveData().observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                binding.pbLoading.hide()
                // getContentIfNotHandled hands the list out only once, so a re-observed result
                // does not show it again. An empty result hides the list.
                it.data?.getContentIfNotHandled()?.let { users ->
                    usersAdapter.updateList(users)
                    displaySuggestions(users.isNotEmpty())
                }
            } else if (it is Result.Error) {
                binding.pbLoading.hide()
                handleErrorResponse(it.error)
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled before super, so a pending search cannot touch the binding after the view is
        // gone.
        debounceJob?.cancel()
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun cacheGuestLoginRequestDestinationId() = R.id.createPostFragment

    companion object {
        const val MATCH_EXTRA = "MATCH_EXTRA"
        private const val GIFS_DIALOG = "GIFS_DIALOG"
        /**
         * Milliseconds to wait after the last token change before searching.
         */
        private const val DEBOUNCE_DELAY = 500L
        private const val MAX_NUMBER_KEYWORDS = 2
        private const val MENTION_BUCKET = "MENTION_BUCKET"
        /**
         * Kept distinct so onRequestPermissionsResult can tell camera and gallery requests apart.
         */
        private const val CAMERA_PERMISSION_CODE = 1
        private const val PICK_IMAGE_FROM_GALLERY_PERMISSION_CODE = 2

        /**
         * The match goes under MATCH_EXTRA and is read back in onCreate.
         */
        fun newInstance(match: Match): CreatePostFragment {
            return CreatePostFragment().apply {
                arguments = bundleOf(MATCH_EXTRA to match)
            }
        }
    }
}
