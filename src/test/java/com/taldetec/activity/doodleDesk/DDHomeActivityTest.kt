/*
 * Tests the Doodle home screen against saved doodles written straight into the app's files folder
 * and store. Each test writes PNG files and their records, launches the home, then drives its
 * list, its new-doodle button and the per-item menu. A tap is judged by the activity start
 * Robolectric recorded for the home. The free-doodle limit and the purchase flag are set through
 * app.preferences. The per-item menu is reached by searching the popup window's views for its
 * list.
 */
package com.taldetec.activity.doodleDesk

import com.taldetec.clearFileProviderRoots
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.application.TaldeTec
import com.taldetec.doodle_saved_count
import com.taldetec.model.DDPastDrawingModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The Doodle home over the real ObjectBox store (its native part is x86-64 only). Its native
 * library loads into one Robolectric sandbox per JVM, so every test of the store runs in native
 * graphics mode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DDHomeActivityTest {

    /**
     * The test application, reached for its files folder, doodle store and preferences.
     */
    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** FileProvider keeps the folders of the first test's app; each test has folders of its own. */
    @Before
    fun forgetFileProviderRoots() =
        clearFileProviderRoots()

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A saved doodle: its PNG and its record, as the desk writes them. */
    private fun saveDoodle(name: String): DDPastDrawingModel {
        val file = File(app.filesDir, name)
        // A blank 30×40 ARGB bitmap compressed at quality 100; use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Id 0 lets the store assign a new id on put; the returned model keeps the absolute path
        // for later checks.
        return DDPastDrawingModel(0, file.absolutePath).also { app.ddPastDrawingModelBox.put(it) }
    }

    /**
     * Idles after setup so the list is filled from the store before the test reads it.
     */
    private fun launch(): DDHomeActivity =
        Robolectric.buildActivity(DDHomeActivity::class.java, Intent(app, DDHomeActivity::class.java)).setup().get()
            .also { idle() }

    /**
     * Measures and lays the list out exactly at 600×1600 px so view holders exist for the first
     * rows; a position with no holder makes the !! fail the test.
     */
    private fun itemView(home: DDHomeActivity, position: Int): View {
        val rv: RecyclerView = home.binding.rvPastDrawings
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 600, 1600)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads and consumes an activity start Robolectric recorded for this activity; the tests read
     * one after each tap.
     */
    private fun startedFrom(home: DDHomeActivity): Intent = shadowOf(home).nextStartedActivity

    @Test
    fun savedDoodlesAreListedNewestFirst_noneShowsTheEmptyView() {
        // With no saved doodles the home shows the empty view and hides the list.
        val empty = launch()
        assertEquals(View.VISIBLE, empty.binding.llNoDrawings.visibility)
        assertEquals(View.GONE, empty.binding.rvPastDrawings.visibility)

        // Doodle_2000 is saved after Doodle_1000, so newest-first puts it at position 0, which the
        // opened path confirms.
        saveDoodle("Doodle_1000.png")
        saveDoodle("Doodle_2000.png")
        val home = launch()
        assertEquals(View.GONE, home.binding.llNoDrawings.visibility)
        assertEquals(2, home.adapter.itemCount)
        // Tapping the thumbnail reopens that file in the desk, flagged as a past drawing.
        itemView(home, 0).findViewById<View>(R.id.imgView)!!.performClick()
        val opened = startedFrom(home)
        assertEquals(DoodleDeskActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getStringExtra("imageUrl")!!.endsWith("Doodle_2000.png"))
        assertTrue(opened.getBooleanExtra("isFromPastDrawing", false))
    }

    @Test
    fun newDoodleOpensTheDesk_untilTheFreeDoodlesAreUsedUp() {
        val home = launch()
        home.binding.btnNewDoodle.performClick()
        assertEquals(DoodleDeskActivity::class.java.name, startedFrom(home).component!!.className)

        // A saved count of 3 uses up the free allowance, so the same button now leads to the sales
        // page.
        app.preferences.setInt(doodle_saved_count, 3)
        home.binding.btnNewDoodle.performClick()
        assertEquals(MainSalesPageActivity::class.java.name, startedFrom(home).component!!.className)

        saveDoodle("Doodle_1.png")
        // A fresh home with the count still at 3: even reopening an existing doodle is sent to the
        // sales page.
        val again = launch()
        itemView(again, 0).findViewById<View>(R.id.imgView)!!.performClick()
        assertEquals(MainSalesPageActivity::class.java.name, startedFrom(again).component!!.className)

        // A purchased plan lifts the limit; the first home, still alive, opens the desk again.
        app.preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
        home.binding.btnNewDoodle.performClick()
        assertEquals(DoodleDeskActivity::class.java.name, startedFrom(home).component!!.className)
    }

    /**
     * Opens the first row's more menu and clicks the entry whose id is item, running the main
     * looper after each step.
     */
    private fun chooseFromMoreMenu(home: DDHomeActivity, item: Int) {
        itemView(home, 0).findViewById<View>(R.id.btn_more)!!.performClick()
        idle()
        // The appcompat PopupMenu shows its items in a list in a popup window.
        var list: ListView? = null
        // Breadth-first search from the popup's content view to the first ListView; the !! below
        // fails if the popup holds none.
        val pending = ArrayDeque<View>(listOf(shadowOf(app).latestPopupWindow.contentView))
        while (list == null && pending.isNotEmpty()) {
            val v = pending.removeFirst()
            if (v is ListView) list = v else if (v is ViewGroup) (0 until v.childCount).forEach { pending.add(v.getChildAt(it)) }
        }
        val items = list!!.adapter
        // first throws when no entry has the wanted id, failing the test.
        val position = (0 until items.count).first { (items.getItem(it) as MenuItem).itemId == item }
        // performItemClick goes through the list's item-click listener, as a tap on that row
        // would.
        list.performItemClick(items.getView(position, null, list), position, items.getItemId(position))
        idle()
    }

    @Test
    fun deleteAfterConfirming_removesFileAndRecord_andShowsTheEmptyView() {
        val doodle = saveDoodle("Doodle_5.png")
        val home = launch()
        chooseFromMoreMenu(home, R.id.menu_delete)
        // Delete asks first; the confirmation is the latest dialog and btn_green confirms it.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.findViewById<View>(R.id.btn_green)!!.performClick()
        idle()

        // The PNG and its record are both gone, and with no doodles left the empty view returns.
        assertFalse(File(doodle.uriOrPath).exists())
        assertEquals(0, app.ddPastDrawingModelBox.count())
        assertEquals(View.VISIBLE, home.binding.llNoDrawings.visibility)
    }

    @Test
    fun shareSendsThePictureThroughTheFileProvider() {
        saveDoodle("Doodle_7.png")
        val home = launch()
        chooseFromMoreMenu(home, R.id.menu_share)
        val chooser = startedFrom(home)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The URI comes from the app's FileProvider, whose authority is the package name plus
        // .provider, not from a raw file path.
        assertEquals("${app.packageName}.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("Doodle_7.png"))
    }
}
