/*
 * Action value carrying a call to action, a page section and an id.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

public data class SetContent3(
    public val cta: CallToAction,
    public val data: PageSection,
    public val id: String,
) : Action {
    /**
     * Hashes id first, then data, then cta, multiplying by 31 before each addition.
     */
    override fun hashCode(): Int = (id.hashCode() * 31 + data.hashCode()) * 31 + cta.hashCode()

    override fun toString(): String = "SetContent(id=$id, data=$data, cta=$cta)"
}
