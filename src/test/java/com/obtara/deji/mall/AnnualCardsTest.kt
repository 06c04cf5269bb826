package com.obtara.deji.mall

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.obtara.backend.BackendServer
import com.obtara.deji.mall.tickets.annualcard.AnnualCardListFragment
import com.obtara.deji.mall.tickets.bean.AnnualCardBean
import com.obtara.deji.mall.tickets.identitybind.BindIdentityModel
import com.obtara.deji.mall.tickets.identitybind.bean.BindCardNo
import com.obtara.deji.mall.tickets.identitybind.bean.BindIdentityBean
import com.obtara.network.semaphore
import com.obtara.network.systemConfigs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** My member cards (/culture/annualticketlist) list a bought card, and activating it with an identity puts it in use. */
@RunWith(RobolectricTestRunner::class)
class AnnualCardsTest {

    @Before
    fun setUp() = MallTestSupport.startLoggedIn()

    @Test
    fun boughtCardIsListedAndActivates() {
        MallTestSupport.buyAnnualCard("Y1001")

        val host = MallTestSupport.openNavPage(R.id.mall_annual_card_list, bundleOf("source" to "0"))
        var cards = emptyList<AnnualCardBean>()
        MallTestSupport.idleUntil("the card list") {
            val page = MallTestSupport.find<AnnualCardListFragment>(host)
            val adapter = page?.view?.findViewById<RecyclerView>(R.id.rvList)?.adapter as? RegisterAdapter
            cards = adapter?.list?.filterIsInstance<AnnualCardBean>().orEmpty()
            cards.isNotEmpty()
        }
        val card = cards.first()
        assertEquals("德基艺术博物馆年卡", card.timeCardname)
        assertEquals("1", card.timeCardStatus)

        val model = BindIdentityModel()
        model.activateCard(host, BindCardNo("张三", "11010519491231002X", card.cardRecordId))
        MallTestSupport.idleUntil("the activation") { model.activateSuccess.value }
        val stored = BackendServer.state().snapshot("annualCards").map { it.asJsonObject }
            .first { it.get("cardRecordId").asString == card.cardRecordId }
        assertEquals("2", stored.get("timeCardStatus").asString)
    }

    /** The bind page's texts (app_year_card_bind_info) with a no-identity explanation and page titles serialize. */
    @Test
    fun bindPageTextsWithExplanationAndTitlesSerialize() {
        BackendServer.state().setConfig("app_year_card_bind_info", """{"notice":"年卡仅限本人使用","noIdentityExplain":{"tips":"无证件请到服务台办理","address":"德基艺术馆服务台"},"baseTxt":[{"pageTitle":"激活会员卡","confirmTxt":"确认激活"}]}""")
        // the server's value, not one an earlier page cached or is still loading
        while (semaphore.availablePermits == 0) Thread.sleep(20)
        systemConfigs.remove("app_year_card_bind_info")
        val model = BindIdentityModel()
        model.getPageBasicInfo()
        MallTestSupport.idleUntil("the page texts") { model.pageTextInfo.value != null }
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(model.pageTextInfo.value) } }.toByteArray()
        val back = ObjectInputStream(bytes.inputStream()).readObject() as BindIdentityBean
        assertEquals("无证件请到服务台办理", back.noIdentityExplain?.tips)
        assertEquals("激活会员卡", back.baseTxtList.first().pageTitle)
    }
}
