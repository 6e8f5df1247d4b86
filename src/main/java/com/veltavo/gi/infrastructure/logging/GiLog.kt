package com.veltavo.gi.infrastructure.logging

import timber.log.Timber

/**
 * Logging for the identity SDK: each line goes to Timber under the given tag, so nothing is printed
 * until the host plants a tree.
 */
object GiLog {
    fun d(tag: String, message: String) = Timber.tag(tag).d(message)

    fun i(tag: String, message: String) = Timber.tag(tag).i(message)

    fun w(tag: String, message: String) = Timber.tag(tag).w(message)

    fun e(tag: String, message: String) = Timber.tag(tag).e(message)
}
