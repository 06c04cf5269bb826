/*
 * Shows one user's two follow-relation lists as FollowFragment pages under a tab strip whose
 * labels carry counts. Callers use the companion helpers, which build an ARouter request to
 * "/user/fans" with extras. initView has ARouter inject those extras into the annotated fields
 * before anything reads them. The title list and the fragment list are filled once, in step, so
 * position i in each belongs to the same tab.
 */
package com.obtara.deji.profile.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.util.StatusBarUtils
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.doAfterLogin
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.databinding.ActivityFollowFansBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.model.order.shops.TabYetai
import com.obtara.deji.pages.square.adapter.SquarePagerAdapter
import com.obtara.deji.profile.fragment.FollowFragment

@Route(path = "/user/fans")
class FollowFansActivity : AbstractDataBindingActivity<ActivityFollowFansBinding>() {

    @Autowired(name = "FANS_NUM")
    @JvmField
    var fansNum = 0L

    /**
     * Count shown in the first tab's label; 0 or less leaves that label without a number.
     */
    @Autowired(name = "FOLLOW_NUM")
    @JvmField
    var followNum = 0L

    @Autowired(name = "id")
    @JvmField
    var customerId = ""

    /**
     * Index of the tab selected at start: 0 for the first list, 1 for the second, as startMine
     * passes.
     */
    @Autowired(name = "type")
    @JvmField
    var showTabPos = 0

    @Autowired(name = "name")
    @JvmField
    var nickName = ""
    var fragments: MutableList<Fragment> = ArrayList()
    private val title: MutableList<TabYetai> = ArrayList()
    public override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because until it does the fields still hold their defaults and the
        // empty-id check below would always see "".
        ARouter.getInstance().inject(this)
        // Without an explicit user, fall back to the logged-in user's own lists
        if (TextUtils.isEmpty(customerId) && AppContext.getInstance().isHasLogined) {
            customerId = AppContext.getMemberId()
            nickName = AppContext.getUserInfo().nickName
        }
        // Still empty means no id was passed and nobody is logged in, so the screen closes before
        // any view setup.
        if (TextUtils.isEmpty(customerId)) {
            finish()
            return
        }
        StatusBarUtils.with(this).init()
        StatusBarUtils.changeStatusBarTextColor(this, true)
        mViewBinding!!.tvNickName.text = nickName
        mViewBinding!!.ivBack.setOnClickListener { finish() }
        initViewPage()
    }

    private fun initViewPage() {
        title.add(TabYetai("").apply {
            // For example, followNum 0 gives the bare label, while a positive count appends a
            // space and the StrUtil.getTenThousandNum text.
            name = "关注" + if (followNum > 0) " " + StrUtil.getTenThousandNum(followNum) else ""
        })
        title.add(TabYetai("").apply {
            name = "粉丝" + if (fansNum > 0) " " + StrUtil.getTenThousandNum(fansNum) else ""
        })
        // Fragment order must match the title order: index 0 gets false and index 1 gets true,
        // both for the same customerId.
        fragments.add(FollowFragment.newInstance(false, customerId))
        fragments.add(FollowFragment.newInstance(true, customerId))
        val adapter = SquarePagerAdapter(
            supportFragmentManager,
            title,
            fragments
        )
        mViewBinding!!.viewpager.adapter = adapter
        mViewBinding!!.tablayout.setViewPager(mViewBinding!!.viewpager, true)
        mViewBinding!!.tablayout.currentTab = showTabPos
    }

    override fun getLayoutId(): Int = R.layout.activity_follow_fans

    companion object {
        @JvmOverloads
        fun start(
            context: Context,
            customerId: String,
            nickName: String,
            type: Int = 0,
            followNum: Long = 0,
            fansNum: Long = 0
        ) {
            ARouter.getInstance().build("/user/fans")
                .withString("id", customerId)
                .withString("name", nickName)
                .withInt("type", type)
                .withLong("FANS_NUM", fansNum)
                .withLong("FOLLOW_NUM", followNum)
                .navigation(context)
        }

        fun startMineFollow(context: Context) {
            startMine(context, 0)
        }

        fun startMineFans(context: Context) {
            startMine(context, 1)
        }

        /**
         * The lambda passed to doAfterLogin reads the member's id, nickname and counts from
         * AppContext when it runs, not when startMine is called.
         */
        fun startMine(context: Context, type: Int) {
            doAfterLogin(context) {
                ARouter.getInstance().build("/user/fans")
                    .withString("id", AppContext.getMemberId())
                    .withString("name", AppContext.getUserInfo().nickName)
                    .withInt("type", type)
                    .withLong("FOLLOW_NUM", AppContext.getUserInfo().subscribeNum)
                    .withLong("FANS_NUM", AppContext.getUserInfo().followNum)
                    .navigation(context)
            }
        }
    }
}
