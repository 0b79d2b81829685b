// Stand-in for Spotlight (not served by any registry): only the members this app calls.
package com.takusemba.spotlight

import android.graphics.PointF
import android.view.View
import com.takusemba.spotlight.shape.Shape

/** One step of the tour: a shape around the anchor's centre, with an overlay view on top. */
class Target private constructor(
    val anchor: PointF,
    val shape: Shape,
    val overlay: View?
) {

    class Builder {

        private var anchor = PointF(0f, 0f)
        private var shape: Shape? = null
        private var overlay: View? = null

        /** Takes the centre of the view as it is on screen now. */
        fun setAnchor(view: View): Builder {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            anchor = PointF(location[0] + view.width / 2f, location[1] + view.height / 2f)
            return this
        }

        fun setShape(shape: Shape): Builder {
            this.shape = shape
            return this
        }

        fun setOverlay(overlay: View): Builder {
            this.overlay = overlay
            return this
        }

        fun build(): Target {
            // Throws when no shape was set, whereas Spotlight's builder falls back to a default
            // circle.
            val shape = checkNotNull(shape) { "a Target needs a shape" }
            return Target(anchor, shape, overlay)
        }
    }
}
