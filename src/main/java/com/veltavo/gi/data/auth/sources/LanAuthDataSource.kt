/*
 * Exchanges device-link connect requests over UDP broadcast on three fixed ports. For incoming
 * requests, one listener per port runs in its own coroutine on the given dispatcher, and every
 * listener feeds a single channel flow after JSON decoding. Messages that fail to decode are
 * logged and dropped. For outgoing requests, the request is JSON-encoded and broadcast through the
 * client once per port.
 */
package com.veltavo.gi.data.auth.sources

import com.veltavo.gi.data.auth.model.ConnectDeviceLinkDto
import com.veltavo.gi.extensions.fromJson
import com.veltavo.gi.infrastructure.logging.GiLog
import com.veltavo.gi.infrastructure.network.udp.client.UdpClient
import com.veltavo.gi.infrastructure.network.udp.server.UdpServer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.json.Json

class LanAuthDataSource(
    private val server: UdpServer,
    private val client: UdpClient,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    fun deviceLinkConnectRequests(): Flow<ConnectDeviceLinkDto> =
        channelFlow {
            // withContext waits for every per-port listener launched inside it, so the flow
            // completes only after all of them finish.
            withContext(dispatcher) {
                ports.forEach {
                    launch {
                        server.listen("255.255.255.255", it).collect { receivedMessage ->
                            val response = try {
                                receivedMessage.data.fromJson<ConnectDeviceLinkDto>()
                            } catch (e: Exception) {
                                GiLog.w("AdhocAuthDataSource", "Error decoding device link request. Error = $e. Cause = ${e.cause}")
                                null
                            } ?: return@collect
                            send(response)
                        }
                    }
                }
            }
        }

    fun sendDeviceLinkConnectRequest(request: ConnectDeviceLinkDto) {
        ports.forEach { port ->
            val message = Json.encodeToString(ConnectDeviceLinkDto.serializer(), request)
            client.sendMessage("255.255.255.255", port, message)
        }
    }

    companion object {
        private val ports = listOf(26026, 12052, 10085)
    }
}
