/*
 * Button model that adds a focus state and a hero flag; focusState and isHero stay in this class,
 * while the other four values are passed on to ButtonModel.
 */
package unnamed

data class StandardButtonState(
    override val text: StandardText,
    override val colorVariant: ColorVariant,
    val focusState: Listener = Listener.DEFAULT,
    val isHero: Boolean = false,
    val onFocusChanged: Function1<Listener, Unit> = {},
    override val onClick: Function1<Any?, Unit>,
) : ButtonModel(text, colorVariant, onFocusChanged, onClick) {

    // Labels the output Standard rather than the class name.
    override fun toString(): String =
        "Standard(text=$text, colorVariant=$colorVariant, focusState=$focusState, isHero=$isHero, " +
            "onFocusChanged=$onFocusChanged, onClick=$onClick)"
}
