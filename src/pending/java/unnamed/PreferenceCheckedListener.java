/*
 * Checked-change listener that passes a button's new checked state to a two-state preference,
 * casting the preference to a subclass chosen by the kind byte before calling its j method.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class PreferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final TwoStatePreference preference;

    public PreferenceCheckedListener(TwoStatePreference preference, byte b) {
        this.kind = b;
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        byte b = this.kind;
        TwoStatePreference twoStatePreference = this.preference;
        // Kind 0 needs a CheckBoxPreference, 1 a SwitchPreference, and any other value a
        // SwitchPreferenceCompat; a preference of another type throws ClassCastException.
        switch (b) {
            case 0:
                ((CheckBoxPreference) twoStatePreference).j(z);
                return;
            case 1:
                ((SwitchPreference) twoStatePreference).j(z);
                return;
            default:
                ((SwitchPreferenceCompat) twoStatePreference).j(z);
                return;
        }
    }
}
