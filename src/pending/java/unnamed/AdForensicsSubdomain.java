/*
 * Enumerates seven ad forensics subdomains and holds a companion and a serializer holder, both
 * built once during class initialization.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics.AdForensicsV1Subdomain$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public enum AdForensicsSubdomain {
   CORE,
   NIELSEN_DCR,
   KANTAR,
   COMSCORE,
   GOOGLE_PAL,
   BRIGHTLINE,
   PAUSE_ADS;

   @NotNull
   public static final AdForensicsV1Subdomain$Companion Companion = new AdForensicsV1Subdomain$Companion();
   /**
    * The serializer comes from ClassifierFactory with the publication kind and an error serializer
    * provider.
    */
   public static final LazySerializer LAZY_SERIALIZER = ClassifierFactory.create(ClassificationKind.PUBLICATION, new ErrorSerializerProvider((byte) 19));
}
