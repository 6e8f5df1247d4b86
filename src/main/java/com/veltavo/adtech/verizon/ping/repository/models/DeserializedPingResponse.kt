package com.veltavo.adtech.verizon.ping.repository.models

/** The ping API's answer, under the package that the ping repository imports it from. */
typealias DeserializedPingResponse = unnamed.DeserializedPingResponse
