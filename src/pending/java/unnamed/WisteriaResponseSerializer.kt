/*
 * Reads and writes WisteriaResponse as a structure of two optional elements, forecastTimeline and
 * vendorAttributes. deserialize loops over element indices until the decoder reports the end,
 * records which elements appeared in a bitmask and passes it to the WisteriaResponse constructor.
 * serialize omits an element equal to its default unless the format asks to encode defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object WisteriaResponseSerializer : GeneratedSerializer<WisteriaResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.veltavo.adtech.sdk.wisteria.models.WisteriaResponse", this, 2).apply {
            // Both elements are added as optional, so input may omit either one.
            addElement("forecastTimeline", true)
            addElement("vendorAttributes", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(WisteriaResponse.serializers[0].value, VendorAttributesSerializer)

    override fun deserialize(decoder: Decoder): WisteriaResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val lazySerializers = WisteriaResponse.serializers
        // Bit 0x1 marks forecastTimeline seen, bit 0x2 vendorAttributes; input holding only
        // vendorAttributes leaves present at 2.
        var present = 0
        var shouldDecode = true
        var forecastTimeline: List<ForecastEntry>? = null
        var vendorAttributes: VendorAttributes? = null
        while (shouldDecode) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> shouldDecode = false
                0 -> {
                    // The previous value is passed in, so a repeated key decodes with the earlier
                    // result as its old value.
                    forecastTimeline = composite.decodeSerializableElement(desc, index, lazySerializers[0].value, forecastTimeline)
                    present = present or 0x1
                }
                1 -> {
                    vendorAttributes = composite.decodeSerializableElement(desc, index, VendorAttributesSerializer, vendorAttributes)
                    present = present or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Absent elements stay null here; the bitmask tells the constructor which ones were read.
        return WisteriaResponse(present, forecastTimeline, vendorAttributes)
    }

    override fun serialize(encoder: Encoder, value: WisteriaResponse) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val lazySerializers = WisteriaResponse.serializers
        // An empty forecastTimeline is skipped unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(desc, 0) || value.forecastTimeline != emptyList<ForecastEntry>()) {
            output.encodeSerializableElement(desc, 0, lazySerializers[0].value, value.forecastTimeline)
        }
        // Likewise vendorAttributes is skipped when it equals a fresh VendorAttributes().
        if (output.shouldEncodeElementDefault(desc, 1) || value.vendorAttributes != VendorAttributes()) {
            output.encodeSerializableElement(desc, 1, VendorAttributesSerializer, value.vendorAttributes)
        }
        output.endStructure(desc)
    }
}
