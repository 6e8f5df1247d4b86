/*
 * Turns key objects into AEAD primitives and serializes KMS AEAD parameters into Tink key
 * templates. One byte picks the create path for each shared instance. Kind 0 treats the input as a
 * ChaCha key: it probes for the platform cipher, reads the secret bytes, finishes the key writer,
 * and returns a KeyHandle, a ChaChaAead or null. Every other kind treats the input as an AeadKey,
 * validates it and returns a KeyHandle.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ChaChaAeadFactory implements KeyCreator, KeySerializer {
   /**
    * Only CHACHA_CREATOR takes the kind-0 branch of create; KEY_CREATOR and KMS_SERIALIZER both
    * fall to the default branch.
    */
   public static final ChaChaAeadFactory CHACHA_CREATOR = new ChaChaAeadFactory((byte) 0);
   public static final ChaChaAeadFactory KEY_CREATOR = new ChaChaAeadFactory((byte) 1);
   public static final ChaChaAeadFactory KMS_SERIALIZER = new ChaChaAeadFactory((byte) 2);
   public final byte kind;

   public ChaChaAeadFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object create(SnapshotStateFactory params) throws GeneralSecurityException {
      switch (this.kind) {
         case 0: {
            MultiplexedLruCache key = (MultiplexedLruCache) params;
            PrimitiveRegistration registration = ChaChaPrimitives.REGISTRATION;
            Object primitive;
            // Probing getCipher first decides the branch. If the platform cannot supply the
            // cipher, the key bytes are still read and the writer finished, and a plain KeyHandle
            // is returned instead of a ChaChaAead.
            try {
               ChaChaAead.getCipher();
            } catch (GeneralSecurityException e) {
               byte[] keyBytes = ((ByteReader) key.keyMaterial.secret).readBytes();
               key.keyWriter.finish();
               primitive = new KeyHandle();
               new KeyHandleParams(keyBytes, (byte) 0);
               return primitive;
            }
            Cipher cipher = ChaChaAead.getCipher();
            byte[] keyBytes = ((ByteReader) key.keyMaterial.secret).readBytes();
            key.keyWriter.finish();
            cipher.getProvider();
            primitive = new ChaChaAead();
            // When isSupported(1) is false, a warning is logged and null is returned, so callers
            // must accept a null primitive. When it is true, the key must be exactly 32 bytes: a
            // 16-byte key throws InvalidKeyException.
            if (CoroutineScopes.isSupported(1)) {
               if (keyBytes.length != 32) {
                  throw new InvalidKeyException("The key length in bytes must be 32.");
               }
               new SecretKeySpec(keyBytes, "ChaCha20");
            } else {
               DebugLogger.warn("Can not use ChaCha20Poly1305 in FIPS-mode.");
               primitive = null;
            }
            return primitive;
         }
         default: {
            AeadKey key = (AeadKey) params;
            AeadParameters parameters = key.parameters;
            byte[] keyBytes = ((ByteReader) key.keyMaterial.secret).readBytes();
            ByteReader outputPrefix = key.outputPrefix;
            KeyHandle handle = new KeyHandle();
            // The size spec comes from the raw byte length, so 32 bytes gives a 32-byte spec. It
            // is combined with the wrapped bytes and validated before the handle is returned.
            KeySizeSpec size = KeySizeSpec.ofBytes(keyBytes.length);
            ByteReader wrapped = ByteReader.wrap(keyBytes);
            KeyValidation.validate(KeySpecs.combine(size, new KeyBytesSource(wrapped, (byte) 12)));
            outputPrefix.readBytes();
            return handle;
         }
      }
   }

   @Override
   public TypedHolder2 serializeKey(KeyFormat format) throws GeneralSecurityException {
      KmsAeadParameters parameters = (KmsAeadParameters) format;
      SerializerRegistration registration = KmsAeadSerializers.REGISTRATION;
      KeyTemplateBuilder template = KeyTemplateProto.newBuilder();
      template.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");
      KmsAeadKeyFormatBuilder formatBuilder = KmsAeadKeyFormatProto.newBuilder();
      String keyUri = parameters.keyUri;
      // copyOnWrite comes before the direct setter on the builder's instance, so the builder owns
      // a mutable message when the URI is set.
      formatBuilder.copyOnWrite();
      ((KmsAeadKeyFormatProto) formatBuilder.instance).setKeyUri(keyUri);
      template.setValue(((KmsAeadKeyFormatProto) formatBuilder.build()).toByteString());
      KmsAeadVariant variant = parameters.variant;
      OutputPrefixKind prefix;
      // Only TINK and RAW map to output prefix types; any other variant throws with its name, so a
      // new variant needs its own branch here.
      if (KmsAeadVariant.TINK != variant) {
         if (KmsAeadVariant.RAW != variant) {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
         }
         prefix = OutputPrefixKind.RAW;
      } else {
         prefix = OutputPrefixKind.TINK;
      }
      template.setOutputPrefixType(prefix);
      return TypedHolder2.of((KeyTemplateProto) template.build());
   }
}
