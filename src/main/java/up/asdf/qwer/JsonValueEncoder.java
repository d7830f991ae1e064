/*
 * Firebase ValueEncoder that writes one value into a ValueEncoderContext through a static
 * JsonDataEncoderBuilder method. Mode 0 takes a String and calls new__2; any other mode takes a
 * Boolean and calls if__2.
 */
package up.asdf.qwer;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class JsonValueEncoder implements ValueEncoder {
    // Selects whether a String or a Boolean is encoded.
    public final int type;

    public JsonValueEncoder(int i) {
        this.type = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.type) {
            case 0:
                JsonDataEncoderBuilder.new__2((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                JsonDataEncoderBuilder.if__2((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
