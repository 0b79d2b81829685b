// Stand-in for EasyImage (not served by any registry): only the members this app calls.
package pl.aprilapps.easyphotopicker

enum class MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
