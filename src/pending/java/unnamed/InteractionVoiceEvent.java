/*
 * A voice interaction event carrying a payload, a sequence and a timestamp, plus event type and
 * action strings that fall back to defaults. toJsonElement encodes it through the companion's
 * serializer with the shared Json settings.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice.InteractionVoiceV1$Companion;

import org.jetbrains.annotations.NotNull;

@epo
public final class InteractionVoiceEvent implements IdentityLookupEvent {
	@NotNull
	public static final InteractionVoiceV1$Companion Companion = new InteractionVoiceV1$Companion();
	public final VoicePayload payload;
	public final int sequence;
	public final long timestamp;
	public final String eventType;
	public final String action;

	@Override
	public final String getAction() {
		return this.action;
	}

	/**
	 * The bit-mask constructor: bits 1, 2 and 4 of index mark payload, sequence and timestamp, and
	 * all three must be set or construction fails. Bits 8 and 16 decide whether eventType and
	 * action come from the arguments or take defaults. For example, index 7 keeps both defaults
	 * and index 31 uses both arguments.
	 */
	public InteractionVoiceEvent(int index, VoicePayload payload, int sequence, long timestamp, String eventType, String action) {
		if (7 != (index & 7)) {
			s5i.z(index, 7, InteractionVoiceEventSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.payload = payload;
		this.sequence = sequence;
		this.timestamp = timestamp;
		if ((index & 8) == 0) {
			this.eventType = "beam.events.interaction.voice_1.0";
		} else {
			this.eventType = eventType;
		}
		if ((index & 16) == 0) {
			this.action = "CONTINUE";
		} else {
			this.action = action;
		}
	}

	@Override
	public final kotlinx.serialization.json.b toJsonElement() {
		o9d Json = JsonDefaults.json;
		Json.getClass();
		return Json.c((KSerializer) Companion.serializer(), this);
	}

	@Override
	public final String getEventType() {
		return this.eventType;
	}

	public InteractionVoiceEvent(VoicePayload payload, int sequence, long timestamp) {
		this.payload = payload;
		this.sequence = sequence;
		this.timestamp = timestamp;
		this.eventType = "beam.events.interaction.voice_1.0";
		this.action = "CONTINUE";
	}
}
