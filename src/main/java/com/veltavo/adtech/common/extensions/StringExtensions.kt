package com.veltavo.adtech.common.extensions

/** The text, or null when it is null, empty or only whitespace. */
fun nullIfBlank(value: String?): String? = value?.takeIf { it.isNotBlank() }

/** The value when it is a string, else null. */
fun Any?.asStringOrNull(): String? = this as? String
