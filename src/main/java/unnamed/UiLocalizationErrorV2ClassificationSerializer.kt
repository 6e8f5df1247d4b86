// Serializer for the enum UiLocalizationErrorV2Classification; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV2Classification
import kotlinx.serialization.KSerializer

/**
 * The eleven wire names and the eleven null annotation slots are passed beside values(); when an
 * entry is added, removed or reordered in the enum, update both arrays and the arrayOfNulls size
 * to match.
 */
object UiLocalizationErrorV2ClassificationSerializer : KSerializer<UiLocalizationErrorV2Classification> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV2Classification", UiLocalizationErrorV2Classification.values(), arrayOf<String>("AUTH_ENTITLEMENT", "RETRY_STORM", "CONTRADICTORY_TRANSLATION", "TRANSLATION_KEY", "LOCALE", "INVALID_REQUEST", "REGION_MAPPING_MISSING", "REGION_FALLBACK_INVALID", "PACKAGE_LOAD_ERROR", "UNKNOWN", "MICROSERVICE_BOUNDARY_MISMATCH"), arrayOfNulls<Array<Annotation>>(11)) {
    /**
     * lazyOf gives a Lazy that already holds this object, so reading it computes nothing.
     */
    val cachedSerializer: Lazy<KSerializer<UiLocalizationErrorV2Classification>> = lazyOf(this)
}
