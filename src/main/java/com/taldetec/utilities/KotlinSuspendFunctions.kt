package com.taldetec.utilities

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Line-art tracing for the kids desk. The picture is split into the regions that its dark
 * outline encloses; each region becomes one Path ("region_<n>") and the outline itself one more
 * ("outlinePath"). The work runs off the main thread and the map is handed back on it.
 */
object KotlinSuspendFunctions {
    /** Cells per side of the tracing grid, at most; larger pictures are traced at a coarser step. */
    private const val MAX_GRID = 256
    private const val MIN_REGION_CELLS = 4

    @JvmStatic
    fun callSuspendFunctionForOutline(bitmap: Bitmap, onResult: Function1<Map<String, Path>, Any?>) {
        CoroutineScope(Dispatchers.Default).launch {
            val map = traceOutline(bitmap)
            withContext(Dispatchers.Main) {
                onResult.invoke(map)
            }
        }
    }

    fun traceOutline(bitmap: Bitmap): MutableMap<String, Path> {
        val result = LinkedHashMap<String, Path>()
        val width = bitmap.width
        val height = bitmap.height
        if (width <= 0 || height <= 0) return result
        val step = maxOf(1, (maxOf(width, height) + MAX_GRID - 1) / MAX_GRID)
        val cols = (width + step - 1) / step
        val rows = (height + step - 1) / step

        // true where a cell holds outline (an opaque dark pixel at its centre)
        val outline = BooleanArray(cols * rows)
        for (r in 0 until rows) {
            for (c in 0 until cols) {
                val pixel = bitmap.getPixel(minOf(c * step + step / 2, width - 1), minOf(r * step + step / 2, height - 1))
                outline[r * cols + c] = isOutline(pixel)
            }
        }

        // label the connected non-outline cells (4-neighbour flood fill)
        val labels = IntArray(cols * rows) { -1 }
        val stack = IntArray(cols * rows)
        var regionCount = 0
        val regionSizes = ArrayList<Int>()
        for (start in 0 until cols * rows) {
            if (outline[start] || labels[start] >= 0) continue
            var size = 0
            var top = 0
            stack[top++] = start
            labels[start] = regionCount
            while (top > 0) {
                val cell = stack[--top]
                size++
                val r = cell / cols
                val c = cell % cols
                if (c > 0) top = push(cell - 1, outline, labels, regionCount, stack, top)
                if (c < cols - 1) top = push(cell + 1, outline, labels, regionCount, stack, top)
                if (r > 0) top = push(cell - cols, outline, labels, regionCount, stack, top)
                if (r < rows - 1) top = push(cell + cols, outline, labels, regionCount, stack, top)
            }
            regionSizes.add(size)
            regionCount++
        }

        // one path per region, built from horizontal runs of its cells
        val paths = arrayOfNulls<Path>(regionCount)
        val outlinePath = Path()
        for (r in 0 until rows) {
            var c = 0
            while (c < cols) {
                val cell = r * cols + c
                val label = labels[cell]
                val isLine = outline[cell]
                var end = c + 1
                while (end < cols && labels[r * cols + end] == label && outline[r * cols + end] == isLine) end++
                val left = (c * step).toFloat()
                val right = minOf(end * step, width).toFloat()
                val topY = (r * step).toFloat()
                val bottomY = minOf((r + 1) * step, height).toFloat()
                if (isLine) {
                    outlinePath.addRect(left, topY, right, bottomY, Path.Direction.CW)
                } else if (regionSizes[label] >= MIN_REGION_CELLS) {
                    val path = paths[label] ?: Path().also { paths[label] = it }
                    path.addRect(left, topY, right, bottomY, Path.Direction.CW)
                }
                c = end
            }
        }
        paths.forEachIndexed { index, path ->
            if (path != null) result["region_$index"] = path
        }
        result["outlinePath"] = outlinePath
        return result
    }

    private fun push(cell: Int, outline: BooleanArray, labels: IntArray, label: Int, stack: IntArray, top: Int): Int {
        if (outline[cell] || labels[cell] >= 0) return top
        labels[cell] = label
        stack[top] = cell
        return top + 1
    }

    private fun isOutline(pixel: Int): Boolean {
        if (Color.alpha(pixel) < 128) return false
        val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
        return luminance < 100
    }
}
