/*
 * kotlinx.serialization serializer for InteractionSearchFilterParam, a record with two required
 * string elements, "id" and "value". The static block builds the single INSTANCE and its
 * descriptor. serialize writes element 0 and then element 1. deserialize accepts the elements in
 * any order, recording the ones it saw in a bit mask that it passes to the model's constructor
 * along with the decoded strings.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class InteractionSearchFilterParamSerializer implements GeneratedSerializer {
	
	public static final InteractionSearchFilterParamSerializer INSTANCE;
	@NotNull
	private static final SerialDescriptor descriptor;
	
	@Override
	public final KSerializer[] childSerializers() {
		// The array order matches the descriptor's element indexes: 0 is id and 1 is value.
		return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
	}
	
	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor = InteractionSearchFilterParamSerializer.descriptor;
		CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
		String str = null;
		boolean decoding = true;
		// Bit 1 marks id and bit 2 marks value. Input holding only id ends with seenMask 1, and
		// input holding both ends with 3.
		int seenMask = 0;
		String str2 = null;
		while (decoding) {
			int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
			// An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop.
			if (decodeElementIndex == -1) {
				decoding = false;
			} else if (decodeElementIndex == 0) {
				String id = beginStructure.decodeStringElement(descriptor, 0);
				seenMask |= 1;
				str = id;
			} else if (decodeElementIndex != 1) {
				// Any index other than -1, 0 or 1 goes to SerialUtils.throwUnknownIndex.
				SerialUtils.throwUnknownIndex(decodeElementIndex);
				return null;
			} else {
				String value = beginStructure.decodeStringElement(descriptor, 1);
				seenMask |= 2;
				str2 = value;
			}
		}
		// endStructure is called only after the loop has consumed every element, and before the
		// model is built.
		beginStructure.endStructure(descriptor);
		return new InteractionSearchFilterParam(seenMask, str, str2);
	}
	
	@Override
	public final void serialize(Encoder encoder, Object value) {
		InteractionSearchFilterParam request = (InteractionSearchFilterParam) value;
		SerialDescriptor descriptor = InteractionSearchFilterParamSerializer.descriptor;
		CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
		beginStructure.encodeStringElement(descriptor, 0, request.id);
		beginStructure.encodeStringElement(descriptor, 1, request.value);
		beginStructure.endStructure(descriptor);
	}
	
	@Override
	public final KSerializer[] typeParametersSerializers() {
		return EmptyArrays.EMPTY_SERIALIZERS;
	}
	
	static {
		// INSTANCE is assigned first because the descriptor takes the instance as its generator.
		InteractionSearchFilterParamSerializer instance = new InteractionSearchFilterParamSerializer();
		INSTANCE = instance;
		PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.search.InteractionSearchV2FilterParam", instance, 2);
		// Passing false marks the element as non-optional, so it is written on every serialize.
		generatedDescriptor.addElement("id", false);
		generatedDescriptor.addElement("value", false);
		descriptor = generatedDescriptor;
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
