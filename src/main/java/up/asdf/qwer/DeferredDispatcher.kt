package up.asdf.qwer

import androidx.concurrent.futures.CallbackToFutureAdapter

import com.google.common.util.concurrent.ListenableFuture
import com.taldetec.activity.colouringDesk.ColouringDeskActivity

import java.io.File

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/** Runs one of several deferred tasks, chosen by [kind]. */
class DeferredDispatcher(
    private val target: Any,
    private val extra: Any?,
    private val data: Any,
    private val flag: Boolean,
    private val kind: Int
) : Runnable {
    /**
     * The completer is stored as target and the future as data. The kind is fixed at 1.
     */
    constructor(completer: CallbackToFutureAdapter.Completer<Object>, value: Any?, flag: Boolean, future: ListenableFuture<Object>) :
        this(completer, value, future, flag, 1)

    /**
     * The activity becomes target, the callback extra and the file ref data, with kind 0.
     */
    constructor(flag: Boolean, activity: ColouringDeskActivity, callback: Function1<Object, Object>, file: Ref.ObjectRef<File?>) :
        this(activity, callback, file, flag, 0)

    override fun run() {
        // Kind 1 completes the completer with the value, and cancels the future when flag is set.
        // Any other kind but 0 does nothing.
        when (kind) {
            0 -> ColouringDeskActivity.deliverResult(
                flag,
                target as ColouringDeskActivity,
                extra as Function1<Object, Object>,
                data as Ref.ObjectRef<File?>
            )
            1 -> {
                (target as CallbackToFutureAdapter.Completer<Object>).set(extra as Object?)
                if (flag) (data as ListenableFuture<Object>).cancel(true)
            }
        }
    }
}
