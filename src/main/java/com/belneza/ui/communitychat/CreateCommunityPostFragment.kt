/*
 * Shows a screen for writing a community post with text and at most one attached image or GIF,
 * then submits it. A single lazily built request object collects all the post data: the topics
 * from the navigation arguments, the asset type, a compressed image file or a GIF URL, and finally
 * the text. Images come from the camera or gallery through EasyImage and onActivityResult, and
 * GIFs come from the Giphy dialog. Each path writes into the request and refreshes the submit
 * button. When the post is submitted, an image is uploaded to S3 before createPost runs. The
 * observer then refreshes the activity-shared posts, logs the event and navigates back.
 */
package com.belneza.ui.communitychat

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.api.requests.community.CommunityPostAssetType
import com.belneza.api.requests.community.CreateCommunityPostRequest
import com.belneza.api.responses.community.CommunityType
import com.belneza.databinding.FragmentCreateCommunityPostBinding
import com.belneza.managers.S3Manager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.communitychat.utils.logUploadNewPost
import com.belneza.utils.UiUtils
import com.belneza.utils.compressAndShowImage
import com.belneza.utils.hide
import com.belneza.utils.loadImage
import com.belneza.utils.loadPostImageGif
import com.belneza.utils.show
import com.belneza.utils.showToast
import com.belneza.utils.permission.Permission
import com.belneza.utils.permission.PermissionManager
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.views.GiphyDialogFragment

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class CreateCommunityPostFragment : BaseFragment() {

    /**
     * The activity-scoped instance is used only to refresh the post list after a successful
     * create, so other screens sharing it see the new post; this fragment's own viewModel does the
     * create and is the one observed.
     */
    private val sharedViewModel by sharedViewModel<CommunityChatViewModel>()
    private val viewModel by viewModel<CommunityChatViewModel>()
    val args by navArgs<CreateCommunityPostFragmentArgs>()
    /**
     * The request is lazy because it reads navArgs, and it stays mutable: the pickers and the
     * remove button write asset fields into it until it is submitted.
     */
    private val request: CreateCommunityPostRequest by lazy {
        CreateCommunityPostRequest(
            args.communityId,
            topicList = args.topics?.toList(),
        )
    }
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Giphy is configured on the first GIF tap only, and the same dialog instance is reused for
     * every later tap.
     */
    private val gifDialog: GiphyDialogFragment by lazy {
        val settings = GPHSettings(GPHTheme.Dark)
        Giphy.configure(requireContext(), "YOUR_GIPHY_API_KEY")
        GiphyDialogFragment.newInstance(settings)
    }
    private var _binding: FragmentCreateCommunityPostBinding? = null
    /**
     * Single selection from a camera-or-gallery chooser, with images kept out of the public
     * gallery.
     */
    private val easyImage by lazy {
        EasyImage.Builder(requireContext())
            .setChooserTitle("Pick Picture")
            .setCopyImagesToPublicGalleryFolder(false)
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setFolderName("shared_pictures")
            .allowMultiple(false)
            .build()
    }
    override fun getCurrentViewModel(): CommunityChatViewModel = viewModel

    private lateinit var permissionManager: PermissionManager

    override fun getToolbarTitle(): String = ""

    override fun setToolbar() {
        hideActionBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it is ready before the take-photo listener in onViewCreated can
        // use it.
        permissionManager = PermissionManager.from(this)
        permissionManager.initialize(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated directly; the view binding is attached to this view in onViewCreated.
        return inflater.inflate(R.layout.fragment_create_community_post, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCreateCommunityPostBinding.bind(view)
        onClick()
        handleTopics()
    }

    /**
     * Only the first topic is shown: type 1 gets the match icon, type 2 the news icon and any
     * other type the transfer icon, and a null value shows as empty text. A null or empty topic
     * list hides tvEventName instead.
     */
    private fun handleTopics() {
        if (!request.topicList.isNullOrEmpty()) {
            request.topicList?.get(0)?.let { topic ->
                when (topic.type) {
                    1 -> {
                        addTopicData(
                            binding.tvEventName,
                            topic.value ?: "",
                            ContextCompat.getDrawable(requireContext(), R.drawable.icon_topic_match)
                        )
                    }
                    2 -> {
                        addTopicData(
                            binding.tvEventName,
                            topic.value ?: "",
                            ContextCompat.getDrawable(requireContext(), R.drawable.icon_topic_news)
                        )
                    }
                    else -> {
                        addTopicData(
                            binding.tvEventName,
                            topic.value ?: "",
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.icon_topic_transfer
                            )
                        )
                    }
                }
            }
        } else {
            binding.tvEventName.hide()
        }
        // LEAGUE and TEAM both show the community name with the league icon; any other community
        // type leaves tvEventType as the layout defines it.
        if (args.communityType == CommunityType.LEAGUE) {
            addTopicData(
                binding.tvEventType, args.communityName, ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_topic_league
                )
            )
        } else if (args.communityType == CommunityType.TEAM) {
            addTopicData(
                binding.tvEventType, args.communityName, ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_topic_league
                )
            )
        }
    }

    private fun addTopicData(textview: TextView, text: String?, resIcon: Drawable?) {
        textview.text = text
        textview.setCompoundDrawablesWithIntrinsicBounds(resIcon, null, null, null)
        // The value is in pixels, because compoundDrawablePadding takes pixels.
        textview.compoundDrawablePadding = 16
    }

    private fun onClick() {
        binding.ivClose.setOnClickListener {
            goBack()
        }

        // Re-checks the submit button after every edit, so typing or clearing text can enable or
        // disable it.
        binding.postEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmitBtnStatus()
            }
        })

        binding.selectGifBtn.setOnClickListener {
            // The listener is set again on every open because onGifSelected clears it before
            // dismissing the shared dialog.
            gifDialog.setGifSelectionListener(getGifSelectionListener())
            gifDialog.show(childFragmentManager, GIFS_DIALOG)
        }

        // Clearing all three asset fields makes uploadPost take the non-image branch with a null
        // gifUrl, so the post is sent with no asset URL; hideViews hides this button itself along
        // with the preview.
        binding.removeAssetBtn.setOnClickListener {
            request.gifUrl = null
            request.imageFile = null
            request.assetType = null
            UiUtils.hideViews(it, binding.ivAttachedAssets)
            binding.attachAssetLayout.show()
            updateSubmitBtnStatus()
        }

        binding.takePhotoBtn.setOnClickListener {
            val cameraRequestMessage = getString(R.string.camera_permission_message)
            // The camera opens only after the permission is granted, and the rationale text is
            // shown when needed; a refusal only shows a toast.
            permissionManager.rationale(cameraRequestMessage)
                .request(Permission.Camera)
                .checkPermission { granted ->
                    if (!granted) {
                        Toast.makeText(requireContext(), getString(R.string.camera_permission_decline), Toast.LENGTH_SHORT).show()
                    } else {
                        easyImage.openCameraForImage(this)
                    }
                }
        }

        binding.selectPhotoBtn.setOnClickListener {
            // The gallery opens without any permission check, and its result arrives through
            // onActivityResult.
            easyImage.openGallery(this)
        }

        binding.btnCreatePost.setOnClickListener {
            uploadPost()
        }
    }

    /**
     * For an image, the file must reach S3 first, and the text is read only when the upload
     * succeeds, so edits made during the upload are included. The progress shown here stays up
     * through createPost until the observer hides it. Any other case, a GIF or no asset, sends
     * gifUrl as the asset URL, which is null when nothing is attached.
     */
    private fun uploadPost() {
        if (request.assetType == CommunityPostAssetType.IMAGE) {
            showProgress()
            get<S3Manager>().uploadFile(lifecycleScope, request.imageFile, object : S3Manager.UploadToS3{
                override fun onSuccessAWS(imageUrl: String) {
                    request.assetUrl = imageUrl
                    request.postText = binding.postEt.text?.toString()
                    viewModel.createPost(request)
                }

                override fun onErrorAWS(error: ResultException) {
                    hideProgress()
                    handleErrorResponse(error)
                }
            })
        } else {
            request.assetUrl = request.gifUrl
            request.postText = binding.postEt.text?.toString()
            viewModel.createPost(request)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first file is taken because allowMultiple is false. Picker errors are only
        // printed, and a cancel changes nothing.
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(),
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    onPhotosReturned(imageFiles[0])
                    binding.attachAssetLayout.hide()
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    error.printStackTrace()
                }

                override fun onCanceled(source: MediaSource) {}
            }
        )
    }

    /**
     * The asset type is set to IMAGE before compression ends. Clearing gifUrl in the callback
     * makes a newly picked photo replace an earlier GIF.
     */
    private fun onPhotosReturned(mediaFile: MediaFile) {
        showProgress()
        request.assetType = CommunityPostAssetType.IMAGE
        compressAndShowImage(mediaFile.file) { file ->
            request.gifUrl = null
            request.imageFile = file
            binding.ivAttachedAssets.loadImage(file)
            hideProgress()
            showAssetsViews()
            updateSubmitBtnStatus()
        }
    }

    /**
     * Enabled when there is text or any asset: for example, empty text with a GIF enables it, and
     * empty text after the remove button disables it.
     */
    private fun updateSubmitBtnStatus() {
        binding.btnCreatePost.isEnabled =
            !UiUtils.isTextEmpty(binding.postEt.text.toString()) || request.assetType != null
    }

    private fun getGifSelectionListener(): GiphyDialogFragment.GifSelectionListener {
        return object : GiphyDialogFragment.GifSelectionListener {
            override fun onGifSelected(
                media: Media,
                searchTerm: String?,
                selectedContentType: GPHContentType
            ) {
                // Uses the original rendition's GIF URL, which may be null, and passes dimen_10dp
                // to the loader as an integer pixel value.
                val url = media.images.original?.gifUrl
                binding.ivAttachedAssets.loadPostImageGif(
                    url,
                    UiUtils.getDimen(requireContext(), R.dimen.dimen_10dp).toInt()
                )
                showAssetsViews()
                request.assetType = CommunityPostAssetType.GIF
                request.gifUrl = url
                // Dropping the listener before dismissing keeps the reused dialog from holding
                // this callback; the select button sets it again on the next open.
                gifDialog.setGifSelectionListener(null)
                gifDialog.dismiss()
                updateSubmitBtnStatus()
            }

            override fun didSearchTerm(term: String) {}
            override fun onDismissed(selectedContentType: GPHContentType) {}
        }
    }

    private fun showAssetsViews() {
        binding.ivAttachedAssets.show()
        binding.removeAssetBtn.show()
        binding.attachAssetLayout.hide()
    }

    override fun observeViewModel() {
        // Observed with viewLifecycleOwner so results arrive only while the view exists. Success
        // refreshes the shared posts, logs the event and closes the screen; an error shows its
        // message and stops the loading state, and Loading is forwarded to handleLoading.
        viewModel.createPostResultLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                hideProgress()
                sharedViewModel.refreshPosts(true)
                logUploadNewPost(request, "Fanzone_Post_Added", args.communityName)
                goBack()
            } else if (result is Result.Error) {
                showToast(result.error.message)
                handleLoading(false)
            } else if (result is Result.Loading) {
                handleLoading(result)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        /**
         * Tag under which the GIF dialog is shown in childFragmentManager.
         */
        private const val GIFS_DIALOG = "GIFS_DIALOG"
    }

}
