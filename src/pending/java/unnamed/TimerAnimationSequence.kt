/*
 * invoke runs one pass of a timer animation on a Lottie-style composition. On the first run it
 * resets alpha and offset, launches two steps into the caller's scope and plays the "In" marker
 * clip. When looping is configured, later runs snap alpha and offset to their resting values and
 * play "Loop" instead. Both paths then wait, launch a third alpha step and play "Out". hasPlayed
 * is the state shared across calls that chooses the path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Plays the timer animation: the intro on the first run, the loop on later ones, then the outro. */
class TimerAnimationSequence(
    private val config: TimerConfig,
    private val alpha: FloatAnimatable,
    private val offset: FloatAnimatable,
    private val composition: AnimationComposition,
    private val animatable: CompositionAnimatable,
    private val hasPlayed: StateValue,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Looping needs both the config flag and hasPlayed being true; hasPlayed must hold a
        // Boolean, or the cast fails.
        val loop = config.loopAfterFirstRun && hasPlayed.value as Boolean
        if (loop) {
            alpha.snapTo(1.0f)
            offset.snapTo(0.0f)
            animatable.animate(
                composition, 1, false, 0.0f, markerClip(composition, "Loop"), 0.0f,
                CancellationBehavior.Immediately,
            )
        } else {
            // Set before any animation starts, so the next call takes the loop path (when
            // configured) even if this pass is cancelled.
            hasPlayed.value = true
            alpha.snapTo(0.0f)
            // The start offset is -10 when reversed and 10 otherwise, from which the launched step
            // animates.
            offset.snapTo(if (config.reversed) -10.0f else 10.0f)
            // The steps are launched rather than awaited, so they run alongside the "In" clip
            // instead of delaying it.
            scope.launch(block = AnimatableStep(alpha, null, 0))
            scope.launch(block = AnimatableStep(offset, null, 1))
            animatable.animate(
                composition, 1, false, 0.0f, markerClip(composition, "In"), 0.0f,
                CancellationBehavior.Immediately,
            )
        }

        // Fixes a 400 ms pause between the entry or loop clip and the "Out" clip.
        delay(400L)

        scope.launch(block = AnimatableStep(alpha, null, 2))
        animatable.animate(
            composition, 1, false, 0.0f, markerClip(composition, "Out"), 0.0f,
            CancellationBehavior.Immediately,
        )
    }
}
