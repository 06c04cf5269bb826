/*
 * Loads the tourist list while a loading dialog shows, then builds display rows for the screen. A
 * non-empty result becomes the tourists followed by a footer and a spacer, posted to loadSuccess.
 * loadEmpty carries true when the server returns no tourists and false when the request throws, so
 * the view can tell the two cases apart.
 */
package com.obtara.deji.pages.discover.booking.activity.tourist

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.dialog.CustomWaitDialog
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch

class TicketTouristPresenter : BaseViewModel() {

    val loadSuccess = ProtectedUnPeekLiveData<List<Any>>()
    val loadEmpty = ProtectedUnPeekLiveData<Boolean>()

    fun getTouristList(mContext: Context){
        viewModelScope.launch {
            val mLoadingDialog: CustomWaitDialog? = mContext.showLoadingDialog()

            runCatching {
                val list = ArrayList<Any>()

                // A failing response is thrown here, so onFailure handles it.
                val data = bookingUrl.touristList().getOrThrow(DJNetException)
                mLoadingDialog?.dismiss()

                // Treats a null list and an empty list the same way.
                if (!data.isNullOrEmpty()) {
                    list.addAll(data)
                    list.add(FooterBean())
                    // Converts 30dp to pixels with the application context rather than the passed
                    // context.
                    list.add(
                        SpaceBean(
                            DensityUtils.dp2px(BaseApplication.getApp(), 30),
                            -1
                        )
                    )
                    loadSuccess.postValue(list)
                } else {
                    loadEmpty.postValue(true)
                }
            }.onFailure {
                mLoadingDialog?.dismiss()
                loadEmpty.postValue(false)
            }
        }
    }
}
