/*
 * The picked file waits in selectedPictureFile until saving. If there is one, it goes to S3Manager
 * first, and the URL it returns is what EditProfileVM sends; otherwise the current picture URL is
 * sent again. The view model's LiveData result then rewrites the cached name and picture in
 * PreferencesManager and leaves the screen. Progress is shown for an upload, and is hidden either
 * on upload error or when the result arrives.
 */
package com.belneza.ui.editprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.databinding.FragmentEditPeofileBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.S3Manager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.profile.ProfilePagerFragment
import com.belneza.utils.autoCleared
import com.belneza.utils.loadImage
import com.belneza.vo.User
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import java.io.File

/**
 * Edits the name and picture of the user passed under USER_EXTRA; the done action of the keyboard
 * saves them on the server. A newly picked picture is uploaded first and its URL is saved.
 */
class EditProfileFragment : BaseFragment() {

    private val viewModel: EditProfileVM by viewModel()

    private var binding by autoCleared<FragmentEditPeofileBinding>()

    /**
     * Set only by a successful pick in onActivityResult; null means the picture is unchanged.
     */
    private var selectedPictureFile: File? = null

    /**
     * Lazy, because requireContext() is only valid once the fragment is attached.
     */
    private val easyImage by lazy {
        EasyImage.Builder(requireContext())
                .setChooserTitle("Pick Picture")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setFolderName("profile_pictures")
                .allowMultiple(false)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the view model's own user when the argument is missing, so a user the view
        // model already holds is not replaced by null.
        viewModel.user = arguments?.getParcelable(ProfilePagerFragment.USER_EXTRA) ?: viewModel.user
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditPeofileBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun initUi() {
        viewModel.user?.let { user ->
            binding.tvNickname.text = user.name
            binding.etNickname.setText(user.name)
            binding.ivUser.loadImage(requireContext(), user.picture)
        }
        binding.ivAddImage.setOnClickListener { easyImage.openGallery(this) }
        binding.etNickname.setSingleLine()
        binding.etNickname.imeOptions = EditorInfo.IME_ACTION_DONE
        // Returning true consumes only the done action; other actions keep their default handling.
        binding.etNickname.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateUserProfile()
                true
            } else {
                false
            }
        }
    }

    private fun updateUserProfile() {
        val name = binding.etNickname.text.toString().trim()
        // An empty name is not sent.
        if (name.isEmpty()) return
        // The keyboard is hidden only after the name has passed the empty check.
        hideKeyboard(binding.etNickname)
        val pictureFile = selectedPictureFile
        if (pictureFile == null) {
            // With no new file, the current picture URL is sent again, or an empty string when the
            // user has none.
            viewModel.updateUserProfile(name, viewModel.user?.picture.orEmpty())
            return
        }
        // The progress shown here is hidden on upload error or, after a successful upload, when
        // handleResponse receives Success.
        showProgress()
        get<S3Manager>().uploadFile(lifecycleScope, pictureFile, object : S3Manager.UploadToS3 {
            override fun onSuccessAWS(imageUrl: String) {
                viewModel.updateUserProfile(name, imageUrl)
            }

            override fun onErrorAWS(error: ResultException) {
                hideProgress()
                handleErrorResponse(error)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                // allowMultiple(false) means one file is expected, so only the first is used; the
                // preview shows the local file until saving uploads it.
                selectedPictureFile = imageFiles[0].file
                binding.ivUser.setImageURI(Uri.fromFile(imageFiles[0].file))
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                error.printStackTrace()
            }

            override fun onCanceled(source: MediaSource) {
            }
        })
    }

    override fun observeViewModel() {
        // Observed with the view's lifecycle owner, so results stop reaching a destroyed view.
        viewModel.updateUserProfileLiveData.observe(viewLifecycleOwner) { handleResponse(it) }
    }

    /**
     * A Success without data hides the progress but stays on the screen; only a returned user
     * updates the cache and goes back.
     */
    private fun handleResponse(result: Result<User>) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                result.data?.let { user ->
                    PreferencesManager.getInstance(requireContext()).updateCachedUserName(user.name)
                    PreferencesManager.getInstance(requireContext()).updateCachedUserPicture(user.picture)
                    goBack()
                }
            }

            is Result.Error -> handleErrorResponse(result.error)

            is Result.Loading -> handleLoading(result.show)
        }
    }

    override fun getToolbarTitle(): String = getString(R.string.edit_profile_title)

    override fun getCurrentViewModel(): BaseViewModel = viewModel

    override fun isBottomNavigationVisible(): Boolean = false
}
