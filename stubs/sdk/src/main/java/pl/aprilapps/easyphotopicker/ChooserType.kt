// Stand-in for EasyImage (not served by any registry): only the members this app calls.
package pl.aprilapps.easyphotopicker

enum class ChooserType {
    CAMERA_AND_GALLERY
}
