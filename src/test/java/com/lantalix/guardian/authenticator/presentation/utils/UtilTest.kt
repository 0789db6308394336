/*
 * Checks plain string helpers: UTC server time converted to the default zone, zero-padding of
 * server dates, and the email and phone masks. The zone test changes the JVM default TimeZone.
 * restoreZone puts back the zone saved when the test instance was created.
 */
package com.lantalix.guardian.authenticator.presentation.utils

import com.lantalix.guardian.authenticator.domain.common.fullDateToDate
import com.lantalix.guardian.authenticator.domain.common.fullDateToDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Date and masking helpers from presentation/utils/Util.kt and domain/common/Util.kt. */
class UtilTest {
    /**
     * JUnit makes a new instance for each test, so this captures the zone before that test changes
     * it.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun utcServerTimeIsShownInTheDeviceZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"))
        // Seoul is UTC+9, so midnight UTC becomes 09:00 on the same day.
        assertEquals("2021-06-06 09:00:00", utcDateToLocaleDate("2021-06-06 00:00:00"))
    }

    @Test
    fun serverDatesAreNormalisedAndNullGivesEmpty() {
        assertEquals("2021-06-06", "2021-6-6".fullDateToDate())
        // Single-digit month, day and second are zero-padded: 6 becomes 06 and 4 becomes 04.
        assertEquals("2021-06-06 20:30:04", "2021-6-6 20:30:4".fullDateToDateTime())
        assertEquals("", (null as String?).fullDateToDateTime())
    }

    @Test
    fun emailKeepsTwoLeadingCharsAndTheTailOfTheDomain() {
        // An eight-character local part keeps two characters and masks six. The eleven-character
        // domain keeps its last seven characters and masks four.
        assertEquals("ki******@****ple.com", convertEmailMasking("kimchulx@example.com"))
        // A local part of two characters keeps only its first one.
        assertEquals("k*@****ple.com", convertEmailMasking("ki@example.com"))
    }

    @Test
    fun phoneNumberKeepsItsFirstFiveDigits() {
        assertEquals("01012******", convertPhoneNumberMasking("01012345678"))
        // A number of five digits has nothing after the kept prefix, so it comes back unchanged.
        assertEquals("01012", convertPhoneNumberMasking("01012"))
    }
}
