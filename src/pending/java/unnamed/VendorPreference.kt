/*
 * ConsentExperienceState2 subtype holding the action rows for vendor preferences.
 */
package unnamed

data class VendorPreference(
    val actionRowStates: ItemList<TextRowState>
) : ConsentExperienceState2()
