/*
 * UI state with a single disableBack flag; two instances are equal exactly when their flags match,
 * and the hash is the flag's Boolean hash.
 */
package unnamed;

public final class CaptureAgeAndGenderState extends UiState {
    public final boolean disableBack;

    public CaptureAgeAndGenderState(boolean z) {
        disableBack = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CaptureAgeAndGenderState)) {
                return false;
            }
            if (this.disableBack != ((CaptureAgeAndGenderState) obj).disableBack) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.disableBack);
    }

    public final String toString() {
        // The text is built by StringConcat.join from a prefix, a suffix and the flag.
        return StringConcat.join("CaptureAgeAndGender(disableBack=", ")", this.disableBack);
    }
}
