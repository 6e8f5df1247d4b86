package com.veltavo.adtech.verizon.ping.repository.models

/** The ping API's answer, as the first commit models it. */
typealias DeserializedPingResponse = unnamed.DeserializedPingResponse
