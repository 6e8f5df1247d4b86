/*
 * Reads the bundled omsdk_v1 raw resource fully into a string on the io scheduler; the private
 * constructor leaves only the companion function.
 */
package com.veltavo.adtech.sdk.openmeasurement.adapter

import android.content.Context
import com.veltavo.adtech.sdk.R
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers as a

internal class JsLoader private constructor() {

    companion object {
        /**
         * Reading is deferred until subscription, rerun per subscriber, and failures arrive as
         * onError.
         */
        fun getOmidJs(context: Context): Single<String> = Single.fromCallable {
            val inputStream = context.resources.openRawResource(R.raw.omsdk_v1)
            val text = inputStream.bufferedReader().use { reader ->
                reader.readText()
            }
            inputStream.close()
            text
        }.subscribeOn(a.io())
    }
}
