/*
 * Firebase ObjectEncoder whose type code picks the helper that writes an object into the given
 * encoder context: the JSON builder's for 0, the protobuf builder's for any other value.
 */
package up.asdf.qwer;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ObjectEncoderAdapter implements ObjectEncoder {
	public final /* synthetic */ int type;

	public /* synthetic */ ObjectEncoderAdapter(int i) {
		this.type = i;
	}

	@Override // com.google.firebase.encoders.ObjectEncoder
	public final void encode(Object obj, Object obj2) {
		int i = this.type;
		// The context is cast before the switch, so a wrong second argument fails with
		// ClassCastException for both types.
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		switch (i) {
			case 0:
				JsonDataEncoderBuilder.for__2(obj, objectEncoderContext);
				return;
			default:
				ProtobufEncoder.Builder.if__2(obj, objectEncoderContext);
				return;
		}
	}
}
