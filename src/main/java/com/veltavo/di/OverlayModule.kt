package com.veltavo.di

import com.veltavo.contentrating.ContentRatingPresenter
import com.veltavo.debugoverlay.ExtraDebugInfoHelper
import com.veltavo.debugoverlay.PlayerDebugViewManager
import com.veltavo.overlay.extraoverlay.ExtraOverlayView
import com.veltavo.overlay.extraoverlay.OverlayPresenter
import com.veltavo.skipsection.SkipIntroRecapPresenter
import discovery.koin.core.qualifier.qualifier
import org.koin.dsl.module

/** The player overlays' presenters, each made for the view it is given, and the debug overlay's player session parts. */
val overlayModule = module {
    factory { (view: SkipIntroRecapPresenter.SkipIntroRecapView) -> SkipIntroRecapPresenter(view) }
    factory<OverlayPresenter>(qualifier<ContentRatingPresenter>()) { (view: ExtraOverlayView) -> ContentRatingPresenter(view) }
    scope(playerSessionScopeQualifier()) {
        scoped { PlayerDebugViewManager(get()) }
        scoped { ExtraDebugInfoHelper(get()) }
    }
}
