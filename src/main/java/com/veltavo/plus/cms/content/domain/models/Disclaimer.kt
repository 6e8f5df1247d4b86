/*
 * Pairs a disclaimer message with a separate accessibility version of its text.
 */
package com.veltavo.plus.cms.content.domain.models

data class Disclaimer(val message: String, val messageAccessibility: String)
