// Stand-in for the GIPHY SDK (not served by any registry): only the members this app calls.
package com.giphy.sdk.core.models

/** A GIF and its renditions. */
class Media(val images: Images)

class Images(val original: Image?)

class Image(val gifUrl: String?)
