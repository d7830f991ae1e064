/*
 * Routes a click to one of five DoodleDeskActivity handlers, passing the activity, the ref and the
 * clicked view; kinds 0 to 3 pick fixed handlers and every other value reaches onRefCloseClick.
 */
package up.asdf.qwer

import android.view.View

import com.taldetec.activity.doodleDesk.DoodleDeskActivity

import kotlin.jvm.internal.Ref

class DoodleRefClickListener(
    private val activity: DoodleDeskActivity,
    private val ref: Ref.ObjectRef<*>,
    private val kind: Int
) : View.OnClickListener {
    /**
     * The parameter named activity becomes ref and the one named ref becomes the activity; kind is
     * fixed at 0, so clicks reach onRefSelectClick.
     */
    constructor(activity: Ref.ObjectRef<*>, ref: DoodleDeskActivity) : this(ref, activity, 0)
    override fun onClick(v: View) {
        when (kind) {
            0 -> DoodleDeskActivity.onRefSelectClick(activity, ref, v)
            1 -> DoodleDeskActivity.onRefEditClick(activity, ref, v)
            2 -> DoodleDeskActivity.onRefApplyClick(activity, ref, v)
            3 -> DoodleDeskActivity.onRefResetClick(activity, ref, v)
            else -> DoodleDeskActivity.onRefCloseClick(activity, ref, v)
        }
    }
}
