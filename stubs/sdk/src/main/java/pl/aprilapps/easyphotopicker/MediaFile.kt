// Stand-in for EasyImage (not served by any registry): only the members this app calls.
package pl.aprilapps.easyphotopicker

import android.net.Uri
import java.io.File

/** A picked image: where it came from and the local copy of it. */
class MediaFile(val uri: Uri, val file: File)
