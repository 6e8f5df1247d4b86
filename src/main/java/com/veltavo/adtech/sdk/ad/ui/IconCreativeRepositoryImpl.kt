/*
 * Loads an icon image as a Bitmap through Glide on an I/O dispatcher. Any failure is reported to
 * the optional event-stream callbacks and then rethrown. The Glide request builder comes from an
 * injectable factory, and the dispatcher can be replaced too.
 */
package com.veltavo.adtech.sdk.ad.ui

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Default implementation of [IconCreativeRepository]
 */
internal class IconCreativeRepositoryImpl(
    context: Context,
    private val eventStreamsCallbacks: EventStreamsCallbacks?,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val getGlideBitmapRequestBuilder: () -> RequestBuilder<Bitmap> =
        { Glide.with(context).asBitmap() }
) :
    IconCreativeRepository {
    // This is lazy, so no Glide request builder is made until the first getCreative call, and
    // every later call reuses it.
    private val glideBitmapRequestBuilder: RequestBuilder<Bitmap> by lazy {
        getGlideBitmapRequestBuilder()
    }

    override suspend fun getCreative(creativeUri: String): Bitmap =
        withContext(ioDispatcher) {
            // get creative
            try {
                with(glideBitmapRequestBuilder.load(creativeUri)) {
                    // submit().get() blocks until the load finishes, which is why the block runs
                    // on ioDispatcher.
                    submit().get()
                }
            } catch (throwable: Exception) {
                // If the callbacks are null, reporting is skipped, but the original exception
                // still reaches the caller.
                eventStreamsCallbacks?.onError(makeGoogleIconsError())
                throw throwable
            }
        }
}
