/*
 * Sends an exhibition "want to see" request after login and broadcasts the resulting id and
 * display count through a LiveData shared by every instance. doLikeStatus returns at once when
 * isLike is true, so only the not-yet-marked case reaches the network. Success posts count plus
 * one, and failure posts the unchanged count and shows an error toast, so observers get a value
 * either way.
 */
package com.obtara.deji.pages.discover.ticket.model

import android.content.Context
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.arouter.helper.doAfterLogin
import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionWantSeeRequest
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.network.helper.errorToast
import kotlinx.coroutines.launch

class ExhibitionBannerViewModel : BaseViewModel() {

    companion object {
        /**
         * Because it lives in the companion, every screen observing it sees updates from any
         * instance; the pair is exhibition id and count to display.
         */
        val exhibitionLikeStatus = ProtectedUnPeekLiveData<Pair<String, Long>>()
    }

    fun doLikeStatus(
        mContext: Context,
        exhibitionId: String,
        isLike: Boolean,
        count: Long
    ) {
        if (isLike) {
            return
        }
        // The request runs only once the login check passes; the dialog and coroutine start inside
        // this block.
        doAfterLogin(mContext) {
            var mCount = count
            launch {
                val dialog = mContext.showLoadingDialog()
                runCatching {
                    val request = ExhibitionWantSeeRequest(
                        !isLike,
                        exhibitionId,
                    )
                    bookingUrl.wantSee(request)
                    dialog?.dismiss()
                    // The success path posts count plus one; for example, count 5 posts the pair
                    // (id, 6).
                    exhibitionLikeStatus.postValue(exhibitionId to mCount + 1)
                }.onFailure {
                    dialog?.dismiss()
                    // Posting the original count lets observers restore their display after a
                    // failed request.
                    exhibitionLikeStatus.postValue(exhibitionId to mCount)
                    if (!isLike) {
                        it.errorToast("想看失败，请重试")
                    } else {
                        it.errorToast("不想看失败，请重试")
                    }
                }
            }
        }
    }
}
