/*
 * Hosts the ticket main screen, where a header with avatar, tip label and scan button sits over a
 * child content fragment. Scrolling that fragment switches the header between transparent and
 * opaque styles. initView sets up the user-info collector, the child fragment and the click
 * listeners once. Each onResume asks the presenter for a travel tip, which comes back through
 * showTicket2travel. The avatar and the tip's visibility follow GlobalViewModel's login state.
 */
package com.obtara.deji.pages.discover.ticket.frgment.main

import android.Manifest
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.ViewGroup
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.R
import com.obtara.deji.base.utils.DialogUtils
import com.obtara.deji.base.utils.PermissionUtil
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentTickMainBinding
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.navigation.activity.DJNavigationActivity
import com.obtara.deji.pages.cms.frgment.CmsFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.center.TicketUserCenterFragment
import com.obtara.deji.ui.zxing.android.CaptureActivity
import com.obtara.deji.util.launch
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collect

class TicketMainFragment : BaseFragment<TicketMainPresenter, FragmentTickMainBinding>(), TicketMainContract.View {

    override fun getLayoutId(): Int {
        return R.layout.fragment_tick_main
    }


    /**
     * The header is always made taller by the status bar height and padded at the top by that
     * amount, so its content sits below the bar; only inside DJNavigationActivity is the bar also
     * made transparent with dark icons.
     */
    override fun initStatusBar() {
        if (requireActivity() is DJNavigationActivity) {
            ImmersionBar.with(this@TicketMainFragment).statusBarDarkFont(true).transparentStatusBar().init()
        }
        val statusbarHeight = ImmersionBar.getStatusBarHeight(this@TicketMainFragment)
        mViewBinding.rlHeader.run {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = DensityUtils.dp2px(BaseApplication.getApp(), 60) + statusbarHeight
            setLayoutParams(layoutParams)
            setPadding(DensityUtils.dp2px(BaseApplication.getApp(), 14f), statusbarHeight, DensityUtils.dp2px(BaseApplication.getApp(), 14f), 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A non-empty container means this view was already set up, so the collector, child
        // fragment and listeners are not added a second time.
        if (mViewBinding.flContainer.childCount > 0) {
            return
        }
        launch {
            // Each userInfo emission re-reads logined.value, so the header reflects a login change
            // only when userInfo emits again; when logged out, the tip label and its background
            // are hidden.
            GlobalViewModel.userInfo.collect {
                if (GlobalViewModel.logined.value){
                    mViewBinding.nivHeader.setHeaderUrl(it?.headImage)
                    mViewBinding.nivHeader.setCoverUrl(it?.headImageFrame)
                }else{
                    mViewBinding.nivHeader.setHeaderUrl(R.mipmap.ic_default_icon)
                    mViewBinding.tvTip.hide()
                    mViewBinding.tvTipBg.hide()
                }
            }
        }
        initAdapter()
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.rlHeaderClick.multiClickListener {
            TicketUserCenterFragment.start(requireContext())
        }
        mViewBinding.flScan.multiClickListener { goCapture() }
    }

    /**
     * Without camera permission a tips dialog is shown instead of the scanner; with it,
     * CaptureActivity starts directly.
     */
    private fun goCapture() {
        if (!PermissionUtil.checkPermission(requireContext(), Manifest.permission.CAMERA)) {
            DialogUtils.showCaptureTipsDialog(requireContext(), "示例应用想要访问您的相机，二维码扫码需要启用摄像头", 1)
        } else {
            CaptureActivity.start(requireContext())
        }
    }

    override fun showTicket2travel(str: String) {
        mViewBinding.tvTip.text = str
        mViewBinding.tvTipBg.show()
        mViewBinding.tvTip.show()
    }

    override fun onResume() {
        // The tip is requested before super.onResume on every resume, so returning to the screen
        // refreshes it; the presenter does nothing while logged out.
        mPresenter?.hasTicket2travel()
        super.onResume()
    }

    companion object {
        fun newInstance(): TicketMainFragment {
            val args = Bundle()
            val fragment = TicketMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initAdapter() {
        // All existing child fragments are removed in the same transaction that adds the new
        // content fragment, so repeated calls leave a single one in flContainer.
        val transaction = childFragmentManager.beginTransaction()
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            transaction.remove(fragment);
        }
        val cmsFragment = CmsFragment.cmsOnlyInstance("132521D0910B")
        transaction.add(R.id.flContainer, cmsFragment).commit()
        // Local flag captured by the scroll callback; it makes each style switch run once per
        // change of direction rather than on every scroll event.
        var isTransparency = true
        // The header turns opaque once the content is scrolled down and transparent again otherwise
        cmsFragment.onScrolled = { recyclerView, dx, dy ->
            if (dy > 0) {
                if (isTransparency) {
                    isTransparency = false
                    mViewBinding.rlHeader.setBackgroundColor(Color.WHITE)
                    mViewBinding.flScan.setBackgroundColor(Color.WHITE)
                    mViewBinding.ivScan.setImageResource(R.mipmap.ic_exhibition_scan_s)
                    mViewBinding.tvTip.background.colorFilter = PorterDuffColorFilter(Color.parseColor("#8D826F"), PorterDuff.Mode.SRC_IN)
                    mViewBinding.tvTip.setTextColor(Color.WHITE)
                }
            } else {
                // A dy of 0 also lands here. For dy values 5, 3, -4, the first turns the header
                // white, the second is skipped by the flag, and the third restores transparency.
                if (!isTransparency) {
                    isTransparency = true
                    mViewBinding.rlHeader.setBackgroundColor(Color.TRANSPARENT)
                    mViewBinding.flScan.setBackgroundResource(R.drawable.bg_exhibition_scan)
                    mViewBinding.ivScan.setImageResource(R.mipmap.ic_exhibition_scan)
                    mViewBinding.tvTip.background.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                    mViewBinding.tvTip.setTextColor(Color.BLACK)
                }
            }
        }
    }
}
