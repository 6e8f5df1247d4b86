/*
 * Contract for producing summary text from a given Preference.
 */
package unnamed;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence provideSummary(Preference preference);
}
