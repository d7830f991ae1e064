/*
 * Drives the Mandala home against the real MDPastDrawingModel box. savedDrawing writes a small PNG
 * and a row, launchHome starts the home and polls until either the list or the empty view is
 * visible, and tile lays the list out to reach a card. The tests check ordering, the empty view,
 * reloading after a granted permission, and choosing between the desk and the sales page from the
 * saved-count preference and the purchase flag. They also cover deleting through a popup menu and
 * a confirmation dialog, and sharing through FileProvider.
 */
package com.taldetec.activity.mandala

import com.taldetec.clearFileProviderRoots
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.application.TaldeTec
import com.taldetec.mandala_saved_count
import com.taldetec.model.MDPastDrawingModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The Mandala home over the saved drawings of the real ObjectBox store, whose native library loads
 * into one Robolectric sandbox per JVM: every test of the store runs in native graphics mode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MDHomeActivityTest {

    private val app = RuntimeEnvironment.getApplication() as TaldeTec
    /**
     * The same box the home reads: tests put rows into it before launching and count it after
     * deleting.
     */
    private val box = app.mdPastDrawingModelBox

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** FileProvider keeps the folders of the first test run in this sandbox; each test has its own. */
    @Before
    fun forgetProviderFolders() {
        clearFileProviderRoots()
    }

    /** The list is read on the IO scope and shown on the UI scope. */
    private fun settle(done: () -> Boolean) {
        // Runs up to 800 rounds of idling and a 25 ms sleep, about 20 s, so the background load
        // can post its result. On timeout it returns without failing and leaves the failure to the
        // assertions.
        for (i in 0 until 800) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** A saved drawing: its PNG and its row. */
    private fun savedDrawing(name: String, darkMode: Boolean = false): MDPastDrawingModel {
        val file = File(app.filesDir, name)
        // An 8 × 8 blank PNG is enough, because only the file's name, path and existence are
        // checked.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return MDPastDrawingModel(0, file.absolutePath, darkMode, false).also { box.put(it) }
    }

    /** As the home's mandala tile opens it. */
    private fun launchHome(): MDHomeActivity {
        val home = Robolectric.buildActivity(
            MDHomeActivity::class.java, Intent(app, MDHomeActivity::class.java).putExtra("IS_LAUNCH_FIRST_TIME", true)
        ).setup().get()
        // Waiting for either view covers both an empty and a filled store.
        settle { home.binding.rvPastDrawings.visibility == View.VISIBLE || home.binding.llNoDrawings.visibility == View.VISIBLE }
        return home
    }

    /**
     * nextStartedActivity removes the intent it returns from the shadow's queue, so each click's
     * intent is read once and in order.
     */
    private fun startedFrom(home: MDHomeActivity): Intent? = shadowOf(home).nextStartedActivity

    /**
     * Measures and lays out the list at 640 × 2000 px so that holders exist; the position is in
     * adapter order.
     */
    private fun tile(home: MDHomeActivity, position: Int): View {
        val rv: RecyclerView = home.binding.rvPastDrawings
        rv.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 640, 2000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun savedDrawingsAreListedNewestNameFirst_noneShowsTheEmptyView() {
        // With no rows, the header still shows the app name and the empty view takes the list's
        // place.
        val empty = launchHome()
        assertEquals("Mandala Desk", empty.binding.txtAppName.text.toString())
        assertEquals(View.VISIBLE, empty.binding.llNoDrawings.visibility)
        assertEquals(View.GONE, empty.binding.rvPastDrawings.visibility)

        savedDrawing("Mandala_1.png")
        savedDrawing("Mandala_2.png")
        val home = launchHome()
        assertEquals(View.VISIBLE, home.binding.rvPastDrawings.visibility)
        assertEquals(View.GONE, home.binding.llNoDrawings.visibility)
        // The expected order puts Mandala_2.png, saved second, before Mandala_1.png.
        assertEquals(listOf("Mandala_2.png", "Mandala_1.png"), home.adapter.list.map { File(it.uriOrPath).name })
    }

    @Test
    fun aGrantedStoragePermissionLoadsTheDrawings() {
        val home = launchHome()
        // The row is added after the home has loaded an empty store, so onPermissionAllow with
        // "save" must load again, which shows when the adapter reaches one item.
        savedDrawing("Mandala_4.png")
        home.onPermissionAllow("save")
        settle { home.adapter.itemCount == 1 }
        assertEquals(View.VISIBLE, home.binding.rvPastDrawings.visibility)
    }

    @Test
    fun homeButtonGoesBack() {
        val home = launchHome()
        home.binding.btnHome.performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun newMandala_opensTheDesk_untilTheFreeSavesAreUsed_thenTheSalesPage_unlessPaid() {
        val home = launchHome()
        // The first click opens the desk. With mandala_saved_count at 3 the next click goes to the
        // sales page, and once KEY_IS_USER_PLAN_PURCHASE is true the desk opens again despite the
        // count.
        home.binding.btnNewMandala.performClick()
        assertEquals(MandalaDeskActivity::class.java.name, startedFrom(home)?.component?.className)

        app.preferences.setInt(mandala_saved_count, 3)
        home.binding.btnNewMandala.performClick()
        assertEquals(MainSalesPageActivity::class.java.name, startedFrom(home)?.component?.className)

        app.preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
        home.binding.btnNewMandala.performClick()
        assertEquals(MandalaDeskActivity::class.java.name, startedFrom(home)?.component?.className)
    }

    @Test
    fun tappingADrawingReopensItOnTheDesk_orTheSalesPageOnceTheFreeSavesAreUsed() {
        // Saved in dark mode, so the intent must carry isDarkMode true along with the path, the
        // row id and the past-drawing flag. isSavedInCache is read with a default of true, so the
        // check passes only if the extra is present and false.
        val saved = savedDrawing("Mandala_5.png", darkMode = true)
        val home = launchHome()
        tile(home, 0).findViewById<View>(R.id.imgView)!!.performClick()
        val intent = startedFrom(home)!!
        assertEquals(MandalaDeskActivity::class.java.name, intent.component?.className)
        assertEquals(saved.uriOrPath, intent.getStringExtra("imageUrl"))
        assertEquals(saved.id, intent.getLongExtra("dbId", 0))
        assertTrue(intent.getBooleanExtra("isFromPastDrawing", false))
        assertTrue(intent.getBooleanExtra("isDarkMode", false))
        assertFalse(intent.getBooleanExtra("isSavedInCache", true))

        // Once three saves are counted, reopening a saved drawing also leads to the sales page.
        app.preferences.setInt(mandala_saved_count, 3)
        tile(home, 0).findViewById<View>(R.id.imgView)!!.performClick()
        assertEquals(MainSalesPageActivity::class.java.name, startedFrom(home)?.component?.className)
    }

    @Test
    fun deletingTheLastDrawingRemovesFileAndRow_andShowsTheEmptyView() {
        val saved = savedDrawing("Mandala_7.png")
        val home = launchHome()
        // The card's more button opens a PopupMenu, and its item listener is called directly with
        // the delete item; the dialog's btn_green then confirms.
        tile(home, 0).findViewById<View>(R.id.btn_more)!!.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_delete))
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.btn_green)!!.performClick()
        idle()

        // The file, the row and the adapter's entry must all be gone, the success toast shown, and
        // the empty view back.
        assertFalse(File(saved.uriOrPath).exists())
        assertEquals(0, box.count())
        assertTrue(home.adapter.list.isEmpty())
        assertEquals(home.getString(R.string.txt_delete_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, home.binding.llNoDrawings.visibility)
    }

    @Test
    fun sharingADrawingOffersItsFileThroughTheProvider() {
        savedDrawing("Mandala_9.png")
        val home = launchHome()
        tile(home, 0).findViewById<View>(R.id.btn_more)!!.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_share))

        val chooser = startedFrom(home)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/*", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("${app.packageName}.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("Mandala_9.png"))
    }
}
