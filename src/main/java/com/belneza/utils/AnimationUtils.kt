/*
 * Small view animations shared by screens, both lasting 200 ms: one animates a TextView's maxLines
 * property, and the other animates a visibility change through a transition on the parent's
 * layout.
 */
package com.belneza.utils

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

object AnimationUtils {

    private const val TEXT_ANIMATION_DURATION = 200L

    /* animates the TextView's height to show at most maxLines lines */
    fun animateTextViewExpandedCollapsed(tv: TextView, maxLines: Int) {
        // ObjectAnimator drives setMaxLines by property name, stepping from the current line count
        // to maxLines.
        ObjectAnimator.ofInt(tv, "maxLines", maxLines)
            .setDuration(TEXT_ANIMATION_DURATION)
            .start()
    }

    /* shows or hides the view, animating the change in its parent's layout */
    fun toggleDetailsView(view: View, show: Boolean) {
        (view.parent as? ViewGroup)?.let {
            // Must run before the visibility change so the transition captures the layout as it
            // was; a view without a ViewGroup parent just switches without animation.
            TransitionManager.beginDelayedTransition(it, AutoTransition().setDuration(TEXT_ANIMATION_DURATION))
        }
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
