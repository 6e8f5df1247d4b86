/*
 * Loads a pause-ad creative image into a Bitmap through Glide, blocking on the request inside the
 * IO dispatcher.
 */
package com.veltavo.adtech.sdk.pauseads.creatives

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PauseAdsImageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PauseAdCreativeRepositoryImpl(
    appContext: Context,
    private val getGlideBitmapRequestBuilder: () -> RequestBuilder<Bitmap> = {
        Glide.with(appContext)
            .asBitmap()
    }
) : PauseAdsImageRepository {

    override suspend fun getCreative(creativeUri: String): Bitmap =
        withContext(Dispatchers.IO) {
            // The lambda runs on each call, so every load gets a new builder. submit().get()
            // blocks until Glide decodes the image and throws if loading fails.
            getGlideBitmapRequestBuilder()
                .load(creativeUri)
                .submit()
                .get()
        }
}
