/*
 * Lets a vertical ScrollView leave mostly horizontal gestures to its children. From ACTION_DOWN it
 * adds up the absolute horizontal and vertical movement of the gesture. On each move, if
 * horizontal travel is ahead it refuses to intercept; otherwise ScrollView's own interception
 * logic decides.
 */
package com.belneza.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import kotlin.math.abs

class VerticalScrollView(context: Context?, attrs: AttributeSet?) : ScrollView(context, attrs) {
    private var xDistance = 0f
    private var yDistance = 0f
    private var lastX = 0f
    private var lastY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = xDistance
                // lastY briefly holds the x coordinate only so it can be copied into lastX; after
                // these three assignments lastX holds the down x and lastY the down y.
                lastY = ev.x
                lastX = lastY
                lastY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                // Distances add up absolute steps, so back-and-forth motion still counts, e.g.
                // moves of +10 and -10 in x total 20.
                xDistance += abs(curX - lastX)
                yDistance += abs(curY - lastY)
                val finalDistance = yDistance
                lastX = curX
                lastY = curY

                // Returning false keeps the event with the child, so a sideways swipe inside this
                // view reaches a horizontal scroller.
                if (xDistance > finalDistance) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
