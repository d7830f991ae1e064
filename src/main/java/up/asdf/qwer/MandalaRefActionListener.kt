/*
 * Forwards a click to MandalaDeskActivity with the activity, the ref and the view: kind 0 calls
 * onRefLinesClick and any other kind calls onRulerToggleClick.
 */
package up.asdf.qwer

import android.view.View

import com.taldetec.activity.mandala.MandalaDeskActivity

import kotlin.jvm.internal.Ref

class MandalaRefActionListener(
    private val activity: MandalaDeskActivity,
    private val ref: Ref.ObjectRef<*>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> MandalaDeskActivity.onRefLinesClick(activity, ref, v)
            else -> MandalaDeskActivity.onRulerToggleClick(activity, ref, v)
        }
    }
}
