/*
 * Drives the colouring desk's music picker in Robolectric against a local API server rule. Each
 * test launches the desk on a bundled drawable page, taps the music button, waits on the rule
 * until the activity's track list fills, then reads the rows of the most recent dialog. One test
 * checks the served list, its stored copy, free playback and the pro track's redirect. The other
 * stops the server and expects the list to come from records already in the music box.
 */
package com.taldetec.activity.colouringDesk

import com.taldetec.forgetLastClick
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.api.ApiServerRule
import com.taldetec.application.TaldeTec
import com.taldetec.model.ColouringDeskMusicModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ColouringDeskMusicTest {

    /**
     * The test application, reached for its music box and shared player.
     */
    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** preventDoubleClick's last click time outlives the test that set it; Robolectric's clock does not. */
    @Before
    fun allowClicks() {
        forgetLastClick()
    }

    @After
    fun tearDown() = Glide.tearDown()

    /**
     * Advances the main looper's clock by ms and runs every task that falls due; with the default
     * 0 it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Opens the desk on a page given as a drawable resource URI, then lets 1.1 s of looper time
     * pass so work posted during launch runs.
     */
    private fun launch(): ColouringDeskActivity = Robolectric.buildActivity(
        ColouringDeskActivity::class.java,
        Intent(app, ColouringDeskActivity::class.java).putExtra("firebaseImageUrl", "android.resource://${app.packageName}/drawable/cd_page_1_1")
    ).setup().get().also { idle(1100) }

    /**
     * Runs pending main-thread work first so the music dialog is shown; it takes the latest
     * dialog, so it must follow the music button tap.
     */
    private fun musicRows(): RecyclerView {
        idle()
        return ShadowDialog.getLatestDialog().findViewById(R.id.rv_music)!!
    }

    /**
     * Reads a row's track name; the !! fails the test when that position has no view holder.
     */
    private fun RecyclerView.name(position: Int): String =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.txt_music_name)!!.text.toString()

    @get:Rule
    val server = ApiServerRule()

    @Test
    fun music_listFromTheServer_freeTrackPlaysAndStops_proTrackOpensTheSalesPage() {
        val activity = launch()
        activity.binding.btnMusic.performClick()
        // Blocks until the answer has filled the list, so the dialog has rows to read.
        server.await { activity.musicList.isNotEmpty() }
        val rows = musicRows()
        assertEquals(listOf("Calm", "Happy"), listOf(rows.name(0), rows.name(1)))
        // The same two names in the box show the answer was also stored for offline use.
        assertEquals(listOf("Calm", "Happy"), app.colouringDeskMusicModelBox.all.map { it.fileName })

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(activity.musicList[0].isPlaying)
        assertEquals(activity.musicList[0].url, app.simpleExoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(app.simpleExoPlayer.playWhenReady)

        // Lets 1.1 s pass so the second tap is outside the click guard's window after the first.
        idle(1100)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Row 1 is a pro track, so the tap starts the sales page instead of playing.
        assertEquals(MainSalesPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Leaving the desk stops the first track in both the list model and the player.
        activity.binding.btnBack.performClick()
        assertFalse(activity.musicList[0].isPlaying)
        assertFalse(app.simpleExoPlayer.playWhenReady)
    }

    @Test
    fun music_offline_showsTheTracksCachedFromTheLastAnswer() {
        // With the server stopped the request fails, so the rows can only come from the box.
        server.server.stop()
        // Id 0 lets the box assign a new id on put.
        app.colouringDeskMusicModelBox.put(ColouringDeskMusicModel(0, "Kept", "http://127.0.0.1:9/kept.wav", false))
        val activity = launch()
        activity.binding.btnMusic.performClick()
        server.await { activity.musicList.isNotEmpty() }
        assertEquals("Kept", musicRows().name(0))
        // The stored track is not pro, so its pro badge is hidden.
        assertEquals(View.GONE, musicRows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_pro)!!.visibility)
    }
}
