package unnamed

// Animates from the host's current progress value to the given target.
suspend fun animateProgress(
    state: ProgressHost,
    targetValue: Float
) {
    // The start value is read once, at call time. Each emitted value goes to updateProgress.
    DelayUtils.animate(state.progress.currentValue(), targetValue) {
        state.updateProgress(it)
    }
}
