/*
 * Draws a vertical seek bar and turns touches into a progress value from 0 to maxProgress. Down
 * and move events map the touch y to progress, with the top as full, and then call
 * onProgressChanged. The progress setter clamps the value and redraws. onDraw paints a white
 * track, a blue fill that rises from the bottom, and a white thumb at the fill's top edge. The
 * companion's handleTouch repeats the init touch logic for callers that hold a bar.
 */
package com.taldetec.cutom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.taldetec.logger
import com.vk.module.sticker.R

class CustomVerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Upper clamp for progress and the divisor in both the touch mapping and the drawn fill
     * height.
     */
    private var maxProgress = 100
    var progress = 50 //Default progress
        set(value) {
            // Clamping keeps any assigned value in range, so 150 becomes 100 and -5 becomes 0;
            // invalidate then schedules a redraw.
            field = value.coerceIn(0, maxProgress)
            invalidate()
        }

    /**
     * The isTablet boolean resource picks a track width of 13 or 9 pixels.
     */
    private val trackWidth = if (resources.getBoolean(R.bool.isTablet)) 13f else 9f

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(com.privivik.pad.desk.app.coloring.book.paint.sketch.R.color.blue)
        style = Paint.Style.FILL
    }

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    // Size of the thumb (circle)
    private val thumbRadius = if (resources.getBoolean(R.bool.isTablet)) 27f else 20f

    // Optional: Listener for change events
    var onProgressChanged: ((Int) -> Unit)? = null

    init {
        // Add touch handling
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                updateProgress(event.y)
                true
            } else false
        }
    }

    private fun updateProgress(y: Float) {
        // Inverted: y = 0 corresponds to progress = maxProgress, y = height corresponds to progress = 0
        progress = (maxProgress * (1 - (y.coerceIn(0f, height.toFloat()) / height))).toInt()
        logger("seekbar","progress: $progress")
        // The listener fires on every down or move, even when progress did not change.
        onProgressChanged?.invoke(progress)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track, fill and thumb all centre on this x; the fill spans from height -
        // progressHeight down to the bottom, so progress 25 on height 400 fills 300 to 400.
        val xCenter = width / 2f

        // Draw the background track
        canvas.drawRoundRect(xCenter - trackWidth / 2, 0f, xCenter + trackWidth / 2, height.toFloat(), 50f, 50f, trackPaint)

        // Calculate progress position
        val progressHeight = height.toFloat() * (progress.toFloat() / maxProgress)

        // Draw the progress (vertical fill)
        canvas.drawRoundRect(xCenter - trackWidth / 2, height - progressHeight, xCenter + trackWidth / 2, height.toFloat(), 50f, 50f, progressPaint)

        // Draw the thumb (circle) at the correct position
        val thumbY = (height - progressHeight).coerceIn(thumbRadius, height - thumbRadius)
        logger("seekbar", "thumbY: $thumbY")
        // The thumb centre is clamped to thumbRadius..height - thumbRadius, so at progress 0 with
        // height 400 and radius 20 it sits at 380 and stays fully inside the view.
        canvas.drawCircle(xCenter, thumbY, thumbRadius, thumbPaint)
    }

    /**
     * As a companion, handleTouch can call the private updateProgress on the bar that is passed
     * in.
     */
    companion object {
        /** The touch handling of init: down and move set the progress. */
        @JvmStatic
        fun handleTouch(bar: CustomVerticalSeekBar, v: View, event: MotionEvent): Boolean =
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                bar.updateProgress(event.y)
                true
            } else false
    }
}
