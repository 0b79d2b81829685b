/*
 * Lets a user take or pick one photo, shrink it, tag it with an event chosen from a spinner,
 * upload it through S3Manager and then report the returned URL to a view model borrowed from the
 * parent SharePicturePagerFragment. That view model holds the event list, the selected event id
 * and the match that decides whether sharing is open. Events are requested in onCreate and arrive
 * through the same handleResponse route as the share result. A picture arrives via EasyImage in
 * onActivityResult and is compressed in lifecycleScope before it replaces selectedPictureFile.
 * Submit turns on only once both a picture and an event exist and sharing is available; a
 * successful share resets the form and moves the pager to page 1.
 */
package com.belneza.ui.sharepicture

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.belneza.BuildConfig
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.databinding.FragmentSharePictureBinding
import com.belneza.managers.S3Manager
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.utils.PermissionUtils
import com.belneza.utils.PermissionUtils.PermissionsType
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.vo.Event
import com.jaredrummler.materialspinner.MaterialSpinner
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import kotlin.math.roundToInt

class SharePictureFragment : BaseGuestLoginRequestFragment(), View.OnClickListener,
        MaterialSpinner.OnItemSelectedListener<Event>,
        MaterialSpinner.OnNothingSelectedListener {

    private lateinit var binding: FragmentSharePictureBinding
    private lateinit var eventsSpinnerAdapter: EventSpinnerAdapter
    /**
     * The only reference to the current local picture; every replacement deletes the old file
     * first, and a successful share deletes it too. Null means nothing is chosen, which keeps
     * submit disabled.
     */
    private var selectedPictureFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Placed in onCreate rather than onCreateView, so recreating the view does not fetch
        // events again.
        getCurrentViewModel()?.fetchEvents()
    }

    /**
     * Lazy because requireContext() throws until the fragment is attached. Builds a single-image
     * chooser for camera and gallery that saves into "shared_pictures" and does not copy into the
     * public gallery.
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


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSharePictureBinding.inflate(inflater, container, false)
        initUi()

        return binding.root
    }

    private fun initUi() {
        // The adapter is built from the view model's eventList, and handleFetchEventsResponse
        // refills that same list in place, so notifyDataSetChanged is enough without a new
        // adapter.
        eventsSpinnerAdapter = EventSpinnerAdapter(requireContext(), getCurrentViewModel()?.eventList)
        initMaterialSpinner(binding.spnEvent, eventsSpinnerAdapter)
        UiUtils.updateSpinnerColor(requireContext(), binding.spnEvent, R.color.hintColor)

        setupOnClickListener()

        // While sharing is closed, the ended message is shown and both picture buttons are
        // disabled.
        if (isSharePictureAvailable()) UiUtils.hideViews(binding.tvSharePictureEnded)
        else UiUtils.showViews(binding.tvSharePictureEnded)

        showSpinnersHints()

        binding.btnCamera.isEnabled = isSharePictureAvailable()
        binding.btnSelectFromLibrary.isEnabled = isSharePictureAvailable()
    }

    private fun setupOnClickListener() {
        binding.btnCamera.setOnClickListener(this)
        binding.btnSelectFromLibrary.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the event kept in the view model, restoring the spinner label and colour
        // after the view is recreated.
        val currentEvent = getCurrentViewModel()?.getSelectedEvent()
        if (currentEvent != null) onItemSelected(binding.spnEvent, eventsSpinnerAdapter.selectedIndex,
                eventsSpinnerAdapter.getItemId(eventsSpinnerAdapter.selectedIndex), currentEvent)
    }

    override fun observeViewModel() {
        getCurrentViewModel()?.eventsResultLiveData?.observe(this,
                Observer { res: Result<List<Event>?> ->
                    handleResponse(res)
                })

        getCurrentViewModel()?.sharePictureResultLiveData?.observe(this,
                Observer { res: Result<String> ->
                    handleResponse(res)
                })
    }

    /**
     * Routes a success by the runtime type of its data: a List is the event fetch and a String is
     * the share result. A success with any other data, such as null, only hides progress.
     */
    private fun <T> handleResponse(res: Result<T>) {
        when (res) {
            is Result.Success<*> -> {
                hideProgress()
                when (res.data) {
                    is List<*> -> handleFetchEventsResponse(res.data as List<Event>)
                    is String -> handleSubmitSubSuccess()
                }
            }
            is Result.Error -> handleErrorResponse(res.error)
            is Result.Loading -> handleLoading(res)
        }
    }

    private fun handleFetchEventsResponse(data: List<Event>) {
        getCurrentViewModel()?.eventList?.clear()

        // A general photo event always goes first, so three fetched events give four spinner rows.
        // Clearing first keeps a repeated fetch from duplicating entries.
        getCurrentViewModel()?.eventList?.add(getCurrentViewModel()!!.getNewGeneralPhotoEvent())
        getCurrentViewModel()?.eventList?.addAll(data)

        eventsSpinnerAdapter.notifyDataSetChanged()

        UiUtils.updateSpinnersDropdownHeight(requireContext(), binding.spnEvent)
    }

    /**
     * Runs after the server accepts the share. It discards the compressed file, clears the event
     * and disables submit, so the next share starts from scratch.
     */
    private fun handleSubmitSubSuccess() {
        showToast(getString(R.string.share_picture_fragment_share_picture_success_message))

        selectedPictureFile?.delete()
        selectedPictureFile = null

        clearSpinnersSelectedItems()
        updateButtonSelectImage(R.string.fragment_share_picture_btn_select_from_library)
        updateSubmitBtnStatus(false)

        UiUtils.showViews(binding.tvNoPictureSelected)
        UiUtils.hideViews(binding.mcvPictureSelected)

        (parentFragment as SharePicturePagerFragment).setViewPagerCurrentItem(1)

        getCurrentViewModel()?.reloadPictures()
    }

    private fun initMaterialSpinner(
            spinner: MaterialSpinner,
            adapter: EventSpinnerAdapter
    ) {
        // Start and end both get the 15dp dimension, while top and bottom keep their current
        // values.
        val spnLeftRightPaddings: Int = UiUtils.getDimen(requireContext(), R.dimen.dimen_15dp).roundToInt()
        spinner.setPaddingRelative(
                /* start = */ spnLeftRightPaddings,
                /* top = */ spinner.paddingTop,
                /* end = */ UiUtils.getDimen(requireContext(), R.dimen.dimen_15dp).roundToInt(),
                /* bottom = */ spinner.paddingBottom
        )

        spinner.setAdapter(adapter)
        // Clicking the spinner goes to onClick, which switches it to the primary colour while it
        // is open.
        spinner.setOnClickListener(this)

        spinner.setOnItemSelectedListener(this)
        spinner.setOnNothingSelectedListener(this)
    }

    private fun showSpinnersHints() {
        binding.spnEvent.setText(getString(R.string.fragment_share_picture_spn_event_hint))
        UiUtils.updateSpinnerColor(requireContext(), binding.spnEvent, R.color.hintColor)
    }

    private fun clearSpinnersSelectedItems() {
        showSpinnersHints()

        // With selectedEvent cleared, picking a new picture will not enable submit until an event
        // is chosen again.
        getCurrentViewModel()?.selectedEvent = null
    }

    /**
     * Stores the event id and enables submit only if a picture already exists; handleSelectedImage
     * does the mirror check, so the user may pick picture and event in either order.
     */
    override fun onItemSelected(spinner: MaterialSpinner, position: Int, id: Long, event: Event) {
        UiUtils.updateSpinnerColor(requireContext(), binding.spnEvent, R.color.colorPrimary)
        binding.spnEvent.setHintTextColor(UiUtils.getColor(requireContext(), R.color.colorPrimary))
        binding.spnEvent.hint = UiUtils.getEventText(requireContext(), event, isGeneralPhoto = event.isGeneralEvent())

        getCurrentViewModel()?.selectedEvent = event.id

        if (selectedPictureFile != null) updateSubmitBtnStatus(true)
    }

    override fun onNothingSelected(spinner: MaterialSpinner) {
        // Reverts to the hint colour only when selectedIndex is 0.
        if (isNoItemSelected(spinner)) {
            UiUtils.updateSpinnerColor(requireContext(), spinner, R.color.hintColor)
        }
    }

    private fun isNoItemSelected(spinner: MaterialSpinner): Boolean {
        return spinner.selectedIndex == 0
    }

    /**
     * Builds with FEATURES_RESTRICTED off always allow sharing. Otherwise no match means false,
     * and a match allows sharing if the after-match check with 24 hours passes, or the match is
     * live, or its schedule flag is set.
     */
    private fun isSharePictureAvailable(): Boolean {
        if (!BuildConfig.FEATURES_RESTRICTED) return true

        val fixture = getCurrentViewModel()?.match ?: return false
        return UiUtils.isFeatureAvailableAfterMatch(fixture, FEATURE_AVAILABLE_HOURS) ||
                fixture.isLive || fixture.schedule
    }

    override fun onClick(view: View) {
        when (view) {
            binding.spnEvent -> UiUtils.updateSpinnerColor(requireContext(), binding.spnEvent, R.color.colorPrimary)

            binding.btnCamera -> openCameraAndTakePhoto()

            binding.btnSelectFromLibrary -> selectPictureFromLibrary()

            binding.btnSubmit -> sharePicture()
        }
    }

    private fun openCameraAndTakePhoto() {
        // Guests get the guest dialog before any permission check. Without permission the request
        // uses code 1, and onRequestPermissionsResult opens the camera once it is granted.
        when {
            isGuestUser() -> dialogGuestUser()

            PermissionUtils.isRequiredPermissionsGranted(requireContext(), PermissionsType.OPEN_CAMERA) -> openCamera()

            else -> PermissionUtils.requestPermissions(this, PermissionsType.OPEN_CAMERA, CAMERA_PERMISSION_CODE)
        }
    }

    private fun openCamera() {
        easyImage.openCameraForImage(this)
    }

    private fun selectPictureFromLibrary() {
        when {
            isGuestUser() -> dialogGuestUser()

            // Gallery access is gated on the WRITE_EXTERNAL_STORAGE permission type and resumes
            // through code 2.
            PermissionUtils.isRequiredPermissionsGranted(requireContext(), PermissionsType.WRITE_EXTERNAL_STORAGE) -> pickImageFromGallery()

            else -> PermissionUtils.requestPermissions(this, PermissionsType.WRITE_EXTERNAL_STORAGE, PICK_IMAGE_FROM_GALLERY_PERMISSION_CODE)
        }
    }

    private fun pickImageFromGallery() {
        easyImage.openGallery(this)
    }

    /**
     * Uploads selectedPictureFile in lifecycleScope. On success the URL goes to the view model,
     * whose result comes back through sharePictureResultLiveData to the String branch of
     * handleResponse.
     */
    private fun sharePicture() {
        showProgress()

        getKoin().get<S3Manager>()
                .uploadFile(lifecycleScope, selectedPictureFile, object : S3Manager.UploadToS3 {
                    override fun onSuccessAWS(imageUrl: String) {
                        hideProgress()
                        getCurrentViewModel()?.sharePicture(imageUrl)
                    }

                    override fun onErrorAWS(error: ResultException) {
                        hideProgress()
                        handleErrorResponse(error)
                    }
                })
    }

    /**
     * Casts parentFragment, so this fragment must be hosted inside a SharePicturePagerFragment or
     * the cast throws.
     */
    override fun getCurrentViewModel(): SharePictureVM? =
            (parentFragment as SharePicturePagerFragment).getCurrentViewModel()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults, as from a cancelled request, counts as denial. After a grant, an
        // unknown request code does nothing.
        if (!(grantResults.isNotEmpty() &&
                        PermissionUtils.isRequiredPermissionsGranted(requireContext(), permissions))) {
            showToast(getString(R.string.permission_denied))
            return
        }

        when (requestCode) {
            CAMERA_PERMISSION_CODE -> openCamera()

            PICK_IMAGE_FROM_GALLERY_PERMISSION_CODE -> pickImageFromGallery()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the first file is used since allowMultiple is false. Errors are only printed, and a
        // cancel leaves the previous selection untouched.
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                onPhotosReturned(imageFiles[0])
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                error.printStackTrace()
            }

            override fun onCanceled(source: MediaSource) {
            }
        })
    }

    /**
     * Progress shown here stays up until compression finishes in compressAndShowImage.
     */
    private fun onPhotosReturned(mediaFile: MediaFile) {
        showProgress()

        //Free the storage used by the previously selected picture.
        selectedPictureFile?.delete()

        selectedPictureFile = mediaFile.file

        compressAndShowImage(selectedPictureFile)
    }

    /**
     * The compressed copy replaces the original, which is deleted, so only one local file is kept
     * per selection.
     */
    private fun compressAndShowImage(pictureFile: File?) {
        lifecycleScope.launch {
            val compressedPicture = Compressor.compress(requireContext(), pictureFile!!)

            //Free the storage used by the uncompressed picture.
            selectedPictureFile?.delete()

            selectedPictureFile = compressedPicture

            hideProgress()

            handleSelectedImage()

            binding.ivPictureSelected.loadImage(selectedPictureFile!!)
        }
    }

    private fun handleSelectedImage() {
        UiUtils.showViews(binding.mcvPictureSelected)
        UiUtils.hideViews(binding.tvNoPictureSelected)

        updateButtonSelectImage(R.string.share_picture_fragment_btn_select_from_library)

        // Submit turns on only if an event was already chosen.
        if (getCurrentViewModel()?.selectedEvent != null) updateSubmitBtnStatus(true)
    }

    private fun updateButtonSelectImage(stringResId: Int) {
        binding.btnSelectFromLibrary.text = getString(stringResId)
    }

    private fun updateSubmitBtnStatus(enable: Boolean) {
        // Availability is ANDed in, so no caller can enable submit while sharing is closed.
        binding.btnSubmit.isEnabled = enable && isSharePictureAvailable()
    }

    /**
     * After a guest logs in, navigation returns to the share picture pager.
     */
    override fun cacheGuestLoginRequestDestinationId(): Int = R.id.sharePicturePagerFragment

    override fun getToolbarTitle(): String? = null


    /**
     * Left empty because events are fetched in onCreate.
     */
    override fun loadData() {
    }

    companion object {
        /**
         * Hour count passed to isFeatureAvailableAfterMatch, which here is 24.
         */
        private const val FEATURE_AVAILABLE_HOURS = 2 * 12

        /**
         * Request codes tell onRequestPermissionsResult which action to resume after a grant.
         */
        private const val CAMERA_PERMISSION_CODE = 1

        private const val PICK_IMAGE_FROM_GALLERY_PERMISSION_CODE = 2
    }
}
