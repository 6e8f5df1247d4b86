/*
 * Sends one text message as a single UDP datagram, and broadcast addresses are allowed.
 */
package com.veltavo.gi.infrastructure.network.udp.client

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

class UdpClient {
    fun sendMessage(host: String, port: Int, message: String) {
        // Opens a new socket for each message and closes it even if send throws.
        DatagramSocket().use { socket ->
            socket.broadcast = true
            val bytes = message.toByteArray()
            socket.send(DatagramPacket(bytes, bytes.size, InetAddress.getByName(host), port))
        }
    }
}
