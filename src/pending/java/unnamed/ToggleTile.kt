/*
 * Immutable action row tile that adds a ToggleState to the id, title, descriptions and click
 * handlers, which are also passed up to ActionRowItem. As a data class, its equals, hashCode and
 * copy cover every constructor field, toggleState included.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

public data class ToggleTile public constructor(
    public override val id: String,
    public override val title: TitleText,
    public override val descriptions: ItemList,
    public override val onClick: Function0<*>,
    public override val onLinkClick: Function2<String?,String?,*> = MultiFunctionInvoker(1),
    public val toggleState: ToggleState,
	public override val actionRowNavigation: Boolean = false,
) : ActionRowItem(title, descriptions, onClick, onLinkClick, actionRowNavigation) {
	/**
	 * Replaces the generated text to label the tile WithToggle while still listing all seven
	 * fields.
	 */
	override fun toString(): String {
        return "WithToggle(id=$id, title=$title, descriptions=$descriptions, onClick=$onClick, onLinkClick=$onLinkClick, toggleState=$toggleState, actionRowNavigation=$actionRowNavigation)"
    }
}
