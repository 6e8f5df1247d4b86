/*
 * A single synchronous getter that supplies a PlatformInfo.
 */
package com.veltavo.gi.data.platform.sources

import com.veltavo.gi.data.platform.model.PlatformInfo

interface PlatformDataSource {
    fun getPlatformInfo(): PlatformInfo
}
