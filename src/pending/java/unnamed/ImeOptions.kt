/*
 * Keyboard input settings value whose hashCode and toString are overridden to account for a
 * platformImeOptions slot that is not a property, while equals stays the generated one.
 */
package unnamed

data class ImeOptions(
    val singleLine: Boolean,
    val capitalization: Capitalization,
    val autoCorrect: Boolean,
    val keyboardType: KeyboardType,
    val imeAction: ImeAction,
    val hintLocales: LocaleList2
) {

  /**
   * Uses the 31 multiplier over the six properties in declared order, with one extra multiply
   * before hintLocales; equal objects still hash alike because only compared fields feed in.
   */
  override fun hashCode(): Int {
    var result = singleLine.hashCode()
    result = 31 * result + capitalization.hashCode()
    result = 31 * result + autoCorrect.hashCode()
    result = 31 * result + keyboardType.hashCode()
    result = 31 * result + imeAction.hashCode()
    // platformImeOptions is always null and contributes 0
    result = 31 * result
    result = 31 * result + hintLocales.hashCode()
    return result
  }

  override fun toString() = buildString {
    append("ImeOptions(")
    append("singleLine=$singleLine, ")
    append("capitalization=$capitalization, ")
    append("autoCorrect=$autoCorrect, ")
    append("keyboardType=$keyboardType, ")
    append("imeAction=$imeAction, ")
    append("platformImeOptions=null, ")
    append("hintLocales=$hintLocales")
    append(")")
  }

  companion object {
    /**
     * Default is multi-line with autocorrect on and empty hint locales.
     */
    val Default = ImeOptions(
        singleLine = false,
        capitalization = Capitalization(0),
        autoCorrect = true,
        keyboardType = KeyboardType(1),
        imeAction = ImeAction(1),
        hintLocales = LocaleList2.EMPTY,
    )
  }
}
