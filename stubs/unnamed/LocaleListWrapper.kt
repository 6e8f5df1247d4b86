// Stands for androidx.core's LocaleListCompat.
package unnamed

typealias LocaleListWrapper = androidx.core.os.LocaleListCompat
