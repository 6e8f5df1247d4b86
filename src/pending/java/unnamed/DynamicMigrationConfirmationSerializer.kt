/*
 * Serializer for DynamicMigrationConfirmation with three elements: an optional Int idInt, a
 * required String key and an optional set of navigation options. deserialize reads element indices
 * until DECODE_DONE, then fills defaults for absent optional elements and throws if key never
 * appeared. serialize always writes key and skips idInt or the set when they equal their defaults,
 * unless the format asks for defaults to be encoded.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DynamicMigrationConfirmationSerializer : GeneratedSerializer<DynamicMigrationConfirmation> {

    /**
     * Built on first use and then shared by the descriptor, both directions and childSerializers,
     * so the set serializer is looked up once.
     */
    private val navigationOptionsSerializer: Lazy<KSerializer<Set<NavigationOption>>> =
        lazy { serializer<Set<NavigationOption>>() }

    /**
     * The element order here fixes indices 0, 1 and 2, which the branches in deserialize and
     * serialize and the childSerializers array rely on; reordering elements breaks all three.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "beam.common.navigation.global.presentation.viewmodel.stateserializable.models.DynamicMigrationConfirmation"
        ) {
            element<Int>("idInt", isOptional = true)
            element<String>("key", isOptional = false)
            element("navigationOptions", navigationOptionsSerializer.value.descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): DynamicMigrationConfirmation {
        val serialDescriptor = descriptor
        val input = decoder.beginStructure(serialDescriptor)
        var reading = true
        var seen = 0
        // An absent idInt stays 0, the same value serialize leaves out.
        var idInt = 0
        var key: String? = null
        var navigationOptions: Set<NavigationOption>? = null
        while (reading) {
            when (val index = input.decodeElementIndex(serialDescriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    idInt = input.decodeIntElement(serialDescriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    key = input.decodeStringElement(serialDescriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The value decoded so far is passed back in, so a repeated element goes
                    // through the decoder with the earlier set as its old value.
                    navigationOptions = input.decodeSerializableElement(
                        serialDescriptor,
                        2,
                        navigationOptionsSerializer.value,
                        navigationOptions,
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDescriptor)
        // Key is the only required element; if it is missing, MissingFieldException is thrown
        // naming key and the serial name.
        val requiredKey = key ?: throw MissingFieldException("key", serialDescriptor.serialName)
        // An absent set becomes emptySet, so an empty set round-trips even though serialize omits
        // it.
        return DynamicMigrationConfirmation(
            idInt = idInt,
            key = requiredKey,
            navigationOptions = navigationOptions ?: emptySet(),
        )
    }

    override fun serialize(encoder: Encoder, value: DynamicMigrationConfirmation) {
        val serialDescriptor = descriptor
        val output = encoder.beginStructure(serialDescriptor)
        // With defaults off, idInt 0 is not written and reads back as 0; idInt 7 is always
        // written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.idInt != 0) {
            output.encodeIntElement(serialDescriptor, 0, value.idInt)
        }
        output.encodeStringElement(serialDescriptor, 1, value.key)
        // The set is omitted only when it is empty and the format does not encode defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) ||
            value.navigationOptions != emptySet<NavigationOption>()
        ) {
            output.encodeSerializableElement(
                serialDescriptor,
                2,
                navigationOptionsSerializer.value,
                value.navigationOptions,
            )
        }
        output.endStructure(serialDescriptor)
    }

    /**
     * Order must match the descriptor indices: Int, String, then the set.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), String.serializer(), navigationOptionsSerializer.value)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
