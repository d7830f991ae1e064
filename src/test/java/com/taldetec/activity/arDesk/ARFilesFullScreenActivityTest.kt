/*
 * Opens ARFilesFullScreenActivity as a saved file's row would, through launch, which puts isVideo,
 * uriOrPath and fileName in the intent, with the path defaulting to that name inside filesDir. The
 * first test checks that the name becomes the title, that a photo shows in imageView with
 * videoView gone, that a video shows in the PlayerView with imageView gone, and that close
 * finishes the screen. The second test waits through awaitPicture, which passes once imageView
 * holds a drawable, for the same file given as a plain path and as a file uri.
 */
package com.taldetec.activity.arDesk

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.activity.photopad.awaitMain
import com.taldetec.activity.photopad.photoFile
import com.taldetec.application.TaldeTec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ARFilesFullScreenActivityTest {

    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** As a saved file's row opens it (ARSavedFilesAdapter). */
    private fun launch(isVideo: Boolean, name: String, uriOrPath: String = app.filesDir.path + "/" + name) =
        Robolectric.buildActivity(
            ARFilesFullScreenActivity::class.java,
            Intent(app, ARFilesFullScreenActivity::class.java).putExtra("isVideo", isVideo)
                .putExtra("uriOrPath", uriOrPath).putExtra("fileName", name)
        ).setup().get()

    /** Waits for the picture that coil loads off the main thread. */
    private fun awaitPicture(activity: ARFilesFullScreenActivity) =
        awaitMain { activity.requireViewById<ImageView>(R.id.imageView).drawable != null }

    @Test
    fun showsThePictureOrPlaysTheVideo_underTheFileName() {
        val photo = launch(isVideo = false, name = "AR_1.jpg")
        assertEquals("AR_1.jpg", photo.requireViewById<android.widget.TextView>(R.id.txt_title).text.toString())
        assertEquals(View.VISIBLE, photo.requireViewById<View>(R.id.imageView).visibility)
        assertEquals(View.GONE, photo.requireViewById<View>(R.id.videoView).visibility)

        val video = launch(isVideo = true, name = "AR_2.mp4")
        val player = video.requireViewById<androidx.media3.ui.PlayerView>(R.id.videoView)
        assertEquals(View.VISIBLE, player.visibility)
        assertEquals(View.GONE, video.requireViewById<View>(R.id.imageView).visibility)
        // A true playWhenReady means playback starts by itself once the player is ready.
        assertTrue(player.player!!.playWhenReady)

        video.requireViewById<View>(R.id.btn_close).performClick()
        assertTrue(video.isFinishing)
    }

    @Test
    fun aSavedPictureShows_givenAsAPathOrAsAFileUri() {
        // Both forms must end with a drawable for the same file made by photoFile.
        val file = photoFile(app.filesDir, "AR_3.jpg")
        awaitPicture(launch(isVideo = false, name = file.name))
        awaitPicture(launch(isVideo = false, name = file.name, uriOrPath = "file://" + file.path))
    }
}
