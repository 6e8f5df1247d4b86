/*
 * Turns a string into a Version. It matches the regex, parses each piece that StringsKt.W returns
 * for a '.' delimiter as an int, and takes the first three pieces. Any Throwable along the way
 * becomes an ErrorResult, which parse turns into null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class VersionParser implements Mapper2 {
    public static final Regex versionRegex = new Regex("\\d+\\.\\d+\\.\\d+");

    // Returns the first "major.minor.patch" triple found in the input, or null when there is none.
    public static Version parse(String x) {
        // This check sits outside the try, so a null input throws NullPointerException to the
        // caller instead of yielding null.
        x.getClass();
        Object result;
        try {
            OutcomeCompanion companion = Outcome.COMPANION;
            Regex regex = versionRegex;
            RegexMatch match = Regex.a(regex, x);
            match.getClass();
            Iterable parts = (Iterable) StringsKt.W(match.getValue(), new char[]{'.'});
            ArrayList numbers = new ArrayList(CollectionUtils.sizeOrDefault(parts, 10));

            for (String s : (Iterable<String>) parts) {
                // A digit group too large for an int, such as 99999999999, makes parseInt throw,
                // and parse then returns null.
                numbers.add(Integer.valueOf(Integer.parseInt(s)));
            }

            int major = ((Number) numbers.get(0)).intValue();
            int minor = ((Number) numbers.get(1)).intValue();
            int patch = ((Number) numbers.get(2)).intValue();
            result = new Version(major, minor, patch);
        } catch (Throwable th) {
            OutcomeCompanion companion2 = Outcome.COMPANION;
            result = new ErrorResult(th);
        }
        OutcomeCompanion companion3 = Outcome.COMPANION;
        return (Version) ((result instanceof ErrorResult) ? null : result);
    }

    @Override
    public final Object map(Object obj) {
        return parse((String) obj);
    }
}
