/*
 * Drives the promotion screens end to end under Robolectric against the in-process BackendServer.
 * Each test starts from a bare FragmentActivity, opens a page through its start or openNavPage
 * entry, waits on the views or on the server's stored records, and then acts on the views.
 * signUpIsListedAndCancelled chains the list, the reservation, my list and the detail page. It
 * carries the record id read from my list's rows into the detail page's bundle, then looks for
 * that id in the server's promotionApplies snapshot. The other two tests reach a detail page by
 * touching a list row found by its shown name, then check the text and section tabs that page
 * renders.
 */
package com.obtara.deji.mall

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.obtara.backend.BackendServer
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.deji.mall.common.RecyclerViewWithDataListFragment
import com.obtara.deji.mall.databinding.FragmentMyPromotionDetailBinding
import com.obtara.deji.mall.promotions.bean.MyPromotionListBean
import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.mall.promotions.detail.MyPromotionDetailFragment
import com.obtara.deji.mall.promotions.detail.PromotionDetailViewModel
import com.obtara.deji.mall.promotions.list.MyPromotionList
import com.obtara.deji.mall.promotions.list.PromotionList
import com.obtara.deji.ui.feed.FeedTestSupport.touch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Activities: the list (/culture/aclist) shows the open ones; a free sign-up appears in my activities
 * (/culture/myaclist); cancelling it from its page (/culture/myacdetail) cancels it on the server.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {

    /**
     * Runs before every test so each one starts with a logged-in session, which the pages below
     * need.
     */
    @Before
    fun setUp() = MallTestSupport.startLoggedIn()

    /**
     * Collects the rows of type T from every RecyclerViewWithDataListFragment hosted by host,
     * across all tabs, so a row counts as listed whichever tab holds it. filterIsInstance drops
     * rows of other types. The result stays empty until something has loaded, and the waits below
     * test against that.
     */
    private inline fun <reified T> listed(host: com.obtara.deji.mall.common.MallNavigationActivity): List<T> =
        MallTestSupport.allFragments(host.supportFragmentManager).filterIsInstance<RecyclerViewWithDataListFragment>()
            .flatMap { it.mViewBinding.rvList.registerAdapter.list }.filterIsInstance<T>()

    @Test
    fun signUpIsListedAndCancelled() {
        // A plain FragmentActivity serves only as the launch point; the promotion pages open in
        // the navigation activity that followToNav returns.
        val from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()

        PromotionList.start(from)
        val list = MallTestSupport.followToNav(from)
        // the list's two tabs (open, over) load apart: wait for the open one's rows
        MallTestSupport.idleUntil("the activity list") { listed<PromotionBean>(list).any { it.displayName == "策展人导览（免费）" } }

        // Reserves activity 7502 through the view model directly, with the list's activity as its
        // context, instead of tapping through a detail page. The sign-up counts as done only once
        // the server stores an apply record for that activity id.
        PromotionDetailViewModel().applyReserve(list, "7502", MallTestSupport.PHONE)
        MallTestSupport.idleUntil("the sign-up") {
            BackendServer.state().snapshot("promotionApplies").any { it.asJsonObject.get("enrollmentActivityId").asString == "7502" }
        }

        MyPromotionList.start(from)
        val mine = MallTestSupport.followToNav(from)
        MallTestSupport.idleUntil("my activities") { listed<MyPromotionListBean>(mine).isNotEmpty() }
        // The record id comes from the app's own list row rather than from the server snapshot, so
        // the detail page opens with exactly the id the list shows. The !! fails the test if that
        // row carries no id.
        val recordId = listed<MyPromotionListBean>(mine).first().enrollmentActivityApplyRecordId!!

        val page = MallTestSupport.openNavPage(R.id.mall_my_promotion_detail, bundleOf("recordId" to recordId))
        var detail: MyPromotionDetailFragment? = null
        // detail is looked up again on each check, because the fragment may not exist yet when the
        // page first opens.
        MallTestSupport.idleUntil("the sign-up's page") {
            detail = MallTestSupport.find(page)
            // its actions are set up once the sign-up has loaded (its name is shown)
            detail?.view != null && (detail!!.mViewBinding as FragmentMyPromotionDetailBinding).tvExhibitionName.text.isNotEmpty()
        }
        (detail!!.mViewBinding as FragmentMyPromotionDetailBinding).tvLightAction.performClick()
        // Clicking tvLightAction on a loaded sign-up brings up a confirmation dialog, and its view
        // must exist before its agree button can be found.
        var dialog: EverythingDialogFragment? = null
        MallTestSupport.idleUntil("the cancel dialog") {
            dialog = page.supportFragmentManager.fragments.filterIsInstance<EverythingDialogFragment>().firstOrNull()
            dialog?.view != null
        }
        // tv_agree confirms the cancellation, and the checks below then look for the result on the
        // server.
        dialog!!.requireView().findViewById<View>(R.id.tv_agree).performClick()
        // Status 3 on the apply record with this record id is the value the test takes as
        // cancelled. first throws if no stored record has that id.
        MallTestSupport.idleUntil("the cancellation") {
            BackendServer.state().snapshot("promotionApplies").map { it.asJsonObject }
                .first { it.get("enrollmentActivityApplyRecordId").asString == recordId }.get("status").asInt == 3
        }
        // Repeats the same lookup after the wait, so the test ends on an explicit assertion of the
        // status.
        assertEquals(3, BackendServer.state().snapshot("promotionApplies").map { it.asJsonObject }
            .first { it.get("enrollmentActivityApplyRecordId").asString == recordId }.get("status").asInt)
    }

    @Test
    fun detailTappedFromTheListShowsItsTimeAndPlace() {
        val from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        PromotionList.start(from)
        val list = MallTestSupport.followToNav(from)
        var name: View? = null
        MallTestSupport.idleUntil("the activity's row") {
            // findViewById returns only the first tvPromotionName in each fragment's list, so the
            // row sought must be the first name view in its list. isShown keeps a name in a hidden
            // tab from matching.
            name = MallTestSupport.allFragments(list.supportFragmentManager).filterIsInstance<RecyclerViewWithDataListFragment>()
                .mapNotNull { f -> f.mViewBinding.rvList.findViewById<View>(R.id.tvPromotionName) }
                .firstOrNull { it.isShown && (it as TextView).text.toString() == "周末亲子手作课" }
            name != null
        }
        // Touches the row's name view to open the activity's detail page, the way a user would.
        touch(name!!)
        val page = MallTestSupport.followToNav(list)
        var time: TextView? = null
        // the activity's information rows (a JSON list of title and value) give its time and place
        MallTestSupport.idleUntil("the activity's time") {
            time = page.findViewById(R.id.tv_promotion_time)
            time?.isShown == true && time!!.text.isNotEmpty()
        }
        // The time and place each show behind a fixed label, followed by the value stored for the
        // activity.
        assertEquals("活动时间：本周六 14:00-16:00", time!!.text.toString())
        assertEquals("活动地点：7F教育中心", page.findViewById<TextView>(R.id.tv_promotion_address).text.toString())
    }

    @Test
    fun detailWithSixSectionsOpensAndShowsThem() {
        val from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        PromotionList.start(from)
        val list = MallTestSupport.followToNav(from)
        var name: View? = null
        MallTestSupport.idleUntil("the activity's row") {
            // Unlike the previous test, this one scrolls each list to the activity's index first,
            // because the row may lie below the rows already laid out. It then checks every
            // laid-out child rather than only the first match.
            name = MallTestSupport.allFragments(list.supportFragmentManager).filterIsInstance<RecyclerViewWithDataListFragment>().flatMap { f ->
                val rv = f.mViewBinding.rvList.mViewBinding.recyclerView
                // the user scrolls the list down to the activity's row
                val at = f.mViewBinding.rvList.registerAdapter.list.indexOfFirst { it is PromotionBean && it.displayName == "六章节读书会" }
                // indexOfFirst gives -1 while the row has not loaded. In that case no scroll is
                // made and the check fails until the row appears.
                if (at >= 0) rv.scrollToPosition(at)
                (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<View>(R.id.tvPromotionName) }
            }.firstOrNull { it.isShown && (it as TextView).text.toString() == "六章节读书会" }
            name != null
        }
        touch(name!!)
        val page = MallTestSupport.followToNav(list)
        val tabs = page.findViewById<RecyclerView>(R.id.rvTab)
        // Waits until the tab strip has at least one laid-out tab before any titles are read.
        MallTestSupport.idleUntil("the section tabs") { tabs.childCount > 0 }
        // the page has room for five sections: the first five show, each with its title and its tab
        val titles = listOf("第一部分", "第二部分", "第三部分", "第四部分", "第五部分")
        // Only the five subtitle views in the layout are read, and any hidden one is dropped. A
        // sixth section therefore has no place here, and the shown list stays at five titles.
        val shown = listOf(R.id.tv_content1_subtitle, R.id.tv_content2_subtitle, R.id.tv_content3_subtitle, R.id.tv_content4_subtitle, R.id.tv_content5_subtitle)
            .map { page.findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() }
        assertEquals(titles, shown)
        // Compares the tab strip with the same five titles, so each shown section has a matching
        // tab.
        assertEquals(titles, (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tvTabName).text.toString() })
    }
}
