/*
 * Stores a three-part version number compared field by field, with a shared list of two known
 * versions, 0.0.0 and 0.0.1.
 */
package unnamed;

import java.util.List;

public final class Version {
    public static final List KNOWN_VERSIONS = ModuleListFactory.listOf(new Version[]{new Version(0, 0, 0), new Version(0, 0, 1)});
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    @Override
    public final int hashCode() {
        // Only major, minor and patch feed the hash, so versions that are equal under equals
        // always hash alike.
        return Integer.hashCode(this.patch) + MessageFormatter.combineHash(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    @Override
    public final String toString() {
        // major and minor go into the builder together with the field labels, and patch is
        // appended last, followed by the closing parenthesis.
        StringBuilder builder = StringFormatUtils.appendFields("Version(major=", this.major, ", minor=", ", patch=", this.minor);
        return Flags.appendAndClose(builder, this.patch, ")");
    }
}
