package com.taldetec.utilities

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.imgproc.Imgproc

/**
 * Line-art tracing for the kids desk, with OpenCV's contours. The white areas that the picture's
 * dark lines enclose become one Path each ("region_<n>", holes cut out); the outer edge of each
 * drawn figure becomes an "outlinePath_<n>" Path. The white area that reaches the picture's border
 * is the background and is no region. The work runs off the main thread and the map is handed back
 * on it.
 */
object KotlinSuspendFunctions {
    /** Regions smaller than this (in pixels) are gaps in the line art, not areas to colour. */
    private const val MIN_REGION_AREA = 16.0

    private val openCv: Unit by lazy { Runtime.getRuntime().loadLibrary(Core.NATIVE_LIBRARY_NAME) }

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
        openCv
        val result = LinkedHashMap<String, Path>()
        val width = bitmap.width
        val height = bitmap.height
        if (width <= 0 || height <= 0) return result
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val paper = ByteArray(pixels.size) { if (isOutline(pixels[it])) 0 else -1 }
        val ink = ByteArray(pixels.size) { (paper[it].toInt() xor -1).toByte() }

        // Paper: outer edges of the white areas, each followed by the holes (figures) inside it.
        val contours = ArrayList<MatOfPoint>()
        val hierarchy = Mat()
        findContours(paper, width, height, Imgproc.RETR_CCOMP, contours, hierarchy)
        var region = 0
        for (i in contours.indices) {
            val link = hierarchy.get(0, i)
            if (link[3] >= 0) continue
            val rect = Imgproc.boundingRect(contours[i])
            val reachesBorder = rect.x <= 0 || rect.y <= 0 || rect.x + rect.width >= width || rect.y + rect.height >= height
            if (reachesBorder || Imgproc.contourArea(contours[i]) < MIN_REGION_AREA) continue
            val path = Path().apply { fillType = Path.FillType.EVEN_ODD }
            addPolygon(path, contours[i])
            var hole = link[2].toInt()
            while (hole >= 0) {
                addPolygon(path, contours[hole])
                hole = hierarchy.get(0, hole)[0].toInt()
            }
            result["region_${region++}"] = path
        }
        hierarchy.release()

        // Ink: the outer edge of each figure.
        val figures = ArrayList<MatOfPoint>()
        val figureHierarchy = Mat()
        findContours(ink, width, height, Imgproc.RETR_EXTERNAL, figures, figureHierarchy)
        figureHierarchy.release()
        figures.forEachIndexed { index, contour ->
            result["outlinePath_$index"] = Path().also { addPolygon(it, contour) }
        }
        return result
    }

    private fun findContours(mask: ByteArray, width: Int, height: Int, mode: Int, contours: MutableList<MatOfPoint>, hierarchy: Mat) {
        val mat = Mat(height, width, CvType.CV_8UC1)
        mat.put(0, 0, mask)
        Imgproc.findContours(mat, contours, hierarchy, mode, Imgproc.CHAIN_APPROX_SIMPLE)
        mat.release()
    }

    private fun addPolygon(path: Path, contour: MatOfPoint) {
        val points = contour.toArray()
        if (points.isEmpty()) return
        path.moveTo(points[0].x.toFloat(), points[0].y.toFloat())
        for (k in 1 until points.size) path.lineTo(points[k].x.toFloat(), points[k].y.toFloat())
        path.close()
    }

    private fun isOutline(pixel: Int): Boolean {
        if (Color.alpha(pixel) < 128) return false
        val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
        return luminance < 100
    }
}
