/*
 * Runs one of two static SurfaceEdge methods on the stored edge when run is called. Opcode 0 calls
 * if__2 and every other value calls for__2, so out-of-range opcodes are not rejected.
 */
package up.asdf.qwer;

import androidx.camera.core.processing.SurfaceEdge;

public final class SurfaceEdgeRunnable implements Runnable {
    public final int opcode;
    public final SurfaceEdge edge;

    public SurfaceEdgeRunnable(SurfaceEdge edge, int opcode) {
        this.opcode = opcode;
        this.edge = edge;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                SurfaceEdge.if__2(edge);
                return;
            default:
                SurfaceEdge.for__2(edge);
                return;
        }
    }
}
