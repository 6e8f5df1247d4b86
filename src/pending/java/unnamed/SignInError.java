/*
 * Serializable set of sign-in failure classifications. The static initializer creates the
 * Companion and a lazily built serializer once, when the enum class is first loaded.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV4Classification$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable
public enum SignInError {
	/**
	 * Declaration order fixes each constant's ordinal and the order of values(), so inserting or
	 * reordering constants shifts those numbers.
	 */
	ACCOUNT_RESTRICTED,
	CODE_INVALID,
	DEVICE_LINK_FAILED,
	GAUTH_TOKEN_INVALID,
	GAUTH_AUTHORIZE_FAILED,
	GAUTH_FETCH_PARTNERS_FAILED,
	IDP_OAUTH_INITIATE_FAILED,
	IDP_TOKEN_FAILURE,
	LOGIN_FAILED,
	LOGOUT_FAILED,
	LOGOUT_EVERYWHERE_FAILED,
	LOGOUT_MVPD_FAILED,
	PASSWORD_REQUEST_RESET_FAILED,
	REDIRECTION_ERROR,
	OTP_VALIDATE_FAILED,
	RESTRICTED_TOKEN_FAILED,
	DEVICE_LINK_INITIATE_FAILED,
	DEVICE_LINK_VALIDATION_FAILED,
	DEVICE_LINK_LOGIN_FAILED,
	SIGN_IN_LINK_INITIATE_FAILED;
	
	@NotNull
	public static final IdentitySignInErrorV4Classification$Companion Companion;
	
	public static final Lazy lazySerializer;
	
	static {
		Companion = new IdentitySignInErrorV4Classification$Companion();
		// In PUBLICATION mode, concurrent first reads may each build a serializer, but only one
		// result is kept and shared.
		lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IdentitySchemaProvider((byte) 2));
	}
}
