package com.veltavo.player.common.models

/** A failed HTTP answer: its status, the URL asked and the body sent back. */
data class HTTPErrorContext(val statusCode: Int, val url: String, val responseBody: String?)
