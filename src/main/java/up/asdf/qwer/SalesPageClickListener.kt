/*
 * Forwards a click to one of three handlers by kind: 0 reaches CanvasActivity.onExportPdfClick, 1
 * reaches onAnnualPlanClick and any other value reaches onLifetimePlanClick on
 * MainSalesPageActivity. The five stored values are cast per kind, so each value's type follows
 * from kind rather than from its field name.
 */
package up.asdf.qwer

import android.graphics.Bitmap
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityMainSalespageBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogExportPdfBinding
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.activity.canvas.CanvasActivity
import com.taldetec.model.PurchasePlan
import com.taldetec.model.SalesPageDataModel

import kotlin.jvm.internal.Ref

class SalesPageClickListener(
    private val binding: Any,
    private val builder: Any,
    private val secondary: Any,
    private val action: Any,
    private val screenWidth: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 reads binding as the activity, builder as the dialog, secondary as the export
            // binding and screenWidth as a Bitmap.
            0 -> CanvasActivity.onExportPdfClick(
                binding as CanvasActivity,
                builder as AlertDialog,
                secondary as DialogExportPdfBinding,
                action as Ref.ObjectRef<Object>,
                screenWidth as Bitmap,
                v
            )
            // Kind 1 and the fallback differ only in action, an ObjectRef here and a
            // SalesPageDataModel otherwise; both read two PurchasePlan values and the activity
            // from screenWidth.
            1 -> MainSalesPageActivity.onAnnualPlanClick(
                binding as ActivityMainSalespageBinding,
                builder as PurchasePlan,
                secondary as PurchasePlan,
                action as Ref.ObjectRef<Object>,
                screenWidth as MainSalesPageActivity,
                v
            )
            else -> MainSalesPageActivity.onLifetimePlanClick(
                binding as ActivityMainSalespageBinding,
                builder as PurchasePlan,
                secondary as PurchasePlan,
                action as SalesPageDataModel,
                screenWidth as MainSalesPageActivity,
                v
            )
        }
    }
}
