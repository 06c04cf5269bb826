/*
 * Shows a user's profile page, either for the user id passed through the route or, if that id is
 * empty, for the logged-in member; with no id and nobody logged in, the page closes. initView
 * resolves the id first, builds the tabs and the app-bar behaviour, then asks the presenter for
 * the user's base info. getUserBaseInfoSuccess caches the result in userInfo and fills the header,
 * counts, badges and subscribe buttons; FeedGlobalViewModel.refreshOtherUserEvent feeds the same
 * method. Subscribe clicks go through clickSubscribeUser to the presenter, whose callbacks update
 * userInfo and post the outcome to FeedGlobalViewModel.userSubscribe.
 */
package com.obtara.deji.profile.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseActivity
import com.obtara.common_ui.dialog.UnSubscribeBottomDialog
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.StatusBarUtils
import com.obtara.common_ui.util.getStatusBarHeight
import com.obtara.common_ui.util.setViewMargin
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.common.AppBarStateChangeListener
import com.obtara.deji.databinding.ActivityUserCenterBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.model.order.shops.TabYetai
import com.obtara.deji.pages.square.adapter.SquarePagerAdapter
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.profile.contract.UserCenterContract
import com.obtara.deji.profile.presenter.UserCenterPresenter
import com.obtara.deji.ui.circle.bean.Circle
import com.obtara.deji.ui.circle.fragment.CircleGridFragment
import com.obtara.deji.ui.diary.fragment.DiaryGridFragment
import com.obtara.deji.ui.feed.view.FeedLikeAndRefiningFragment
import com.obtara.deji.ui.feed.view.FeedListFragment
import com.obtara.deji.ui.feed.view.FeedTrackFragment
import com.obtara.deji.util.observeCreate
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Field

/**
 * The route path must match the path built in start(), or navigation will not reach this screen.
 */
@Route(path = "/user/home")
class UserCenterActivity : BaseActivity<UserCenterPresenter, ActivityUserCenterBinding>(), UserCenterContract.View
{
    // Cached from the last non-null base-info result and null before that, so click handlers that
    // read it do nothing until data has arrived.
    private var userInfo: UserInfo? = null
    // Kept index-aligned with title; both lists go to the pager adapter, so entries must be added
    // in pairs.
    var fragments: MutableList<Fragment> = mutableListOf()
    private val title: MutableList<TabYetai> = mutableListOf()
    private var userId: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context, userId: String?) {
            // Passing a null or empty userId leads initView to open the logged-in member's own
            // profile, or to close the page if nobody is logged in.
            ARouter.getInstance().build("/user/home")
                .withString("userId", userId)
                .navigation(context)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_user_center


    override fun initView(savedInstanceState: Bundle?) {

        userId = intent.getStringExtra("userId").toSafe()
        // finish() plus return skips all view setup and the presenter request, so none of the
        // listeners below exist on that path.
        if(userId.length == 0) {
            if(GlobalViewModel.logined.value != true) {
                finish()
                return
            } else
                userId = AppContext.getMemberId();
        }
        // initViewPage and the subscribe-button checks compare userId with the member id, so they
        // must run after the fallback above has settled userId.
        StatusBarUtils.with(this).init()
        StatusBarUtils.changeStatusBarTextColor(this,true)
        initStatusBarMargin()
        initOnClickListener()
        initViewPage()
        initAppBarListener()

        // Other screens can push fresh user data here; it goes through the same path as a
        // presenter result.
        observeCreate(FeedGlobalViewModel.refreshOtherUserEvent, this) {
            getUserBaseInfoSuccess(it);
        }

        //发起查询用户信息请求
        mPresenter.getUserBaseInfo(this, userId, true);
    }

    /**
     * 手动设置toolbar ivBack距离statusBar的距离和高度
     */
    private fun initStatusBarMargin() {
        // The margin is applied in post() so it runs after the first layout pass.
        val statusBarHeight = getStatusBarHeight()
        mViewBinding.ivBack.post {
            mViewBinding.ivBack.setViewMargin(statusBarHeight)
        }
        mViewBinding.toolbar.post {
            val rect = Rect()
            mViewBinding.toolbar.getGlobalVisibleRect(rect)
            // For example, with a status bar of 60px, the toolbar at rect.top 0 and top padding 0,
            // the sum 0 is below 60, so the toolbar gets a 60px top margin and a fixed height of
            // 44dp.
            val curStatusBarHeight: Int = rect.top + mViewBinding.toolbar.getPaddingTop()
            if (curStatusBarHeight < statusBarHeight) {
                val margin: Int = statusBarHeight - rect.top
                mViewBinding.toolbar.setViewMargin(margin, 0, 0, 0,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dp2px(this, 44f)
                    ))
            }
        }
    }

    private fun initOnClickListener() {
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
        mViewBinding.ivBarBack.setOnClickListener {
            finish()
        }
        mViewBinding.userSocialInfo.userSocialInfoBinding.run {
            xMineFansRoot.setOnClickListener {
                // Position 1 opens on the fans list and 0 on the subscriptions list; both do
                // nothing until userInfo is loaded.
                startFollowFansActivity(1)
            }
            xMineSubscribeRoot.setOnClickListener {
                startFollowFansActivity(0)
            }
            xMineAdmireRoot.multiClickListener {
                FeedLikeAndRefiningFragment.startLike(this@UserCenterActivity, userId)
            }
            xMineDigestRoot.multiClickListener {
                FeedLikeAndRefiningFragment.startRefining(this@UserCenterActivity, userId)
            }
        }
    }
    // Refetches when the user comes back from another screen, so counts changed elsewhere show up;
    // the third argument differs from the one used in initView.
    override fun onRestart() {
        super.onRestart()
        mPresenter.getUserBaseInfo(this, userId, false);
    }
    override fun onResume() {
        super.onResume()
        //活动拖动位置
        initDragView()
    }

    // The floating task icon appears only while the global flag is set and someone is logged in;
    // tapping it clears the flag, so later onResume calls keep it hidden.
    private fun initDragView() {
        if(AppContext.getInstance().isShowIcon && GlobalViewModel.logined.value == true) {
            mViewBinding.ivDragView.visibility = View.VISIBLE
            mViewBinding.ivDragView.setOnViewClickListener {
                AppContext.getInstance().isShowIcon = false
                //去做任务
                ActivityUtil.startWebviewTaskActivity(this)
                mViewBinding.ivDragView.visibility = View.GONE
            }
        }else {
            mViewBinding.ivDragView.visibility = View.GONE
        }
    }

    private fun startFollowFansActivity(position: Int) {
        userInfo?.let {
            FollowFansActivity.start(
                this, it.userId, it.nickName,
                position, it.subscribeNum, it.followNum
            )
        }
    }

    /**
     * 点击订阅或者取消订阅用户
     */
    private fun clickSubscribeUser() {
        val userInfo = userInfo ?: return
        // Already subscribed asks for confirmation first. Otherwise the request goes straight out,
        // and since isSubscribed is false in that branch, the last argument is always "1".
        if (userInfo.isSubscribed) {
            showCancleSubscribeDialog()
        } else {
            mPresenter.subscribeUser(
                this,
                AppContext.getMemberId().toSafe(),
                "1",
                userInfo.userId.toSafe(),
                if (userInfo.isSubscribed) "0" else "1"
            )
        }
    }

    private fun showCancleSubscribeDialog() {
        val unSubscribeDialog = UnSubscribeBottomDialog(
            this, getString(R.string.unsubscribe_user),
            getString(R.string.unsubscribe_user_name)
        )
        unSubscribeDialog.show()
        // The flag is read again when the button is tapped, so the request sends "0" while the
        // cached user is still subscribed.
        unSubscribeDialog.setOnClickListener {
            val userInfo = userInfo ?: return@setOnClickListener
            mPresenter.subscribeUser(
                this, AppContext.getMemberId().toSafe(), "1",
                userInfo.userId.toSafe(), if (userInfo.isSubscribed) "0" else "1"
            )
        }
    }

    private fun initAppBarListener() {
        // The toolbar height is adjusted only when the status bar is taller than 25dp.
        if (getStatusBarHeight() > DensityUtils.dp2px(BaseApplication.getApp(), 25)) {
            DensityUtils.setToolbarHeight(this, mViewBinding.toolbar)
        }
        mViewBinding.apbAppbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            try {
                // Reads AppBarLayout's private "pendingAction" field by reflection only to log it
                // next to each offset; if the field is missing or inaccessible, the exception is
                // printed and scrolling goes on.
                val f: Field = appBarLayout.javaClass.getDeclaredField("pendingAction")
                f.setAccessible(true)
                Log.d("addOnOffset", "onOffsetChanged: " + f.get(appBarLayout) + "-verticalOffset-" + verticalOffset)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        // The toolbar covers ivBack, so touches inside ivBack's on-screen bounds are handed to it
        // and consumed; any other touch returns false and goes through normally.
        mViewBinding.toolbar.setOnTouchListener { v, event ->
            val rect = Rect()
            mViewBinding.ivBack.getGlobalVisibleRect(rect)
            if (event.rawX >= rect.left && event.rawX <= rect.right && event.rawY >= rect.top && event.rawY <= rect.bottom) {
                mViewBinding.ivBack.onTouchEvent(event)
                true
            }else
                false
        }
        mViewBinding.apbAppbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // This default hides the toolbar only when expanded; in any state other than
                // COLLAPSED or EXPANDED, only the toolbar itself is shown and its child views keep
                // their last visibility.
                mViewBinding.toolbar.visibility = if (state == State.EXPANDED) View.GONE else View.VISIBLE
                if (state == State.COLLAPSED) {
                    mViewBinding.toolbar.visibility = View.VISIBLE
                    mViewBinding.ivBarBack.visibility = View.VISIBLE
                    mViewBinding.tvToolBarcircleName.visibility = View.VISIBLE
                    // The subscribe button appears only when viewing someone else's profile.
                    mViewBinding.tvToolBarSubscribeStatus.visibility = if (AppContext.getMemberId() != userId && AppContext.getMemberId() != userId) View.VISIBLE else View.GONE
                    mViewBinding.ivTitleHead.visibility = View.VISIBLE
                } else if (state == State.EXPANDED) {
                    mViewBinding.toolbar.visibility = View.GONE
                    mViewBinding.ivBarBack.visibility = View.GONE
                    mViewBinding.tvToolBarcircleName.visibility = View.GONE
                    mViewBinding.tvToolBarSubscribeStatus.visibility = View.GONE
                    mViewBinding.ivTitleHead.visibility = View.GONE
                }
            }
        })
    }

    private fun initViewPage() {
        // Tab names pair by index with the fragments added below.
        title.add(TabYetai("").apply { name = "动态" })
        title.add(TabYetai("").apply { name = "日记" })
        title.add(TabYetai("").apply { name = "圈子" })

        // The feed tab gets "6" on one's own profile and "7" on anyone else's; userId has already
        // been resolved, so an empty route id counts as one's own profile.
        if(userId == AppContext.getMemberId())
            fragments.add(FeedListFragment.newInstance("6", userId))
        else
            fragments.add(FeedListFragment.newInstance("7", userId))
        fragments.add(DiaryGridFragment.newInstance("6", userId))
        fragments.add(CircleGridFragment.newInstance("2", userId))
        // The fourth "足迹" tab is added only for the logged-in member viewing their own page,
        // keeping title and fragments at equal length.
        if(GlobalViewModel.logined.value == true && AppContext.getMemberId() == userId) {
            title.add(TabYetai("").apply { name = "足迹" })
            fragments.add(FeedTrackFragment.newInstance())
        }
        val adapter = SquarePagerAdapter(supportFragmentManager, title, fragments)
        mViewBinding.viewpager.adapter = adapter
        mViewBinding.tablayout.setViewPager(mViewBinding.viewpager, true)
    }

    /**
     * 获取用户基本信息成功回调
     */
    override fun getUserBaseInfoSuccess(userInfo: UserInfo?) {
        // A null result is ignored, so the page keeps whatever it showed before.
        if (userInfo == null) return
        //缓存数据
        this.userInfo = userInfo
        //设置数据到view上面
        mViewBinding.tvToolBarcircleName.text = userInfo.nickName
        mViewBinding.xMineUserName.text = userInfo.nickName
        mViewBinding.ivTitleHead.run {
            setHeaderUrl(userInfo.headImage)
            setCoverUrl(userInfo.headImageFrame)
            setId(userInfo.userId)
        }
        mViewBinding.ivHeadImage.run {
            setHeaderUrl(userInfo.headImage)
            setCoverUrl(userInfo.headImageFrame)
            setId(userInfo.userId)
        }
        // A KOL account shows "德基达人" even when it is also official; "官方账号" shows only for accounts
        // that are not KOL.
        if (userInfo.isKOLAccount) {
            mViewBinding.xMineOfficial.visibility = View.VISIBLE
            mViewBinding.xMineOfficial.text = "德基达人"
        } else {
            if (userInfo.isOfficialAccount) {
                mViewBinding.xMineOfficial.visibility = View.VISIBLE
                mViewBinding.xMineOfficial.text = "官方账号"
            } else {
                mViewBinding.xMineOfficial.visibility = View.GONE
            }
        }
        // Reserves room for the badge so a long nickname does not push it off the row.
        resizeNameLength(userInfo.isKOLAccount ||userInfo.isOfficialAccount)

        //设置订阅状态，如果是自己的话就不显示按钮
        initSubscribeView()
        //点击关注用户
        mViewBinding.tvToolBarSubscribeStatus.multiClickListener {
            clickSubscribeUser()
        }

        mViewBinding.tvSubscribeStatus.multiClickListener {
            clickSubscribeUser()
        }

        val signature = userInfo.signature
        val sign =
            if (TextUtils.isEmpty(signature)) getString(R.string.user_login_sign_hint) else signature
        mViewBinding.xMineSign.text = sign
        mViewBinding.userSocialInfo.userSocialInfoBinding.run {
            // All four counts go through StrUtil.getTenThousandNum with a "W" suffix.
            xMineSubscribeNum.text = StrUtil.getTenThousandNum(userInfo.subscribeNum, "W")
            xMineFansNum.text = StrUtil.getTenThousandNum(userInfo.followNum, "W")
            xMineAdmireNum.text = StrUtil.getTenThousandNum(userInfo.likeNum, "W")
            xMineDigestNum.text = StrUtil.getTenThousandNum(userInfo.chosenNum, "W")
        }

        //设置性别
        if (userInfo.isMale) {
            mViewBinding.xMineConstellation.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_mine_gender_male,
                0, 0, 0
            )
        } else if (userInfo.isFemale) {
            mViewBinding.xMineConstellation.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_mine_gender_female,
                0, 0, 0
            )
        } else {
            mViewBinding.xMineConstellation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        mViewBinding.xMineConstellation.text = userInfo.constellation
        mViewBinding.xMineConstellation.visibility =
            if (TextUtils.isEmpty(userInfo.constellation)) View.GONE else View.VISIBLE
        mViewBinding.xMineLocation.text = userInfo.location
        mViewBinding.xMineLocation.visibility =
            if (TextUtils.isEmpty(userInfo.location)) View.GONE else View.VISIBLE

        // With no background URL, the previous image and overlay stay as they were; otherwise the
        // alpha overlay is shown on a successful load and hidden on failure.
        if(!TextUtils.isEmpty(userInfo.backgroundImage)){
            mViewBinding.ivBackground.setUrl(userInfo.backgroundImage) {
                placeholder = R.mipmap.bg_mine_default
                success = success@{
                    mViewBinding.ivBackgroundAlpha.visibility = View.VISIBLE
                    return@success false
                }
                failed = failed@{
                    mViewBinding.ivBackgroundAlpha.visibility = View.GONE
                    return@failed false
                }
            }
        }
        // canDrag returning true lets the app bar be dragged by touching the app bar itself; the
        // callback is set again on every successful load and is skipped if the behavior is not an
        // AppBarLayout.Behavior.
        val params: CoordinatorLayout.LayoutParams = mViewBinding.apbAppbar.getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior: AppBarLayout.Behavior? =
            if(params.behavior is  AppBarLayout.Behavior) params.behavior  as AppBarLayout.Behavior?
            else null
        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback(){
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        });
    }

    private fun resizeNameLength(haveLabel : Boolean) {
        // The listener removes itself on its first call, so the width is measured once per call,
        // after the next layout. For example, with a 300px row and a badge at density 3, 46dp +
        // 3dp = 147px is reserved, leaving a 153px limit for the name.
        mViewBinding.xMineUserInfo.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mViewBinding.xMineUserInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val rect = Rect()
                mViewBinding.xMineUserInfo.getGlobalVisibleRect(rect)
                val totalWidth = rect.right - rect.left
                val maxWidth = totalWidth -
                        (if(haveLabel)
                            DensityUtils.dp2px(BaseApplication.getApp(), 46) + DensityUtils.dp2px(BaseApplication.getApp(), 3)
                         else 0)
                mViewBinding.xMineUserName.maxWidth = maxWidth
            }
        })
    }
    /**
     * 获取用户基本信息失败回调
     */
    override fun getUserBaseInfoFail(msg: String?) {

    }

    fun getCircleBaseInfoSuccess(circle: Circle?) {
    }

    /**
     * 初始化订阅状态
     */
    private fun initSubscribeView() {
        val userInfo = userInfo ?: return
        val subscribeStatus = userInfo.subscribeStatus
        // A null status falls back to "0" for both buttons.
        mViewBinding.tvToolBarSubscribeStatus.followStatus = subscribeStatus ?: "0"
        mViewBinding.tvSubscribeStatus.followStatus = subscribeStatus ?: "0"
        // Only the in-page button is hidden on one's own profile; the toolbar button is handled by
        // the collapse listener.
        mViewBinding.tvSubscribeStatus.visibility = if (AppContext.getMemberId() == userId) View.GONE else View.VISIBLE
    }

    /**
     * 关注或取消关注用户请求成功
     */
    override fun subscribeUserSucccess(subscribe: Boolean) {
        // Updates the cached user in place: the flag flips, and followNum moves by one, so 9
        // becomes 10 on subscribe and 8 on unsubscribe. The new state is then posted to shared
        // observers.
        userInfo?.apply {
            //设置订阅状态
            this.isSubscribed = subscribe
            this.followNum = if (subscribe) followNum + 1 else followNum - 1
            //重新设置界面
            FeedGlobalViewModel.userSubscribe.postValue(Triple(this.userId, this.isSubscribed, this.subscribeStatus))
            mViewBinding.userSocialInfo.userSocialInfoBinding.xMineFansNum.text = StrUtil.getTenThousandNum(this.followNum)
        }
        // Called after the update so both buttons redraw from the changed userInfo.
        initSubscribeView()
    }

    override fun subscribeUserFail() {
        // Re-posts the unchanged state so observers that changed their display ahead of the result
        // can return to it.
        userInfo?.apply {
            //重新设置界面
            FeedGlobalViewModel.userSubscribe.postValue(Triple(this.userId, this.isSubscribed, this.subscribeStatus))
        }
    }

}
