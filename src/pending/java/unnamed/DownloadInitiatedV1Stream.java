/*
 * Serializable event model holding one string value, whose deserialization constructor requires
 * that the value was present.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.initiated.DownloadInitiatedV1Stream$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class DownloadInitiatedV1Stream {
  @NotNull
  public static final DownloadInitiatedV1Stream$Companion Companion =
      new DownloadInitiatedV1Stream$Companion();

  public final String value;

  /** Deserialization constructor; {@code seen1} marks the fields that were read. */
  public DownloadInitiatedV1Stream(int seen1, String value) {
    // Bit 0 stands for value: seen1 = 1 stores it, while seen1 = 0 reports the missing field
    // through the serializer's descriptor.
    if ((seen1 & 1) == 0) {
      SerializationHelper.throwMissingFields(
          seen1, 1, DownloadInitiatedV1StreamSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.value = value;
  }
}
