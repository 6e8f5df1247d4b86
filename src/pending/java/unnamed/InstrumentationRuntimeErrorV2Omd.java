/*
 * Serializable model holding one optional, nullable string, component, built from a presence mask
 * and a value.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.instrumentation.runtime.InstrumentationRuntimeErrorV2Omd$Companion;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class InstrumentationRuntimeErrorV2Omd {
    @NotNull
    public static final InstrumentationRuntimeErrorV2Omd$Companion Companion = new InstrumentationRuntimeErrorV2Omd$Companion();
    public final String component;

    public InstrumentationRuntimeErrorV2Omd(int i, String str) {
        // Bit 0 of the mask says whether component was present; when it is clear, str is ignored
        // and component is null.
        if ((i & 1) == 0) {
            this.component = null;
        } else {
            this.component = str;
        }
    }
}
