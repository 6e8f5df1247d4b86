/*
 * Declares the timed metadata message types, with nested ad event and break event types, and each
 * type exposes its serializer from its companion. The message and AdEvent serializers are shared
 * instances, while Event and BreakEvent take theirs from a lazily held value.
 */
package com.ralranex.beam.player.timelinemanager.timelineprovider.gmsstimelineprovider.gmss.timedmetadata

import unnamed.AdEventSerializer
import unnamed.AdEventTypeSerializerHolder
import unnamed.BreakEventSerializerHolder
import unnamed.TimedMetadataMessageDataSerializer
import unnamed.TypeSerializer

class TimedMetadataMessageData {

    class AdEvent {

        class Event {

            companion object {
                /**
                 * The cast throws ClassCastException if the lazy value is not a TypeSerializer;
                 * BreakEvent's cast below behaves the same way.
                 */
                fun serializer(): TypeSerializer = AdEventTypeSerializerHolder.lazySerializer.value as TypeSerializer
            }
        }

        companion object {
            fun serializer(): TypeSerializer = AdEventSerializer.INSTANCE
        }
    }

    class BreakEvent {

        companion object {
            fun serializer(): TypeSerializer = BreakEventSerializerHolder.lazySerializer.value as TypeSerializer
        }
    }

    companion object {
        fun serializer(): TypeSerializer = TimedMetadataMessageDataSerializer.INSTANCE
    }
}
