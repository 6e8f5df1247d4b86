/*
 * Holds the values for a tabbed content view: receiver name, selected tab, text and audio language
 * lists with their current entries, and three callbacks. Equality compares all nine fields. The
 * function fields use their own equals, so two holders with different function objects differ
 * unless those objects define equality themselves.
 */
package unnamed

class SetContentWithTabs(
    val receiverName: String,
    val selectedTabIndex: Int,
    val onTabClick: Function1<*, *>,
    val textLanguages: List<*>,
    val currentTextLanguage: kt3,
    val audioLanguages: List<*>,
    val currentAudioLanguage: kt3,
    val onItemClick: Function2<*, *, *>,
    val closeDrawer: Function0<*>,
) : q9() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetContentWithTabs) return false
        return receiverName == other.receiverName &&
            selectedTabIndex == other.selectedTabIndex &&
            onTabClick == other.onTabClick &&
            textLanguages == other.textLanguages &&
            currentTextLanguage == other.currentTextLanguage &&
            audioLanguages == other.audioLanguages &&
            currentAudioLanguage == other.currentAudioLanguage &&
            onItemClick == other.onItemClick &&
            closeDrawer == other.closeDrawer
    }

    override fun hashCode(): Int {
        var result = receiverName.hashCode()
        // mw3.b and mw3.a are shared values, not fields of this holder. They shift every hash the
        // same way and are left out of equals, so equal holders still hash alike.
        result = result * 31 + mw3.b.hashCode()
        result = result * 31 + mw3.a.hashCode()
        result = result * 31 + selectedTabIndex.hashCode()
        result = result * 31 + onTabClick.hashCode()
        result = result * 31 + textLanguages.hashCode()
        result = result * 31 + currentTextLanguage.hashCode()
        result = result * 31 + audioLanguages.hashCode()
        result = result * 31 + currentAudioLanguage.hashCode()
        result = result * 31 + onItemClick.hashCode()
        return result * 31 + closeDrawer.hashCode()
    }

    override fun toString(): String {
        // The shared mw3 values are printed as firstTab and secondTab, so the text contains them
        // even though equality ignores them.
        val firstTab = mw3.b
        val secondTab = mw3.a
        return "SetContent(receiverName=$receiverName, firstTab=$firstTab, secondTab=$secondTab, " +
            "selectedTabIndex=$selectedTabIndex, onTabClick=$onTabClick, textLanguages=$textLanguages, " +
            "currentTextLanguage=$currentTextLanguage, audioLanguages=$audioLanguages, " +
            "currentAudioLanguage=$currentAudioLanguage, onItemClick=$onItemClick, closeDrawer=$closeDrawer)"
    }
}
