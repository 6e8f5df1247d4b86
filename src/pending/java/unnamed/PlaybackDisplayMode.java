/*
 * Lists the display modes a playback mode-selected event can report, with a companion and a cached
 * serializer.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.modeselected.PlaybackModeSelectedV1DisplayMode$Companion;

import org.jetbrains.annotations.NotNull;

@SchemaSerializable
public enum PlaybackDisplayMode {
  LISTENING,
  LISTENING_BACKGROUNDED,
  AIRPLAY,
  EMBEDDED,
  FULLSCREEN,
  PIP;

  @NotNull
  public static final PlaybackModeSelectedV1DisplayMode$Companion Companion
      = new PlaybackModeSelectedV1DisplayMode$Companion();
  /**
   * The serializer is held in a LazyValue made by LazyFactory in PUBLICATION mode.
   */
  public static final LazyValue $cachedSerializer = LazyFactory.create(LazyMode.PUBLICATION, new SerializerFactory((byte) 27));
}
