/*
 * Builds its whole view in code: a horizontal tab strip above a FrameLayout, which shows one
 * MessageListFragment at a time through the child fragment manager. The tabs list is the only
 * state behind the strip; selectTab and showUnread change its items in place and then redraw the
 * adapter. Unread counts come from the activity-scoped MessageViewModel, which is asked to load
 * them only when the user is logged in.
 */
package com.obtara.deji.pages.message

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.deji.arouter.config.user
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.pages.message.bean.MessageBean
import com.obtara.deji.pages.message.bean.MessageTabBean
import com.obtara.deji.pages.message.bean.MessageUnReadNewsCount
import com.obtara.deji.pages.message.holder.MessageTabHolder
import com.obtara.deji.util.observeResume

/**
 * 消息：顶部为赞、评论、粉丝、通知四个标签（带未读标记），下面是所选标签的消息列表
 */
class MessageFragment : Fragment() {

    private val messageViewModel: MessageViewModel by activityViewModels()

    private val tabAdapter = RegisterAdapter()

    private val tabs = MessageBean.msgTitles.map { MessageTabBean(it) }

    /**
     * Generated in onCreateView so that the child transaction in selectTab can find the list
     * container; it stays NO_ID until then.
     */
    private var containerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val tabList = RecyclerView(context)
        tabList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        root.addView(tabList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val listContainer = FrameLayout(context)
        containerId = View.generateViewId()
        listContainer.id = containerId
        // A height of 0 with weight 1 lets the list container take all the height left under the
        // tab strip.
        root.addView(listContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        tabAdapter.register(MessageTabHolder::class.java, object : RegisterClickListener {
            override fun onClick(view: View, position: Int) {
                selectTab(position)
            }
        })
        tabAdapter.registerTo(tabList, viewLifecycleOwner.lifecycle)
        tabAdapter.loadData(tabs)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first tab is selected before observing, so its status is already true when the first
        // counts arrive and showUnread leaves its count untouched.
        selectTab(0)
        messageViewModel.messageUnReadNewsCount.observeResume(viewLifecycleOwner) {
            showUnread(it)
        }
        if (GlobalViewModel.logined.value) {
            messageViewModel.getUnreadNewsCount()
        }
    }

    /**
     * 选中第 position 个标签，显示对应类型（position + 1）的消息列表
     */
    private fun selectTab(position: Int) {
        tabs.forEachIndexed { index, tab -> tab.status = index == position }
        tabAdapter.notifyDataSetChanged()
        // Every switch replaces the shown list with a new MessageListFragment, even when the same
        // tab is picked again; for example, position 2 (粉丝) asks for type 3.
        // commitAllowingStateLoss lets the commit go through after the state has been saved.
        childFragmentManager.beginTransaction()
            .replace(containerId, MessageListFragment.newInstance(position + 1))
            .commitAllowingStateLoss()
    }

    private fun showUnread(count: MessageUnReadNewsCount?) {
        // The order must match msgTitles: praise, comment, fans, sys. A null count object makes
        // every unselected tab show 0, while the selected tab keeps its old count.
        val counts = listOf(count?.praise, count?.comment, count?.fans, count?.sys)
        tabs.forEachIndexed { index, tab ->
            if (tab.status != true) tab.count = counts[index] ?: 0
        }
        tabAdapter.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            ARouter.getInstance().build(user.message).navigation(context)
        }
    }
}
