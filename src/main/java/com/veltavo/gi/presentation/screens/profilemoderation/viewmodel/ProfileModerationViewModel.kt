/*
 * Holds fixed label and button states for the moderation notice. Its only behaviour is the button
 * emitting moderationCompleted, which the screen observes.
 */
package com.veltavo.gi.presentation.screens.profilemoderation.viewmodel

import androidx.lifecycle.ViewModel
import com.veltavo.gi.presentation.components.effects.DisposableEventEmitter
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.TextLabelState

/**
 * Tells the user that the chosen username goes to review before others see it; continuing completes
 * the step.
 */
internal class ProfileModerationViewModel(username: String) : ViewModel() {
    val moderationCompleted = DisposableEventEmitter<Unit>()

    /**
     * The args pair the header's {username} placeholder with the name given at construction.
     */
    val header = TextLabelState(
        "gikit.profileModeration.header",
        args = mapOf("{username}" to username),
        testTags = TextLabelState.Tags("gisdk_profilemoderation_header_label"),
    )
    val description = TextLabelState("gikit.profileModeration.description")
    val continueButton = ButtonState(
        value = "gikit.profileModeration.continueButton",
        onClick = { moderationCompleted.emit(Unit) },
        tags = ButtonState.Tags("gisdk_profilemoderation_continue_button"),
    )
}
