package up.asdf.qwer;

import android.media.AudioAttributes;

public abstract class SpatializationHelper {
    public static void setSpatialization(AudioAttributes.Builder builder, int behavior) {
        // behavior must be an AudioAttributes spatialization behavior constant; it is not checked here.
        builder.setSpatializationBehavior(behavior);
    }

    public static void disableSpatialization(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER);
    }
}
