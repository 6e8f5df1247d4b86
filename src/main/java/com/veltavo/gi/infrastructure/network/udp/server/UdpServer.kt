/*
 * A cold Flow: each collection binds its own socket, emits one ReceivedMessage per datagram and
 * closes the socket when collection ends.
 */
package com.veltavo.gi.infrastructure.network.udp.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketTimeoutException

/**
 * Receives UDP datagrams on a port; each one is emitted as text until the collector stops.
 */
class UdpServer {
    data class ReceivedMessage(val host: String, val port: Int, val data: String)

    fun listen(host: String, port: Int): Flow<ReceivedMessage> = flow {
        /**
         * The socket is created unbound so that address reuse is set before bind.
         */
        val socket = DatagramSocket(null).apply {
            reuseAddress = true
            broadcast = true
            // receive times out every 500 ms, so the loop checks for cancellation twice a second.
            soTimeout = 500
            bind(InetSocketAddress(port))
        }
        /**
         * One buffer serves every packet, and each datagram is copied to a String before the next
         * receive; longer datagrams are cut to 8192 bytes.
         */
        val buffer = ByteArray(8192)
        try {
            while (currentCoroutineContext().isActive) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(packet)
                } catch (e: SocketTimeoutException) {
                    continue
                }
                emit(ReceivedMessage(packet.address.hostAddress ?: host, packet.port, String(packet.data, 0, packet.length)))
            }
        } finally {
            socket.close()
        }
    }.flowOn(Dispatchers.IO)
}
