/*
 * Implements ExtractorsFactory as a selector-driven switch, so one class can supply the extractor
 * array for any of fifteen media formats. createExtractors keeps no state of its own: each call
 * invokes one static factory method and returns whatever array that method builds.
 */
package up.asdf.qwer;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class ExtractorsFactorySwitch implements ExtractorsFactory {
    /**
     * Fixed at construction; it alone decides which format's extractors every call returns.
     */
    public final int selector;

    public ExtractorsFactorySwitch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Cases 0 to 13 cover AC-3, AC-4, ADTS, AMR, the ExtractorsFactory interface itself, FLAC,
        // FLV, fragmented MP4, Matroska, MP3, MP4, Ogg, PS and TS, in that order; 14 and any other
        // value, negatives included, return WavExtractor's extractors.
        switch (selector) {
            case 0:
                return Ac3Extractor.if__2();
            case 1:
                return Ac4Extractor.if__2();
            case 2:
                return AdtsExtractor.if__2();
            case 3:
                return AmrExtractor.if__2();
            case 4:
                // Unlike the other cases, this calls a static method on the ExtractorsFactory
                // interface rather than on a format's extractor class.
                return ExtractorsFactory.if__2();
            case 5:
                return FlacExtractor.if__2();
            case 6:
                return FlvExtractor.if__2();
            case 7:
                return FragmentedMp4Extractor.if__2();
            case 8:
                return MatroskaExtractor.if__2();
            case 9:
                return Mp3Extractor.if__2();
            case 10:
                // Mp4Extractor is the one case that calls for__2 instead of if__2.
                return Mp4Extractor.for__2();
            case 11:
                return OggExtractor.if__2();
            case 12:
                return PsExtractor.if__2();
            case 13:
                return TsExtractor.if__2();
            default:
                return WavExtractor.if__2();
        }
    }
}
