package com.taldetec.activity.photopad

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Runs the main looper until [check] holds (the app loads and saves off the main thread). */
fun awaitMain(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(10)
    }
    assertTrue("condition not reached", check())
}

/** A photo file: [color] on the left half, white on the right. */
fun photoFile(dir: File, name: String = "photo.jpg", color: Int = Color.BLUE): File {
    val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.WHITE)
    Canvas(bitmap).drawRect(0f, 0f, 200f, 300f, android.graphics.Paint().apply { this.color = color })
    val file = File(dir, name)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    return file
}

/**
 * The camera app (a device, stood in for): takes the ACTION_IMAGE_CAPTURE request the activity
 * started, writes a picture where EXTRA_OUTPUT says and answers RESULT_OK, as a camera app does.
 */
fun takePictureWithCameraApp(activity: Activity) {
    val request = shadowOf(activity).nextStartedActivityForResult
    assertTrue(request.intent.action == MediaStore.ACTION_IMAGE_CAPTURE)
    @Suppress("DEPRECATION")
    val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
    val picture = photoFile(activity.cacheDir, "camera_app.jpg", Color.RED)
    activity.contentResolver.openOutputStream(output)!!.use { out -> picture.inputStream().use { it.copyTo(out) } }
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
}

/** The system picker: answers the GET_CONTENT request with [picked]. */
fun pickFromGallery(activity: Activity, picked: Uri) {
    val request = shadowOf(activity).nextStartedActivityForResult
    assertTrue(request.intent.action == Intent.ACTION_GET_CONTENT)
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
}

/** A one-finger stroke through [points] (view coordinates), with a frame drawn after each move. */
fun stroke(view: View, vararg points: Pair<Float, Float>) {
    val time = SystemClock.uptimeMillis()
    fun event(action: Int, p: Pair<Float, Float>) = MotionEvent.obtain(time, time, action, p.first, p.second, 0)
    view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, points.first()))
    points.drop(1).forEach {
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, it))
        frame(view)
    }
    view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, points.last()))
    frame(view)
}

/** Draws [view] once, as the screen's next frame would. */
fun frame(view: View) {
    view.draw(Canvas(Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)))
}

