/*
 * Names four DHKEM algorithms, each built once as a constant that hands its label and integer code
 * unchanged to NamedAlgorithmId.
 */
package unnamed;

public final class KemAlgorithm extends NamedAlgorithmId {
    public static final KemAlgorithm P256HkdfSha256 = new KemAlgorithm("DHKEM_P256_HKDF_SHA256", 16);
    public static final KemAlgorithm P384HkdfSha384 = new KemAlgorithm("DHKEM_P384_HKDF_SHA384", 17);
    public static final KemAlgorithm P521HkdfSha512 = new KemAlgorithm("DHKEM_P521_HKDF_SHA512", 18);
    public static final KemAlgorithm X25519HkdfSha256 = new KemAlgorithm("DHKEM_X25519_HKDF_SHA256", 32);

    public KemAlgorithm(String label, int code) {
        super(label, code);
    }
}
