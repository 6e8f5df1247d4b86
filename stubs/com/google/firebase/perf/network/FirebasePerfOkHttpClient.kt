// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (not served by Maven Central):
// it runs the call; no network metrics are recorded.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
