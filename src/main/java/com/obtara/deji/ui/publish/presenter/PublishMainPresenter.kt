/*
 * Backs the publish screen. Two methods fetch short lists of circles and topics for the current
 * member over the network. Two more find a chosen id in such a list, and a companion extension
 * runs a repeating ticker tied to a lifecycle. The fetches return Rx Observables composed with
 * RxHelper's transformer for the given context, so callers subscribe and receive the list inside a
 * BaseResponse. The lookups work on those fetched lists and report a position or HAS_NO_CHECKED.
 */
package com.obtara.deji.ui.publish.presenter

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.RxHelper
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.ui.circle.bean.Circle
import com.obtara.deji.ui.publish.contract.PublishMainContract
import com.obtara.deji.ui.topic.bean.Topic
import com.obtara.deji.util.launch
import com.obtara.network.observer.BaseResponse
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PublishMainPresenter : PublishMainContract.Presenter() {

    companion object {
        /**
         * Sentinel index returned by both lookups when nothing matches; -1 can never be a real
         * list position.
         */
        const val HAS_NO_CHECKED = -1
        const val CIRCLE_SHOT_CUT = true
        const val TOPIC_SHOT_CUT = true
        const val SELECTED_TOPIC_BG = false

        @JvmStatic
        fun LifecycleOwner.interval(
            timeMillis: Long,
            state: Lifecycle.State,
            action: suspend (Long) -> Unit,
        ): Job {
            return launch {
                // repeatOnLifecycle runs the block in a new coroutine each time the lifecycle
                // reaches the given state and cancels it when the lifecycle falls below it.
                repeatOnLifecycle(state) {
                    // The count restarts from 0 each time the lifecycle re-enters state, because
                    // repeatOnLifecycle starts a fresh block; with timeMillis 1000 the action sees
                    // 0, 1, 2 about a second apart.
                    flow {
                        var count = 0L;
                        while (true) {
                            emit(count)
                            delay(timeMillis)
                            count++
                        }
                    }.flowOn(Dispatchers.IO)
                        .collect { action(it) }
                }
            }

        }
    }

    override fun getShotCutCircles(context: Context): Observable<BaseResponse<ArrayList<Circle>>> {
        return NetworkHelper.getDefault().publishChooseCircle(
            AppContext.getMemberId(),
            "",
            1,
            6
        ).compose(RxHelper.observableIO2Main(context))
    }

    override fun getShotCutTopics(context: Context): Observable<BaseResponse<ArrayList<Topic>>> {
        return NetworkHelper.getDefault().publishChooseTopic(AppContext.getMemberId(),
            "",
            1,
            6).compose(RxHelper.observableIO2Main(context))

    }

    override fun hasShotCutCircle(circles: ArrayList<Circle>?, circleId: Long): Int {
        // A null or empty list, or an id of 0, returns -1 before any scan, so 0 is never matched
        // as an id.
        if (circles.isNullOrEmpty()) {
            return HAS_NO_CHECKED
        }
        if (circleId == 0L) {
            return HAS_NO_CHECKED
        }
        for (index in 0 until circles.size) {
            if (circles[index].equals(circleId)) {
                return index
            }
        }
        return HAS_NO_CHECKED
    }

    override fun hasShotCutTopic(topics: ArrayList<Topic>?, topicId: Long): Int {
        if (topics.isNullOrEmpty()) {
            return HAS_NO_CHECKED
        }
        if (topicId == 0L) {
            return HAS_NO_CHECKED
        }
        for (index in 0 until topics.size) {
            if (topics[index].equals(topicId)) {
                return index
            }
        }
        return HAS_NO_CHECKED
    }
}
