/*
 * A TextView that, while attached, collects GlobalViewModel.feedCommitChange on a main-thread
 * scope. For each pair whose first value equals feedId, it hands the second value to callBack.
 * setCommentNumFeed sets the id and the listener, the attach and detach callbacks start and stop
 * the collecting job, and onDestroy clears the listener and cancels the whole scope.
 */
package com.obtara.deji.widget.stateview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.GlobalViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class StateChangeTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context!!, attrs, defStyleAttr) {

    var callBack: IFeedChangeListener?=null
    var feedId: String? = null
    val scope = MainScope()
    private var job: Job? = null

    /**
     * Collection starts at construction and runs until the view is detached or the scope is cancelled.
     */
    init {
        startCollect()
    }

    private fun startCollect() {
        runCatching {
            job = scope.launch {
                GlobalViewModel.feedCommitChange.filter {
                    // feedId is read on every emission, so a later setCommentNumFeed retargets the
                    // running collector, and a null id matches nothing.
                    it.first == feedId && feedId != null
                }.collect {
                    callBack?.onFeedChange(it.second)
                }

            }
        }
    }

    open fun setCommentNumFeed(feed: Feed?,callBack:IFeedChangeListener){
        this.callBack=callBack
        this.feedId=feed?.feedId
    }

    open fun onDestroy(){
        callBack=null
        scope.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The job launched in init is normally still active on first attach, so this check avoids
        // starting a second collector.
        if (job?.isActive != true) startCollect()
    }

    /**
     * Collection stops on detach and starts again when the view is reattached.
     */
    override fun onDetachedFromWindow() {
        job?.cancel()
        job = null
        super.onDetachedFromWindow()

    }
}
