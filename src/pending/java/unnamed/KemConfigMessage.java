/*
 * Generated message holding the HPKE suite choices, KEM, KDF and AEAD, each stored as its enum
 * number. Getters translate stored numbers back to the library enums, and setters store an enum's
 * number. One default instance is built and registered at class load, and builders and
 * dynamicMethod's runtime requests are served from it.
 */
package unnamed;

import com.google.crypto.tink.proto.HpkeAead;
import com.google.crypto.tink.proto.HpkeKdf;
import com.google.crypto.tink.proto.HpkeKem;

public final class KemConfigMessage extends GeneratedMessage {
    /**
     * Created and registered in the static block; its three numbers stay 0, the UNKNOWN constants.
     */
    private static final KemConfigMessage DEFAULT_INSTANCE;
    private int aead_;
    private int kdf_;
    private int kem_;

    static {
        KemConfigMessage upbConfig = new KemConfigMessage();
        DEFAULT_INSTANCE = upbConfig;
        GeneratedMessage.registerDefaultInstance(KemConfigMessage.class, upbConfig);
    }

    public static KemConfigBuilder newBuilder() {
        return (KemConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KemConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final HpkeKem getKem() {
        HpkeKem kem;
        // Example: 3 maps to DHKEM_P384_HKDF_SHA384, while 9 falls to default and comes back as
        // UNRECOGNIZED, so the getter never returns null.
        switch (this.kem_) {
            case 0:
                kem = HpkeKem.KEM_UNKNOWN;
                break;
            case 1:
                kem = HpkeKem.DHKEM_X25519_HKDF_SHA256;
                break;
            case 2:
                kem = HpkeKem.DHKEM_P256_HKDF_SHA256;
                break;
            case 3:
                kem = HpkeKem.DHKEM_P384_HKDF_SHA384;
                break;
            case 4:
                kem = HpkeKem.DHKEM_P521_HKDF_SHA512;
                break;
            case 5:
                kem = HpkeKem.X_WING;
                break;
            case 6:
                kem = HpkeKem.ML_KEM768;
                break;
            case 7:
                kem = HpkeKem.ML_KEM1024;
                break;
            default:
                kem = null;
                break;
        }
        return kem == null ? HpkeKem.UNRECOGNIZED : kem;
    }

    public final void setKem(HpkeKem value) {
        // UNRECOGNIZED has no number and is refused; any other value, KEM_UNKNOWN included, stores
        // its number.
        if (value != HpkeKem.UNRECOGNIZED) {
            this.kem_ = value.getNumber();
        } else {
            // The stored number is not touched on this path.
            Logger5.throwIllegalArgument("Can't get the number of an unknown enum value.");
        }
    }

    public final HpkeKdf getKdf() {
        HpkeKdf kdf;
        // Same scheme as getKem with known numbers 0 to 3; for example 2 gives HKDF_SHA384.
        switch (this.kdf_) {
            case 0:
                kdf = HpkeKdf.KDF_UNKNOWN;
                break;
            case 1:
                kdf = HpkeKdf.HKDF_SHA256;
                break;
            case 2:
                kdf = HpkeKdf.HKDF_SHA384;
                break;
            case 3:
                kdf = HpkeKdf.HKDF_SHA512;
                break;
            default:
                kdf = null;
                break;
        }
        return kdf == null ? HpkeKdf.UNRECOGNIZED : kdf;
    }

    public final void setKdf(HpkeKdf value) {
        if (value != HpkeKdf.UNRECOGNIZED) {
            this.kdf_ = value.getNumber();
        } else {
            Logger5.throwIllegalArgument("Can't get the number of an unknown enum value.");
        }
    }

    public final HpkeAead getAead() {
        HpkeAead aead;
        // Known numbers are 0 to 3; a negative or larger value yields UNRECOGNIZED.
        switch (this.aead_) {
            case 0:
                aead = HpkeAead.AEAD_UNKNOWN;
                break;
            case 1:
                aead = HpkeAead.AES_128_GCM;
                break;
            case 2:
                aead = HpkeAead.AES_256_GCM;
                break;
            case 3:
                aead = HpkeAead.CHACHA20_POLY1305;
                break;
            default:
                aead = null;
                break;
        }
        return aead == null ? HpkeAead.UNRECOGNIZED : aead;
    }

    public final void setAead(HpkeAead value) {
        if (value != HpkeAead.UNRECOGNIZED) {
            this.aead_ = value.getNumber();
        } else {
            Logger5.throwIllegalArgument("Can't get the number of an unknown enum value.");
        }
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The code is shifted down by one: 1 reaches case 0, 3 gives message info, 4 a new
        // instance, 5 a builder and 6 the default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Describes the field layout to the runtime through a schema string and an object
                // table.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new KemConfigMessage();
            case 4:
                // Each new builder starts from the shared default instance.
                return new KemConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
