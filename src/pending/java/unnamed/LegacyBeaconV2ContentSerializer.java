/*
 * Serializes LegacyBeaconV2Content with two elements, streamType at index 0 and videoId at index
 * 1. deserialize reads elements in whatever order the decoder gives until -1, setting one mask bit
 * per element seen, and passes the mask to the content's constructor. serialize writes both
 * elements in index order and then ends the structure.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LegacyBeaconV2ContentSerializer implements GeneratedSerializer {
	@NotNull
	private static final SerialDescriptor descriptor;
	public static final LegacyBeaconV2ContentSerializer INSTANCE;

	static {
		LegacyBeaconV2ContentSerializer obj = new LegacyBeaconV2ContentSerializer();
		INSTANCE = obj;
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.beacon.LegacyBeaconV2Content", obj, 2);
		pluginGeneratedSerialDescriptor.j("streamType", false);
		pluginGeneratedSerialDescriptor.j("videoId", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// The order of child serializers must match the descriptor's element order: the stream
		// type's serializer first, then the one for the id.
		return new KSerializer[]{(KSerializer) LegacyBeaconV2Content.childSerializers[0].getValue(), p5q.a};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor deserialize = LegacyBeaconV2ContentSerializer.descriptor;
		CompositeDecoder compositeDecoderC = decoder.c(deserialize);
		ivd[] serializers = LegacyBeaconV2Content.childSerializers;
		int mask = 0;
		int decoding = 1;
		String str = null;
		LegacyBeaconV2StreamType streamType = null;
		while (decoding != 0) {
			// An index of -1 ends the loop; any index other than 0 or 1 goes to
			// SerialUtils.unknownField, and null is returned without ending the structure.
			int index = compositeDecoderC.w(deserialize);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						SerialUtils.unknownField(index);
						return null;
					}
					str = compositeDecoderC.i(deserialize, 1);
					mask |= 2;
				} else {
					streamType = (LegacyBeaconV2StreamType) compositeDecoderC.y(deserialize, 0, (KSerializer) serializers[0].getValue(), streamType);
					mask |= 1;
				}
			} else {
				decoding = 0;
			}
		}
		compositeDecoderC.b(deserialize);
		// Input with only videoId gives mask 2 and input with both fields gives 3, so the
		// constructor can tell which fields arrived.
		return new LegacyBeaconV2Content(mask, streamType, str);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return o2v.i;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		LegacyBeaconV2Content legacyBeaconV2Content = (LegacyBeaconV2Content) value;
		legacyBeaconV2Content.getClass();
		CompositeEncoder outputC = encoder.c(descriptor);
		ivd[] serializers = LegacyBeaconV2Content.childSerializers;
		// Element indices 0 and 1 here must match the descriptor and the deserialize branches.
		outputC.k(descriptor, 0, (KSerializer) serializers[0].getValue(), legacyBeaconV2Content.streamType);
		outputC.p(descriptor, 1, legacyBeaconV2Content.videoId);
		outputC.b(descriptor);
	}
}
