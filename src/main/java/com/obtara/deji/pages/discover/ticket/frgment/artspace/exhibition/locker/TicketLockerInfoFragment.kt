/*
 * Shows a screen that lists lockers and can be opened by its route path through start. initView
 * sets up the refresh list so that each load asks the view model to fetch. It then observes the
 * view model's LiveData. On success the list gets a PackageSize header holding the count, followed
 * by the lockers, with spacing mixed in. On failure it shows the empty state with the message and
 * a retry flag. Tapping the header's refresh icon starts the list's auto refresh, which runs
 * loadData again.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.R
import com.obtara.deji.base.bean.mixinSpace
import com.obtara.deji.base.utils.addTopMargin
import com.obtara.deji.databinding.FTicketLockerInfoBinding
import com.obtara.deji.pages.discover.ticket.bean.BraceletAndCabinetBean
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/culture/exhibitionCabinet")
class TicketLockerInfoFragment:AbstractDataBindingFragment<FTicketLockerInfoBinding>(){

    companion object{
        fun start(context: Context){
            // Uses the same path as the @Route annotation, and the two must match for navigation
            // to find this fragment.
            ARouter.getInstance().build("/culture/exhibitionCabinet").navigation(context)
        }
    }

    val model : TicketLockerInfoViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.f_ticket_locker_info
    }

    override fun initView(bundle: Bundle?) {
        with(mViewBinding.rvList){
            this.initView(object: BaseRVContract.Presenter(){
                override fun loadData(pageNum: Int, pageSize: Int) {
                    // Page arguments are ignored because load-more is disabled, so every refresh
                    // reloads the whole list.
                    model.loadData()
                }

                override fun enAbleLoadMore(): Boolean =false

                override fun registerItem(adapter: RegisterAdapter) {
                    adapter.register(TicketLockerViewHolder::class.java)
                    adapter.register(PackageSizeViewHolder::class.java, RegisterOnClick{
                        // Starts a refresh from code, which runs loadData in the presenter above.
                        this@TicketLockerInfoFragment.mViewBinding.rvList.mViewBinding.smartRefreshLayout.autoRefresh()
                    })
                }

                override fun useSkeleton(): Boolean =false

            })
        }
        model.data.observe(this, ::onDataSuccess)
        model.showError.observe(this, ::onDataFail)
        // The title is set through the view model that is bound to the layout below.
        model.title.postValue("存包柜详情")
        mViewBinding.model = model
        mViewBinding.lifecycleOwner = this
        mViewBinding.executePendingBindings()
    }

    private fun onDataSuccess(data: List<BraceletAndCabinetBean.CabinetInfo>){
        val list = mutableListOf<Any>()
        // header item showing the number of lockers
        list.add(0,PackageSize(data.size))
        list.addAll(data)
        // Example: two lockers give [PackageSize(2), locker, locker], which then passes through
        // mixinSpace with a 12 dp gap converted to pixels.
        mViewBinding.rvList.loadList(
            list.mixinSpace(DensityUtils.dp2px(BaseApplication.getApp(),12))
        )
    }

    private fun onDataFail(data: Pair<Boolean,String>){
        // The first value says whether the user may refresh from the empty view, and the view
        // model sets it to true only in its catch branch.
        mViewBinding.rvList.loadEmpty(
            desc = data.second,
            userRefresh = data.first
        )
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // Moves the title bar down by the status bar height so it is not drawn under the
        // transparent status bar.
        val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(this)
        mViewBinding.clTitle.addTopMargin(statusBarHeight)
    }
}
