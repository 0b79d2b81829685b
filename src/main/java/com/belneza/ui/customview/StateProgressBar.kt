/*
 * Draws a rounded horizontal progress bar, with a label inside the filled part and an "Inprogress"
 * caption after it. The value comes either directly from progress (0–100) or from currentStage out
 * of stagesNumber, and each setter redraws the view. Colours, sizes, direction and the stage count
 * are read once from styled attributes. onMeasure fixes the height from barHeight and the parent's
 * spec. onDraw paints the full track first, then the reached segment and the text over it,
 * mirrored for right-to-left layouts.
 */
package com.belneza.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.belneza.R
import kotlin.math.min

class StateProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint: Paint

    private val textPaint: Paint

    private val rectF: RectF

    var progressReachedColor: Int = 0
    private var progressNotReachedColor: Int = 0

    var progress: Int = 16
        set(value) {
            // Values above 100 are stored as 100 so the filled segment never runs past the view's
            // width.
            field = if (value > 100) 100 else value
            invalidate()
        }

    var stagesNumber: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var currentStage: Int = 1
        set(value) {
            // Maps a stage to a percentage, e.g. stagesNumber 4 and value 3 give 3/4*100 = 75.
            if (value in 1..stagesNumber) {
                progress = (value.toFloat() / stagesNumber * 100).toInt()
                field = value
            } else {
                // Out-of-range stages fall back to stage 1, e.g. 1/4*100 = 25 for four stages;
                // with stagesNumber 0 the division gives Infinity, which converts to Int.MAX_VALUE
                // and is then capped to 100 by the progress setter.
                progress = (1F / stagesNumber * 100).toInt()
                field = 1
            }
            invalidate()
        }

    private var progressDirectionToRight = true
    private val topPadding: Float
    private val startPadding: Float
    private val bottomPadding: Float
    private val endPadding: Float
    private var cornerRadius: Float = 0f

    private var barHeight = 0f
    private var progressTextSize = 0f
    private var progressTextColor = 0
    private var inProgressTextColor = 0
    private var inProgressTextSize = 0f

    init {
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface =
                    Typeface.create(context.resources.getFont(R.font.helvetica_neue_medium), Typeface.NORMAL)
            }
        }

        rectF = RectF(0F, 0F, 0F, 0F)

        // These run before the styled attributes are read, while cornerRadius is still 0, so each
        // padding is 0.
        topPadding = 4 * cornerRadius
        startPadding = 4 * cornerRadius
        bottomPadding = 4 * cornerRadius
        endPadding = 4 * cornerRadius

        // Attributes are fetched by their position in R.styleable.StateProgressBar, so these
        // indices must follow that styleable's attribute order; missing attributes default to 0,
        // or true for the direction.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.StateProgressBar,
            0,
            0
        ).apply {
            progressReachedColor = getColor(3, 0)
            progressNotReachedColor = getColor(2, 0)
            cornerRadius = getDimension(1, 0f)
            barHeight = getDimension(0, 0f)
            progressTextSize = getDimension(7, 0f)
            progressTextColor = getColor(6, 0)
            inProgressTextColor = getColor(4, 0)
            inProgressTextSize = getDimension(5, 0f)
            // Assigning through the setter also triggers invalidate during construction.
            stagesNumber = getInt(9, 0)
            progressDirectionToRight =
                getBoolean(8, true)
            recycle()
        }
    }

    /**
     * Width always takes the spec size. Height takes the spec size under EXACTLY, the smaller of
     * barHeight and the spec size under AT_MOST (barHeight 24 with a 20px limit gives 20), and
     * barHeight otherwise.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = barHeight.toInt()
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
                height = heightSize
            }
            MeasureSpec.AT_MOST -> {
                height = min(barHeight, heightSize.toFloat()).toInt()
            }
        }

        setMeasuredDimension(widthSize, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Fill boundary in pixels, e.g. width 400 and progress 25 give 100.
        var progressEnd = width * progress / 100F

        rectF.left = startPadding
        rectF.top = topPadding
        rectF.right = width - endPadding
        rectF.bottom = height - bottomPadding

        // The whole track is painted in the not-reached colour first, and the reached segment is
        // then drawn over it.
        progressPaint.color = progressNotReachedColor
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, progressPaint)

        var tempProgressDirection = progressDirectionToRight
        // A layout direction of 1 is right-to-left, so the fill is mirrored to start from the
        // other edge.
        if (layoutDirection == 1) {
            tempProgressDirection = !tempProgressDirection
        }
        if (tempProgressDirection) {
            rectF.right = progressEnd - endPadding
            progressPaint.color = progressReachedColor
        } else {
            // A mirrored fill begins at the complementary point, e.g. width 400 and progress 25
            // give 300, so the segment covers 300 to 400.
            progressEnd = width * (100 - progress) / 100F
            rectF.right = width - endPadding
            rectF.left = progressEnd - startPadding

            progressPaint.color = progressReachedColor
        }

        if (progress > 0) {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, progressPaint)

            textPaint.color = progressTextColor
            textPaint.textSize = progressTextSize
            // With stages configured, the label reads like "3 of 4", otherwise like "25%". It is
            // centred at half of progressEnd. The baseline is shifted by half of (descent +
            // ascent) so the glyphs sit vertically centred in the bar.
            canvas.drawText(
                if (stagesNumber > 0) "$currentStage of $stagesNumber" else "$progress%",
                progressEnd / 2,
                height / 2 - (textPaint.descent() + textPaint.ascent()) / 2,
                textPaint
            )
        }

        if (progress < 100) {
            textPaint.color = inProgressTextColor
            textPaint.textSize = inProgressTextSize
            // The caption is left-aligned so that it starts just past the fill boundary, offset by
            // cornerRadius.
            textPaint.textAlign = Paint.Align.LEFT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                textPaint.typeface =
                    Typeface.create(context.resources.getFont(R.font.helvetica_neue_medium), Typeface.NORMAL)
            }
            canvas.drawText(
                "Inprogress",
                progressEnd + cornerRadius,
                height / 2 - (textPaint.descent() + textPaint.ascent()) / 2,
                textPaint
            )
        }
    }
}
