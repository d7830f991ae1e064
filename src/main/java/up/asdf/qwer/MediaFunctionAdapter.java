/*
 * Guava Function that applies one of seven media conversions chosen by the type code, so one class
 * can be passed wherever a single-argument mapping is expected.
 */
package up.asdf.qwer;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.base.Function;

public final class MediaFunctionAdapter implements Function {
	public final /* synthetic */ int type;

	public /* synthetic */ MediaFunctionAdapter(int i) {
		this.type = i;
	}

	@Override // com.google.common.base.Function
	public final Object apply(Object obj) {
		// The input is cast to whatever the chosen case needs, so a mismatched argument throws
		// ClassCastException. Cases 1 and 2 convert in opposite directions between a Bundle and a
		// Cue. Case 4 builds a new DefaultAnalyticsCollector on every call. Values of 6 and above
		// all reach the TrackGroup branch.
		switch (this.type) {
			case 0:
				return BundledExtractorsAdapter.if__2((Extractor) obj);
			case 1:
				return Cue.fromBundle((Bundle) obj);
			case 2:
				return ((Cue) obj).toSerializableBundle();
			case 3:
				return CuesWithTimingSubtitle.if__2((CuesWithTiming) obj);
			case 4:
				return new DefaultAnalyticsCollector((Clock) obj);
			case 5:
				return Mp4Extractor.if__2((Track) obj);
			default:
				return TrackGroupArray.if__2((TrackGroup) obj);
		}
	}
}
