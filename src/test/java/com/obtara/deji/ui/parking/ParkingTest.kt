package com.obtara.deji.ui.parking

import androidx.lifecycle.ViewModelProvider
import com.obtara.deji.pages.discover.CultureTestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Smart parking (/membership/parking) shows the free spaces; the empty-spaces page groups the areas by floor. */
@RunWith(RobolectricTestRunner::class)
class ParkingTest {

    @Before
    fun setUp() = CultureTestSupport.startLoggedIn()

    @Test
    fun parkingShowsFreeSpacesAndEmptyAreasByFloor() {
        val parking = Robolectric.buildActivity(IntelligentParkingActivity::class.java).setup().get()
        val model = ViewModelProvider(parking)[IntelligentParkingViewModel::class.java]
        // seed: 12 + 0 + 30 free spaces
        CultureTestSupport.idleUntil("the free spaces") { model.freeSpaceNum.value == "42" }

        val empty = Robolectric.buildActivity(FindEmptyParkingActivity::class.java).setup().get()
        CultureTestSupport.idleUntil("the empty areas") { empty.model.data.value.isNotEmpty() }
        val floors = empty.model.data.value.associate { it.first().floorId to it.map { area -> area.areaName } }
        assertEquals(listOf("B1-A区", "B1-B区"), floors[1])
        assertEquals(listOf("B2-A区"), floors[2])
    }
}
