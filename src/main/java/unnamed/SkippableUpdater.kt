/*
 * Wraps a Compose Composer in an inline value class that adds no state of its own.
 */
package unnamed

import androidx.compose.runtime.Composer

@JvmInline
value class SkippableUpdater(val composer: Composer)
