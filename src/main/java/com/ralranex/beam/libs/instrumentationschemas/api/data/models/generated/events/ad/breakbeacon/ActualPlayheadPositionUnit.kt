package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon

/** Unit of an ad break beacon playhead value; no caller names its values, so it is carried as its wire string. */
typealias ActualPlayheadPositionUnit = String
