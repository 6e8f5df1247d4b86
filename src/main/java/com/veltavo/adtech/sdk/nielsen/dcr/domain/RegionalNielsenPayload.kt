/*
 * Declares the fields every regional Nielsen payload exposes: device info, the event, the playhead
 * position, the session id, the payload type, a UTC time, and metadata with a content part and an
 * optional ad part. The nested enums hold the lowercase or numeric wire strings that their named
 * serializers read and write.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import kotlinx.serialization.Serializable

internal interface RegionalNielsenPayload {
    val devInfo: DevInfo
    val event: NielsenEvent
    val position: LongValueWrapper
    val sessid: String
    /**
     * The Denmark builder sets this to AD whenever ad metadata is present and to CONTENT
     * otherwise.
     */
    val type: NielsenPayloadType
    val utc: Long
    val metadata: Metadata

    @Serializable(with = NielsenPayloadTypeAsStringSerializer::class)
    enum class NielsenPayloadType(val type: String) {
        CONTENT("content"),
        AD("ad")
    }

    @Serializable(with = NielsenEventAsStringSerializer::class)
    enum class NielsenEvent(val type: String) {
        PLAYHEAD("playhead"),
        COMPLETE("complete"),
        DELETE("delete")
    }

    interface Metadata {
        /**
         * Null while content plays; it is only filled when a linear ad range is current.
         */
        val ad: Ad?
        val content: Content

        interface Ad {
            val assetid: String?
            val type: AdType?

            @Serializable(with = NielsenAdTypeSerializer::class)
            enum class AdType(val strValue: String) {
                PREROLL("preroll"),
                MIDROLL("midroll"),
                POSTROLL("postroll")
            }
        }

        interface Content {
            val assetid: String
            val length: TimeMath
            val program: String
            val title: String
            val type: String

            /**
             * LINEAR is picked for live content, and DYNAMIC_AD_INSERTION for everything else.
             */
            @Serializable(with = NielsenAdLoadTypeSerializer::class)
            enum class AdLoadType(val stringRepresentation: String) {
                LINEAR("1"),
                DYNAMIC_AD_INSERTION("2"),
            }
        }
    }

    interface DevInfo {
        val apn: String
        val apv: String
        val devId: String
        val fpcrtm: String
        val fpid: String
    }
}
