/*
 * Runs the saved AR files screen under Robolectric against the app's real object store and real
 * files in the app's external files folder. Each test seeds one photo record and one video record
 * with savedFiles, starts the screen with launch, and then works the grid rows: it taps them
 * directly, or uses menuClick to share or delete through the row's menu. The main looper is idled
 * after each step, so that posted list updates, dialogs and toasts have happened before the
 * assertions read them. FileProvider roots are forgotten before and after every test, because the
 * provider caches the folders it first read.
 */
package com.taldetec.activity.arDesk

import com.taldetec.clearFileProviderRoots
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.adapter.arDesk.ARSavedFilesAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.model.ARPastDrawingModel
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Saved AR files of the real ObjectBox store, whose native library loads into one sandbox: native graphics. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ARSavedFilesActivityTest {

    /**
     * The cast to TaldeTec gives access to arPastDrawingModelBox, which is the box the screen
     * lists.
     */
    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** FileProvider keeps an authority's roots for the sandbox's life; each test has its own folders. */
    @Before
    @After
    fun forgetProviderRoots() =
        clearFileProviderRoots()

    /**
     * Runs every task queued on the paused main looper. Without it, adapter updates and dialogs
     * posted by a click would not exist yet when the test checks for them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A saved photo and a saved video, as the desk writes them. */
    private fun savedFiles(): Pair<File, File> {
        // The photo and video files go in an "AR" folder under getExternalFilesDir(null). mkdirs
        // is harmless when the folder is already there.
        val folder = File(app.getExternalFilesDir(null), "AR").apply { mkdirs() }
        val photo = File(folder, "AR_1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val video = File(folder, "AR_2.mp4").apply { writeBytes(byteArrayOf(4, 5)) }
        // An id of 0 lets the store assign a fresh id on put, so the video, which is put second,
        // gets the higher id. The boolean is false here and true for the video, which matches the
        // play badge that the grid shows only on the video row.
        app.arPastDrawingModelBox.put(ARPastDrawingModel(0, photo.path, photo.name, false, photo.path))
        app.arPastDrawingModelBox.put(ARPastDrawingModel(0, video.path, video.name, true, ""))
        return photo to video
    }

    /**
     * setup drives the activity through create, start, resume and visible. The idle call then lets
     * the first load of the list settle.
     */
    private fun launch(): ARSavedFilesActivity =
        Robolectric.buildActivity(ARSavedFilesActivity::class.java, Intent(app, ARSavedFilesActivity::class.java))
            .setup().get().also { idle() }

    /**
     * Only rows that are laid out have a view holder, so the !! fails the test if the position is
     * off screen.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /** btnMore opens the menu; its item goes where the menu's listener sends it. */
    private fun menuClick(screen: ARSavedFilesActivity, position: Int, itemId: Int) {
        // btn_more is clicked so the row shows its menu. The click on the item then goes straight
        // to the adapter's listener with a MenuItem taken from a separate PopupMenu, inflated from
        // the same menu resource.
        val row = screen.binding.rvPastDrawings.row(position)
        row.requireViewById<View>(R.id.btn_more).performClick()
        val menu = PopupMenu(screen, row).apply { inflate(R.menu.share_or_delete_menu) }.menu
        // Sorting every record by id, highest first, gives the grid's order. With the seeded
        // files, position 0 is AR_2.mp4 and position 1 is AR_1.jpg.
        val model = app.arPastDrawingModelBox.all.sortedByDescending { it.id }[position]
        ARSavedFilesAdapter.onPopupMenuItemClick(screen.imagesAdapter, model, menu.findItem(itemId))
        idle()
    }

    @Test
    fun grid_listsNewestFirst_andATapOpensItFullScreen() {
        savedFiles()
        val screen = launch()
        val rv = screen.binding.rvPastDrawings
        // Two rows appear, one for each seeded record.
        assertEquals(2, rv.adapter!!.itemCount)
        // Row 0 is the video, so it shows llPlay. Row 1 is the photo, so it hides llPlay.
        assertEquals(View.VISIBLE, rv.row(0).requireViewById<View>(R.id.llPlay).visibility)
        assertEquals(View.GONE, rv.row(1).requireViewById<View>(R.id.llPlay).visibility)

        // Tapping the newest row must start the full-screen viewer with that record's video flag
        // and file name.
        rv.row(0).performClick()
        val full = shadowOf(screen).nextStartedActivity
        assertEquals(ARFilesFullScreenActivity::class.java.name, full.component!!.className)
        assertTrue(full.getBooleanExtra("isVideo", false))
        assertEquals("AR_2.mp4", full.getStringExtra("fileName"))
    }

    @Test
    fun share_sendsTheFileThroughTheProvider() {
        val (photo, _) = savedFiles()
        val screen = launch()
        // Position 1 is the photo, so the file being shared is AR_1.jpg.
        menuClick(screen, 1, R.id.menu_share)
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer Android levels, which is why the
        // warning is suppressed here and below.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI's authority must be the app's "<package>.provider", which is the FileProvider
        // authority.
        assertEquals("${app.packageName}.provider", uri.authority)
        // Reading the URI back through the content resolver must return the photo's bytes 1, 2, 3,
        // which shows the provider maps it to the saved file.
        assertEquals(photo.readBytes().toList(), app.contentResolver.openInputStream(uri)!!.readBytes().toList())
    }

    @Test
    fun delete_asksFirst_thenRemovesFileAndRecord_lastOneShowsTheEmptyView() {
        val (photo, video) = savedFiles()
        val screen = launch()
        val rv = screen.binding.rvPastDrawings
        // Position 0 is the video, the newest record.
        menuClick(screen, 0, R.id.menu_delete)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Until the dialog is confirmed, the file is still on disk.
        assertTrue(video.exists())
        // btn_green is the dialog's confirming button.
        dialog.findViewById<View>(R.id.btn_green)!!.performClick()
        idle()
        assertFalse(video.exists())
        // Only the photo's record is left in the box.
        assertEquals(listOf(photo.path), app.arPastDrawingModelBox.all.map { it.uriOrPath })
        assertEquals(app.getString(R.string.txt_delete_successfully), ShadowToast.getTextOfLatestToast())
        // One drawing remains, so the empty view stays hidden.
        assertEquals(View.GONE, screen.binding.llNoDrawings.visibility)

        // After the first delete, the photo has moved up to position 0.
        menuClick(screen, 0, R.id.menu_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.btn_green)!!.performClick()
        idle()
        // Box.count returns a Long, hence 0L.
        assertEquals(0L, app.arPastDrawingModelBox.count())
        assertEquals(View.VISIBLE, screen.binding.llNoDrawings.visibility)
    }
}
