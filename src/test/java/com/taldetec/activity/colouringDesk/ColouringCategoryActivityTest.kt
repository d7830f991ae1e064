/*
 * Robolectric tests of the colouring category screen cover the tabs built per category, a grid
 * fragment of pages with pro badges, taps that open either the desk or the sales page, and a
 * past-drawings button tied to saved records and a delete broadcast. launch() first reports Wi-Fi
 * through the shadow ConnectivityManager, then builds the activity and advances the looper clock
 * 300 ms. Page images load asynchronously, so awaitTrue polls in wall time while draining the
 * looper. Glide is torn down after each test, and the last click time is forgotten before each
 * one.
 */
package com.taldetec.activity.colouringDesk

import com.taldetec.forgetLastClick
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemCategoryItemBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.hasNullOrEmptyDrawable
import com.taldetec.model.CDPastDrawingModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColouringCategoryActivityTest {

    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** preventDoubleClick's last click time outlives the test that set it; Robolectric's clock does not. */
    @Before
    fun allowClicks() {
        forgetLastClick()
    }

    @After
    fun tearDown() = Glide.tearDown()

    /** As HomeActivity opens it, on Wi-Fi. */
    private fun launch(): ColouringCategoryActivity {
        // The Wi-Fi transport is set on the capabilities of the current active network, before the
        // activity reads them.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        return Robolectric.buildActivity(ColouringCategoryActivity::class.java, Intent(app, ColouringCategoryActivity::class.java))
            .setup().get().also { idle(300) }
    }

    /**
     * With the default 0, idleFor runs only tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun awaitTrue(check: () -> Boolean) {
        // Up to 10 s of wall time, checked every 20 ms with a looper drain between checks; the
        // final assertTrue fails if check is still false.
        val end = System.currentTimeMillis() + 10000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(check())
    }

    private fun grid(activity: ColouringCategoryActivity): RecyclerView =
        activity.supportFragmentManager.fragments.filterIsInstance<CategoryItemFragment>().first().binding.root as RecyclerView

    private fun row(grid: RecyclerView, position: Int) =
        ItemCategoryItemBinding.bind(grid.findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun tabsPerCategory_gridHoldsTheCategorysPagesWithProBadges() {
        val activity = launch()
        val tabs = (0 until activity.binding.tabLayout.tabCount).map {
            (activity.binding.tabLayout.getTabAt(it)!!.customView as TextView).text.toString()
        }
        assertEquals(listOf("Shapes", "Nature", "Things"), tabs)
        val grid = grid(activity)
        // The first tab holds 4 pages; row 0 is free and row 2 is pro.
        assertEquals(4, grid.adapter!!.itemCount)
        assertEquals(View.GONE, row(grid, 0).ivPro.visibility)
        assertEquals(View.VISIBLE, row(grid, 2).ivPro.visibility)
        awaitTrue { !row(grid, 0).imgView.hasNullOrEmptyDrawable() }

        // Marking the plan purchased in preferences and then sending the purchase-success local
        // broadcast is what clears row 2's badge.
        app.preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(broadCastPurchaseSuccessAction))
        idle()
        assertEquals(View.GONE, row(grid, 2).ivPro.visibility)
    }

    @Test
    fun tapPage_freeOpensTheDeskWithItsImage_proOpensSalesPage() {
        val activity = launch()
        val grid = grid(activity)
        awaitTrue { !row(grid, 0).imgView.hasNullOrEmptyDrawable() && !row(grid, 2).imgView.hasNullOrEmptyDrawable() }
        // Moves the looper clock 1100 ms so the two taps below fall apart in Robolectric's time.
        idle(1100)

        row(grid, 0).imgView.performClick()
        val desk = shadowOf(activity).nextStartedActivity
        assertEquals(ColouringDeskActivity::class.java.name, desk.component!!.className)
        // A free page passes its drawable resource URI, here ending in cd_page_1_1, as
        // firebaseImageUrl.
        assertTrue(desk.getStringExtra("firebaseImageUrl")!!.endsWith("drawable/cd_page_1_1"))

        idle(1100)
        row(grid, 2).imgView.performClick()
        assertEquals(MainSalesPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeButton_leavesTheDesk() {
        val activity = launch()
        activity.binding.btnHome.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pastDrawingsButton_showsWithSavedColourings_opensThem_hidesWhenAllDeleted() {
        // With no saved colourings the button is gone.
        assertEquals(View.GONE, launch().binding.btnPastDrawings.visibility)

        // A record whose file does not exist is enough to show the button.
        app.cdPastDrawingModelBox.put(CDPastDrawingModel(0, "/nowhere.png", "u", false))
        val activity = launch()
        assertEquals(View.VISIBLE, activity.binding.btnPastDrawings.visibility)
        activity.binding.btnPastDrawings.performClick()
        assertEquals(CDPastDrawingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The all-deleted broadcast alone hides the button, even though the record is still
        // stored.
        LocalBroadcastManager.getInstance(app)
            .sendBroadcast(Intent(ColouringCategoryActivity.ACTION_ALL_CD_DRAWING_DELETE))
        idle()
        assertEquals(View.GONE, activity.binding.btnPastDrawings.visibility)
    }
}
