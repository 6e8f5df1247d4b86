/*
 * An enum of four identity profile states. It carries a companion object and a static serializer
 * delegate built with tzd.PUBLICATION from an nqb instance.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.profile.IdentityProfileV1Status$Companion;

import org.jetbrains.annotations.NotNull;

@epo
public enum IdentityProfileStatus {
    NEW,
    EXTRA_MEMBER,
    ACTIVE,
    LAPSED;

    @NotNull
    public static final IdentityProfileV1Status$Companion Companion = new IdentityProfileV1Status$Companion();
    public static final ivd serializerDelegate = swd.a(tzd.PUBLICATION, new nqb((byte) 29));

    private IdentityProfileStatus() {
    }
}
