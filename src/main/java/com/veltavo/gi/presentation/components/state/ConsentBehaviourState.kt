/*
 * How one consent, named by its alias, is presented; the checkbox form also says whether the
 * consent is required.
 */
package com.veltavo.gi.presentation.components.state

sealed class ConsentBehaviourState {
    abstract val consentAlias: String

    data class ConsentBehaviourCheckboxState(
        override val consentAlias: String,
        val checkbox: CheckboxState,
        val required: Boolean,
    ) : ConsentBehaviourState()
}
