/*
 * Drives the circle-picker screen shown when publishing. Circle types and per-type circle pages
 * load in coroutines and report to mView. Keyword search uses Rx requests started by text changes
 * in an EditText. Every search subscription goes into the shared searchDisposable so that
 * cancelSearch can stop them all. onCleared first stops the text listener and then cancels
 * searches.
 */
package com.obtara.deji.ui.publish.presenter

import android.content.Context
import android.widget.EditText
import com.obtara.common_ui.util.textChangeListener
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.RxHelper
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.ui.circle.bean.Circle
import com.obtara.deji.ui.publish.contract.PublishCircleTypedChooseContract
import com.obtara.deji.ui.publish.fragment.PublishCircleTypedChooseFragment
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.createMessageAndCode
import com.obtara.network.helper.getOrThrow
import com.obtara.network.observer.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PublishCircleTypedChoosePresenter : PublishCircleTypedChooseContract.Presenter() {

    /**
     * The getter creates a new container whenever the field is null, so after cancelSearch clears
     * it, later searches get a fresh CompositeDisposable instead of a disposed one.
     */
    private var searchDisposable: CompositeDisposable? = null
        get() {
            if (null == field) {
                field = CompositeDisposable()
                return field
            }
            return field
        }

    /**
     * Holds only the most recent getSubCircle launch, so cancelSubCircle cancels that request and
     * no earlier one.
     */
    private var subCircleJob: Job? = null
    fun cancelSubCircle() {
        subCircleJob?.cancel()
    }

    @JvmField
    var keyword: String? = null
    /**
     * After reporting the types, it loads page 1 of the first type. If the list is null or empty,
     * the index step throws and the catch reports getAllCircleError after getAllCircleSuccess has
     * already run.
     */
    override fun getAllCircle(context: Context, showDialog: Boolean) {
        launch {
            try {
                val response2 = apiUrlEx.getCircleTypes()
                val circleTypes = response2.getOrThrow(DJNetException)
                mView?.getAllCircleSuccess(circleTypes)
                val firstCircleType = circleTypes!![0]
                getSubCircle(context, firstCircleType?.circleTypeId, 1)
            } catch (e: Throwable) {
                mView?.getAllCircleError(e.createMessageAndCode().first)
            }
        }
    }

    override fun getSubCircle(context: Context, circleTypeId: String?, pageNum: Int) {
        // The id "-1" selects the choosable-circles endpoint with no type filter. Any other id,
        // including null passed through toSafe, queries that type. Page size is fixed at 20.
        subCircleJob = launch {
            try {
                val response = if ("-1" == circleTypeId) {
                    //类型为 -1 时查询可选择的圈子
                    apiUrlEx.publishChooseCircle(AppContext.getMemberId(), pageNum, 20)
                } else {
                    //查询对应标签 下所有圈子
                    apiUrlEx.getCircles(AppContext.getMemberId(), circleTypeId.toSafe(), pageNum, 20)
                }
                val list = response.getOrThrow(DJNetException)
                mView?.getSubCircleSuccess(list)
            } catch (e: Throwable) {
                mView?.getSubCircleError(e.createMessageAndCode().first)
            }
        }
    }

    /**
     * Disposes every pending search and clears the field so the getter rebuilds it, then tells the
     * view the search failed with "got canceled".
     */
    fun cancelSearch() {
        val searchDisposable = searchDisposable
        if (null != searchDisposable && !searchDisposable.isDisposed) {
            searchDisposable.dispose()
        }
        this.searchDisposable = null
        mView?.getSearchCircleFailed("got canceled")
    }

    override fun queryCircle(
        context: Context,
        keyword: String?,
        pageNum: Int
    ): Observable<BaseResponse<ArrayList<Circle>>> {
        // Uses the Rx client with a page size of 20 and composes IO-to-main scheduling, so
        // subscribers receive results on the main thread.
        return NetworkHelper.getDefault().publishChooseCircle(
            AppContext.getMemberId(),
            keyword,
            pageNum,
            20
        )
            .compose(
                RxHelper.observableIO2Main(
                    context
                )
            )
    }

    /**
     * The subscription is added to searchDisposable so cancelSearch or onCleared can stop it. The
     * completion callback fires only on success, not after an error.
     */
    override fun queryAndDecodeCircle(context: Context, keyword: String?, pageNum: Int) {
        val searchCircleDisposable = queryCircle(context, keyword, pageNum)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ arrayListBaseResponse: BaseResponse<ArrayList<Circle>> ->
                mView?.getSearchCircleSuccess(arrayListBaseResponse.data)
            },
                { e: Throwable ->
                    e.printStackTrace()
                    mView?.getSearchCircleFailed(e.message)
                }) {
                mView?.getSearchCircleComplete()
            }
        searchDisposable?.add(searchCircleDisposable)
    }

    override fun addTextWatcherToEdit(editText: EditText) {
        // Each text change resets the fragment's pageNum to 1 before querying. Empty or blank
        // input, and the literal words null, nil or undefined after trimming and ignoring case,
        // hide search results. For example, " NULL " shows no search and sends no request.
        val onTextChange: (String) -> Any? = { cs: String ->
            val fragment = mView
            if (fragment is PublishCircleTypedChooseFragment) {
                fragment.pageNum = 1
            }
            keyword = cs
            val keyword = keyword
            //根据关键字查询，更新当前显示的圈子列表
            val notSearch = keyword.isNullOrEmpty()
                    || keyword.trim().equals("null", ignoreCase = true)
                    || keyword.trim().equals("nil", ignoreCase = true)
                    || keyword.trim().equals("undefined", ignoreCase = true)
                    || keyword.isBlank()
            if (notSearch) {
                mView?.showSearch(false)
            } else {
                mView?.showSearch(true)
                val searchCircleDisposable = queryCircle(
                    editText.context,
                    keyword.toSafe(),
                    (mView as? PublishCircleTypedChooseFragment?)?.pageNum.toSafe()
                )
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({ arrayListBaseResponse: BaseResponse<ArrayList<Circle>> ->
                        mView?.getSearchCircleSuccess(arrayListBaseResponse.data)
                    },
                        { e: Throwable ->
                            e.printStackTrace()
                            mView?.getSearchCircleFailed(e.message)
                        }) {
                        mView?.getSearchCircleComplete()
                    }
                searchDisposable?.add(searchCircleDisposable)
            }
        }
        // The listener runs in this presenter's scope. Its job is kept so onCleared can cancel it.
        editTextListenerJob = editText.textChangeListener(this) {
            onTextChange(it)
        }
        // 立即按输入框当前内容处理一次
        onTextChange(editText.text.toString())
    }

    private var editTextListenerJob: Job? = null

    /**
     * The listener is cancelled first so no new search can start while the remaining searches are
     * disposed. cancelSearch also sends the view a "got canceled" failure.
     */
    override fun onCleared() {
        editTextListenerJob?.cancel()
        editTextListenerJob = null
        super.onCleared()
        cancelSearch()
    }
}
