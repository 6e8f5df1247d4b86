/*
 * Lists three severity levels of a schema type, alongside a companion object and a lazily created
 * value that a supplier builds under publication-mode initialization.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.lookup.IdentityLookupErrorV1Scope$Companion;

import org.jetbrains.annotations.NotNull;

@SchemaType
public enum ErrorSeverity {
    USER_FACING,

    RECOVERABLE,

    BACKGROUND;

    @NotNull
    public static final IdentityLookupErrorV1Scope$Companion Companion = new IdentityLookupErrorV1Scope$Companion();

    public static final LazyValue severityLazy = LazyValues.create(InitMode.PUBLICATION, new IdentitySerializerSupplier((byte) 29));
}
