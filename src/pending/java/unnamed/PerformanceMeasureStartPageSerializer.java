/*
 * kotlinx.serialization serializer for PerformanceMeasureStartPage. pageName maps to the required
 * string element "uri" at index 0, and pageDetail maps to the optional nullable element "id" at
 * index 1. deserialize reads the elements in any order and passes a seen-bit mask to the model's
 * constructor. serialize always writes uri and writes id only under the condition below, so an
 * omitted id simply leaves bit 2 clear on the next decode.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class PerformanceMeasureStartPageSerializer implements GeneratedSerializer {
	
	public static final PerformanceMeasureStartPageSerializer INSTANCE;
	@NotNull
	private static final SerialDescriptor descriptor;
	
	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer str = StringSerializer.INSTANCE;
		// Element 1 is wrapped as nullable, so its value may be null as well as absent.
		return new KSerializer[]{str, BuiltinSerializersKt.getNullable(str)};
	}
	
	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor = PerformanceMeasureStartPageSerializer.descriptor;
		CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
		String str = null;
		boolean decoding = true;
		// Bit 1 means uri was read and bit 2 means id was read. For example, input with only uri
		// gives mask 1.
		int seenMask = 0;
		String str2 = null;
		while (decoding) {
			int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
			if (decodeElementIndex == -1) {
				decoding = false;
			} else if (decodeElementIndex == 0) {
				String val = beginStructure.decodeStringElement(descriptor, 0);
				seenMask |= 1;
				str = val;
			} else if (decodeElementIndex != 1) {
				SerialUtils.throwUnknownIndex(decodeElementIndex);
				return null;
			} else {
				// The current str2 is passed in as the previous value, and the element may decode
				// to null.
				String nullableSerializableElement = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
				seenMask |= 2;
				str2 = nullableSerializableElement;
			}
		}
		beginStructure.endStructure(descriptor);
		return new PerformanceMeasureStartPage(seenMask, str, str2);
	}
	
	@Override
	public final void serialize(Encoder encoder, Object value) {
		PerformanceMeasureStartPage request = (PerformanceMeasureStartPage) value;
		SerialDescriptor descriptor = PerformanceMeasureStartPageSerializer.descriptor;
		CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
		String str = request.pageName;
		// pageDetail is written under the serial name "id", and pageName under "uri".
		String str2 = request.pageDetail;
		beginStructure.encodeStringElement(descriptor, 0, str);
		// Element 1 is written when e(descriptor) is true or pageDetail is non-null. With a null
		// pageDetail and e false, the element is skipped entirely.
		if (beginStructure.e(descriptor) || str2 != null) {
			beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
		}
		beginStructure.endStructure(descriptor);
	}
	
	@Override
	public final KSerializer[] typeParametersSerializers() {
		return EmptyArrays.EMPTY_SERIALIZERS;
	}
	
	static {
		PerformanceMeasureStartPageSerializer instance = new PerformanceMeasureStartPageSerializer();
		INSTANCE = instance;
		PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.measure.PerformanceMeasureV1StartPage", instance, 2);
		generatedDescriptor.addElement("uri", false);
		// Passing true marks "id" optional, so decoding may omit it.
		generatedDescriptor.addElement("id", true);
		descriptor = generatedDescriptor;
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
