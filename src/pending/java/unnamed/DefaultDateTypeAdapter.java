/*
 * Gson adapter that reads a JSON string as a date. It tries a list of DateFormat instances in
 * order, then falls back to ISO 8601, and hands the resulting Date to dateConverter. Writing uses
 * only the first format. The list is filled once in the constructor, and every parse or format
 * call locks on it because DateFormat instances are not thread-safe.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends TypeAdapter {
  public static final DefaultDateTypeAdapterFactory FACTORY = new DefaultDateTypeAdapterFactory();
  public final DateConverter dateConverter;
  /**
   * Order matters: index 0, the US default date-time format, is used for writing and for toString.
   */
  public final ArrayList<DateFormat> formats = new ArrayList<>();

  public DefaultDateTypeAdapter(DateConverter dateConverter) {
    this.dateConverter = Objects.requireNonNull(dateConverter);

    // Add shipped DateFormats.
    formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
    // On a device whose default locale is US this adds nothing. On Java 9 or later the list then
    // holds two formats.
    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
    }
    // The explicit US pattern is added only when Platform.javaVersion is at least 9.
    if (Platform.javaVersion >= 9) {
      formats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US));
    }
  }

  @Override
  public Object read(final JsonReader in) {
    // 9 is the JSON null token.
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }
    String json = in.nextString();
    Date date = null;
    synchronized (formats) {
      // The first format that parses wins; a ParseException just moves on to the next one.
      for (DateFormat format : formats) {
        // The time zone is saved because parsing can change a DateFormat's zone; the finally block
        // restores it for the next caller.
        TimeZone origDateFormatTimeZone = format.getTimeZone();
        try {
          date = format.parse(json);
          break;
        } catch (ParseException ignored) {
        } finally {
          // Restore the original time zone of the format.
          format.setTimeZone(origDateFormatTimeZone);
        }
      }
    }

    // Fall back to ISO 8601 parsing.
    if (date == null) {
      try {
        // Parses from index 0; if this also fails, the error names the input and its JSON path.
        date = ISO8601Utils.parse(json, new ParsePosition(0));
      } catch (ParseException e) {
        throw new JsonSyntaxException(
            "Failed parsing '" + json + "' as Date; at path " + in.getPath(true), e);
      }
    }
    return dateConverter.convert(date);
  }

  @Override
  public void write(JsonWriter out, Object value) throws IOException {
    Date date = (Date) value;
    // A null Date is written as JSON null instead of being formatted.
    if (date == null) {
      out.nullValue();
      return;
    }
    DateFormat dateFormat = formats.get(0);
    String dateFormatAsString;
    synchronized (formats) {
      dateFormatAsString = dateFormat.format(date);
    }
    out.value(dateFormatAsString);
  }

  @Override
  public String toString() {
    DateFormat defaultFormat = formats.get(0);
    // Shows the pattern when the first format is a SimpleDateFormat, otherwise only its class
    // name.
    if (defaultFormat instanceof SimpleDateFormat) {
      return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ')';
    }
    return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ')';
  }
}
