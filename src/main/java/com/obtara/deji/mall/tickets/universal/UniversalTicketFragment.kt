/*
 * Shows a paged list of the user's universal tickets in a recycler view whose presenter is defined
 * here. Each loadData call rebuilds the whole list and reloads it with spacing mixed in. Page 1
 * starts from an empty view and, for the list page type, puts CMS items first. Later pages reuse
 * the items already shown and append the new tickets. The list type also gets a bottom button at
 * the end. registerItem registers the CMS view holders and the two ticket view holders, which
 * covers the item types this presenter builds.
 */
package com.obtara.deji.mall.tickets.universal

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.base.bean.mixinSpace
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.FragmentUniversalTicketBinding
import com.obtara.deji.mall.helper.ICmsHelper
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeMutableList
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow

class UniversalTicketFragment : AbstractDataBindingFragment<FragmentUniversalTicketBinding>() {

    override fun getLayoutId() = R.layout.fragment_universal_ticket

    override fun initView(savedInstanceState: Bundle?) {
        // The page type falls back to the normal list when the argument is absent. The overdue
        // type skips both the CMS header and the bottom button.
        val pageType = arguments.toSafe().getString(UniversalTicketList.PAGE_TYPE_KEY) ?: UniversalTicketList.PAGE_TYPE_LIST
        val pageSize = 10
        mViewBinding.rvList.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f7f7f7))
        mViewBinding.rvList.pageSize = pageSize
        mViewBinding.rvList.initView(object : BaseRVContract.Presenter() {

            override fun loadData(pn: Int, ps: Int) {
                launch {
                    // 获取cms数据
                    val cmsDataList = mutableListOf<Any>()
                    // Page 1 clears the view first, so nothing shown before a refresh is carried
                    // into the list rebuilt below.
                    if (pn == 1) {
                        // 清空数据
                        mViewBinding.rvList.removeAllData()
                        if (pageType == UniversalTicketList.PAGE_TYPE_LIST) {
                            // A CMS failure is swallowed here, so the page still loads tickets,
                            // just without the header items.
                            runCatching {
                                val cmsResponse = cmsApi.getCmsPage("143307XH7Z0X").getOrThrow(DJNetException)

                                val cmsHelper = ARouter.getInstance().navigation(ICmsHelper::class.java)
                                cmsDataList.addAll(cmsHelper.getCmsList(cmsResponse, 0))
                            }
                        }
                    }
                    // Items already on screen are carried forward, except the bottom button and
                    // spacers. Those are added again below, so neither ends up duplicated in the
                    // middle of the list.
                    cmsDataList.addAll(mViewBinding.rvList.registerAdapter.list.filter { it !is UniversalTicketBottomButtonBean && it !is SpaceBean })

                    // 加载我的通票
                    val ticketList = runCatching {
                        // A failure shows the tap-to-retry error (page 1) or steps paging back
                        // (later pages), and nothing else is loaded.
                        mallApi.getGeneralTicketRecord(pn.toString(), ps.toString(), pageType).getOrThrow(DJNetException).list.toSafeMutableList()
                    }.getOrElse {
                        mViewBinding.rvList.loadNetError("加载失败，点击重试")
                        return@launch
                    }
                    cmsDataList.addAll(ticketList)

                    if (pageType == UniversalTicketList.PAGE_TYPE_LIST) {
                        cmsDataList.add(UniversalTicketBottomButtonBean())
                    }

                    // Only the overdue type can reach an empty list, because the list type always
                    // adds the bottom button. An empty later page changes nothing on screen.
                    if (cmsDataList.isEmpty()) {
                        // 第一页没数据
                        if (pn == 1) {
                            // 显示空页
                            mViewBinding.rvList.loadEmpty("还没有通票哦～", userRefresh = false)
                        }
                    } else {
                        // 清空数据
                        mViewBinding.rvList.removeAllData()
                        // 如果cmsDataList顶部有自定义元素，需加些间隙，可以使用 mixinSpace方法
                        mViewBinding.rvList.loadList(cmsDataList.mixinSpace(height = DensityUtils.dp2px(BaseApplication.app,12), mode = 16))
                    }

                    // The end of paging is judged by the ticket count alone, not CMS items. For
                    // example, 7 tickets on a page size of 10 calls onComplain.
                    if (ticketList.size < pageSize) mViewBinding.rvList.onComplain()
                }
            }

            override fun registerItem(adapter: RegisterAdapter) {
                val cmsHelper = ARouter.getInstance().navigation(ICmsHelper::class.java)
                cmsHelper.getCmsRegisterItems(RegisterOnClick {

                }, adapter).filter {
                    // EmptyViewHolder is left out of the CMS set. The ticket and bottom-button
                    // holders are registered after the CMS ones.
                    it.viewHolder != EmptyViewHolder::class.java
                }.forEach {
                    adapter.register(it)
                }
                adapter.register(UniversalTicketViewHolder::class.java)
                adapter.register(UniversalTicketBottomButtonViewHolder::class.java)
            }

            override fun useSkeleton() = false

        })

    }
}
