package unnamed;

public final class KemConfigMessage extends GeneratedMessage {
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

    public final KemAlgorithm getKem() {
        KemAlgorithm kem;
        switch (this.kem_) {
            case 0:
                kem = KemAlgorithm.KEM_UNKNOWN;
                break;
            case 1:
                kem = KemAlgorithm.DHKEM_X25519_HKDF_SHA256;
                break;
            case 2:
                kem = KemAlgorithm.DHKEM_P256_HKDF_SHA256;
                break;
            case 3:
                kem = KemAlgorithm.DHKEM_P384_HKDF_SHA384;
                break;
            case 4:
                kem = KemAlgorithm.DHKEM_P521_HKDF_SHA512;
                break;
            case 5:
                kem = KemAlgorithm.X_WING;
                break;
            case 6:
                kem = KemAlgorithm.ML_KEM768;
                break;
            case 7:
                kem = KemAlgorithm.ML_KEM1024;
                break;
            default:
                kem = null;
                break;
        }
        return kem == null ? KemAlgorithm.UNRECOGNIZED : kem;
    }

    public final void setKem(KemAlgorithm value) {
        if (value != KemAlgorithm.UNRECOGNIZED) {
            this.kem_ = value.number;
        } else {
            Logger5.throwIllegalArgument("Can't get the number of an unknown enum value.");
        }
    }

    public final KdfAlgorithm getKdf() {
        KdfAlgorithm kdf;
        switch (this.kdf_) {
            case 0:
                kdf = KdfAlgorithm.KDF_UNKNOWN;
                break;
            case 1:
                kdf = KdfAlgorithm.HKDF_SHA256;
                break;
            case 2:
                kdf = KdfAlgorithm.HKDF_SHA384;
                break;
            case 3:
                kdf = KdfAlgorithm.HKDF_SHA512;
                break;
            default:
                kdf = null;
                break;
        }
        return kdf == null ? KdfAlgorithm.UNRECOGNIZED : kdf;
    }

    public final void setKdf(KdfAlgorithm value) {
        if (value != KdfAlgorithm.UNRECOGNIZED) {
            this.kdf_ = value.number;
        } else {
            Logger5.throwIllegalArgument("Can't get the number of an unknown enum value.");
        }
    }

    public final AeadAlgorithm getAead() {
        AeadAlgorithm aead;
        switch (this.aead_) {
            case 0:
                aead = AeadAlgorithm.AEAD_UNKNOWN;
                break;
            case 1:
                aead = AeadAlgorithm.AES_128_GCM;
                break;
            case 2:
                aead = AeadAlgorithm.AES_256_GCM;
                break;
            case 3:
                aead = AeadAlgorithm.CHACHA20_POLY1305;
                break;
            default:
                aead = null;
                break;
        }
        return aead == null ? AeadAlgorithm.UNRECOGNIZED : aead;
    }

    public final void setAead(AeadAlgorithm value) {
        if (value != AeadAlgorithm.UNRECOGNIZED) {
            this.aead_ = value.number;
        } else {
            Logger5.throwIllegalArgument("Can't get the number of an unknown enum value.");
        }
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new KemConfigMessage();
            case 4:
                return new KemConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
