/*
 * Enum of three consent error kinds marked @Serializable. Its serializer is kept in a lazy value
 * built in PUBLICATION mode, so concurrent first reads may each run the initializer, but all of
 * them see the first published result.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.consent.IdentityConsentErrorV2Scope$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable
public enum IdentityConsentErrorKind {
   TECHNICAL_UNEXPECTED,
   BACKGROUND,
   RECOVERABLE;

   @NotNull
   public static final IdentityConsentErrorV2Scope$Companion Companion = new IdentityConsentErrorV2Scope$Companion();
   public static final Lazy serializerLazy$delegate;

   static {
      serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 20));
   }

}
