/*
 * Parcelable description of a public-key credential: a type parsed from its name, the raw
 * credential id bytes and an optional list of transports. The constructor validates and parses its
 * input. equals treats transports as an unordered collection. writeToParcel writes a fixed type
 * string, the id and the transports under numbered fields between the IntegerValue header calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType$UnsupportedPublicKeyCredTypeException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CredentialDescriptor extends AbstractParcelable {

    @NonNull
    public static final Parcelable.Creator<CredentialDescriptor> CREATOR;

    public final List transports;
    public final byte[] id;
    public final CredentialType type;

    static {
        ListFactory.of(2, ParcelConstants.defaultValue, ParcelConstants.alternateValue);
        CREATOR = new ParcelCreator((byte) 17);
    }

    /**
     * typeName and idBytes must be non-null; a name CredentialType cannot parse surfaces through
     * Errors.rethrow. transportList may be null and is stored as the given reference.
     */
    public CredentialDescriptor(String typeName, byte[] idBytes, ArrayList transportList) {
        super(0);
        Checks.checkNotNull(typeName);
        try {
            this.type = CredentialType.fromString(typeName);
        } catch (PublicKeyCredentialType$UnsupportedPublicKeyCredTypeException e) {
            Errors.rethrow(e);
            throw null;
        }
        Checks.checkNotNull(idBytes);
        this.id = idBytes;
        this.transports = transportList;
    }

    @Override
    public final boolean equals(Object obj) {
        List list;
        if (!(obj instanceof CredentialDescriptor)) {
            return false;
        }
        CredentialDescriptor other = (CredentialDescriptor) obj;
        List list2 = this.transports;
        // Transports match when both are null, or when both are non-null and each contains every
        // item of the other, so order and repeats don't count: [a, b] matches [b, a, a]. Only then
        // are the type and id bytes compared.
        if ((list2 == null && other.transports == null) || (list2 != null && (list = other.transports) != null && list2.containsAll(list) && other.transports.containsAll(this.transports))) {
            return this.type.equals(other.type) && Arrays.equals(this.id, other.id);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id is hashed by content, so equal byte arrays in separate objects give equal hashes.
        return Arrays.hashCode(new Object[]{this.type, Integer.valueOf(Arrays.hashCode(this.id)), this.transports});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to finishHeader after the last field, so the
        // header closes around the fields written in between.
        int header = IntegerValue.beginHeader(dest, 20293);
        // Field 2 always carries the literal "public-key" rather than a value read from this.type.
        IntegerValue.writeString(dest, 2, "public-key");
        IntegerValue.writeByteArray(dest, 3, this.id);
        IntegerValue.writeList(dest, 4, this.transports);
        IntegerValue.finishHeader(dest, header);
    }
}
