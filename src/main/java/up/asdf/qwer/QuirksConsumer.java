/*
 * Holds no data but the kind, which picks the static method that receives the consumed value, so
 * the value's expected type depends on the kind. Kinds 0 to 4 pass a QuirkSettings to the
 * DeviceQuirks class of the core, extensions, video, view and camera2 packages in that order, kind
 * 5 passes a VideoSpec.Builder to Recorder.goto__2, and any other kind passes a Set to
 * SessionConfig.if__2.
 */
package up.asdf.qwer;

import androidx.camera.core.SessionConfig;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

import java.util.Set;

public final class QuirksConsumer implements Consumer {
    public final int kind;

    public QuirksConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // A value whose type does not fit the kind fails its cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                DeviceQuirks.if__2(((QuirkSettings)obj));
                return;
            }
            case 1: {
                androidx.camera.extensions.internal.compat.quirk.DeviceQuirks.if__2(((QuirkSettings)obj));
                return;
            }
            case 2: {
                androidx.camera.video.internal.compat.quirk.DeviceQuirks.if__2(((QuirkSettings)obj));
                return;
            }
            case 3: {
                androidx.camera.view.internal.compat.quirk.DeviceQuirks.if__2(((QuirkSettings)obj));
                return;
            }
            case 4: {
                androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.if__2(((QuirkSettings)obj));
                return;
            }
            case 5: {
                Recorder.goto__2(((VideoSpec.Builder)obj));
                return;
            }
            default: {
                SessionConfig.if__2(((Set)obj));
            }
        }
    }
}
