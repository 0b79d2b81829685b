// Stand-in for EasyImage (not served by any registry): only the members this app calls.
package pl.aprilapps.easyphotopicker

abstract class DefaultCallback {

    abstract fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)

    open fun onImagePickerError(error: Throwable, source: MediaSource) {}

    open fun onCanceled(source: MediaSource) {}
}
