package com.ralranex.gmss

/**
 * A GPS playback response that could not be read into its model.
 */
class GpsDeserializationException(message: String?, cause: Throwable? = null) : Exception(message, cause)
