/*
 * Each suspend function either publishes one prompt state through the presenter's promptState or
 * runs its updater, passing the presenter's own methods as callbacks so that actions taken on a
 * published prompt route back to that presenter.
 */
package unnamed

/**
 * Unlike the focus-only variant, this prompt also receives presenter::measure as onMeasure.
 */
suspend fun showStartInAppUpdate(
    presenter: InAppUpdatePresenter
) {
    presenter.promptState.publish(
        MeasuredUpdatePrompt(
            executePrimaryAction = presenter::startInAppUpdate,
            onPrimaryActionButtonFocusChange = presenter::onPrimaryActionButtonFocusChange,
            onMeasure = presenter::measure,
        )
    )
}

suspend fun showStartInAppUpdateWithFocus(
    presenter: InAppUpdatePresenter
) {
    presenter.promptState.publish(
        UpdatePrompt(
            executePrimaryAction = presenter::startInAppUpdate,
            onPrimaryActionButtonFocusChange = presenter::onPrimaryActionButtonFocusChange
        )
    )
}

suspend fun showNoUpdatePrompt(
    presenter: InAppUpdatePresenter
) {
    presenter.promptState.publish(NoUpdatePrompt)
}

/**
 * This is the only function here that publishes nothing and hands control to inAppUpdater.
 */
suspend fun executeInAppUpdater(
    presenter: InAppUpdatePresenter
) {
    presenter.inAppUpdater.execute()
}

/**
 * Completion, failure and back each map to their own presenter method.
 */
suspend fun showInAppUpdateResult(
    presenter: InAppUpdatePresenter
) {
    presenter.promptState.publish(
        UpdateResultCallbacks(
            onComplete = presenter::inAppUpdateSuccessful,
            onFailure = presenter::inAppUpdateFailed,
            onBack = presenter::inAppUpdateCancelled,
        )
    )
}
