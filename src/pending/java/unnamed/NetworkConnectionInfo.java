/*
 * An immutable value that pairs a NetworkType with a MobileSubtype, and either one may be null.
 * equals, hashCode and toString all use both fields, and equals treats two null fields as
 * matching.
 */
package unnamed;

public final class NetworkConnectionInfo extends ConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkConnectionInfo$NetworkType, MobileSubtype networkConnectionInfo$MobileSubtype) {
        super();
        networkType = networkConnectionInfo$NetworkType;
        mobileSubtype = networkConnectionInfo$MobileSubtype;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // This accepts only a NetworkConnectionInfo and reads fields through a NetworkConnectionInfo cast.
        if (object instanceof NetworkConnectionInfo) {
            final ConnectionInfo value = (ConnectionInfo) object;
            final NetworkType t = this.networkType;
            // A null networkType matches only a null networkType; otherwise equals on the type
            // decides.
            if (t == null ? ((NetworkConnectionInfo) value).networkType == null : t.equals(((NetworkConnectionInfo) value).networkType)) {
                final MobileSubtype s = this.mobileSubtype;
                if (s == null ? ((NetworkConnectionInfo) value).mobileSubtype == null : s.equals(((NetworkConnectionInfo) value).mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final NetworkType networkType = this.networkType;
        // A null field contributes 0. The network hash is XORed with a fixed constant and
        // multiplied by 1000003, then XORed with the subtype hash, so equal pairs give equal
        // hashes.
        int n3 = ((networkType == null ? 0 : networkType.hashCode()) ^ 0xf4243) * 1000003;
        final MobileSubtype mobileSubtype = this.mobileSubtype;
        return n3 ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are concatenated directly, so a null field prints as "null".
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
