/*
 * Wraps a Locale as a key whose equality, hash and text all use its language tag, so two locales
 * built differently but sharing one tag match.
 */
package unnamed

import java.util.Locale

class LocaleKey(val locale: Locale) {

    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other !is LocaleKey -> false
            this === other -> true
            else -> locale.toLanguageTag() == other.locale.toLanguageTag()
        }
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
