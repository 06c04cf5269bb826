/*
 * Checks the card-booking filter page. A card is bought, paid and activated so the member holds an
 * active card. The exhibition filter page is then opened, and the test waits until its view model
 * holds halls, reservation types and usable days together. The asserts check the hall shown, the
 * chosen reservation type code and that at least one day is flagged usable.
 */
package com.obtara.deji.mall

import com.obtara.backend.BackendServer
import com.obtara.deji.mall.tickets.annualcard.ChooseExhibitionFragment
import com.obtara.deji.mall.tickets.identitybind.BindIdentityModel
import com.obtara.deji.mall.tickets.identitybind.bean.BindCardNo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Booking with a member card (/culture/exhibitionfilter): the halls with cards, their reservation
 * types and the days the member's active card can be used on.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitionFilterTest {

    @Before
    fun setUp() = MallTestSupport.startLoggedIn()

    @Test
    fun activeCardGivesHallsTypesAndDays() {
        MallTestSupport.buyAnnualCard("Y1001")
        val card = BackendServer.state().snapshot("annualCards").map { it.asJsonObject }.last()
        val host = MallTestSupport.openNavPage(R.id.mall_annual_card_list)
        val model = BindIdentityModel()
        // Activation goes through BindIdentityModel with the nav activity as host, not through the
        // bind page's UI. The filter page opened next needs that card active to offer usable days.
        model.activateCard(host, BindCardNo("李四", "11010519491231002X", card.get("cardRecordId").asString))
        MallTestSupport.idleUntil("the activation") { model.activateSuccess.value }

        val page = MallTestSupport.openNavPage(R.id.mall_exhibition_filter)
        var filter: ChooseExhibitionFragment? = null
        MallTestSupport.idleUntil("the halls, types and days") {
            filter = MallTestSupport.find(page)
            val vm = filter?.viewModel
            vm?.halls?.value?.isNotEmpty() == true && vm.reservationTypes.value?.isNotEmpty() == true &&
                vm.canUseTimes.value?.isNotEmpty() == true
        }
        val vm = filter!!.viewModel
        assertEquals("德基艺术博物馆", filter!!.mViewBinding.tvGallery.text.toString())
        assertEquals("1", vm.reservationTypeCode)
        assertTrue("the active card can be used on some day", vm.canUseTimes.value!!.any { it.flag == true })
    }
}
