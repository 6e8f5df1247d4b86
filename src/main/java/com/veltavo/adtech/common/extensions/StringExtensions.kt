package com.veltavo.adtech.common.extensions

/** The text, or null when it is null, empty or only whitespace. */
fun nullIfBlank(value: String?): String? = value?.takeIf { it.isNotBlank() }

/** [nullIfBlank] in the call form some plug-ins use. */
@JvmName("nullIfBlankText")
fun String?.nullIfBlank(): String? = nullIfBlank(this)

/** The value when it is a string, else null. */
fun Any?.asStringOrNull(): String? = this as? String

/** Whether the text is neither null nor blank. */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
fun String?.isNotNullOrBlank(): Boolean {
    kotlin.contracts.contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !isNullOrBlank()
}

/** The text with control characters removed and surrounding whitespace trimmed. */
fun String.sanitized(): String = filterNot { it.isISOControl() }.trim()

/** [sanitized] text, or null when it is null or nothing is left. */
fun String?.sanitize(): String? = this?.sanitized()?.takeIf { it.isNotEmpty() }

/** An id as the SDK sends it: [sanitize]d. */
fun String?.sanitizeId(): String? = sanitize()

/** A title or other free text as the SDK sends it: [sanitize]d. */
fun sanitizeText(value: String?): String? = value.sanitize()

/** The text in Unicode composed form (NFC), trimmed, so equal names compare and print alike. */
fun normalize(value: String): String = java.text.Normalizer.normalize(value, java.text.Normalizer.Form.NFC).trim()

/** The ISO 3166 country code the text names ("DK", " dk"), in lower case, or null when it names no country. */
fun String?.toCountryCodeOrNull(): String? =
    this?.trim()?.uppercase(java.util.Locale.ROOT)?.takeIf { it in java.util.Locale.getISOCountries() }?.lowercase(java.util.Locale.ROOT)

/** The value's text, or null when it is null. */
fun Any?.toStringOrNull(): String? = this?.toString()

/** The value as a flag: a Boolean as is, "true"/"false" text (any case) as read, anything else null. */
fun Any?.toBooleanOrNull(): Boolean? = when (this) {
    is Boolean -> this
    is String -> toBooleanStrictOrNull() ?: lowercase().toBooleanStrictOrNull()
    else -> null
}

/** The text as a request parameter carries it: trimmed, or null when nothing is left. */
fun String?.cleanValue(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

/** The flag as a request parameter carries it: 1 for true, 0 for false. */
fun Boolean.toFlag(): Int = if (this) 1 else 0
