// Bridge: KeyboardSettings stands for Jetpack Compose's KeyboardOptions as built with defaults: the capitalization
// and IME action given as their int values, then the mask of the options left out (bit 0 capitalization, bit 3
// IME action).
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

fun KeyboardSettings(capitalization: Int, imeAction: Int, defaults: Int): KeyboardOptions {
    val options = KeyboardOptions.Default
    return options.copy(
        capitalization = if (defaults and 1 != 0) options.capitalization else when (capitalization) {
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.None
        },
        imeAction = if (defaults and 8 != 0) options.imeAction else when (imeAction) {
            0 -> ImeAction.None
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Default
        },
    )
}
