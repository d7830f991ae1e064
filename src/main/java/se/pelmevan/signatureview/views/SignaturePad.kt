package se.pelmevan.signatureview.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import se.pelmevan.signatureview.R
import se.pelmevan.signatureview.core.Event
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Pen surface that turns touch events into smooth strokes whose width follows the pen speed:
 * slow strokes are wide (up to penMaxWidth), fast ones thin (down to penMinWidth).
 *
 * Events are queued by [addEvent] and drawn into [mSignatureTransparentBitmap] by [forward], which
 * the owner calls while drawing (after [ensureSignatureBitmapInOnDraw] has made the bitmap) and
 * which [getTransparentSignatureBitmap] calls before handing out a copy. Consecutive samples are
 * joined by cubic Bezier curves through the midpoints of the sampled polyline, stamped point by
 * point with a width that moves from the width of the previous segment to the new one.
 */
open class SignaturePad(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var minWidth: Float
    private var maxWidth: Float
    private var velocityFilterWeight: Float
    private var clearOnDoubleClick: Boolean

    /** Paint of the strokes; its alpha is the pen opacity. */
    val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Transparent layer holding the strokes not yet taken by the owner; null until sized. */
    var mSignatureTransparentBitmap: Bitmap? = null
        private set
    private var signatureCanvas: Canvas? = null

    private val pendingEvents = ArrayList<Event>()
    private val points = ArrayList<TimedPoint>()
    private var lastVelocity = 0f
    private var lastWidth = 0f
    private var isEmpty = true
    private var lastDownTime = 0L

    private var boundLeft = Float.MAX_VALUE
    private var boundTop = Float.MAX_VALUE
    private var boundRight = -Float.MAX_VALUE
    private var boundBottom = -Float.MAX_VALUE

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SignaturePad, 0, 0)
        try {
            minWidth = a.getDimensionPixelSize(R.styleable.SignaturePad_penMinWidth, dp(3f)).toFloat()
            maxWidth = a.getDimensionPixelSize(R.styleable.SignaturePad_penMaxWidth, dp(7f)).toFloat()
            mPaint.color = a.getColor(R.styleable.SignaturePad_penColor, Color.BLACK)
            velocityFilterWeight = a.getFloat(R.styleable.SignaturePad_velocityFilterWeight, 0.9f)
            clearOnDoubleClick = a.getBoolean(R.styleable.SignaturePad_clearOnDoubleClick, false)
        } finally {
            a.recycle()
        }
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeJoin = Paint.Join.ROUND
        lastWidth = (minWidth + maxWidth) / 2
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    /** Queues one touch sample; it is drawn by the next [forward]. */
    fun addEvent(event: Event) {
        pendingEvents.add(event)
    }

    /**
     * Makes sure the stroke layer is as wide as the view and [height] pixels high. Strokes already
     * drawn are kept (from the top left corner) unless [clear] is true.
     */
    fun ensureSignatureBitmapInOnDraw(height: Int, clear: Boolean) {
        val width = width
        if (width <= 0 || height <= 0) return
        val old = mSignatureTransparentBitmap
        if (old != null && !clear && old.width == width && old.height == height) return
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (old != null && !clear) {
            canvas.drawBitmap(old, 0f, 0f, null)
        }
        mSignatureTransparentBitmap = bitmap
        signatureCanvas = canvas
        if (clear) {
            isEmpty = true
            resetBounds()
        }
    }

    /** Draws every queued event into the stroke layer. */
    fun forward() {
        if (signatureCanvas == null) {
            ensureSignatureBitmapInOnDraw(height, false)
        }
        if (signatureCanvas == null || pendingEvents.isEmpty()) return
        val events = ArrayList(pendingEvents)
        pendingEvents.clear()
        for (event in events) {
            onEvent(event)
        }
    }

    private fun onEvent(event: Event) {
        val point = TimedPoint(event.x, event.y, event.timestamp)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (clearOnDoubleClick && !isEmpty && event.timestamp - lastDownTime in 0..200) {
                    clearStrokes()
                }
                lastDownTime = event.timestamp
                points.clear()
                lastVelocity = 0f
                lastWidth = (minWidth + maxWidth) / 2
                addPoint(point)
            }

            MotionEvent.ACTION_MOVE -> addPoint(point)

            MotionEvent.ACTION_UP -> {
                addPoint(point)
                // A tap without movement still leaves a dot.
                if (points.size <= 2 && points.all { it.x == point.x && it.y == point.y }) {
                    drawDot(point.x, point.y, lastWidth)
                }
                points.clear()
            }
        }
    }

    private fun addPoint(point: TimedPoint) {
        val last = points.lastOrNull()
        if (last != null && last.x == point.x && last.y == point.y) return
        points.add(point)
        if (points.size == 1) {
            // The first point is doubled so that the first curve starts at it.
            points.add(point)
            return
        }
        if (points.size < 4) return

        val p0 = points[0]
        val p1 = points[1]
        val p2 = points[2]
        val p3 = points[3]
        val start = controlPoints(p0, p1, p2)
        val end = controlPoints(p1, p2, p3)

        var velocity = p2.velocityFrom(p1)
        if (velocity.isNaN() || velocity.isInfinite()) velocity = lastVelocity
        velocity = velocityFilterWeight * velocity + (1 - velocityFilterWeight) * lastVelocity
        val newWidth = max(maxWidth / (velocity + 1), minWidth)

        drawCurve(p1.x, p1.y, start.second.x, start.second.y, end.first.x, end.first.y, p2.x, p2.y, lastWidth, newWidth)

        lastVelocity = velocity
        lastWidth = newWidth
        points.removeAt(0)
    }

    /** The two control points around [s2] for the curve through s1, s2, s3. */
    private fun controlPoints(s1: TimedPoint, s2: TimedPoint, s3: TimedPoint): Pair<TimedPoint, TimedPoint> {
        val dx1 = s1.x - s2.x
        val dy1 = s1.y - s2.y
        val dx2 = s2.x - s3.x
        val dy2 = s2.y - s3.y
        val m1x = (s1.x + s2.x) / 2f
        val m1y = (s1.y + s2.y) / 2f
        val m2x = (s2.x + s3.x) / 2f
        val m2y = (s2.y + s3.y) / 2f
        val l1 = sqrt(dx1 * dx1 + dy1 * dy1)
        val l2 = sqrt(dx2 * dx2 + dy2 * dy2)
        val k = if (l1 + l2 == 0f) 0.5f else l2 / (l1 + l2)
        val cmx = m2x + (m1x - m2x) * k
        val cmy = m2y + (m1y - m2y) * k
        val tx = s2.x - cmx
        val ty = s2.y - cmy
        return Pair(TimedPoint(m1x + tx, m1y + ty, s2.time), TimedPoint(m2x + tx, m2y + ty, s2.time))
    }

    private fun drawCurve(
        x0: Float, y0: Float, x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float,
        startWidth: Float, endWidth: Float
    ) {
        val canvas = signatureCanvas ?: return
        val originalWidth = mPaint.strokeWidth
        val widthDelta = endWidth - startWidth
        val length = approximateLength(x0, y0, x1, y1, x2, y2, x3, y3)
        val steps = max(1, ceil(length.toDouble()).toInt())
        for (i in 0 until steps) {
            val t = i.toFloat() / steps
            val u = 1 - t
            val a = u * u * u
            val b = 3 * u * u * t
            val c = 3 * u * t * t
            val d = t * t * t
            val x = a * x0 + b * x1 + c * x2 + d * x3
            val y = a * y0 + b * y1 + c * y2 + d * y3
            mPaint.strokeWidth = startWidth + d * widthDelta
            canvas.drawPoint(x, y, mPaint)
            grow(x, y, mPaint.strokeWidth)
        }
        mPaint.strokeWidth = originalWidth
        isEmpty = false
    }

    private fun approximateLength(
        x0: Float, y0: Float, x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float
    ): Float {
        var length = 0f
        var px = x0
        var py = y0
        val steps = 10
        for (i in 1..steps) {
            val t = i.toFloat() / steps
            val u = 1 - t
            val x = u * u * u * x0 + 3 * u * u * t * x1 + 3 * u * t * t * x2 + t * t * t * x3
            val y = u * u * u * y0 + 3 * u * u * t * y1 + 3 * u * t * t * y2 + t * t * t * y3
            length += sqrt((x - px) * (x - px) + (y - py) * (y - py))
            px = x
            py = y
        }
        return length
    }

    private fun drawDot(x: Float, y: Float, width: Float) {
        val canvas = signatureCanvas ?: return
        val originalWidth = mPaint.strokeWidth
        mPaint.strokeWidth = width
        canvas.drawPoint(x, y, mPaint)
        mPaint.strokeWidth = originalWidth
        grow(x, y, width)
        isEmpty = false
    }

    private fun grow(x: Float, y: Float, width: Float) {
        val half = width / 2
        boundLeft = min(boundLeft, x - half)
        boundTop = min(boundTop, y - half)
        boundRight = max(boundRight, x + half)
        boundBottom = max(boundBottom, y + half)
    }

    private fun resetBounds() {
        boundLeft = Float.MAX_VALUE
        boundTop = Float.MAX_VALUE
        boundRight = -Float.MAX_VALUE
        boundBottom = -Float.MAX_VALUE
    }

    private fun clearStrokes() {
        points.clear()
        lastVelocity = 0f
        lastWidth = (minWidth + maxWidth) / 2
        mSignatureTransparentBitmap?.eraseColor(Color.TRANSPARENT)
        isEmpty = true
        resetBounds()
    }

    /**
     * A copy of the strokes drawn so far (queued events included), cut to the drawn area when
     * [trimBlankSpace] is true; null when nothing has been drawn.
     */
    fun getTransparentSignatureBitmap(trimBlankSpace: Boolean): Bitmap? {
        forward()
        val bitmap = mSignatureTransparentBitmap ?: return null
        if (isEmpty) return null
        if (!trimBlankSpace) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true)
        }
        val left = boundLeft.toInt().coerceIn(0, bitmap.width - 1)
        val top = boundTop.toInt().coerceIn(0, bitmap.height - 1)
        val right = ceil(boundRight.toDouble()).toInt().coerceIn(left + 1, bitmap.width)
        val bottom = ceil(boundBottom.toDouble()).toInt().coerceIn(top + 1, bitmap.height)
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }

    /** Wipes the strokes and any queued events. */
    fun clearSignaturePad() {
        pendingEvents.clear()
        clearStrokes()
        invalidate()
    }

    /** Pen opacity, 0 (invisible) to 255 (opaque); values outside are clamped. */
    fun setOpacity(opacity: Int) {
        mPaint.alpha = opacity.coerceIn(0, 255)
    }

    /** Pen colour; the pen opacity set by [setOpacity] is kept. */
    fun setPenColor(color: Int) {
        val alpha = mPaint.alpha
        mPaint.color = color
        mPaint.alpha = alpha
    }

    /** Width of the fastest strokes, in pixels. */
    fun setMinWidth(width: Float) {
        minWidth = width
        lastWidth = (minWidth + maxWidth) / 2
    }

    /** Width of the slowest strokes, in pixels. */
    fun setMaxWidth(width: Float) {
        maxWidth = width
        lastWidth = (minWidth + maxWidth) / 2
    }

    /** Views have no such method; it is passed on to the parent, as a ViewGroup would do. */
    fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
        parent?.requestDisallowInterceptTouchEvent(disallow)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        ensureSignatureBitmapInOnDraw(height, false)
        forward()
        mSignatureTransparentBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    private class TimedPoint(val x: Float, val y: Float, val time: Long) {
        /** Pixels per millisecond from [start] to this point. */
        fun velocityFrom(start: TimedPoint): Float {
            val elapsed = max(1L, time - start.time)
            val dx = x - start.x
            val dy = y - start.y
            return sqrt(dx * dx + dy * dy) / elapsed
        }
    }
}
