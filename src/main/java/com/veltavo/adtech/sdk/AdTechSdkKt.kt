package com.veltavo.adtech.sdk

import java.util.UUID

/**
 * Shared tag for log output from this SDK.
 */
const val ADTECH_SDK_LOG_TAG = "AdTechSdk"

/**
 * The property keeping the value of the backup session identifier. It's created lazily only once and reused
 * afterwards.
 */
val backupSessionId: String by lazy { UUID.randomUUID().toString() }
