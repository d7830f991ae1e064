/*
 * Robolectric tests drive the Photo Pad home screen through its views and check what it lists and
 * which editor intent it starts. Each test begins with the file-provider roots cleared and ends by
 * closing the application's box store, so records put by saved() belong only to that test. saved()
 * stores a record pointing at a photo under filesDir. launch() builds the activity and waits until
 * either the list adapter is set or the empty view is shown. editorOpenedFrom() takes the next
 * started activity and asserts that it targets PhotoPadActivity, so the "imageUrl",
 * "isFromPastDrawing" and "dbId" extras can then be checked.
 */
package com.taldetec.activity.photopad

import com.taldetec.clearFileProviderRoots
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.adapter.photopad.PDPastDrawingsAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.model.PDPastDrawingModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PDHomeActivityTest {

    /**
     * Cast to TaldeTec so the tests can reach boxStore, pdPastDrawingModelBox and the directories
     * the photos are written to.
     */
    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    @Before
    fun setUp() = clearFileProviderRoots()

    /**
     * Runs after every test, so the store used by that test is closed before the next one starts.
     */
    @After
    fun closeStore() = app.boxStore.close()

    /** As the home screen's photo tile opens it. */
    private fun launch(): PDHomeActivity =
        Robolectric.buildActivity(PDHomeActivity::class.java, Intent(app, PDHomeActivity::class.java))
            .setup().get().also { home -> awaitMain { home.binding.rvPastDrawings.adapter != null || home.binding.llNoDrawings.isShown } }

    private fun saved(name: String): PDPastDrawingModel {
        // The record is created with id 0; tappingASavedEditReopensIt later compares model.id with
        // the "dbId" extra, so put must have given the model its stored id.
        val model = PDPastDrawingModel(0, photoFile(app.filesDir, name).absolutePath)
        app.pdPastDrawingModelBox.put(model)
        return model
    }

    private fun editorOpenedFrom(home: PDHomeActivity): Intent {
        // nextStartedActivity consumes the intent, so a second call would return the following
        // start, not this one.
        val started = shadowOf(home).nextStartedActivity
        assertEquals(PhotoPadActivity::class.java.name, started.component?.className)
        return started
    }

    @Test
    fun savedEditsShowNewestPathFirstOrTheEmptyView() {
        // No records exist yet, so this first launch must show the empty view and hide the list.
        val empty = launch()
        assertEquals(View.VISIBLE, empty.binding.llNoDrawings.visibility)
        assertEquals(View.GONE, empty.binding.rvPastDrawings.visibility)

        // Saved in the order 1 then 2; the list is expected newest first, so PhotoPad_2.jpg, put
        // last, must sit at index 0.
        saved("PhotoPad_1.jpg")
        saved("PhotoPad_2.jpg")
        val home = launch()
        assertEquals(View.VISIBLE, home.binding.rvPastDrawings.visibility)
        assertEquals(2, home.adapter.itemCount)
        assertTrue(home.adapter.list[0].uriOrPath.endsWith("PhotoPad_2.jpg"))
    }

    @Test
    fun theListReloadsWhenTheHomeComesBack() {
        // Built here instead of through launch() so the test keeps the controller and can pause
        // and resume this same activity.
        val controller = Robolectric.buildActivity(PDHomeActivity::class.java, Intent(app, PDHomeActivity::class.java)).setup()
        val home = controller.get()
        awaitMain { home.binding.llNoDrawings.visibility == View.VISIBLE }
        // The record is added while the screen is paused, so it can only appear if the list
        // reloads on resume rather than only on create.
        controller.pause()
        saved("PhotoPad_1.jpg")
        controller.resume()
        // Advances the main looper by 200 ms so delayed work posted on resume runs before the wait
        // below.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        awaitMain { home.binding.rvPastDrawings.visibility == View.VISIBLE }
        assertEquals(1, home.adapter.itemCount)
    }

    @Test
    fun homeButtonCloses() {
        val home = launch()
        home.binding.btnHome.performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun cameraPhotoOpensTheEditor() {
        // The camera permission is granted before launch so the flow does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = launch()
        home.binding.btnNewPhoto.performClick()
        // btnNewPhoto reveals the photo sources; the camera button must be on screen before it is
        // clicked.
        assertTrue(home.binding.btnCamera.isShown)
        home.binding.btnCamera.performClick()
        takePictureWithCameraApp(home)
        // The editor receives "imageUrl" as a uri string; opening it through the content resolver
        // proves the captured photo has bytes.
        val uri = Uri.parse(editorOpenedFrom(home).getStringExtra("imageUrl"))
        assertTrue(home.contentResolver.openInputStream(uri)!!.use { it.readBytes().isNotEmpty() })
    }

    @Test
    fun galleryPhotoOpensTheEditor() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = launch()
        home.binding.btnNewPhoto.performClick()
        home.binding.btnGallery.performClick()
        val picked = Uri.fromFile(photoFile(app.cacheDir))
        pickFromGallery(home, picked)
        // A gallery pick is passed to the editor unchanged, as the same uri string.
        assertEquals(picked.toString(), editorOpenedFrom(home).getStringExtra("imageUrl"))
    }

    @Test
    fun stockPhotoOpensTheEditor() {
        val home = launch()
        home.binding.btnNewPhoto.performClick()
        home.binding.btnStock.performClick()
        // For the stock photo, "imageUrl" parses to a uri whose path names a file that must not be
        // empty.
        val path = Uri.parse(editorOpenedFrom(home).getStringExtra("imageUrl")).path!!
        assertTrue(File(path).length() > 0)
    }

    @Test
    fun tappingASavedEditReopensIt() {
        val model = saved("PhotoPad_1.jpg")
        val home = launch()
        val item = home.binding.rvPastDrawings.findViewHolderForAdapterPosition(0) as PDPastDrawingsAdapter.ViewHolder
        item.binding.imgView.performClick()
        val intent = editorOpenedFrom(home)
        assertEquals(model.uriOrPath, intent.getStringExtra("imageUrl"))
        assertTrue(intent.getBooleanExtra("isFromPastDrawing", false))
        assertEquals(model.id, intent.getLongExtra("dbId", 0))
    }

    @Test
    fun deletingTheLastEditRemovesFileAndRecordAndShowsTheEmptyView() {
        val model = saved("PhotoPad_1.jpg")
        val home = launch()
        // The adapter's popup handler is called directly with a fake menu item instead of opening
        // the popup menu.
        PDPastDrawingsAdapter.onPopupMenuItemClick(home.adapter, home.adapter.list[0], RoboMenuItem(R.id.menu_delete))
        // btn_green confirms the delete dialog; both the file and the record must then be gone and
        // the empty view shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_green)!!.performClick()
        awaitMain { home.binding.llNoDrawings.visibility == View.VISIBLE }
        assertFalse(File(model.uriOrPath).exists())
        assertEquals(0, app.pdPastDrawingModelBox.count())
    }

    @Test
    fun sharingAnEditSendsItsImage() {
        saved("PhotoPad_1.jpg")
        val home = launch()
        PDPastDrawingsAdapter.onPopupMenuItemClick(home.adapter, home.adapter.list[0], RoboMenuItem(R.id.menu_share))
        // Sharing starts a chooser, and the real ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(home).nextStartedActivity
        // The getParcelableExtra(String) overload is deprecated, so the warning is silenced for
        // this read.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
    }
}
