/*
 * Checks the two phone-number mappers, both built on the same m3j instance. One rewrites a
 * parseable number in international form and the other keeps only the national number. Both return
 * input they cannot parse unchanged.
 */
package com.veltavo.gi.domain.phoneformat

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.m3j

class PhoneNumberMappersTest {
    private val phoneNumberUtil = m3j()

    @Test
    fun formatterWritesInternationalFormAndKeepsWhatItCannotParse() {
        val formatter = PhoneNumberFormatterMapper(phoneNumberUtil)

        assertEquals("+1 201-555-0123", formatter.map("+12015550123"))
        assertEquals("+44 20 7946 0958", formatter.map("+442079460958"))
        assertEquals("call me", formatter.map("call me"))
    }

    @Test
    fun countryCodeRemoverKeepsTheNationalNumberOnly() {
        val remover = RemoveCountryCodePhoneNumberMapper(phoneNumberUtil)

        // Spaces, parentheses and the dash are dropped along with the +1.
        assertEquals("2015550123", remover.map("+1 (201) 555-0123"))
        assertEquals("2079460958", remover.map("+44 20 7946 0958"))
        // Without a leading + there is no region to parse against, so the input comes back as is.
        assertEquals("2015550123", remover.map("2015550123"))
        // "+1 abc" does not parse, so it is returned as given.
        assertEquals("+1 abc", remover.map("+1 abc"))
    }
}
