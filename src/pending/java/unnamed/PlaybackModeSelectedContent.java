/*
 * Serializable model with a required modeValue and optional details. The (seen, ...) constructor
 * uses a seen-field bit mask and insists on modeValue; the two-argument constructor sets both
 * fields directly.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.modeselected.PlaybackModeSelectedV1Content$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class PlaybackModeSelectedContent {
	public final String modeValue;
	public final PlaybackModeDetails details;
	@NotNull
	public static final PlaybackModeSelectedV1Content$Companion Companion;
	public static final Lazy[] typeSerializers;
	
	public PlaybackModeSelectedContent(int seen, String modeValue, PlaybackModeDetails details) {
		// Bit 1 must be set. With seen = 2, 2 & 1 = 0, so the missing fields are reported using
		// the generated serializer's descriptor.
		if (1 != (seen & 1)) {
			SerializationHelper.throwMissingFields(seen, 1, PlaybackModeSelectedContent$$serializer.INSTANCE.getDescriptor());
			throw null;
		} else {
			this.modeValue = modeValue;
			// When bit 2 is clear, details becomes null even if an argument was passed. For
			// example, seen = 1 ignores the details argument.
			if ((seen & 2) == 0) {
				this.details = null;
			} else {
				this.details = details;
			}
		}
	}
	
	public PlaybackModeSelectedContent(String modeValue, PlaybackModeDetails details) {
		super();
		this.modeValue = modeValue;
		this.details = details;
	}
	
	static {
		Companion = new PlaybackModeSelectedV1Content$Companion();
		// There is one slot per field in declaration order: modeValue needs none, and details gets
		// a lazily built serializer. PUBLICATION mode lets racing threads each initialise it, but
		// only the first result is kept.
		typeSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider5((byte) 26))};
	}
}
