/*
 * Supplies fake string rows through a MutableStateFlow for refresh-layout tests. loadFakeDate adds
 * 20 rows per call and clears the list first on refresh. suspendLoadFakeDate works by page number
 * and returns whether a page was added. Both copy the list and emit the copy.
 */
package com.obtara.common_ui.ui.component.refreshLayout

import android.util.Log
import com.obtara.common_ui.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class RefreshLayoutTestViewModel : BaseViewModel() {
    val TAG = "RefreshLayoutTest"

    var count = 0

    val data = MutableStateFlow(arrayListOf<String>())

    // The first load returns immediately, later loads are delayed
    var isFrist = true

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend fun loadFakeDate(isRefresh: Boolean = true) {
        val start = System.currentTimeMillis()
        Log.e(TAG, "loadFakeDate: start=$start isRefresh = $isRefresh")

        if (!isFrist) delay(3000) else isFrist = false

        if (isRefresh) {
            // Clears the current list in place without emitting; only the later emit publishes a
            // value.
            data.value.clear()
        }

        // The emitted list is a new instance, so it never compares equal to the stored value;
        // re-emitting the same mutated list would be dropped.
        with(ArrayList(data.value)) {
            addAll(arrayListOf<String>().apply {
                repeat(20) {
                    // count keeps rising across refreshes, so the second refresh labels its rows
                    // 20 to 39.
                    add("${if (isRefresh) "${count++}refresh->" else "more->"}$it  @${System.nanoTime()}")
                }
            })
            data.emit(this)
        }

        Log.e(TAG, "loadFakeDate: end=$start isRefresh = $isRefresh")

    }


    // Returns false once pageNum is past maxPageNum, true after new items were emitted
    suspend fun suspendLoadFakeDate(
        pageNum: Int,
        pageSize: Int = 20,
        maxPageNum: Int = 3
    ): Boolean {
        delay(2000)
        if (pageNum == 1) {
            data.value.clear()
        }

        // Pages past maxPageNum, such as page 4 by default, emit nothing.
        if (pageNum > maxPageNum) {
            return false
        }
        with(ArrayList(data.value)) {
            addAll(arrayListOf<String>().apply {
                (0..pageSize).forEach {
                    add("${if (pageNum == 1) "${(pageNum - 1) * pageSize + it} refresh->" else "more->"}$it  @${System.nanoTime()}")
                }
            })
            data.emit(this)
        }
        return true

    }

}
