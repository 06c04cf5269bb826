package com.obtara.deji.pages.discover

import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker.TicketLockerInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The member's lockers (/culture/exhibitionCabinet, from the ticket user centre). */
@RunWith(RobolectricTestRunner::class)
class LockerInfoTest {

    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    @Test
    fun lockerPageListsTheLockers() {
        val page = CultureTestSupport.show(TicketLockerInfoFragment())
        CultureTestSupport.idleUntil("the lockers") { !page.model.data.value.isNullOrEmpty() }
        val locker = page.model.data.value!!.first()
        assertEquals("C01", locker.cabinetNo)
        assertEquals("12", locker.boxNo)
    }
}
