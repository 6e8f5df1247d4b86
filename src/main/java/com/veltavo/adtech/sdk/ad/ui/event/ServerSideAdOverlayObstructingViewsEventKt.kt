/*
 * Builds the default list of views that sit over the video player during a server-side ad, pairing
 * each view resource id with a purpose. ServerSideAdOverlayObstructingViewsEvent uses this list
 * for obstructingViews when no list is passed.
 */
@file:JvmName("ServerSideAdOverlayObstructingViewsEventKt")

package com.veltavo.adtech.sdk.ad.ui.event

import com.veltavo.adtech.sdk.R
import com.veltavo.adtech.sdk.ad.ui.event.ObstructingView.ObstructingViewPurpose

fun getAdUIObstructingViews(): List<ObstructingView> {
    // A new list is built on every call. Of its eleven entries, the play and pause buttons are
    // VIDEO_CONTROLS, the back arrow is CLOSE_AD and every other view is OTHER.
    return listOf(
        ObstructingView(R.id.adtech_server_side_ad_container, ObstructingViewPurpose.OTHER),
        ObstructingView(R.id.adtech_server_side_ad_label, ObstructingViewPurpose.OTHER),
        ObstructingView(R.id.adtech_server_side_ad_counter_container, ObstructingViewPurpose.OTHER),
        ObstructingView(R.id.adtech_server_side_ad_counter, ObstructingViewPurpose.OTHER),
        ObstructingView(R.id.adtech_server_side_ad_countdown, ObstructingViewPurpose.OTHER),
        ObstructingView(R.id.adtech_server_side_ad_learn_more, ObstructingViewPurpose.OTHER),
        ObstructingView(R.id.button_player_controls_play, ObstructingViewPurpose.VIDEO_CONTROLS),
        ObstructingView(R.id.button_player_controls_pause, ObstructingViewPurpose.VIDEO_CONTROLS),
        ObstructingView(R.id.button_player_controls_to_fullscreen, ObstructingViewPurpose.OTHER),
        ObstructingView(R.id.button_player_controls_track_controls, ObstructingViewPurpose.OTHER),
        ObstructingView(R.id.button_player_controls_back_arrow, ObstructingViewPurpose.CLOSE_AD)
    )
}
