package up.asdf.qwer;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

/**
 * Adds no members of its own and can be passed wherever an ExoMediaDrm.Provider is expected.
 */
public final class NoOpDrmProvider implements ExoMediaDrm.Provider {
}
