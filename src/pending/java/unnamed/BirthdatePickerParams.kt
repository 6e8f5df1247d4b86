/*
 * Groups a birthday profile, a date order list and two handlers passed on to a picker.
 */
package unnamed

import java.util.ArrayList

public data class BirthdatePickerParam(
    val profile: ProfileBirthday,
    val onValueChange: ValueChangeHandler,
    val dateOrder: ArrayList<*>,
    val onBirthdateClicked: BackClickHandler,
) {
    /**
     * The printed text begins with Param rather than the class name.
     */
    override fun toString(): String =
        "Param(profile=$profile, onValueChange=$onValueChange, dateOrder=$dateOrder, " +
            "onBirthdateClicked=$onBirthdateClicked)"
}
