package com.veltavo.adtech.sdk.comscore.adapter

import io.reactivex.subjects.b

interface ComscorePluginAdapter {

    fun release()

    /**
     * Events pushed here drive the adapter until release is called.
     */
    val inputEvents: b<ComscorePluginOutputEvent>
}
