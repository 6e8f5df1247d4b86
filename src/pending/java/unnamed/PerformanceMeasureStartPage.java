/*
 * Carries a start page's name and optional detail for a performance measurement event. One
 * constructor rebuilds it from a presence bitmask, and the other builds it directly and rejects a
 * null name.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.measure.PerformanceMeasureV1StartPage$Companion;

import org.jetbrains.annotations.NotNull;

@SchemaSerializable
public final class PerformanceMeasureStartPage {

  @NotNull
  public static final PerformanceMeasureV1StartPage$Companion Companion
      = new PerformanceMeasureV1StartPage$Companion();

  public final String pageName;

  public final String pageDetail;

  /**
   * Deserialization constructor: bit 0 of seen1 marks pageName as present (required),
   * bit 1 marks pageDetail as present (optional, defaults to null).
   */
  public PerformanceMeasureStartPage(int seen1, String pageName, String pageDetail) {
    // With seen1 = 2, bit 0 is clear, so the missing pageName is reported against the serializer's
    // descriptor.
    if (1 != (seen1 & 1)) {
      SerialFieldChecks.throwMissingFields(seen1, 1, PerformanceMeasureStartPageSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.pageName = pageName;
    // seen1 = 1 leaves pageDetail null, and seen1 = 3 keeps the passed value.
    if ((seen1 & 2) == 0) {
      this.pageDetail = null;
      return;
    }
    this.pageDetail = pageDetail;
  }

  public PerformanceMeasureStartPage(String pageName, String pageDetail) {
    // getClass() throws NullPointerException when pageName is null.
    pageName.getClass();
    this.pageName = pageName;
    this.pageDetail = pageDetail;
  }
}
