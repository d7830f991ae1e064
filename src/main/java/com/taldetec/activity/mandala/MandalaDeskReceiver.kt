/*
 * Reacts to a broadcast on the desk activity. If preferences show a plan purchase, it hides the
 * pro badge and redraws the colour, glitter and pattern lists so they reflect the purchase.
 */
package com.taldetec.activity.mandala

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View

import com.taldetec.KEY_IS_USER_PLAN_PURCHASE

class MandalaDeskReceiver(private val activity: MandalaDeskActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent is ignored, and the intent's action and extras are never read.
        if (intent != null) {
            if (activity.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
                activity.binding.apply {
                    ivPro.visibility = View.GONE
                }
                // Each of the three adapters is fully refreshed.
                activity.colorAdapter.notifyDataSetChanged()
                activity.glitterAdapter.notifyDataSetChanged()
                activity.patternAdapter.notifyDataSetChanged()
            }
        }
    }
}
