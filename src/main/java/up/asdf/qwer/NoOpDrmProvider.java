package up.asdf.qwer;

import androidx.media3.exoplayer.drm.DummyExoMediaDrm;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import java.util.UUID;

/**
 * Hands out a DummyExoMediaDrm for every scheme; can be passed wherever an ExoMediaDrm.Provider
 * is expected.
 */
public final class NoOpDrmProvider implements ExoMediaDrm.Provider {
  @Override
  public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
    return new DummyExoMediaDrm();
  }
}
