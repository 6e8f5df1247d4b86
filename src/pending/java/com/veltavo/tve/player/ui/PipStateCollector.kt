/*
 * Rebuilds picture-in-picture parameters each time the merged state flow emits, using fresh
 * snapshots instead of the emitted state. It packs whether playback is Playing, the latest player
 * event, the live flag and the context into a PlayerLaunchConfig. It then hands the built params
 * to the PiP handler for the hosting fragment's activity.
 */
package com.veltavo.tve.player.ui

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.veltavo.tve.data.model.State
import com.veltavo.tve.player.model.PlaybackStatus
import com.veltavo.tve.player.model.PlayerLaunchConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class PipStateCollector(
    private val view: PlayerContainerView
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        collectState(value)
    }

    suspend fun collectState(state: State) {
        // Both first() calls suspend until their flows have a value.
        val isPlaying = view.viewModel.playbackStatus.first() == PlaybackStatus.Playing
        if (Build.VERSION.SDK_INT >= 26) {
            view.pipHandler.updatePipParams(
                context = view.findFragment<Fragment>().requireActivity(),
                params = view.pipRemoteActionProvider.buildPipParams(
                    PlayerLaunchConfig(
                        state = view.viewModel.playerEvents.first(),
                        isPlaying = isPlaying,
                        isLive = view.isLive,
                        context = view.context
                    )
                )
            )
        }
    }
}
