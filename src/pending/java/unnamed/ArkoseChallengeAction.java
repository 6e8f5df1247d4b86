/*
 * Serializable enum of eight challenge actions, from loaded and shown through hidden, suppressed,
 * complete and failed to ready and show. A companion object and a lazily built serializer are held
 * in static fields next to the constants.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV2Action$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public enum ArkoseChallengeAction {
  CHALLENGE_LOADED,
  CHALLENGE_SHOWN,
  CHALLENGE_HIDE,
  CHALLENGE_SUPPRESSED,
  CHALLENGE_COMPLETE,
  CHALLENGE_FAILED,
  CHALLENGE_READY,
  CHALLENGE_SHOW;
  
  /**
   * Initialized after the eight constants, since enum statics run in declaration order.
   */
  @NotNull public static final IdentityArkoseV2Action$Companion Companion =
      new IdentityArkoseV2Action$Companion();
  
  /** Lazily created serializer. */
  public static final LazyValue lazySerializer$delegate =
      Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 7));
  
  /**
   * The private constructor leaves the eight constants as the only instances.
   */
  private ArkoseChallengeAction() {}
}
