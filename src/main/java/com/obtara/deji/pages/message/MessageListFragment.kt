package com.obtara.deji.pages.message

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.MultiRegister
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.aracoix.register.RegisterItem
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.R
import com.obtara.deji.base.slidefrg.view.BaseRecycleViewWithDataFragment
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.message.bean.MessageBean
import com.obtara.deji.pages.message.bean.MessageUnReadNewsCount
import com.obtara.deji.pages.message.holder.MessageLikeHolder
import com.obtara.deji.pages.message.holder.MessageSystemHolder
import com.obtara.deji.profile.contract.FollowContract
import com.obtara.deji.ui.viewholder.LineViewHolder
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.util.launch
import com.obtara.deji.util.observeResume

class MessageListFragment : BaseRecycleViewWithDataFragment(), FollowContract {
    private val messageViewModel: MessageViewModel by activityViewModels()
    private val messageListViewModel: MessageListViewModel by viewModels()

    var isFirst = true

    private val justSensorClickListener = object :
        RegisterClickListener {
        override fun onDataSet(data: Any, position: Int) {
            super.onDataSet(data, position)
            arguments?.getInt(TYPE, 0)?.minus(1)?.let { index ->
                if (index in MessageBean.msgTitles.indices) {
                    SenSorsHelper.messageTabClickEvent("消息-${MessageBean.msgTitles[index]}详情")
                }
            }
        }
    }

    override val presenter: BaseRVContract.Presenter get() {
        return object : BaseRVContract.Presenter() {
            override fun loadData(pn: Int, ps: Int) {
                if (GlobalViewModel.logined.value) {
                    messageListViewModel.loadMessageData(
                        arguments?.getInt(TYPE) ?: 4,
                        pn, ps
                    )
                }
            }

            override fun registerItem(adapter: RegisterAdapter) {
                adapter.register(LineViewHolder::class.java)
                adapter.multiRegister(object : MultiRegister<MessageBean>() {
                    override fun pickItem(position: Int, data: MessageBean): RegisterItem {
                        return if ((arguments?.getInt(TYPE) ?: 4) == 4) {
                            RegisterItem(MessageSystemHolder::class.java, justSensorClickListener)
                        } else {
                            RegisterItem(MessageLikeHolder::class.java, justSensorClickListener)
                        }
                    }

                })
            }

            override fun enAbleLoadMore(): Boolean {
                return true
            }

            override fun enAbleRefresh(): Boolean {
                return true
            }

        }
    }


    override fun recycleViewMiddleware(recyclerView: RecyclerView) {
        initObserve()
    }

    private fun initObserve() {
        launch {
            GlobalViewModel.logined.collect {
                if (it) {
                    // The first emission only marks the start; later logged-in ones reload the list
                    if (!isFirst) recyclerViewWithData?.onRefresh()
                    else isFirst = false
                } else {
                    isFirst = false
                    recyclerViewWithData?.removeAllData()
                }
            }
        }
        messageListViewModel.dataList.observe(this) { data ->
            if (data.isEmpty() && recyclerViewWithData?.currentPage == 1) {
                recyclerViewWithData?.loadEmpty(
                    MessageBean.emptyList[(arguments?.getInt(TYPE) ?: 1) - 1],
                    R.mipmap.ic_message_empty, "", null, false, false
                )
            } else {
                recyclerViewWithData?.loadList(data)
                if (data.isNotEmpty() && data.size < recyclerViewWithData?.pageSize.toSafe()) {
                    recyclerViewWithData?.loadListSimple(
                        SpaceBean(
                            DensityUtils.dp2px(
                                BaseApplication.getApp(), 100
                            )
                        )
                    )
                }
            }
        }
        messageViewModel.messageUnReadNewsCount.observeResume(this) {
            refreshWhenHasNews(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (GlobalViewModel.logined.value) {
            messageViewModel.getUnreadNewsCount()
            messageViewModel.clearUnread(arguments?.getInt(TYPE) ?: 1)
        }
    }

    private fun refreshWhenHasNews(messageUnReadNewsCount: MessageUnReadNewsCount?) {
        (when (arguments?.getInt(TYPE)) {
            1 -> messageUnReadNewsCount?.praise
            2 -> messageUnReadNewsCount?.comment
            3 -> messageUnReadNewsCount?.fans
            4 -> messageUnReadNewsCount?.sys
            else -> null
        } ?: 0).takeIf { it > 0 }?.let {
            recyclerViewWithData?.onRefresh()
        }
    }

    companion object {
        private const val TAG = "MessageListFragment"
        const val TYPE = "type"
        fun newInstance(type: Int): MessageListFragment {
            val args = Bundle()
            val fragment = MessageListFragment()
            fragment.arguments = args
            fragment.arguments?.putInt(TYPE, type)
            return fragment
        }
    }
}
