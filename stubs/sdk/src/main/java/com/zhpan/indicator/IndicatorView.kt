// Stand-in for the ViewPager indicator of BannerViewPager (not served by any registry): only the members this app calls.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A row of rounded sliders, one per page; the current page's slider is drawn solid. */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var sliderWidth = 0f
    private var sliderHeight = 0f
    private var sliderGap = 0f
    private var pageSize = 0
    private var currentPosition = 0

    fun setSliderWidth(sliderWidth: Float) {
        this.sliderWidth = sliderWidth
        requestLayout()
    }

    fun setSliderHeight(sliderHeight: Float) {
        this.sliderHeight = sliderHeight
        requestLayout()
    }

    fun setSliderGap(sliderGap: Float) {
        this.sliderGap = sliderGap
        requestLayout()
    }

    internal fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        requestLayout()
    }

    internal fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (pageSize > 0) pageSize * sliderWidth + (pageSize - 1) * sliderGap else 0f
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(sliderHeight.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = sliderHeight / 2
        for (index in 0 until pageSize) {
            val left = index * (sliderWidth + sliderGap)
            // Fixed white and grey here, whereas IndicatorView draws with the normal and checked
            // colours given to setSliderColor.
            paint.color = if (index == currentPosition) Color.WHITE else Color.GRAY
            canvas.drawRoundRect(RectF(left, 0f, left + sliderWidth, sliderHeight), radius, radius, paint)
        }
    }
}
