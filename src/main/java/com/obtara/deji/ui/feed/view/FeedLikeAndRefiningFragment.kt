/*
 * Shows a user's liked (获赞) or featured (加精) feed list, chosen by the routed type. initView
 * injects type and userId, sets the title, and maps type plus whether userId is the current member
 * to a pageType code. It then puts one FeedListFragment built from these into flContainer, and the
 * back button finishes the host activity.
 */
package com.obtara.deji.ui.feed.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.LaunchOps
import com.alibaba.android.arouter.launcher.navigation
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.R
import com.obtara.deji.databinding.ActivityFeedTimeSequenceBinding
import com.obtara.deji.globledata.AppContext

@Route(path = "/user/praise")
class FeedLikeAndRefiningFragment : AbstractDataBindingFragment<ActivityFeedTimeSequenceBinding>() {

    //页面类型：获赞或加精
    @Autowired(name = TYPE_KEY)
    var type = FEED_LIKE_TYPE

    //用户id
    @Autowired(name = "userId")
    var userId: String = ""

    /**
     * Code handed to FeedListFragment.feedLikeAndRefiningList; it stays empty when type matches
     * neither constant.
     */
    private var pageType:String = ""

    companion object {
        const val TYPE_KEY = "type"
        //获赞
        const val FEED_LIKE_TYPE = "1"
        //加精
        const val FEED_Refining_TYPE = "2"

        @JvmStatic
        fun startLike(context: Context, userId: String) {
            // Only userId is passed, so the injected type keeps its default FEED_LIKE_TYPE.
            ARouter.getInstance().build("/user/praise").withString("userId", userId).navigation(context)
        }

        @JvmStatic
        fun startRefining(context: Context, userId: String) {
            // Navigates to /user/essence rather than this class's /user/praise path, and it also
            // sends no type.
            ARouter.getInstance().build("/user/essence").withString("userId", userId).navigation(context)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_time_sequence
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because type and userId hold their defaults until they are injected.
        ARouter.getInstance().inject(this)
        if (type == FEED_LIKE_TYPE)
            {
                mViewBinding.feedTimeSequenceTitle.text = "获赞"
                // Viewing your own profile gives 12 and anyone else's gives 14; the featured
                // branch below uses 13 and 15.
                pageType = if(userId == AppContext.getMemberId()){
                    "12"
                }else{
                    "14"
                }
            } else if(type == FEED_Refining_TYPE) {
                mViewBinding.feedTimeSequenceTitle.text = "加精"
                pageType = if(userId == AppContext.getMemberId()){
                    "13"
                }else{
                    "15"
                }
            }
        // Uses the host activity's manager, so nothing is added if mContext is not an
        // AppCompatActivity.
        val fragmentManager = (mContext as? AppCompatActivity)?.supportFragmentManager
        // Skips adding when flContainer already holds a fragment, such as one restored after
        // recreation, so no second list is stacked.
        if (fragmentManager?.findFragmentById(R.id.flContainer) == null) {
            fragmentManager?.beginTransaction()
                    ?.add(R.id.flContainer,FeedListFragment.feedLikeAndRefiningList(userId,pageType))
                    ?.commit()
        }
        mViewBinding.feedTimeSequenceBack.setOnClickListener {
            activity?.finish()
        }
    }


}
