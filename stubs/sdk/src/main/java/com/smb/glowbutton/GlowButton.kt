// Stand-in for GlowButton (not served by any registry): only the members this app calls.
package com.smb.glowbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A button; the glow drawing of the library is left out. */
class GlowButton : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
