package com.veltavo.player.common.models

/** Why a stream's licence expired: the viewer's entitlement ended. */
enum class ExpirationReason { ENTITLEMENT }
