/*
 * Callers push events into the subject; release stops handling them.
 */
package com.veltavo.adtech.sdk.comscore.adapter

import io.reactivex.subjects.PublishSubject

internal interface ComscorePluginAdapter {

    fun release()

    val inputEvents: PublishSubject<ComscorePluginOutputEvent>
}
