/*
 * Runs the search screen, which switches between three panels: a recommendation list, a
 * fuzzy-match list and a tabbed result pager. Typing drives the switch: the text watcher shows
 * recommendations for blank input, and otherwise asks SearchViewModel for fuzzy matches. The view
 * model answers through LiveData that the activity observes, and each answer replaces the contents
 * of the matching RegisterAdapter. Submitting a word, tapping a hot key or tapping a history entry
 * saves the word to SearchDataUtil where needed, updates the history row, opens the result pager
 * and writes the word back into the input. showResultIndex is called before changeText so that the
 * text change the watcher then sees keeps the fuzzy list hidden.
 */
package com.obtara.deji.ui.search.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.aracoix.register.RegisterOnDataSet
import com.obtara.common_ui.adpter.register.SimpleSpanSizeLookup
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.deji.R
import com.obtara.deji.adapter.viewPagerAdapter
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.base.utils.addTopMargin
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.hideSoftInput
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.base.utils.visibilityEnable
import com.obtara.deji.common.router.AbstractPageRouter
import com.obtara.deji.databinding.FragmentSearchBinding
import com.obtara.deji.helper.ConfigureHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.ui.feed.view.FeedViewHolderDelegate
import com.obtara.deji.ui.search.db.SearchDataUtil
import com.obtara.deji.ui.search.holder.SearchFuzzyMatchingTitleViewHolder
import com.obtara.deji.ui.search.holder.SearchFuzzyMatchingViewHolder
import com.obtara.deji.ui.search.holder.SearchHistoryViewHolder
import com.obtara.deji.ui.search.holder.SearchRecommendCircleViewHolder
import com.obtara.deji.ui.search.holder.SearchRecommendHotKeyViewHolder
import com.obtara.deji.ui.search.holder.SearchRecommendTopicViewHolder
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingTitleBean
import com.obtara.deji.ui.search.model.SearchHistoryBean
import com.obtara.deji.ui.search.model.SearchKey
import com.obtara.deji.ui.search.model.SearchRecommendResponse
import com.obtara.deji.ui.search.viewmodel.SearchViewModel
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.LineViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.ui.viewholder.TextViewHolder
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toSafe
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The route path here must match the string that start builds, or navigation will not resolve to
 * this activity.
 */
@Route(path = "/app/search")
class SearchActivity : AbstractDataBindingActivity<FragmentSearchBinding>() {

    companion object {
        /**
         * Opens this screen through ARouter using the route declared on the class, so callers need
         * no direct Intent.
         */
        fun start(context: Context) {
            ARouter.getInstance()
                .build("/app/search")
                .navigation(context)
        }
    }

    /**
     * Backs rvRecommend and holds the loading, recommendation and history rows; at most one
     * SearchHistoryBean is expected, since the handlers below update only the first one found.
     */
    private val recommendAdapter = RegisterAdapter()
    /**
     * Backs rvFuzzy; it is cleared and refilled for each keystroke's fuzzy query.
     */
    private val fuzzyAdapter = RegisterAdapter()
    private val model by viewModels<SearchViewModel>()
    private val feedDelegate = FeedViewHolderDelegate()


    /**
     * it.second is the adapter position of the tapped hot key. A key with a usable service URL is
     * routed to that URL; otherwise it is saved and searched like a typed word.
     */
    private val hotKeyClick = RegisterOnClick<SearchRecommendHotKeyViewHolder> {
        val data = recommendAdapter.list[it.second]
        if (data is SearchRecommendResponse.Recommend) {
            val key = data.recommendWord.toSafe()
            val serviceURL = data.serviceURL
            // placeholder values such as "null", "nil" or "undefined" count as no url
            val hasServiceUrl = !serviceURL.isNullOrEmpty() &&
                    !"null".equals(serviceURL.trim(), true) &&
                    !"nil".equals(serviceURL.trim(), true) &&
                    !"undefined".equals(serviceURL.trim(), true) &&
                    serviceURL.isNotBlank()
            if (hasServiceUrl) {
                AbstractPageRouter.parseRouteUri(this, data.serviceURL)
                // The analytics event is sent only for recommendations flagged isJump2Server, and
                // only after routing.
                if (data.isJump2Server) {
                    val pageName = ConfigureHelper.getCurrentPageName("search recommend")
                    SenSorsHelper.myServiceClickEvent(pageName, key)
                }
            } else {
                // Database insert and read run inside launch, and the adapter is updated from the
                // read result.
                launch {
                    SearchDataUtil.insertKey(SearchKey(key))
                    //插入历史纪录
                    val searchHistory =
                        recommendAdapter.list.firstOrNull { it is SearchHistoryBean }
                    // If a history row already exists it is refreshed in place; otherwise a new
                    // row is inserted at position 0 and the list scrolls to the top so the row is
                    // visible.
                    if (searchHistory is SearchHistoryBean) {
                        searchHistory.list = SearchDataUtil.getSearchHistory()
                        recommendAdapter.refreshItem(searchHistory)
                    } else {
                        val list = SearchDataUtil.getSearchHistory()
                        recommendAdapter.loadData(0, SearchHistoryBean(list))
                        mViewBinding.rvRecommend.scrollToPosition(0)
                    }
                    // Showing the results first makes clResult visible, so the watcher fired by
                    // changeText only hides rvFuzzy and does not bring it back over the results.
                    showResultIndex()
                    changeText(key)
                }
            }
        }
    }

    /**
     * it.first is the data the history holder reports: a SearchKey means a tapped entry, and
     * anything else is treated as the clear-all request.
     */
    private val historyDataSet = RegisterOnDataSet<SearchHistoryViewHolder, Any> {
        if (it.first is SearchKey) {
            showResultIndex()
            changeText((it.first as SearchKey).key.toSafe())
        } else {
            // The history is cleared only on the positive button. The row is then removed from the
            // adapter and all saved keys are deleted, so the next saved search inserts a fresh row
            // at position 0.
            AlertDialog.Builder(mContext)
                .setMessage("确认清除历史记录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认") { _, _ ->
                    recommendAdapter.removeData(it.first)
                    SearchDataUtil.clearSearchData()
                }
                .create().show()
        }
    }

    /**
     * Maps a fuzzy section title's action code to a pager page. For example, action 4 opens page
     * 1, the second tab; any code not in the map is ignored.
     */
    private val fuzzyTitleClick = RegisterOnClick<SearchFuzzyMatchingTitleViewHolder> {
        val data = fuzzyAdapter.list[it.second]
        if (data is SearchFuzzyMatchingTitleBean) {
            val index = hashMapOf(
                4 to 1,
                3 to 2,
                2 to 3,
                1 to 4,
                5 to 5
            )[data.action]

            index?.let { showResultIndex(it) }
        }
    }

    /**
     * Adapters are registered and the pager is built before the LiveData observers attach, so the
     * first results land in prepared views; the recommendation request comes last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        statusBarInit()
        initRecommend()
        initFuzzy()
        initClick()
        initTabResult()
        initViewModel()
        initEditText()
        loadRecommend()
    }

    private fun initClick() {
        mViewBinding.tvSearchCancel.multiClickListener { finish() }
        mViewBinding.searchBack.multiClickListener { finish() }
        // changeText("") already triggers showRecommend through the watcher; the explicit call
        // keeps the panel switch independent of that.
        mViewBinding.searchEditClear.multiClickListener {
            changeText("")
            showRecommend()
        }
    }

    private fun initViewModel() {
        // wordChange is posted from the text watcher and controls whether the back and clear
        // buttons are enabled.
        model.wordChange.observe(this, this::clearTextVisible)
        model.fuzzyMatchingData.observe(this, this::onFuzzyResult)
        model.recommendData.observe(this, this::onRecommendResult)
        // Lets the view model switch the visible result tab.
        model.indexChange.observe(this, this::showResultIndex)
        model.hintText.observe(this) {
            mViewBinding.etSearch.hint = it
        }
    }

    /**
     * Moves the cursor to the end and closes the keyboard. The setText call also fires
     * afterTextChanged, which starts a fuzzy query or shows recommendations.
     */
    fun changeText(string: String) {
        mViewBinding.etSearch.setText(string)
        mViewBinding.etSearch.setSelection(string.length)
        mViewBinding.etSearch.hideSoftInput()
    }

    private fun initEditText() {
        //输入框监听
        mViewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimming means input made only of spaces counts as empty and shows
                // recommendations.
                val word = s?.trim()?.toString()

                //输入文字为空时显示推荐
                if (word.isNullOrEmpty()) {
                    showRecommend()
                } else {
                    loadFuzzyMatching(word)
                }

                // postValue delivers on the main thread later, so button visibility updates just
                // after the panel switch.
                model.wordChange.postValue(word)
            }
        })
        //输入框点击修改显示
        mViewBinding.etSearch.setOnTouchListener { _, it ->
            if (it.action == MotionEvent.ACTION_UP) {
                // Tapping the field returns from the result panel to recommendations or fuzzy
                // matches, depending on the current text.
                val word = mViewBinding.etSearch.text?.toString()?.trim()
                if (word.isNullOrEmpty()) {
                    showRecommend()
                } else {
                    showFuzzy()
                }
            }
            // Returning false leaves the touch to the EditText, so focus and cursor placement
            // still happen.
            false
        }

        //回车按钮监听
        mViewBinding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val word = mViewBinding.etSearch.text?.toString()?.trim()
                // An empty submit searches the hint text instead, which model.hintText may have
                // set; this word is not saved to history.
                if (word.isNullOrEmpty()) {
                    val defText = mViewBinding.etSearch.hint.toString()
                    showResultIndex()
                    changeText(defText)
                } else {
                    launch {
                        // The text is read again inside the coroutine, which can run after the
                        // check above.
                        val key = mViewBinding.etSearch.text.toString().trim()
                        SearchDataUtil.insertKey(SearchKey(key))
                        //插入历史纪录
                        val searchHistory =
                            recommendAdapter.list.firstOrNull { it is SearchHistoryBean }
                        if (searchHistory is SearchHistoryBean) {
                            searchHistory.list = SearchDataUtil.getSearchHistory()
                            recommendAdapter.refreshItem(searchHistory)
                        } else {
                            val list = SearchDataUtil.getSearchHistory()
                            recommendAdapter.loadData(0, SearchHistoryBean(list))
                            mViewBinding.rvRecommend.scrollToPosition(0)
                        }
                        showResultIndex()
                        changeText(key)
                    }
                }
                v.hideSoftInput()
            }
            // Returning true marks the editor action as handled for every action id, not only
            // search.
            true
        }
    }

    private fun clearTextVisible(word: String?) {
        // Both views depend only on whether the posted word is null or empty.
        mViewBinding.searchBack.visibilityEnable(!word.isNullOrEmpty())
        mViewBinding.searchEditClear.visibilityEnable(!word.isNullOrEmpty())
    }

    private fun initRecommend() {
        recommendAdapter.register(SearchHistoryViewHolder::class.java, historyDataSet)
        recommendAdapter.register(SearchRecommendHotKeyViewHolder::class.java, hotKeyClick)
        recommendAdapter.register(SearchRecommendCircleViewHolder::class.java)
        recommendAdapter.register(SearchRecommendTopicViewHolder::class.java)
        recommendAdapter.register(LoadingViewHolder::class.java)
        recommendAdapter.register(LineViewHolder::class.java)
        recommendAdapter.register(SpaceViewHolder::class.java)
        recommendAdapter.register(FooterViewHolder::class.java)
        recommendAdapter.register(TextViewHolder::class.java)

        // Two spans, with Recommend items mapped to span size 1, so hot keys can sit two per row.
        mViewBinding.rvRecommend.layoutManager = GridLayoutManager(mContext, 2).apply {
            spanSizeLookup = SimpleSpanSizeLookup(
                recommendAdapter,
                hashMapOf(SearchRecommendResponse.Recommend::class.java to 1),
                2
            )
        }
        recommendAdapter.registerTo(mViewBinding.rvRecommend)
    }

    /**
     * The request is made before the loading placeholder is added; onRecommendResult later removes
     * all rows, including the placeholder, before loading the results.
     */
    private fun loadRecommend() {
        model.getRecommend()
        recommendAdapter.removeAllData()
        recommendAdapter.loadData(LoadingBean())
    }

    /**
     * showRecommend, showFuzzy and showResultIndex each leave exactly one of the three panels
     * visible.
     */
    private fun showRecommend() {
        mViewBinding.rvFuzzy.hide()
        mViewBinding.rvRecommend.show()
        mViewBinding.clResult.hide()
    }

    /**
     * The whole list is replaced, which also drops a history row that was added locally; it
     * reappears only if the result list contains one.
     */
    private fun onRecommendResult(list: List<Any>) {
        recommendAdapter.removeAllData()
        recommendAdapter.loadData(list)
    }


    private fun initFuzzy() {
        fuzzyAdapter.register(SearchFuzzyMatchingTitleViewHolder::class.java, fuzzyTitleClick)
        fuzzyAdapter.register(SearchFuzzyMatchingViewHolder::class.java)
        fuzzyAdapter.register(EmptyViewHolder::class.java)
        fuzzyAdapter.register(LoadingViewHolder::class.java)
        fuzzyAdapter.register(LineViewHolder::class.java)
        fuzzyAdapter.register(FooterViewHolder::class.java)
        fuzzyAdapter.register(TextViewHolder::class.java)
        fuzzyAdapter.register(SpaceViewHolder::class.java)
        // Lets fuzzy results include feed items rendered by the shared feed holders.
        feedDelegate.registerFeedViewHolder(fuzzyAdapter, "16", null)
        fuzzyAdapter.registerTo(mViewBinding.rvFuzzy)
    }

    private fun loadFuzzyMatching(word: String) {
        // While results are shown, typing still refreshes fuzzy data but keeps that list hidden,
        // so the result pager stays in front.
        if (mViewBinding.clResult.visibility == View.VISIBLE) {
            mViewBinding.rvFuzzy.hide()
        } else {
            showFuzzy()
        }

        fuzzyAdapter.removeAllData()
        fuzzyAdapter.loadData(LoadingBean())
        model.getFuzzyMatching(word)
    }

    private fun onFuzzyResult(list: List<Any>) {
        fuzzyAdapter.removeAllData()
        fuzzyAdapter.loadData(list)
    }

    private fun showFuzzy() {
        mViewBinding.rvFuzzy.show()
        mViewBinding.rvRecommend.hide()
        mViewBinding.clResult.hide()
    }

    /**
     * The map keeps insertion order, so tab positions follow this order: index 0 is the first
     * entry and index 5 the last. This is the numbering fuzzyTitleClick and showResultIndex rely
     * on.
     */
    private fun initTabResult() {
        val children = linkedMapOf<String, () -> BaseSearchResultFragment>(
            "综合" to { SearchResultSynthesisFragment() },
            "服务" to { SearchResultServiceFragment() },
            "用户" to { SearchResultUserFragment() },
            "圈子" to { SearchResultCircleFragment() },
            "话题" to { SearchResultTopicFragment() },
            "帖子" to { SearchResultFeedFragment() },
        )

        mViewBinding.searchResultPager.apply {
            // Keeping every page offscreen means switching tabs does not recreate the result
            // fragments.
            offscreenPageLimit = children.size
            adapter = this@SearchActivity.viewPagerAdapter(children)
        }
        mViewBinding.searchResultTab.setViewPager(mViewBinding.searchResultPager, true)
        mViewBinding.searchResultTab.setCurrentTab(0)
    }

    /**
     * The default index 0 opens the first tab; the keyboard is closed each time.
     */
    private fun showResultIndex(index: Int = 0) {
        mViewBinding.rvFuzzy.hide()
        mViewBinding.rvRecommend.hide()
        mViewBinding.clResult.show()
        mViewBinding.searchResultPager.currentItem = index
        mViewBinding.etSearch.hideSoftInput()
    }

    private fun statusBarInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()

        // The status bar is made transparent above, so the root gets its height as top margin to
        // keep content below it.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        mViewBinding.root.addTopMargin(statusBarHeight)
    }

    override fun getLayoutId(): Int = R.layout.fragment_search


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
