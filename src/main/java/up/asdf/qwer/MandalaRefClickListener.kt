/*
 * Passes a click to MandalaDeskActivity with the activity, both refs in their stored order and the
 * view: kind 0 calls onEraserClick and every other kind calls onFountainClick.
 */
package up.asdf.qwer

import android.view.View

import com.taldetec.activity.mandala.MandalaDeskActivity

import kotlin.jvm.internal.Ref

class MandalaRefClickListener(
    private val activity: MandalaDeskActivity,
    private val firstRef: Ref.ObjectRef<*>,
    private val secondRef: Ref.ObjectRef<*>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> MandalaDeskActivity.onEraserClick(activity, firstRef, secondRef, v)
            else -> MandalaDeskActivity.onFountainClick(activity, firstRef, secondRef, v)
        }
    }
}
