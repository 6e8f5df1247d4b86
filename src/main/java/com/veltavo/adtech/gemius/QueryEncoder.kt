package com.veltavo.adtech.gemius

import java.net.URLEncoder

/** Encodes a hit as a URL query: `name=value` pairs joined by `&`, values URL-encoded, null values left out. */
internal object QueryEncoder {
    fun encode(hit: GemiusHit): String =
        hit.parameters()
            .mapNotNull { (name, value) -> value?.let { "$name=${URLEncoder.encode(it, Charsets.UTF_8.name())}" } }
            .joinToString("&")
}
