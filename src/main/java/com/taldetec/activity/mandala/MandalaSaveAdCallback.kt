/*
 * Runs the save flow after an ad callback. Once the save permission check passes, it locks the
 * share button and the drawing view, waits, and captures the view as a bitmap. It then writes the
 * file, records it in the database, updates the activity's file state, and shows a success dialog.
 * That dialog's dismiss listener undoes the locking done here.
 */
package com.taldetec.activity.mandala

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.adMob.AdMobUtils
import com.taldetec.application.TaldeTec
import com.taldetec.model.MDPastDrawingModel_

import java.io.File

class MandalaSaveAdCallback(
    private val activity: MandalaDeskActivity
) : AdMobUtils.AdCallBack {

    override fun onAdsCallBack(isSuccess: Boolean) {
        // The flow proceeds the same way for both values of isSuccess. Nothing happens when
        // checkPermissions returns false.
        if (activity.checkPermissions("save")) {
            activity.binding.apply {
                btnShare.isEnabled = false
                btnShare.alpha = 0.5f
                myDrawView.setAllDisable(true)
                // The line paint is cleared before capture and restored by setLinePaint in
                // saveBitmapAndUpdateState.
                myDrawView.clearLinePaint()
            }
            if (activity.isRulerDisplay) activity.disableRuler()

            // The capture is deferred 250 ms on the main looper, after the disabling and ruler
            // removal above.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    captureDrawingView(activity)
                },
                250
            )
        }
    }

    companion object {
        @JvmStatic
        fun captureDrawingView(
            activity: MandalaDeskActivity
        ) {
            activity.binding.apply {
                activity.getBitmapFromView(
                    myDrawView
                ) { bitmap ->
                    saveBitmapAndUpdateState(activity, bitmap)
                }
            }
        }

        @JvmStatic
        fun saveBitmapAndUpdateState(
            activity: MandalaDeskActivity,
            bitmap: Bitmap
        ) {
            activity.binding.myDrawView.setLinePaint()
            val path = activity.saveImage(
                bitmap,
                activity.mandalaDeskDirectory,
                activity.filename
            )
            activity.apply {
                // saveToDB receives the dbId held before the lookup below.
                saveToDB(path, false, dbId)
                increaseMandalaSavedCount()

                // This finds the first stored model whose uriOrPath equals the new path. A miss
                // sets dbId to 0L.
                val mdPastDrawingModel = (application as TaldeTec).mdPastDrawingModelBox.query(
                    MDPastDrawingModel_.uriOrPath.equal(path)
                ).build().findFirst()

                // The old cache file is deleted while filePath still points to it. Overwriting
                // filePath first would lose that path.
                if (isSavedInCache) filePath?.let { File(it).delete() }
                filePath = path
                isSavedInCache = false
                isFromPastDrawing = true
                dbId = mdPastDrawingModel?.id ?: 0L

                // For example, "/a/b/img.png" gives "img.png". A path with no slash gives index -1
                // + 1 = 0, which keeps the whole string.
                this.filename = path.substring(path.lastIndexOf("/") + 1)

                Handler(Looper.getMainLooper()).postDelayed({
                    showSaveSuccessDialog(activity, path)
                }, 200)
            }
        }

        @JvmStatic
        fun showSaveSuccessDialog(
            activity: MandalaDeskActivity,
            filepath: String
        ) {
            // The success dialog's listener carries the saved path, so sharing can happen on
            // dismiss.
            activity.commonDialog(
                activity.getString(R.string.txt_artwork_save_successfully),
                "",
                "",
                "",
                MandalaSaveSuccessDialogClickListener(activity, filepath),
                true,
                true,
                true,
                true,
                R.drawable.ic_success_tick
            )
        }
    }
}
