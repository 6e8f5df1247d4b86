/*
 * Serializable class with no properties, and lacking an equals override its instances compare by
 * identity.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

import kotlinx.serialization.Serializable

@Serializable
class DownloadRenewalCompletedV2Content
