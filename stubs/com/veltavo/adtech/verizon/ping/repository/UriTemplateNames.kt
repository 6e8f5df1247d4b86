// Bridge: handy-uri-templates' UriTemplate.expand() under the short name d that PingRepositoryImpl calls.
package com.veltavo.adtech.verizon.ping.repository

import com.damnhandy.uri.template.UriTemplate

fun UriTemplate.d(): String = expand()
