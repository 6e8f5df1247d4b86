/*
 * Content rating overlay whose presenter comes from Koin under the ContentRatingPresenter
 * qualifier.
 */
package com.veltavo.contentrating

import android.content.Context
import android.util.AttributeSet
import com.veltavo.di.KoinProvider
import com.veltavo.overlay.extraoverlay.ExtraOverlayView
import com.veltavo.overlay.extraoverlay.OverlayPresenter
import discovery.koin.core.parameter.parametersOf
import discovery.koin.core.qualifier.qualifier

internal class ContentRatingOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ExtraOverlayView(context, attrs, defStyleAttr) {
    /**
     * The view passes itself as the injection parameter so the presenter is built for this
     * instance; Koin's inject is lazy, so resolution happens on first access.
     */
    override val presenter: OverlayPresenter by KoinProvider.getKoin(context).inject(
        qualifier<ContentRatingPresenter>(),
    ) {
        parametersOf(this@ContentRatingOverlayView)
    }

    init {
        initializeOverlay()
    }
}
