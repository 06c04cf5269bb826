/*
 * Loads locker info in a coroutine and publishes it through LiveData for the fragment. Failures
 * and empty results go to showError as a pair of a retry flag and a message.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker

import androidx.lifecycle.MutableLiveData
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.pages.discover.ticket.bean.BraceletAndCabinetBean
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch

class TicketLockerInfoViewModel:BaseViewModel(){
    val data = MutableLiveData<List<BraceletAndCabinetBean.CabinetInfo>>()
    val title = MutableLiveData<String>()
    val showError = MutableLiveData<Pair<Boolean,String>>()

    fun loadData(){
        launch {
            try {
                val res = bookingUrl.getArtInfoAll().getOrThrow<BraceletAndCabinetBean>(DJNetException)
                res.cabinetInfo?.let {
                    this@TicketLockerInfoViewModel.data.postValue(it)
                }
                // A null cabinet list is an empty state without retry, while an empty but non-null
                // list is still posted as data.
                if (res.cabinetInfo==null) {
                    showError.postValue(Pair(false,"暂时还没有存包信息～"))
                }
            }catch (e: Throwable){
                // Any Throwable, including one from getOrThrow, allows the user to retry and also
                // shows a toast.
                this@TicketLockerInfoViewModel.showError.postValue(Pair(true, "网络异常，点击重试"))
                e.errorToast("加载失败，点击重试")
            }
        }
    }
}
