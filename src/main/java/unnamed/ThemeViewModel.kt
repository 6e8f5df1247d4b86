package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The main screen's theme: its colors and dimensions, and whether the app's own UI is hidden. */
class ThemeViewModel(colors: FuseColors, dimensions: FuseDimensions) : ViewModel() {
    val colors = MutableStateFlow(colors)

    val dimensions = MutableStateFlow(dimensions)

    val uiVisibility = MutableStateFlow(UiVisibility(false))
}
