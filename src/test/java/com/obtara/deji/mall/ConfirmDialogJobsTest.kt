/*
 * Checks the confirm dialog that guards cancelling a given-away member card, first through the
 * whole app and then on its own. The first test prepares a given card at the backend, walks the UI
 * to that card's row by real taps, and checks the dialog's texts. It then checks that 取消 leaves
 * the stored status unchanged and that 确定 changes it, reading the status straight from
 * BackendServer's state. Each helper polls with MallTestSupport.idleUntil rather than idling once,
 * so the steps wait for asynchronous loads. The second test shows the dialog on a bare activity
 * and checks that it is gone after recreation.
 */
package com.obtara.deji.mall

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.obtara.backend.BackendServer
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.tickets.annualcard.AnnualCardItemViewHolder
import com.obtara.deji.mall.tickets.annualcard.AnnualCardListFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.TicketMainFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.center.TicketUserCenterFragment
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.feed.FeedTestSupport.follow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The confirm dialog (dialog_delete_tip) of a member card's 取消赠送, from the program's start and by touch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ConfirmDialogJobsTest {

    @Before
    fun setUp() = FeedTestSupport.startFresh()

    /** A finger's tap (the pages' tap guards count the wall clock's time). */
    private fun touch(v: View) {
        // Waits more than a second before each tap so that the pages' tap guards do not drop a tap
        // that comes soon after the previous one.
        Thread.sleep(1100)
        FeedTestSupport.touch(v)
    }

    /**
     * Reified so that filterIsInstance and F::class can use the type; it returns the first match
     * once the poll's condition has held.
     */
    private inline fun <reified F> shown(host: FragmentActivity): F {
        var found: F? = null
        MallTestSupport.idleUntil(F::class.java.simpleName) {
            found = MallTestSupport.allFragments(host.supportFragmentManager).filterIsInstance<F>().firstOrNull()
            found != null
        }
        return found!!
    }

    /**
     * Reads the backend's stored row rather than the app's view of it; first throws if no card has
     * this id.
     */
    private fun storedStatus(id: String) = BackendServer.state().snapshot("annualCards").map { it.asJsonObject }
        .first { it.get("cardRecordId").asString == id }.get("timeCardStatus").asString

    @Test
    fun cancellingAGiftAsksFirstAndTakesTheGiftBack() {
        // the launcher, its privacy dialog agreed, the main page; the member logs in and has given a card away
        val main = FeedTestSupport.startMain(MallTestSupport.PHONE)
        MallTestSupport.buyAnnualCard("Y1001")
        // Takes the last annual card in the snapshot as the one just bought.
        val id = BackendServer.state().snapshot("annualCards").map { it.asJsonObject }.last().get("cardRecordId").asString
        // Gives the card away through the app's API directly, so the UI only has to show an
        // already given card.
        runBlocking { mallApi.givingAwayAnnualCard(JsonObject().apply { addProperty("cardRecordId", id) }) }
        // "5" is the status the backend stores after givingAwayAnnualCard; later steps compare
        // against it.
        assertEquals("5", storedStatus(id))

        // art tab → member centre → 我的年卡 → the given card's 取消赠送
        main.showIndex(1)
        touch(shown<TicketMainFragment>(main).mViewBinding.rlHeaderClick)
        val centre = follow(main) as FragmentActivity
        touch(shown<TicketUserCenterFragment>(centre).mViewBinding.tvCardHistory)
        val cards = follow(centre) as FragmentActivity
        var row: AnnualCardItemViewHolder? = null
        MallTestSupport.idleUntil("the given card") {
            val list = MallTestSupport.allFragments(cards.supportFragmentManager).filterIsInstance<AnnualCardListFragment>()
                .firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rvList) }
            // Only attached child views are scanned, so the row must be laid out; the given card
            // is the first row whose rbtnLightStyle is showing.
            row = list?.let { l -> (0 until l.childCount).map { l.getChildViewHolder(l.getChildAt(it)) } }
                ?.filterIsInstance<AnnualCardItemViewHolder>()?.firstOrNull { it.mBinding.rbtnLightStyle.isShown }
            row != null
        }
        val cancelGift = row!!.mBinding.rbtnLightStyle
        assertEquals("取消赠送", cancelGift.binding.tvFollow.text.toString().trim())

        // Each call taps the button again and waits for a showing EverythingDialogFragment. It
        // returns the dialog window's decor view, because the dialog's views are not in the
        // activity's hierarchy.
        fun confirmDialog(): View {
            touch(cancelGift)
            var dialog: EverythingDialogFragment? = null
            MallTestSupport.idleUntil("the confirm dialog") {
                dialog = MallTestSupport.allFragments(cards.supportFragmentManager).filterIsInstance<EverythingDialogFragment>()
                    .firstOrNull { it.dialog?.isShowing == true }
                dialog != null
            }
            return dialog!!.dialog!!.window!!.decorView
        }
        fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

        // it reads: the question, 取消 and 确定, and a close cross; 取消 leaves the card given
        var dialog = confirmDialog()
        assertEquals("确定取消赠送？", text(dialog, R.id.tvTip))
        assertEquals("取消", text(dialog, R.id.tvLightAction))
        assertEquals("确定", text(dialog, R.id.tvDarkAction))
        assertNotNull(dialog.findViewById<android.widget.ImageView>(R.id.ivCancel).drawable)
        touch(dialog.findViewById(R.id.tvLightAction))
        // Polls the old decor view, since the dialog fragment may be removed after the tap
        // returns.
        MallTestSupport.idleUntil("the dialog to close") { !dialog.isAttachedToWindow }
        assertEquals("5", storedStatus(id))

        // 确定 takes the gift back at the backend
        dialog = confirmDialog()
        touch(dialog.findViewById(R.id.tvDarkAction))
        // The only check for 确定: the stored status must become "1".
        MallTestSupport.idleUntil("the gift taken back") { storedStatus(id) == "1" }
    }

    @Test
    fun confirmDialogClosesWhenThePageIsRecreated() {
        // A plain FragmentActivity keeps app pages out, so only the dialog's own behaviour on
        // recreation is tested.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        EverythingDialogFragment.newInstance().setContentView(R.layout.dialog_delete_tip).show(controller.get())
        // Idles the main looper so the dialog's show transaction runs before recreate.
        shadowOf(Looper.getMainLooper()).idle()
        // a rotation, or a return to the app after the system stopped it: the page and its dialog are made again
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The recreated activity's restored fragment manager must hold no dialog fragment.
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is EverythingDialogFragment })
    }
}
