/*
 * Shows a horizontal list of recommendations inside a feed item, choosing a circle row or a user
 * row for each entry, and sets the header image and the "more circles" link from the first entry's
 * type. A scroll listener reports which recommendations have come into view through SenSorsHelper.
 * Each full bind creates a fresh adapter, resets the exposure counter, and replaces the previous
 * listener.
 */
package com.obtara.deji.ui.feed.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.MultiRegister
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterItem
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemFeedRecommendCircleBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.Recommend
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.ui.circle.activity.AllCircleActivity
import com.obtara.deji.ui.feed.view.ShadowItemDecoration

class FeedRecommendViewHolder(
    override val mBinding: ItemFeedRecommendCircleBinding
) : BaseRegisterViewHolder<Feed, ItemFeedRecommendCircleBinding>(mBinding) {

    /**
     * The listener is kept between binds so that the next bind can remove it, leaving only one
     * listener per recycled RecyclerView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun bindData(data: Feed, payloads: List<Any>) {
        if (payloads.isNotEmpty()) return
        // 初始化适配器
        val adapter = RegisterAdapter()
        // Entries of type "3" use the circle row and all other entries use the user row.
        if (!data.recommendList.isNullOrEmpty()) {
            // 注册多类型视图
            adapter.multiRegister(object : MultiRegister<Recommend>() {
                override fun pickItem(position: Int, data: Recommend): RegisterItem {
                    return if (data.type == "3") {
                        RegisterItem(ItemFeedRecommendCircleViewHolder::class.java)
                    } else {
                        RegisterItem(ItemFeedRecommendUserViewHolder::class.java)
                    }
                }
            })
            // 关联适配器到 RecyclerView
            adapter.registerTo(mBinding.rvRecommend)
            // 初始化加载数据
            adapter.loadData(data.recommendList)
        }

        // This local is captured by the listener closure and marks the first position not yet
        // reported; it restarts at 0 on every bind.
        var hasExposedCirclePosition = 0
        // 初始化 RecyclerView
        if (mBinding.rvRecommend.itemDecorationCount == 0) {
            mBinding.rvRecommend.addItemDecoration(
                ShadowItemDecoration(12, 0)
            )
        }

        // 监听 RecyclerView 滚动事件
        scrollListener?.let { mBinding.rvRecommend.removeOnScrollListener(it) }
        mBinding.rvRecommend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 获取布局管理器
                val layoutManager = mBinding.rvRecommend.layoutManager as LinearLayoutManager
                // 获取最后可见的项的位置
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // 最后可见位置超过已曝光位置时，上报新露出的推荐圈子
                if (lastVisibleItemPosition > 1 &&
                    lastVisibleItemPosition >= hasExposedCirclePosition &&
                    adapter.itemCount > lastVisibleItemPosition
                ) {
                    // Reporting starts at position 2 at the earliest. For example, if the first
                    // stop has last visible 4, positions 2 to 4 are reported and the counter
                    // becomes 5. A later stop at 4 reports nothing, and a stop at 7 reports 5 to
                    // 7.
                    val startIdx =
                        if (hasExposedCirclePosition > 1) hasExposedCirclePosition else 2
                    SenSorsHelper.interestedCircleShowEvent(
                        startIdx,
                        lastVisibleItemPosition,
                        adapter.list.filterIsInstance<Recommend>()
                    )
                    hasExposedCirclePosition = lastVisibleItemPosition + 1
                }
            }
        }.also { scrollListener = it })
        // The header and the "more circles" link depend only on the type of the first entry.
        if (!data.recommendList.isNullOrEmpty() && data.recommendList.first().type == "3") {
            mBinding.tvMoreCircle.show()
            mBinding.ivRecommendTxt.setBackgroundResource(R.mipmap.ic_recommend_circles)
            multiClickListener(mBinding.tvMoreCircle) {
                AllCircleActivity.start(mContext)
            }
        } else {
            // The click handler is cleared so that a recycled view does not keep the circle action
            // from an earlier bind.
            mBinding.tvMoreCircle.setOnClickListener(null)
            mBinding.ivRecommendTxt.setBackgroundResource(R.mipmap.ic_recommend_users)
            mBinding.tvMoreCircle.hide()
        }
    }
}
