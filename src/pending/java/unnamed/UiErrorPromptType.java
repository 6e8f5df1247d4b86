/*
 * Three kinds of error prompt, toaster, modal and full page, with ordinals 0, 1 and 2 in that
 * order. The serializer is created lazily from ErrorSchemaProvider 14 and cached in
 * cachedSerializer.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV2Type$Companion;

import org.jetbrains.annotations.NotNull;

@SerializedName
public enum UiErrorPromptType {
    TOASTER,
    MODAL,
    FULL_PAGE;

    @NotNull
    public static final UiErrorPromptErrorV2Type$Companion Companion = new UiErrorPromptErrorV2Type$Companion();
    public static final LazyValue cachedSerializer = LazyFactory.create(LazyMode.PUBLICATION, new ErrorSchemaProvider((byte) 14));

    UiErrorPromptType() {}
}
