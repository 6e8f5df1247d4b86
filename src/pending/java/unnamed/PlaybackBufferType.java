/*
 * Serializable enum of six buffering causes, with a companion object and a serializer created
 * lazily on first use. Under PUBLICATION mode, concurrent first calls may each build a serializer,
 * but only one value is kept.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.buffer.PlaybackBufferV1Type$Companion;

import org.jetbrains.annotations.NotNull;

/** Types of playback buffering. */
@Serializable2
public enum PlaybackBufferType {
  LOAD,
  SEEK,
  NETWORK,
  TRACK_CHANGE,
  DISCONTINUITY,
  ENGINE_RELOAD;

  @NotNull public static final PlaybackBufferV1Type$Companion Companion = new PlaybackBufferV1Type$Companion();

  /** Lazily created serializer. */
  public static final LazyValue lazySerializer$delegate =
      Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 3));
}
