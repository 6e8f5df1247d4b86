/*
 * Enumerates sign-in methods for an identity schema event. A companion is exposed, and the enum's
 * serializer is created lazily in PUBLICATION mode from a schema provider.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.signin.IdentitySigninV2Method$Companion;

import org.jetbrains.annotations.NotNull;

@SchemaSerializable
public enum SignInMethod {
    CODE,
    WIFI,
    MVPD,
    DTC,
    SOCIAL_LOGIN,
    SSO,
    OAUTH,
    RECEIPT,
    OTP,
    RETAIN_AUTH,
    MOBILE;

    @NotNull
    public static final IdentitySigninV2Method$Companion Companion = new IdentitySigninV2Method$Companion();
    public static final LazyValue $cachedSerializer$delegate = LazyFactory.create(LazyMode.PUBLICATION, new IdentitySchemaProvider((byte) 20));
}
