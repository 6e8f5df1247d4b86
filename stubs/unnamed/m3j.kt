// Bridge: the short name m3j stands for libphonenumber's PhoneNumberUtil (s = parse, d = format), and the
// number it parses exposes hasCountryCode, countryCode and nationalNumber as a, b and c.
package unnamed

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

class m3j(private val util: PhoneNumberUtil = PhoneNumberUtil.getInstance()) {
    fun s(numberToParse: String, defaultRegion: String?): Number = Number(util.parse(numberToParse, defaultRegion))

    fun d(number: Number): String = util.format(number.number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)

    class Number(val number: Phonenumber.PhoneNumber) {
        var a: Boolean
            get() = number.hasCountryCode()
            set(value) {
                if (!value) number.clearCountryCode()
            }

        var b: Int
            get() = number.countryCode
            set(value) {
                if (value != 0 || number.hasCountryCode()) number.countryCode = value
            }

        val c: Long get() = number.nationalNumber
    }
}
