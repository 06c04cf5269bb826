/*
 * Shows a three-tab community page of feed, diary and circle lists for the current member, with
 * the starting tab taken from the "index" argument. The companion opens it inside
 * DJNavigationActivity under the title 帖子. startSingleTop first looks for an existing
 * CommunityFragment on the app's activity stack and brings it forward by finishing every activity
 * above it.
 */
package com.obtara.deji.pages.community

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.slidefrg.view.BaseSlideFragment
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.navigation.activity.DJNavigationActivity
import com.obtara.deji.ui.circle.fragment.CircleGridFragment
import com.obtara.deji.ui.diary.fragment.DiaryGridFragment
import com.obtara.deji.ui.feed.view.FeedListFragment
import java.util.ArrayList

/**
 * 社区
 */
class CommunityFragment : BaseSlideFragment() {

    companion object {

        @JvmStatic
        fun start(context: Context, index: Int = 0) =
            DJNavigationActivity.start(
                context = context,
                id = R.id.community,
                titleStr = "帖子",
                bundle = bundleOf("index" to index)
            )

        /**
         * 启动单例CommunityFragment页面
         */
        @JvmStatic
        fun startSingleTop(context: Context, index: Int = 1) {
            // Finds the first DJNavigationActivity whose first fragment is a CommunityFragment;
            // indexOfFirst yields -1 when no activity matches.
            val startIndex = BaseApplication.getActivityStack().indexOfFirst {
                (it as? DJNavigationActivity)?.run {
                    supportFragmentManager.fragments.firstOrNull() is CommunityFragment
                } == true
            }
            // A match leaves that page on top of the stack by finishing only the activities at
            // higher positions.
            if (startIndex != -1) {
                // 关闭该页面之上的页面
                BaseApplication.getActivityStack().forEachIndexed { index, activity ->
                    if (index > startIndex) {
                        activity?.finish()
                    }
                }
            } else {
                // No existing page: opens a new one. The default index of 1 selects the second
                // tab, 日记.
                start(context, index)
            }
        }
    }

    /**
     * Read from the arguments once, on first access, and reused afterwards.
     */
    @get:JvmName("initIndexValue")
    private val initIndex by lazy { arguments?.getInt("index").toSafe() }

    /**
     * Each call builds new fragments bound to the current member id, in the same order as the
     * titles from getTitleList.
     */
    override fun getFragmentList(): java.util.ArrayList<Fragment> {
        val id = AppContext.getMemberId()
        return arrayListOf(
            FeedListFragment.newInstance("6", id),
            DiaryGridFragment.newInstance("0", id),
            CircleGridFragment.newInstance("1", id),
        )
    }

    override fun getTitleList(): ArrayList<String> = arrayListOf("动态", "日记", "圈子")


    /**
     * For example, start(context, 2) makes this return 2, so the page opens on 圈子.
     */
    override fun getInitIndex(): Int {
        return initIndex
    }

}
