/*
 * Provides one shared encoder that takes a TimeRange and passes startMs, then endMs, to the
 * context's g method. Each value is paired with a field descriptor built once when the class
 * loads.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements unh {
   public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
   public static final n99 startMsField;
   public static final n99 endMsField;

   static {
      // Each descriptor gets a one-entry property map keyed by ipm.class, holding pu1 built with 1
      // for startMs and 2 for endMs.
      HashMap startMsProperties = PropertyMaps.singleton(ipm.class, new pu1(1));
      startMsField = new n99("startMs", PropertyMaps.unmodifiable(startMsProperties));
      HashMap endMsProperties = PropertyMaps.singleton(ipm.class, new pu1(2));
      endMsField = new n99("endMs", PropertyMaps.unmodifiable(endMsProperties));
   }

   @Override
   public final void a(Object value, Object context) throws IOException {
      // These casts are unchecked, so any other value or context type throws ClassCastException.
      TimeRange timeRange = (TimeRange) value;
      vnh encoderContext = (vnh) context;
      encoderContext.g(startMsField, timeRange.startMs);
      encoderContext.g(endMsField, timeRange.endMs);
   }
}
