/*
 * Turns a duration into hours-and-minutes text with ICU NumberFormatter, in the locale from
 * LocaleProvider. format2 converts its input to total minutes, splits that into hours and
 * remaining minutes, and formats it twice, with narrow and with full-name unit widths. Both
 * strings are returned in a FormattedDuration.
 */
package unnamed;

import android.icu.number.NumberFormatter;
import android.icu.util.MeasureUnit;

import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class DurationFormatter2 implements DurationFormatting {
    public final LocaleProvider locale;

    public DurationFormatter2(LocaleProvider localeProvider, TypedMapper typedMapper) {
        this.locale = localeProvider;
    }

    public static String formatDuration(Locale locale, long hours, long minutes, NumberFormatter.UnitWidth width) {
        String minutesText = null;
        String[] parts = new String[2];
        // Hours appear only when positive. Minutes appear when positive or when hours is zero,
        // raised to at least 1. So 0 h 0 min prints as 1 minute, and 2 h 0 min prints the hours
        // alone.
        parts[0] = hours <= 0L ? null : NumberFormatter.withLocale(locale).unit(MeasureUnit.HOUR).unitWidth(width).format(hours).toString();
        if(minutes > 0L || hours == 0L) {
            if(minutes < 1L) {
                minutes = 1L;
            }
            minutesText = NumberFormatter.withLocale(locale).unit(MeasureUnit.MINUTE).unitWidth(width).format(minutes).toString();
        }
        parts[1] = minutesText;
        // Null parts are dropped and the rest are joined with a single space.
        return CollectionsKt.W(ListUtils.listOfNotNull(parts), " ", null, null, null, 62);
    }

    @Override
    public final FeedbackEventType format2(int v) {
        long totalMinutes = TypedMapper.toMinutes(v);
        // Example: 125 total minutes gives hours 2 and minutes 5, while 59 gives 0 and 59.
        long hours = totalMinutes / 60L;
        long minutes = totalMinutes % 60L;
        Locale currentLocale = this.locale.current();
        String s = DurationFormatter2.formatDuration(currentLocale, hours, minutes, NumberFormatter.UnitWidth.NARROW);
        return new FormattedDuration(s, DurationFormatter2.formatDuration(currentLocale, hours, minutes, NumberFormatter.UnitWidth.FULL_NAME));
    }
}
