/*
 * Parcelable description of a named module with a version and a fully-rolled-out flag. The version
 * comes from a long field or, when that field is -1, from an older int field. getVersion resolves
 * this one way for equality, hashing, text and parceling alike. Parcel output is a header-framed
 * object of four numbered fields, and CREATOR is a ParcelCreators built with selector 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class FeatureModuleInfo extends ParcelableBase
{
    @NonNull
    public static final Parcelable.Creator<FeatureModuleInfo> CREATOR;
    public final boolean fullyRolledOut;
    public final int legacyVersion;
    public final String name;
    public final long version;
    
    static {
        CREATOR = (Parcelable.Creator)new ParcelCreators((byte)6);
    }
    
    /**
     * Both version forms are kept, so callers should read getVersion rather than either field
     * directly.
     */
    public FeatureModuleInfo(final String name, final int legacyVersion, final long version, final boolean fullyRolledOut) {
        super(0);
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
        this.fullyRolledOut = fullyRolledOut;
    }
    
    /**
     * Passes -1 as the legacy version and false as the flag, so getVersion returns n, and if n
     * itself is -1 the fallback also yields -1.
     */
    public FeatureModuleInfo(final String s, final long n) {
        this(s, -1, n, false);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof FeatureModuleInfo)) {
            return false;
        }
        final FeatureModuleInfo info = (FeatureModuleInfo)o;
        // Compares the resolved version, so version -1 with legacyVersion 5 equals version 5 when
        // names and flags match; the raw legacy field is not compared on its own.
        return ObjectChecks.equal(this.name, info.name) && this.getVersion() == info.getVersion() && this.fullyRolledOut == info.fullyRolledOut;
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, which keeps the two methods
        // consistent.
        return Arrays.hashCode(new Object[] { this.name, this.getVersion(), this.fullyRolledOut });
    }
    
    public final long getVersion() {
        final long version = this.version;
        long n = version;
        // -1 marks the long version as absent; for example, version -1 with legacyVersion 12
        // yields 12.
        if (version == -1L) {
            n = this.legacyVersion;
        }
        return n;
    }
    
    @Override
    public final String toString() {
        final MultiRoleWrapper multiRoleWrapper = new MultiRoleWrapper(this);
        multiRoleWrapper.addKeyValue(this.name, "name");
        multiRoleWrapper.addKeyValue(this.getVersion(), "version");
        multiRoleWrapper.addKeyValue(this.fullyRolledOut, "is_fully_rolled_out");
        return multiRoleWrapper.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Field 1 is the name, 2 the raw legacy int, 3 the resolved version and 4 the flag as 0 or
        // 1; the returned header is handed to finishObjectHeader at the end to close the object.
        final int header = IntegerValue.beginObjectHeader(parcel, 20293);
        IntegerValue.writeString(parcel, 1, this.name);
        // Each primitive is preceded by a header with its field id, and the last argument matches
        // the value's width: 4 for an int, 8 for the long.
        IntegerValue.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.legacyVersion);
        // The resolved version is written, so when the long was -1 a reader finds the legacy value
        // in field 3.
        final long version = this.getVersion();
        IntegerValue.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        IntegerValue.writeHeader(parcel, 4, 4);
        parcel.writeInt((int)(this.fullyRolledOut ? 1 : 0));
        IntegerValue.finishObjectHeader(parcel, header);
    }
}
