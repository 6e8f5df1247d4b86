/*
 * Draws the cast controller from the view model's state flow and recomposes whenever the flow
 * emits. Text falls back to resource strings when there is no title or no device. The two action
 * rows appear only while a device name is present, and tapping them calls the view model's
 * togglePlayback and stopCasting.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralranex.discovery.R

/**
 * The cast expanded controller: the media and the device it plays on, play/pause and stop casting.
 */
@Composable
fun ExpandedControllerScreen(viewModel: OwnerState) {
    val state by viewModel.state.collectAsState()
    val text = TextStyle(color = Color.White, fontSize = 18.sp)
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Black).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title uses a 22sp copy of the shared 18sp white style.
        BasicText(state.title ?: stringResource(R.string.cast_no_media), style = text.copy(fontSize = 22.sp))
        // Reading the name once into a local lets the null check and the string use see the same
        // value, and lets it smart-cast to non-null.
        val deviceName = state.deviceName
        BasicText(
            if (deviceName != null) stringResource(R.string.cast_casting_to, deviceName) else stringResource(R.string.cast_not_connected),
            style = text
        )
        if (deviceName != null) {
            BasicText(
                stringResource(if (state.isPlaying) R.string.cast_pause else R.string.cast_play),
                modifier = Modifier.clickable { viewModel.togglePlayback() }.padding(8.dp),
                style = text
            )
            BasicText(
                stringResource(R.string.cast_stop_casting),
                modifier = Modifier.clickable { viewModel.stopCasting() }.padding(8.dp),
                style = text
            )
        }
    }
}
