/*
 * A consent experience request paired with the states of its consent behaviours.
 */
package com.veltavo.gi.presentation.components.state

import com.veltavo.gi.domain.consents.model.ConsentExperienceRequest

data class ConsentExperienceState(
    val request: ConsentExperienceRequest,
    val consentBehaviours: List<ConsentBehaviourState>,
)
