/*
 * Ad callback for ARDeskActivity that ignores isSuccess. During an ongoing recording it shows a
 * dismiss-only dialog saying save and photo are disabled; otherwise it shows the congratulations
 * dialog.
 */
package com.taldetec.activity.arDesk

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.adMob.AdMobUtils

class RecordingAdCallBack(private val activity: ARDeskActivity) : AdMobUtils.AdCallBack {
    override fun onAdsCallBack(isSuccess: Boolean) {
        if (activity.isRecordingContinue) {
            // cancelAble = true lets the user dismiss this notice without pressing the button.
            activity.commonDialog(
                activity.getString(R.string.label_recording_in_progress),
                activity.getString(R.string.label_save_and_photo_disabled),
                "",
                activity.getString(R.string.okay),
                DismissDialogClickListener(),
                cancelAble = true
            )
        } else {
            activity.showCongratulationsDialog()
        }
    }
}
