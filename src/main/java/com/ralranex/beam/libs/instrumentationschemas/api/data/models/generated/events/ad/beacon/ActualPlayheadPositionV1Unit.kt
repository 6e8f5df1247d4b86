package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

/** Unit of an ad beacon playhead value; no caller names its values, so it is carried as its wire string. */
typealias ActualPlayheadPositionV1Unit = String
