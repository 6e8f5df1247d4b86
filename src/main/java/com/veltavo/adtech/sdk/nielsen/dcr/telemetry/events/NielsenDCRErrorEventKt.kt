/*
 * Declares the API-error event name, reached from Java through NielsenDCRErrorEventKt.
 */
@file:JvmName("NielsenDCRErrorEventKt")

package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

public const val NIELSEN_DCR_TELEMETRY_NAME = "com.adtech.nielsendcr.apierror"
