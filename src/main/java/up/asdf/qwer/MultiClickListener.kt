/*
 * Dispatches a click to one of twelve static handlers across activities and adapters, chosen by
 * kind; kinds 0 to 10 pick fixed handlers and any other value reaches
 * PDPastDrawingsAdapter.openMoreMenu. The three stored values are cast to the types that handler
 * needs, and which slot holds which type differs by kind, so a construction must place arguments
 * in the order its kind expects or the cast throws ClassCastException at click time, not at
 * construction. The clicked view always goes last.
 */
package up.asdf.qwer

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogLayerOptionsBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogNewFeatureMandalaBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogSignatureBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.canvas.CanvasActivity
import com.taldetec.activity.colouringDesk.adapter.CDPastDrawingsAdapter
import com.taldetec.activity.doodleDesk.DoodleDeskActivity
import com.taldetec.adapter.KidsDesk.KDPastDrawingsAdapter
import com.taldetec.adapter.KidsDesk.KDSketchItemAdapter
import com.taldetec.adapter.LayerListAdapter
import com.taldetec.adapter.doodleDesk.DDPastDrawingsAdapter
import com.taldetec.adapter.mandalaDesk.MDPastDrawingsAdapter
import com.taldetec.adapter.photopad.PDPastDrawingsAdapter
import com.taldetec.model.CDPastDrawingModel
import com.taldetec.model.CanvasAndStickerModel
import com.taldetec.model.CategoryItemModelItem
import com.taldetec.model.DDPastDrawingModel
import com.taldetec.model.DialogNewFeatureTextModel
import com.taldetec.model.KDPastDrawingModel
import com.taldetec.model.MDPastDrawingModel
import com.taldetec.model.PDPastDrawingModel

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

import java.io.File

import kotlin.jvm.internal.Ref

/** Forwards a click to one of several handlers, chosen by [kind]. */
class MultiClickListener(
    private val extra: Any,
    private val target: Any,
    private val data: Any,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Puts dialog in extra and activity in target, the reverse of their parameter order, and fixes
     * kind 1 so clicks reach onNewFeatureDialogClick.
     */
    constructor(activity: BaseActivity, dialog: AlertDialog, action: DialogNewFeatureTextModel) :
        this(dialog, activity, action, 1)

    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 expects a BooleanRef in extra, the activity in target and the mandala dialog
            // binding in data.
            0 -> BaseActivity.onMandalaFeatureDialogClick(
                extra as Ref.BooleanRef,
                target as BaseActivity,
                data as DialogNewFeatureMandalaBinding,
                v
            )
            1 -> BaseActivity.onNewFeatureDialogClick(
                target as BaseActivity,
                extra as AlertDialog,
                data as DialogNewFeatureTextModel,
                v
            )
            // Kinds 2, 4 and 10 share one layout: adapter in extra, its ViewHolder in target, the
            // drawing model in data.
            2 -> CDPastDrawingsAdapter.onMoreButtonClicked(
                extra as CDPastDrawingsAdapter,
                target as CDPastDrawingsAdapter.ViewHolder,
                data as CDPastDrawingModel,
                v
            )
            // Kind 3 keeps the layer model in extra and the activity in target, unlike kinds 0 and
            // 1.
            3 -> CanvasActivity.onLayerOptionsClick(
                extra as CanvasAndStickerModel,
                target as CanvasActivity,
                data as DialogLayerOptionsBinding,
                v
            )
            4 -> DDPastDrawingsAdapter.openMoreMenu(
                extra as DDPastDrawingsAdapter,
                target as DDPastDrawingsAdapter.ViewHolder,
                data as DDPastDrawingModel,
                v
            )
            // Kinds 5 and 6 share the signature binding in extra and the activity in target; data
            // is a File for 5 and a SimpleTooltip for 6.
            5 -> DoodleDeskActivity.onSignatureFileClick(
                extra as DialogSignatureBinding,
                target as DoodleDeskActivity,
                data as File,
                v
            )
            6 -> DoodleDeskActivity.onSignatureTooltipClick(
                extra as DialogSignatureBinding,
                target as DoodleDeskActivity,
                data as SimpleTooltip,
                v
            )
            // Kind 7 reverses the adapter layout: model in extra, adapter in target, ViewHolder in
            // data.
            7 -> KDPastDrawingsAdapter.confirmDelete(
                extra as KDPastDrawingModel,
                target as KDPastDrawingsAdapter,
                data as KDPastDrawingsAdapter.ViewHolder,
                v
            )
            // Kind 8 holds the ViewHolder in extra, the item model in target and the adapter in
            // data.
            8 -> KDSketchItemAdapter.onItemClick(
                extra as KDSketchItemAdapter.ViewHolder,
                target as CategoryItemModelItem,
                data as KDSketchItemAdapter,
                v
            )
            // Kind 9 likewise keeps the adapter in data, with the layer model in extra and the
            // ViewHolder in target.
            9 -> LayerListAdapter.toggleLayerVisibility(
                extra as CanvasAndStickerModel,
                target as LayerListAdapter.ViewHolder,
                data as LayerListAdapter,
                v
            )
            10 -> MDPastDrawingsAdapter.onMoreButtonClicked(
                extra as MDPastDrawingsAdapter,
                target as MDPastDrawingsAdapter.ViewHolder,
                data as MDPastDrawingModel,
                v
            )
            else -> PDPastDrawingsAdapter.openMoreMenu(
                extra as PDPastDrawingsAdapter,
                target as PDPastDrawingsAdapter.ViewHolder,
                data as PDPastDrawingModel,
                v
            )
        }
    }
}
