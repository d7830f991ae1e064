/*
 * Answers media3 decoder queries with a passthrough codec description for the requested MIME type.
 */
package up.asdf.qwer;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PassthroughCodecSelector implements MediaCodecSelector {
    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public final List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        // The list holds one passthrough entry built only from mimeType; the secure and tunneling
        // flags play no part in building it and reach only the default selector below.
        ImmutableList decoderInfos = ImmutableList.of(MediaCodecInfo.newPassthroughInstance(mimeType));
        if (decoderInfos.isEmpty()) {
            return MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        }
        return decoderInfos;
    }
}
