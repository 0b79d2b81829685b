// Stand-in for Spotlight (not served by any registry): only the members this app calls.
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A tour over the activity's window: a tinted layer with a hole around the current target, and
 * that target's overlay on top. start() shows the first target, next() the following one, and
 * finish() (or next() past the last target) removes the layer and calls onEnded.
 */
class Spotlight private constructor(
    private val activity: Activity,
    private val targets: List<Target>,
    @ColorInt backgroundColor: Int,
    private val duration: Long,
    private val interpolator: TimeInterpolator,
    private val listener: OnSpotlightListener?
) {

    private val spotlightView = SpotlightView(activity, backgroundColor)
    private var currentIndex = -1

    fun start() {
        if (currentIndex >= 0) return
        val decorView = activity.window.decorView as ViewGroup
        decorView.addView(
            spotlightView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        spotlightView.alpha = 0f
        spotlightView.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start()
        listener?.onStarted()
        show(0)
    }

    fun next() {
        if (currentIndex < 0) return
        show(currentIndex + 1)
    }

    /**
     * Everything is removed at once here, where the library first fades the layer out over the
     * duration and then calls onEnded.
     */
    fun finish() {
        if (currentIndex < 0) return
        currentIndex = -1
        spotlightView.animate().cancel()
        spotlightView.removeAllViews()
        (spotlightView.parent as? ViewGroup)?.removeView(spotlightView)
        listener?.onEnded()
    }

    /**
     * The hole moves to the next target at once, where the library animates it over the target
     * shape's duration.
     */
    private fun show(index: Int) {
        if (index >= targets.size) {
            finish()
            return
        }
        currentIndex = index
        val target = targets[index]
        spotlightView.removeAllViews()
        spotlightView.target = target
        target.overlay?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            spotlightView.addView(overlay)
        }
        spotlightView.invalidate()
    }

    @SuppressLint("ViewConstructor")
    private class SpotlightView(context: Context, private val backgroundColor: Int) : FrameLayout(context) {

        var target: Target? = null

        private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            setWillNotDraw(false)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Touches stop here, so the screen below cannot be used during the tour.
            isClickable = true
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawColor(backgroundColor)
            target?.let { it.shape.draw(canvas, it.anchor, shapePaint) }
        }
    }

    class Builder(private val activity: Activity) {

        private var targets: List<Target> = emptyList()
        @ColorInt
        private var backgroundColor: Int = 0x6000000
        private var duration: Long = 1000L
        private var interpolator: TimeInterpolator = DecelerateInterpolator(2f)
        private var listener: OnSpotlightListener? = null

        fun setTargets(vararg targets: Target): Builder {
            this.targets = targets.toList()
            return this
        }

        fun setBackgroundColorRes(@ColorRes backgroundColorRes: Int): Builder {
            backgroundColor = ContextCompat.getColor(activity, backgroundColorRes)
            return this
        }

        fun setDuration(duration: Long): Builder {
            this.duration = duration
            return this
        }

        fun setAnimation(interpolator: TimeInterpolator): Builder {
            this.interpolator = interpolator
            return this
        }

        fun setOnSpotlightListener(listener: OnSpotlightListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): Spotlight = Spotlight(activity, targets, backgroundColor, duration, interpolator, listener)
    }
}
