/*
 * Pairs a credit role with a person's full name, compared by value.
 */
package com.veltavo.plus.cms.content.domain.models

data class Credit(val role: String, val personFullName: String)
