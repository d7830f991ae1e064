/*
 * Tied to one ARDeskActivity, it hides that activity's pro badge when a purchase-success broadcast
 * arrives. It ignores any other action.
 */
package com.taldetec.activity.arDesk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.broadCastPurchaseSuccessAction
import com.vk.module.util.hide

class PurchaseSuccessReceiver(private val activity: ARDeskActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == broadCastPurchaseSuccessAction) {
            // Re-checks the saved purchase flag, so the badge stays if the flag is not set.
            if (activity.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
                activity.binding.ivPro.hide()
            }
        }
    }
}
