/*
 * Holds an address, a proxy and a resolved socket address as a value with equality over all three,
 * and renders them as a readable host and port string.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

class Route(val address: TinkKeyFactory, val proxy: Proxy, val socketAddress: InetSocketAddress) {
    override fun equals(other: Any?): Boolean {
        return other is Route && other.address == this.address && other.proxy == this.proxy && other.socketAddress == this.socketAddress
    }

    override fun hashCode(): Int {
        // The seed 527 is 17 times 31, so the hash is ((17·31 + address)·31 + proxy)·31 + socket
        // address.
        return (((this.address.hashCode() + 527) * 31) + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val url = this.address.url
        val host = url.host
        val address = this.socketAddress.address
        val addressString = address?.hostAddress?.canonicalizeHost()
        // Hosts containing a colon are taken as IPv6 literals and wrapped in brackets; the
        // resolved address below gets the same treatment.
        if (host.contains(':')) {
            builder.append("[").append(host).append("]")
        } else {
            builder.append(host)
        }
        // The URL port is shown when it differs from the socket port, or when the host is itself
        // the resolved address, since no " at " part follows to show it.
        if (url.port != this.socketAddress.port || host == addressString) {
            builder.append(":")
            builder.append(url.port)
        }
        if (host != addressString) {
            // The word " at " is used for a direct connection and " via proxy " otherwise; an
            // unresolved socket prints <unresolved> followed by its port.
            if (this.proxy == Proxy.NO_PROXY) {
                builder.append(" at ")
            } else {
                builder.append(" via proxy ")
            }
            if (addressString == null) {
                builder.append("<unresolved>")
            } else if (addressString.contains(':')) {
                builder.append("[").append(addressString).append("]")
            } else {
                builder.append(addressString)
            }
            builder.append(":")
            builder.append(this.socketAddress.port)
        }
        return builder.toString()
    }
}
