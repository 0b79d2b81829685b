// Stand-in for EasyImage (not served by any registry): only the members this app calls.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the gallery or the camera for a result, and turns that result into local image files
 * under the cache folder named by setFolderName().
 */
class EasyImage private constructor(
    private val context: Context,
    private val chooserTitle: String,
    private val folderName: String,
    private val allowMultiple: Boolean,
    private val chooserType: ChooserType,
    private val copyImagesToPublicGalleryFolder: Boolean
) {

    fun openGallery(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        fragment.startActivityForResult(intent, REQUEST_GALLERY)
    }

    /** The camera returns a thumbnail bitmap in the result, which is saved as the image file. */
    fun openCameraForImage(fragment: Fragment) {
        fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA_IMAGE)
    }

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        activity: Activity,
        callback: DefaultCallback
    ) {
        val source = when (requestCode) {
            REQUEST_GALLERY -> MediaSource.GALLERY
            REQUEST_CAMERA_IMAGE -> MediaSource.CAMERA_IMAGE
            else -> return
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.onCanceled(source)
            return
        }
        try {
            val files = when (source) {
                MediaSource.GALLERY -> pickedUris(data).map { copyToFolder(activity, it) }
                MediaSource.CAMERA_IMAGE -> listOf(saveCameraBitmap(data))
            }
            if (files.isEmpty()) {
                callback.onCanceled(source)
            } else {
                callback.onMediaFilesPicked(files.toTypedArray(), source)
            }
        } catch (error: Throwable) {
            callback.onImagePickerError(error, source)
        }
    }

    private fun pickedUris(data: Intent?): List<Uri> {
        val clipData = data?.clipData
        if (clipData != null) {
            return (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri }
        }
        return listOfNotNull(data?.data)
    }

    private fun copyToFolder(activity: Activity, uri: Uri): MediaFile {
        val file = newImageFile()
        val input = activity.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Cannot read $uri")
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return MediaFile(uri, file)
    }

    /**
     * Only the small result bitmap is re-encoded as JPEG, whereas EasyImage has the camera write
     * its full-size photo straight to a file it provides.
     */
    private fun saveCameraBitmap(data: Intent?): MediaFile {
        @Suppress("DEPRECATION")
        val bitmap = data?.extras?.get("data") as? Bitmap
            ?: throw IllegalStateException("The camera returned no image")
        val file = newImageFile()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return MediaFile(Uri.fromFile(file), file)
    }

    private fun newImageFile(): File {
        val folder = File(context.cacheDir, folderName)
        folder.mkdirs()
        return File.createTempFile("ei_", ".jpg", folder)
    }

    class Builder(private val context: Context) {

        private var chooserTitle = ""
        private var folderName = "EasyImage"
        private var allowMultiple = false
        private var chooserType = ChooserType.CAMERA_AND_GALLERY
        /**
         * Kept but never acted on, whereas EasyImage copies captured photos into the public
         * gallery when this is set.
         */
        private var copyImagesToPublicGalleryFolder = false

        fun setChooserTitle(chooserTitle: String): Builder {
            this.chooserTitle = chooserTitle
            return this
        }

        fun setCopyImagesToPublicGalleryFolder(copyImagesToPublicGalleryFolder: Boolean): Builder {
            this.copyImagesToPublicGalleryFolder = copyImagesToPublicGalleryFolder
            return this
        }

        fun setChooserType(chooserType: ChooserType): Builder {
            this.chooserType = chooserType
            return this
        }

        fun setFolderName(folderName: String): Builder {
            this.folderName = folderName
            return this
        }

        fun allowMultiple(allowMultiple: Boolean): Builder {
            this.allowMultiple = allowMultiple
            return this
        }

        fun build(): EasyImage = EasyImage(
            context.applicationContext,
            chooserTitle,
            folderName,
            allowMultiple,
            chooserType,
            copyImagesToPublicGalleryFolder
        )
    }

    private companion object {
        const val REQUEST_GALLERY = 34961
        const val REQUEST_CAMERA_IMAGE = 34964
    }
}
