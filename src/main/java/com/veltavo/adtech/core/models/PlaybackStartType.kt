package com.veltavo.adtech.core.models

/** How a playback started: the user chose it, it started by itself, continued the previous one or came from an end card. */
enum class PlaybackStartType { USER_INITIATED, AUTO, CONTINUOUS, END_CARD }

/** The name the branded-content stream gives a playback's start type. */
typealias PlaybackStart = PlaybackStartType

/** The name the Comscore metadata builders give a playback's start type. */
typealias PlaybackStartedBy = PlaybackStartType
