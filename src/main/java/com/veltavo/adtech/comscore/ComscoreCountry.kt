package com.veltavo.adtech.comscore

import kotlinx.serialization.Serializable

/** The countries whose Comscore measurement the older core's metadata names (its own builders: Italy's Auditel, Sweden's MMS). */
@Serializable
enum class ComscoreCountry { ITALY, SWEDEN }

/** The name the SDK's files give the older core's country, beside the SDK's own `ComscoreCountry`. */
typealias ComscoreCountry2 = ComscoreCountry
