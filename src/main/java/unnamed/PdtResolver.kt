package unnamed

/** Turns a manifest's period timing into program date times (epoch ms). */
interface PdtResolver {
    fun getPeriodStart(timing: ContentPayload?): Long?

    fun getProgramDateTime(timing: ContentPayload?): Long?
}
