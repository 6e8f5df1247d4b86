/*
 * An enum of four error scopes, with a Companion and a SERIALIZER handle, both created once when
 * the class is initialised.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile.IdentityProfileErrorV1Scope$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public enum IdentityProfileErrorScope {
    TECHNICAL_UNEXPECTED,
    RECOVERABLE,
    BACKGROUND,
    BUSINESS_EXPECTED;

    @NotNull
    public static final IdentityProfileErrorV1Scope$Companion Companion = new IdentityProfileErrorV1Scope$Companion();
    /**
     * Built with ScopeSerializerFactory rather than the EnumSerializerFactory that ForwarderStatus
     * uses.
     */
    public static final SerializerHandle SERIALIZER = ClassifierFactory.create(ClassificationKind.PUBLICATION, new ScopeSerializerFactory((byte) 25));
}
