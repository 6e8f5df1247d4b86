package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Analytics schema definition class for an error occurrence in the UI.
 *
 * @property schemaType The schema type.
 * @property schemaVersion The schema version.
 * @property error [UiErrorPromptErrorV3Error] used to identify the error event.
 * @property omd Data necessary for the collecting and storing of analytics data.
 */
@Serializable
data class UiErrorPromptErrorV3(override val schemaType: String, override val schemaVersion: Int, val error: UiErrorPromptErrorV3Error, val omd: UiErrorPromptErrorV3Omd) : VersionedAnalyticsSchema
