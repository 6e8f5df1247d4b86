/*
 * Holds the show name, title and duration reported for one program, and compares instances by all
 * three fields.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import com.ralranex.adtech.common.TimeMath

internal data class NielsenProgramMetadata internal constructor(
    val program: String,
    val title: String,
    val programDuration: TimeMath,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NielsenProgramMetadata) return false

        if (program != other.program) return false
        if (title != other.title) return false
        if (programDuration != other.programDuration) return false

        return true
    }

    /**
     * Combines the three field hashes with multiplier 31 in the order equals compares them, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = program.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + programDuration.hashCode()
        return result
    }
}
