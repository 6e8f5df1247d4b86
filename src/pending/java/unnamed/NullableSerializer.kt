/*
 * Wraps a serializer so that null is written through encoder.t() and non-null values through the
 * delegate, while decoder.B() decides on reading whether a value follows. Equality and hash depend
 * only on the delegate, so two wrappers of one delegate compare equal.
 */
package unnamed

import kotlinx.serialization.KSerializer

class NullableSerializer<T : Any>(
    @JvmField val delegate: KSerializer<T>
) : KSerializer<T?> {

    @JvmField val descriptor: woo = woo(delegate.getDescriptor())

    override fun getDescriptor(): voo = descriptor

    override fun serialize(encoder: wc8, value: T?) {
        if (value != null) {
            encoder.u(delegate, value)
        } else {
            encoder.t()
        }
    }

    override fun deserialize(decoder: xf6): T? {
        return if (decoder.B()) {
            decoder.s(delegate)
        } else {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so a subclass instance never compares equal.
        if (other == null || NullableSerializer::class.java != other::class.java) return false

        other as NullableSerializer<*>

        if (delegate != other.delegate) return false

        return true
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
