// Serializer for the enum UiLocalizationErrorV1Classification; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV1Classification
import kotlinx.serialization.KSerializer

/**
 * Delegates to the serializer EnumSerializerFactory2 makes from the enum's qualified name, its
 * values() and ten names listed in the same order. arrayOfNulls(10) leaves every entry without
 * annotations, so a new entry also needs its name added here.
 */
object UiLocalizationErrorV1ClassificationSerializer : KSerializer<UiLocalizationErrorV1Classification> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV1Classification", UiLocalizationErrorV1Classification.values(), arrayOf<String>("AUTH_ENTITLEMENT", "RETRY_STORM", "CONTRADICTORY_TRANSLATION", "TRANSLATION_KEY", "LOCALE", "INVALID_REQUEST", "REGION_MAPPING_MISSING", "REGION_FALLBACK_INVALID", "PACKAGE_LOAD_ERROR", "UNKNOWN"), arrayOfNulls<Array<Annotation>>(10)) {
    /**
     * Already holds this object, so reading it never creates anything.
     */
    val cachedSerializer: Lazy<KSerializer<UiLocalizationErrorV1Classification>> = lazyOf(this)
}
