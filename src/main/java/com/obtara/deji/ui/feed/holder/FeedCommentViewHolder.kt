/*
 * Renders a feed item's comment preview as a nested list. On a full bind it builds a child
 * RegisterAdapter, registers holders for the feed header, lines, spacers, first- and second-level
 * comments and load-more rows, and fills it with a flattened list trimmed to five comments and
 * five replies each. A later bind that carries a payload skips the rebuild and patches the
 * existing child adapter: a new top-level Comment goes after the header, and a reply goes below
 * its parent. Tapping a load-more row swaps in a loading row, fetches up to ten more replies and
 * splices them in. data.list and each comment's secondCommentList are trimmed in place to match
 * what is shown.
 */
package com.obtara.deji.ui.feed.holder

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.bean.LineBean
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemCommendListBinding
import com.obtara.deji.feed.bean.Comment
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.SecondComment
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.await
import com.obtara.deji.retrofit.apiUrl
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.network.helper.MyObserverException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class FeedCommentViewHolder(override val mBinding: ItemCommendListBinding) : BaseRegisterViewHolder<FeedComment, ItemCommendListBinding>(mBinding)
{

    override fun bindData(data: FeedComment, payloads: List<*>)
    {
        //当收到刷新数据时，直接刷新数据
        if (payloads.isNotEmpty())
        {
            when (val value = payloads.first())
            {
                is Comment ->
                {
                    // A payload bind relies on the child adapter from an earlier full bind; if
                    // rVComment holds no RegisterAdapter the payload is ignored.
                    val adapter = mBinding.rVComment.adapter as? RegisterAdapter
                    if (adapter != null)
                    {
                        data.list.add(0, value)
                        // Once rows exist, index 0 holds the feed header, so a new comment goes at
                        // index 1; an empty adapter needs the header added first.
                        if (adapter.list.isEmpty())//当前没有任何评论上去
                        {
                            adapter.loadData(data.feed)
                            adapter.loadData(value)
                        } else
                            adapter.loadData(1, value)
                    }
                }

                is Triple<*, *, *> ->
                {
                    val adapter = mBinding.rVComment.adapter as? RegisterAdapter
                    if (adapter != null)
                    {
                        //returnV.first 为Feed
                        //returnV.second 为一级评论
                        //returnV.third 为二级评论
                        val feed = value.first as? Feed ?: return
                        val comment = value.second as? Comment ?: return
                        val secondComment = value.third as? SecondComment ?: return
                        var commentPos = -1
                        // Scans every row for the Comment that is the reply's parent, records the
                        // reply at the top of that comment's own list, and keeps the last matching
                        // index.
                        adapter.list.forEachIndexed { index, data ->
                            if (data !is Comment) return@forEachIndexed
                            if (data.commentId != comment.commentId) return@forEachIndexed
                            commentPos = index
                            data.addTopSecondCommentList(secondComment)
                        }
                        if (commentPos != -1)
                        {
                            // The reply row sits directly below its parent, e.g. a parent at index
                            // 3 puts the reply at index 4.
                            adapter.loadData(commentPos + 1, SecondCommentBean(comment, feed, secondComment))
                        }
                    }
                }
            }
            return
        }
        val feed = data.feed
        val adapter = RegisterAdapter()
        adapter.register(SpaceViewHolder::class.java)
        adapter.register(FeedDetailAllCommentNumViewHolder::class.java)
        adapter.register(LoadMoreSecondLoadingViewHolder::class.java)
        adapter.register(CommentShowMoreViewHolder::class.java, object : RegisterClickListener
        {
            override fun onClick(view: View, position: Int)
            {
                lifecycleScope.launch {
                    // The row is read by position when the coroutine runs; anything other than a
                    // LoadMoreSecondComment ends the click.
                    val commend = adapter.list[position]
                    if (commend !is LoadMoreSecondComment) return@launch
                    // The load-more row is replaced at the same position by a loading row while
                    // the request runs.
                    adapter.removeData(position)
                    val loadMoreSecond = LoadMoreSecondLoading(commend)
                    adapter.loadData(position, loadMoreSecond)
                    // Paging cursor: with no replies loaded, the current time in seconds and id
                    // "0" are sent; otherwise the time and id of the last loaded reply.
                    var defaultTime = (System.currentTimeMillis() / 1000)
                    var defaultId = "0"
                    if (commend.comment.secondCommentList.isNotEmpty())
                    {
                        defaultTime = commend.comment.secondCommentList.last().commentTime
                        defaultId = commend.comment.secondCommentList.last().commentId.toSafe()
                    }
                    try
                    {
                        val responseData = apiUrl.getSecondLevelComments(
                                AppContext.getMemberId(), feed.feedId,
                                feed.feedUser.userId, commend.comment.commentId, defaultTime.toString(), 10, defaultId)
                                .await(mContext)
                        if (!responseData.isNullOrEmpty())
                        {
                            commend.comment.addSecondCommentList(responseData)
                            // The loading row is looked up again because the list may have shifted
                            // while suspended; the new replies take its index.
                            val lastIndex = adapter.list.indexOf(loadMoreSecond)
                            if (lastIndex != -1)
                            {
                                adapter.removeData(loadMoreSecond)
                                adapter.loadData(lastIndex, responseData.map {
                                    SecondCommentBean(commend.comment, feed, it)
                                })
                            }
                            // Remaining count is total replies minus loaded ones, e.g. replyNum 12
                            // with 7 loaded adds a row offering 5 more, placed right after the
                            // inserted replies.
                            val hasMoreSecondCommentNum = commend.comment.replyNum - commend.comment.secondCommentList.size
                            if (hasMoreSecondCommentNum > 0)
                            {
                                adapter.loadData(lastIndex + responseData.size, LoadMoreSecondComment(commend.comment, hasMoreSecondCommentNum))
                            }
                        }
                    } catch (e: Throwable)
                    {
                        // Only a MyObserverException message is toasted; any other failure is
                        // dropped, and the loading row stays in place.
                        if (e is MyObserverException)
                            e.message?.toast()
                    }
                }
            }
        })
        // The first-level comment holder receives the feed through the extra map under the key
        // "feed".
        adapter.register(FeedFirstCommentItemViewHolder::class.java, null, hashMapOf("feed" to data.feed))
        adapter.register(FeedSecondCommentItemViewHolder::class.java)
        adapter.register(FeedCommentLineHolder::class.java)
        adapter.registerTo(mBinding.rVComment)
        // The more link shows only when there are over five top-level comments, since the preview
        // keeps at most five.
        if (data.list.size > 5)
            mBinding.rlMoreCommend.show()
        else mBinding.rlMoreCommend.hide()
        if (data.list.isNotEmpty())
        {
            val list = arrayListOf<Any>()
            // Row order: feed header, then for each comment a divider (except before the first),
            // the comment, a spacer, its replies and an optional load-more row.
            list.add(data.feed)
            val subList = subList(data.list)
            // data.list is trimmed in place to the shown comments so it matches the rows.
            data.list.clear()
            data.list.addAll(subList)

            subList.forEachIndexed { index, c ->
                if (index != 0)
                {
                    list.add(LineBean())
                }
                list.add(c)
                if (!c.secondCommentList.isNullOrEmpty())
                {
                    // Comments with replies get a 10dp gap before them; comments without replies
                    // get 17dp after them.
                    list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 10)))
                    val secondCommentCopyList = subList(c.secondCommentList)
                    c.secondCommentList.clear()
                    c.secondCommentList.addAll(secondCommentCopyList)
                    list.addAll(secondCommentCopyList.map { secondComment -> SecondCommentBean(c, feed, secondComment) })
                    // e.g. replyNum 8 with 5 replies shown adds a load-more row for 3.
                    if (c.replyNum > c.secondCommentList.size)
                    {
                        val hasMoreSecondCommentNum = c.replyNum - secondCommentCopyList.size
                        list.add(LoadMoreSecondComment(c, hasMoreSecondCommentNum))
                    }
                } else
                {
                    list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 17)))
                }
            }
            adapter.loadData(list)
        }

        // The view model is scoped to this holder; setFeed receives the feed with "8", and a tap
        // on rlMoreCommend is forwarded to onClickComment.
        val feedViewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        feedViewModel.setFeed(this, data.feed, "8")
        multiClickListener(mBinding.rlMoreCommend) {
            feedViewModel.onClickComment(it)
        }
    }

    /**
     * Returns a new ArrayList of at most the first five elements, copied so that clearing the
     * source list afterwards leaves the result intact.
     */
    private fun <T> subList(list: List<T>): List<T> = ArrayList(if (list.size > 5) list.subList(0, 5) else list)
}
