/*
 * Holds one client name for an error prompt record. The int-and-String constructor keeps str only
 * when bit 0 of i is set, and null otherwise. The no-argument constructor uses a fixed name.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV3Omd$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class ErrorPromptModel {
    @NotNull
    public static final UiErrorPromptErrorV3Omd$Companion Companion = new UiErrorPromptErrorV3Omd$Companion();
    public final String clientName;

    public ErrorPromptModel(int i, String str) {
        if ((i & 1) == 0) {
            this.clientName = null;
        } else {
            this.clientName = str;
        }
    }

    public ErrorPromptModel() {
        this.clientName = "beam-gi-android";
    }
}
