/*
 * Sends a view click to one of four static handlers on CreateCanvasActivity, chosen by the opcode
 * given at construction. The stored activity and the clicked view are passed to the handler.
 */
package up.asdf.qwer;

import android.view.View;

import com.taldetec.activity.canvas.CreateCanvasActivity;

public final class CanvasClickListener2 implements View.OnClickListener {
    public final int opcode;
    public final CreateCanvasActivity activity;

    public CanvasClickListener2(CreateCanvasActivity activity, int opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Opcodes 0, 1 and 2 go to the handler with the same index. Opcode 3 and any other value,
        // such as 7 or -1, reach onCanvasViewClick3.
        switch (opcode) {
            case 0:
                CreateCanvasActivity.onCanvasViewClick0(activity, view);
                return;
            case 1:
                CreateCanvasActivity.onCanvasViewClick1(activity, view);
                return;
            case 2:
                CreateCanvasActivity.onCanvasViewClick2(activity, view);
                return;
            default:
                CreateCanvasActivity.onCanvasViewClick3(activity, view);
                return;
        }
    }
}
