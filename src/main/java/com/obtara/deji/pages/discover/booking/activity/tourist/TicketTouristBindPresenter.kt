/*
 * Runs the tourist bind and delete requests in viewModelScope, with a loading dialog shown while
 * each request runs. Each result is posted to one of four LiveData fields that the screen
 * observes. A normal result goes to the success field, and any thrown error goes to the failure
 * field with its message. The dialog is dismissed on both paths before the post.
 */
package com.obtara.deji.pages.discover.booking.activity.tourist

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.dialog.CustomWaitDialog
import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.pages.discover.booking.bean.TicketTourist
import com.obtara.deji.pages.discover.booking.bean.req.TicketTouristBindReq
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch

class TicketTouristBindPresenter : BaseViewModel() {

    /**
     * Holds the tourist the server returns for a bind, which may be null.
     */
    val bindSuccess = ProtectedUnPeekLiveData<TicketTourist?>()
    val bindFailure = ProtectedUnPeekLiveData<String>()

    val deleteSuccess = ProtectedUnPeekLiveData<Unit>()
    val deleteFailure = ProtectedUnPeekLiveData<String>()

    fun bindTourist(context: Context, reqTicket: TicketTouristBindReq) {
        viewModelScope.launch {
            val mLoadingDialog: CustomWaitDialog? = context.showLoadingDialog()
            runCatching {
                // getOrThrow turns a failing response into an exception, so it reaches onFailure
                // the same way a network error does.
                val data = bookingUrl.touristBind(reqTicket).getOrThrow(DJNetException)
                mLoadingDialog?.dismiss()
                bindSuccess.postValue(data)
            }.onFailure { e ->
                mLoadingDialog?.dismiss()
                // toSafe turns the nullable exception message into the non-null String the failure
                // field needs.
                bindFailure.postValue(e.message.toSafe())
            }
        }
    }


    fun deleteTourist(context: Context, touristId: String) {
        viewModelScope.launch {
            val mLoadingDialog: CustomWaitDialog? = context.showLoadingDialog()
            runCatching {
                // The result is passed through getOrThrow, so a failure code from the server also
                // reaches deleteFailure.
                bookingUrl.touristDelete(touristId).getOrThrow(DJNetException)
                mLoadingDialog?.dismiss()
                deleteSuccess.postValue(Unit)
            }.onFailure { e ->
                mLoadingDialog?.dismiss()
                // A null message is posted as an empty string.
                deleteFailure.postValue(e.message ?: "")
            }
        }
    }
}
