/*
 * Checks the kids-desk sketch chooser: its category tabs, the first category's grid of tiles, and
 * where each tile leads. Tests launch the activity, lay out the first grid by hand and wait for
 * its thumbnails, then tap tiles and read the activity Robolectric records as started. Position 0
 * of a grid is the new-page tile; here position 1 is a free sketch and position 2 a pro one. Taps
 * go through tap, which clears the click guard's memory and moves the looper clock past it.
 */
package com.taldetec.activity.kidsDesk

import com.taldetec.forgetLastClick
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemCategoryItemBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Choosing a kids sketch: category tabs and sketches from the Remote Config defaults. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateKDCanvasActivityTest {

    /**
     * The test application, reached for preferences and system services.
     */
    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(): CreateKDCanvasActivity =
        Robolectric.buildActivity(CreateKDCanvasActivity::class.java, Intent(app, CreateKDCanvasActivity::class.java))
            .setup().get().also { idle() }

    /** The sketch grid of the first category, its thumbnails loaded. */
    private fun firstPage(activity: CreateKDCanvasActivity): RecyclerView {
        // The first fragment is the first category's page; its root view is the grid itself.
        val grid = (activity.supportFragmentManager.fragments.first() as CategoryItemFragment).binding.root
        // Laid out at 600×1600 px so the grid creates a view holder for each tile.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 600, 1600)
        // Up to 800 rounds of 25 ms, about 20 s; position 0 has no thumbnail, so only tiles from 1
        // on must have a drawable, and the loop ends quietly on timeout.
        for (i in 0 until 800) {
            idle()
            if ((1 until grid.adapter!!.itemCount).all { thumbnail(grid, it).drawable != null }) break
            Thread.sleep(25)
        }
        return grid
    }

    /**
     * Binds the tile layout to an existing holder; the !! fails when the position has not been
     * laid out.
     */
    private fun tile(grid: RecyclerView, position: Int) = ItemCategoryItemBinding.bind(grid.findViewHolderForAdapterPosition(position)!!.itemView)

    private fun thumbnail(grid: RecyclerView, position: Int): ImageView = tile(grid, position).imgView

    /** A tap on a sketch; the adapter ignores taps within a second of the last one. */
    private fun tap(view: View) {
        // Clears the stored last-click time and advances the clock 1.1 s, so the guard lets this
        // tap through whatever came before.
        forgetLastClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    private fun opened(activity: CreateKDCanvasActivity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun tabsNameTheCategories_andTheFirstTileStartsABlankPage() {
        val activity = launch()
        // Three categories, the first named Animals in its custom tab view.
        assertEquals(3, activity.binding.tabLayout.tabCount)
        assertEquals("Animals", (activity.binding.tabLayout.getTabAt(0)!!.customView as TextView).text.toString())
        val grid = firstPage(activity)
        assertEquals(3, grid.adapter!!.itemCount)
        // The new-page tile opens the kids desk with no image and closes the chooser.
        tile(grid, 0).btnNew.performClick()
        val blank = opened(activity)
        assertEquals(KidsDeskActivity::class.java.name, blank.component!!.className)
        assertEquals(null, blank.getStringExtra("imageUrl"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFreeSketchOpensTheDesk_aProOneTheSalesPageUntilBought() {
        val activity = launch()
        val grid = firstPage(activity)
        // Tile 2 is pro: with no purchase the tap leads to the sales page.
        tap(thumbnail(grid, 2))
        assertEquals(MainSalesPageActivity::class.java.name, opened(activity).component!!.className)

        app.preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
        // The purchase broadcast makes the grid drop the pro badge without a relaunch.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(broadCastPurchaseSuccessAction))
        idle()
        assertEquals(View.GONE, tile(grid, 2).ivPro.visibility)

        tap(thumbnail(grid, 1))
        val desk = opened(activity)
        assertEquals(KidsDeskActivity::class.java.name, desk.component!!.className)
        // Tile 1 opens the desk on its sketch, kd_page_1_1.
        assertTrue(desk.getStringExtra("imageUrl")!!.endsWith("kd_page_1_1"))
    }

    @Test
    fun offlineAFreeSketchShowsTheNoInternetDialogInstead() {
        val activity = launch()
        val grid = firstPage(activity)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Removing both the network capabilities and the active network info makes the device look
        // offline to either kind of check.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        tap(thumbnail(grid, 1))
        // Nothing is started; the latest dialog is showing in its place.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun closeLeaves() {
        val activity = launch()
        // Close finishes the chooser.
        activity.binding.btnClose.performClick()
        assertTrue(activity.isFinishing)
    }
}
