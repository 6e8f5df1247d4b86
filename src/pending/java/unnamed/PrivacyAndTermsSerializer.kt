/*
 * Writes and reads PrivacyAndTerms with kotlinx.serialization as a three-element structure: an
 * optional int idInt, an optional set of NavigationOptions and a required string key. serialize
 * leaves out the optional elements when they hold 0 or an empty set, unless the format asks for
 * defaults. deserialize takes elements in whatever order the decoder yields them and records which
 * were seen in a bit mask. It then hands that mask to the PrivacyAndTerms constructor.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PrivacyAndTermsSerializer : GeneratedSerializer<PrivacyAndTerms> {

    /**
     * The element indices 0, 1 and 2 fixed here are the ones serialize, deserialize and
     * childSerializers use. Reordering the elements means changing all four together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName =
                "beam.common.navigation.global.presentation.viewmodel.stateserializable.models.PrivacyAndTerms",
            generatedSerializer = this,
            elementsCount = 3,
        ).apply {
            addElement(
                elementName = "idInt",
                isOptional = true,
            )
            addElement(
                elementName = "navigationOptions",
                isOptional = true,
            )
            addElement(
                elementName = "key",
                isOptional = false,
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: PrivacyAndTerms,
    ) {
        val desc = descriptor
        val localVarnavigationOptions = value.navigationOptions
        val localVaridInt = value.idInt
        encoder.beginStructure(descriptor).run {
            var shouldEncodeElementDefault: Boolean
            // Example: with idInt 0, a format that skips defaults leaves element 0 out, while
            // idInt 7 is always written.
            shouldEncodeElementDefault = this.shouldEncodeElementDefault(desc, 0) || localVaridInt != 0
            if (shouldEncodeElementDefault) {
                encodeIntElement(descriptor, 0, localVaridInt)
            }
            // Compared by set equality, so any empty set is left out the same way. Element 1 uses
            // the same serializer entry that childSerializers reports.
            shouldEncodeElementDefault = this.shouldEncodeElementDefault(desc, 1) ||
                localVarnavigationOptions != emptySet<NavigationOptions>()
            if (shouldEncodeElementDefault) {
                encodeSerializableElement(descriptor, 1, PrivacyAndTerms.serializers[1].value, localVarnavigationOptions)
            }
            // key has no default and is always written.
            encodeStringElement(descriptor, 2, value.key)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): PrivacyAndTerms {
        val desc = descriptor
        val serialcompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        // bit mask of the elements that were read
        var seenElements = 0
        var localVaridInt = 0
        var localVarnavigationOptions: Set<NavigationOptions>? = null
        var localVarkey: String? = null
        while (true) {
            // Reads until decodeElementIndex returns -1. An element met twice overwrites the
            // earlier value, and an index outside 0..2 throws UnknownFieldException.
            index = serialcompositeDecoder.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    localVaridInt = serialcompositeDecoder.decodeIntElement(desc, 0)
                    // Mask bits are 1 for idInt, 2 for navigationOptions and 4 for key, so a
                    // payload with only key yields 4.
                    seenElements = seenElements or 1
                }
                1 -> {
                    // The value read so far, null the first time, is passed in as the previous
                    // value.
                    localVarnavigationOptions =
                        serialcompositeDecoder.decodeSerializableElement(
                            desc,
                            1,
                            PrivacyAndTerms.serializers[1].value,
                            localVarnavigationOptions,
                        )
                    seenElements = seenElements or 2
                }
                2 -> {
                    localVarkey = serialcompositeDecoder.decodeStringElement(desc, 2)
                    seenElements = seenElements or 4
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }

        serialcompositeDecoder.endStructure(desc)
        // Arguments go in the order mask, idInt, key, navigationOptions, not in descriptor order.
        // Absent elements arrive as 0 or null, and the mask tells the constructor which ones were
        // present.
        return PrivacyAndTerms(
            seenElements,
            localVaridInt,
            localVarkey,
            localVarnavigationOptions,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer(),
            PrivacyAndTerms.serializers[1].value,
            String.serializer(),
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
