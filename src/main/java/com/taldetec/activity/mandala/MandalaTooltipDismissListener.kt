/*
 * Tooltip dismiss listener that takes no action when the tooltip closes.
 */
package com.taldetec.activity.mandala

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class MandalaTooltipDismissListener : SimpleTooltip.OnDismissListener {
    override fun onDismiss(tooltip: SimpleTooltip?) {
    }
}
