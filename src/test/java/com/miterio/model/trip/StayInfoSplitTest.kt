package com.miterio.model.trip

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDateTime

/**
 * The rule that splits the Trips list (isPastWithBuffer): a stay stays upcoming for a day after
 * check-out and moves to past after that.
 */
class StayInfoSplitTest {
    private fun checkedOut(hoursAgo: Long) = StayInfo(
        checkInDateTime = LocalDateTime.now().minusDays(3),
        checkOutDateTime = LocalDateTime.now().minusHours(hoursAgo)
    )

    @Test
    fun stayIsUpcomingUntilADayAfterCheckOut() {
        assertFalse(StayInfo(checkOutDateTime = LocalDateTime.now().plusDays(2)).isPastWithBuffer)
        val yesterday = checkedOut(20)
        assertTrue(yesterday.isPast)
        assertFalse(yesterday.isPastWithBuffer)
    }

    @Test
    fun stayIsPastOnceADayHasGoneByAfterCheckOut() {
        assertTrue(checkedOut(25).isPastWithBuffer)
    }
}
