/*
 * Serializable sign-in error payload with required details and context and optional extras.
 * newSubscription wraps it with an id and time offset in a SignInErrorSubscription.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV1Payload$Companion;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class SignInErrorPayload implements IdentitySubscriptionFactory {
   public final SignInDetails details;
   public final SignInContext context;
   public final SignInExtras extras;
   @NotNull
   public static final IdentitySignInErrorV1Payload$Companion Companion = new IdentitySignInErrorV1Payload$Companion();

   @Override
   public final IdentityLookupEvent newSubscription(int id, long timeOffset) {
      return new SignInErrorSubscription(this, id, timeOffset);
   }

   // seen is the bit mask of fields present in the serialized form; the first two are required
   public SignInErrorPayload(int seen, SignInDetails details, SignInContext context, SignInExtras extras) {
      // Bit values 1 and 2 must both be set. For example, seen 5 lacks bit value 2, so
      // throwMissingField reports against mask 3.
      if (3 != (seen & 3)) {
         SerializationErrors.throwMissingField(seen, 3, SignInErrorPayloadSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.details = details;
      this.context = context;
      // Without bit value 4, extras is null even if a non-null argument was passed.
      if ((seen & 4) == 0) {
         this.extras = null;
      } else {
         this.extras = extras;
      }

   }
}
