/*
 * Pairs a list of experiences with a string value and derives equality, hash code and text form
 * from both final fields, in the style of a Kotlin data class.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExperienceOverrideGroup {

    public final ArrayList experiences;

    public final String value;

    public ExperienceOverrideGroup(ArrayList experiences, String value) {
        this.experiences = experiences;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ExperienceOverrideGroup) && this.experiences.equals(((ExperienceOverrideGroup) other).experiences) && Intrinsics.areEqual(this.value, ((ExperienceOverrideGroup) other).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the list hash plus the value hash; an empty list hashes to 1, so it
        // adds 31.
        return this.value.hashCode() + (this.experiences.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ExperienceOverrideGroup(experiences=" + this.experiences + ", value=" + this.value + ')';
    }
}
