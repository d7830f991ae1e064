/*
 * Forwards each audio-capability change from an AudioCapabilitiesReceiver to the DefaultAudioSink
 * given at construction, so the sink learns what the current audio output supports.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioCapabilitiesListener implements AudioCapabilitiesReceiver.Listener {
	public final DefaultAudioSink sink;

	public AudioCapabilitiesListener(DefaultAudioSink defaultAudioSink) {
		this.sink = defaultAudioSink;
	}

	@Override
	public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
		sink.onAudioCapabilitiesChanged(audioCapabilities);
	}
}
