/*
 * Flow control for app settings with an id, navigation options and a key, using value equality
 * over those three fields.
 */
package unnamed

public class AppSettings2 : FlowControl {
    override val idInt: Int

    override val navigationOptions: Set<NavigationOption>
    override val key: String
    constructor(
        idInt: Int = 0,
        navigationOptions: Set<NavigationOption> = setOf(),
        key: String = "APP_SETTINGS",
    ) : super() {
        this.idInt = idInt
        this.navigationOptions = navigationOptions
        this.key = key
    }

    /**
     * Two instances are equal only when idInt, navigationOptions and key all match, in that order
     * of checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AppSettings2) {
            return false
        }

        if (idInt != other.idInt) {
            return false
        }

        if (navigationOptions != other.navigationOptions) {
            return false
        }

        if (key != other.key) {
            return false
        }

        return true
    }

    /**
     * Folds the fields with the factor 31, starting from 0. For the defaults (idInt 0 and an empty
     * set, whose hash is 0), the result is just "APP_SETTINGS".hashCode().
     */
    override fun hashCode(): Int {
        return 0
                .times(31)
                .plus(idInt.hashCode())
                .times(31)
                .plus(navigationOptions.hashCode())
                .times(31)
                .plus(key.hashCode())
    }

    /**
     * The printed label is "AppSettings", not the class name.
     */
    override fun toString(): String {
        return "AppSettings(" +
                "idInt=${idInt}" +
                ", " +
                "navigationOptions=${navigationOptions}" +
                ", " +
                "key=${key}" +
                ")"
    }
}
