/*
 * Carries the attributes of one user interaction as an immutable value that satisfies
 * InteractionSharedAttributes.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.sdk.telemetry.ActionType
import com.veltavo.adtech.sdk.telemetry.InteractionSharedAttributes

/**
 * All twelve properties are required and non-null; as a data class, its equality, hashCode and
 * copy cover every field.
 */
data class InteractionEventAttributesImpl(
    override val contentType: String,
    override val elementType: String,
    override val elementTypeSubType: String,
    override val action: ActionType,
    override val element: String,
    override val location: String,
    override val locationPosition: Int,
    override val personalized: Boolean,
    override val screenName: String,
    override val screenURI: String,
    override val targetText: String,
    override val targetURI: String,
) : InteractionSharedAttributes
