/*
 * A FrameLayout that inflates a layout holding a smart refresh container and a RecyclerView, and
 * runs paged loading through a BaseRVContract.Presenter. initView must be called first: it stores
 * the presenter, sets up refresh and load-more, registers the adapter's view holders and starts
 * the first load. Paging state lives in currentPage and pageSize: refresh resets to page 1 and
 * load-more increments before asking the presenter for data. The presenter answers through
 * loadList, loadEmpty or loadNetError, which fill the adapter, add empty or footer rows and finish
 * the refresh or load-more animation.
 */
package com.obtara.common_ui.widget.rvfrg.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.common_ui.R
import com.obtara.common_ui.databinding.FragmentPageWithRecycleviewBinding
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.common_ui.widget.skeleton.RecyclerViewSkeletonScreen
import com.obtara.common_ui.widget.skeleton.Skeleton
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.LineViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.ui.viewholder.SpaceHViewHolder
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.widget.refresh.CustomRefreshFooter
import com.obtara.deji.widget.refresh.CustomRefreshHeader

class RecyclerViewWithData @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BaseRVContract.View {

    private var skeleton: RecyclerViewSkeletonScreen? = null
    /**
     * Bound once in init; the !! throws if the inflated layout has no data binding.
     */
    var mViewBinding: FragmentPageWithRecycleviewBinding
    /**
     * Every method except init reads this, so calling them before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: BaseRVContract.Presenter
    /**
     * Page index starting at 1, passed to loadData; the result handlers compare it with 1 to tell
     * a first page from a follow-up page.
     */
    var currentPage = 1
    /**
     * Also the last-page threshold: a list shorter than this ends paging.
     */
    var pageSize = 20

    val registerAdapter = RegisterAdapter()

    init {
        mViewBinding = DataBindingUtil.bind(
            View.inflate(
                context,
                R.layout.fragment_page_with_recycleview,
                null
            )
        )!!
        addView(mViewBinding.root)
    }

    fun initView(presenter: BaseRVContract.Presenter) {
        this.mPresenter = presenter
        initRefreshLayout()
        initAdapter()
    }

    override fun initRefreshLayout() {
        mViewBinding.smartRefreshLayout.setFooterHeight(40f)
        mViewBinding.smartRefreshLayout.setRefreshHeader(CustomRefreshHeader(context))
        mViewBinding.smartRefreshLayout.setRefreshFooter(CustomRefreshFooter(context))
        mViewBinding.smartRefreshLayout.setEnableLoadMore(mPresenter.enAbleLoadMore())
        mViewBinding.smartRefreshLayout.setEnableRefresh(mPresenter.enAbleRefresh())
        mViewBinding.smartRefreshLayout.setOnRefreshListener { onRefresh() }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore() }
    }

    override fun initAdapter() {
        // Tapping the empty or error row restarts the whole first load.
        registerAdapter.register(EmptyViewHolder::class.java, RegisterOnClick<EmptyBean> {
           onFirstLoad()
        })
        registerAdapter.register(SpaceViewHolder::class.java)
        registerAdapter.register(SpaceHViewHolder::class.java)
        registerAdapter.register(LoadingViewHolder::class.java)
        registerAdapter.register(FooterViewHolder::class.java)
        registerAdapter.register(LineViewHolder::class.java)
        mViewBinding.recyclerView.layoutManager = mPresenter.getLayoutManager(context)
        // With a lifecycle owner the adapter is registered against that lifecycle; otherwise the
        // plain overload is used.
        if (mPresenter.getLifecycleOwner() != null) {
            registerAdapter.registerTo(
                mViewBinding.recyclerView,
                mPresenter.getLifecycleOwner()!!.lifecycle
            )
        } else {
            registerAdapter.registerTo(mViewBinding.recyclerView)
        }
        // Presenter item types are added after the built-in ones and before onFirstLoad requests
        // data.
        mPresenter.registerItem(registerAdapter)
        onFirstLoad()
    }

    override fun onFirstLoad() {
        registerAdapter.removeAllData()
        // Shows either a shimmer skeleton or a single loading row in place of the cleared list.
        if (mPresenter.useSkeleton()) {
            if (skeleton == null) {
                skeleton =
                    Skeleton.bind(mViewBinding.recyclerView).adapter(registerAdapter).shimmer(true)
                        .angle(20).frozen(false).duration(1200)
                        .count(mPresenter.skeletonSize())
                        .load(mPresenter.getSkeletonItem())
                        .show()
            } else {
                // Reached only when onFirstLoad runs again before releaseSkeleton has nulled the
                // skeleton.
                skeleton?.show()
            }
        } else {
            loadListSimple(LoadingBean())
        }
        // onRefresh enables both gestures from the presenter, so the two disabling calls below
        // must come after it.
        onRefresh()
        // Kept off during the first load; releaseSkeleton() turns them back on
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
    }

    override fun onRefresh() {
        currentPage = 1
        // Clears an earlier no-more-data state so load-more can fire again after a refresh.
        mViewBinding.smartRefreshLayout.resetNoMoreData()
        mViewBinding.smartRefreshLayout.setEnableLoadMore(mPresenter.enAbleLoadMore())
        mViewBinding.smartRefreshLayout.setEnableRefresh(mPresenter.enAbleRefresh())
        mPresenter.loadData(currentPage, pageSize)
    }

    override fun onLoadMore() {
        // If this page fails, loadNetError decrements currentPage so the retry asks for the same
        // page.
        currentPage++
        mPresenter.loadData(currentPage, pageSize)
    }

    override fun loadList(data: Any?) {
        releaseSkeleton()
        if (data != null) {
            // On page 1 the old rows, such as the loading row or earlier data, are cleared so a
            // refresh replaces content instead of appending.
            if (currentPage == 1 && registerAdapter.list.isNotEmpty()) {
                removeAllData()
            }
            if (data is List<*>) {
                if (data.isEmpty()) {
                    if (currentPage == 1) {
                        loadEmpty()
                    } else {
                        onComplain()
                    }
                } else {
                    loadListSimple(data)
                    // With pageSize 20, a page of 7 items is appended and then onComplain ends
                    // paging, while a page of 20 only finishes the current animation and allows
                    // further load-more.
                    if (data.size < pageSize) {
                        onComplain()
                    } else if (currentPage == 1) {
                        mViewBinding.smartRefreshLayout.finishRefresh()
                    } else {
                        mViewBinding.smartRefreshLayout.finishLoadMore()
                    }
                }
            } else {
                // Data that is not a list is appended as it is, without finishing any refresh
                // animation.
                loadListSimple(data)
            }
        } else {
            // Null data is treated as an empty result, using loadEmpty's default arguments.
            loadEmpty()
        }
    }

    override fun loadListSimple(data: Any) {
        registerAdapter.loadData(data)
    }

    override fun loadListSimple(index: Int, data: Any) {
        registerAdapter.loadData(index, data)
    }

    override fun loadNetError(
        desc: String,
        img: Int,
        title: String?,
        btText: String?,
        userRefresh: Boolean,
        fullScreen: Boolean
    ) {
        // A failure on page 1 replaces everything with an error row built from the arguments and
        // stops both gestures; on a later page the rows stay, a short toast is shown and the page
        // number rolls back.
        if (currentPage == 1) {
            releaseSkeleton()
            mViewBinding.smartRefreshLayout.finishRefreshWithNoMoreData()
            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            removeAllData()
            loadListSimple(EmptyBean(img, title, desc, btText, userRefresh, fullScreen))
        } else {
            ToastUtil.shortToast("加载更多失败，请重试")
            currentPage--
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    override fun loadEmpty(
        desc: String,
        img: Int,
        title: String?,
        btText: String?,
        userRefresh: Boolean,
        fullScreen: Boolean
    ) {
        releaseSkeleton()
        // Only page 1 gets the empty row; on a later page only the load-more spinner is stopped.
        if (currentPage == 1) {
            removeAllData()
            loadListSimple(EmptyBean(img, title, desc, btText, userRefresh, fullScreen))
            mViewBinding.smartRefreshLayout.finishRefreshWithNoMoreData()
            mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    override fun onComplain() {
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        if (mPresenter.useNoMoreFooter()) {
            // The footer is added only after real rows and never twice, so repeated onComplain
            // calls do not stack footers.
            if (registerAdapter.list.isNotEmpty() && registerAdapter.list.last() !is FooterBean) {
                loadListSimple(FooterBean())
            }
        }
    }

    override fun removeAllData() {
        registerAdapter.removeAllData()
    }

    override fun releaseSkeleton() {
        // The skeleton is hidden once and dropped, so the next onFirstLoad builds a new one. The
        // flags below undo the disabling done in onFirstLoad.
        if (skeleton != null) {
            skeleton?.hide()
            skeleton = null
        }
        mViewBinding.smartRefreshLayout.setEnableLoadMore(mPresenter.enAbleLoadMore())
        mViewBinding.smartRefreshLayout.setEnableRefresh(mPresenter.enAbleRefresh())
    }
}
