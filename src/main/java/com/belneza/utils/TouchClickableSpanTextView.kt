package com.belneza.utils

import android.text.Layout
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Fires the ClickableSpans of the given spannable. spannable must be non-null whenever a down or
 * up touch reaches a TextView.
 */
class TouchClickableSpanTextView(private val spannable: Spannable?) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {

        val action = event.action

        if (v is TextView) {
            /*
          On Action Up or Action down, the event is consumed when it hits a clickable span.
          The span is executed on Action Up.
         */
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {


                var x = event.x.toInt()
                var y = event.y.toInt()

                // Converts from view coordinates to layout coordinates by removing padding and
                // adding scroll, so the hit line and character match what is drawn.
                x = x - v.totalPaddingLeft
                y = y - v.totalPaddingTop

                x = x + v.scrollX
                y = y + v.scrollY

                /*
             Since the Textview can be many lines,
             the layout will allow us to identify the correct one
             */
                val layout: Layout = v.layout

                /*
             Once we get the correct line, we can determine the offset of touch event.
             */
                val line: Int = layout.getLineForVertical(y)
                val offset: Int = layout.getOffsetForHorizontal(line, x.toFloat())

                val links = spannable!!.getSpans(offset, offset, ClickableSpan::class.java)

                // Consuming DOWN as well as UP claims the gesture so UP reaches this listener.
                // Only the first span at the offset is clicked.
                if (links.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_UP) {
                        // Execute the click event when action is ACTION_UP
                        links[0].onClick(v)
                    }

                    return true
                }
            }
        }

        // Other actions, and touches that miss a span, fall through to the view's own handling.
        return false
    }
}
