/*
 * Holds two lazily created, synchronized date and time formats, an all-null set of parsed fields,
 * and a check that rejects a missing parsed field.
 */
package unnamed;

import kotlinx.datetime.DateTimeFormatException;

public abstract class DateTimeUtils {
  public static final SynchronizedLazyValue dateFormat =
      Lazies.synchronizedLazy(DateFormats.DATE);
  public static final SynchronizedLazyValue timeFormat =
      Lazies.synchronizedLazy(DateFormats.TIME);
  public static final ParsedDateTimeFields emptyComponents =
      new ParsedDateTimeFields(null, null, null, null);

  public static final void requireField(Object $this$requireField, String fieldName) {
    // A null field throws DateTimeFormatException with a message that names fieldName twice; any
    // non-null value passes.
    if ($this$requireField == null) {
      throw new DateTimeFormatException(
          StringFormatUtils.format(
              "Can not create a ",
              fieldName,
              " from the given input: the field ",
              fieldName,
              " is missing"));
    }
  }
}
