/*
 * Fetches a share configuration for the web view screen, adjusts it, and publishes it as a
 * ShareInfo through the shareInfo flow. getShareInfo shows a loading dialog, requests the data,
 * filters its channels, and converts the result with initShareInfo, which renumbers channel codes
 * through rangeChannels. resetStateOnResume separately hides the system bars and sets the window
 * to fullscreen.
 */
package com.obtara.deji.ui.webview

import android.content.Context
import android.view.WindowManager
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.model.h5.ShareData
import com.obtara.deji.model.h5.ShareInfo
import com.obtara.deji.retrofit.shareUrl
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafeString
import com.obtara.deji.util.ex.toast
import com.obtara.deji.util.repeatOnResumed
import com.obtara.network.helper.errorToast
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WebviewViewModel: BaseViewModel() {
    /**
     * Starts as null, and getShareInfo emits a new value only after a request that does not stop
     * early.
     */
    var shareInfo = MutableStateFlow<ShareInfo?>(null)

    fun resetStateOnResume(fragment: WebViewFragment) {
        fragment.repeatOnResumed {
            ImmersionBar.with(fragment).hideBar(BarHide.FLAG_HIDE_BAR).init()
            // Passing FLAG_FULLSCREEN as both value and mask sets only that flag and leaves the
            // window's other flags unchanged.
            fragment.requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    fun getShareInfo(shareId:String="",context: Context) {
        this.launch {
            val loadingDialog = context.showLoadingDialog()
            runCatching {
                var shareData = shareUrl.getShareInfo(shareId)?.data
                // Only an empty URL stops here. A null URL or null data still goes on and emits a
                // ShareInfo whose fields are null.
                if(shareData?.sharingUrl?.isEmpty() == true){
                    "暂不可分享".toast()
                    loadingDialog?.dismiss()
                    // This returns from the whole coroutine, so the emit and onFailure are
                    // skipped. The dialog must be dismissed just above.
                    return@launch
                }
                // Server channel "5" later becomes panel code "2". It is dropped when there is no
                // mini path, and remove drops only its first occurrence.
                if(shareData?.sharingMiniUrl?.isEmpty() == true && shareData?.sharingChannel?.contains("5") == true) {
                    shareData?.sharingChannel?.remove("5")
                }
                shareInfo.emit(initShareInfo(shareData))
                loadingDialog?.dismiss()
            }.onFailure{
                it.errorToast("暂不可分享")
                loadingDialog?.dismiss()
            }
        }
    }

    companion object{

        @JvmStatic
        fun initShareInfo(shareData:ShareData?):ShareInfo{
            var shareInfo = ShareInfo()
            shareInfo.url = shareData?.sharingUrl
            shareInfo.content = shareData?.sharingSecondTitle
            shareInfo.icon = shareData?.sharingImg
            // toMutableList copies the list, so the renumbering does not change shareData's own
            // list.
            shareInfo.shareChannels = rangeChannels(shareData?.sharingChannel?.toMutableList())
            shareInfo.title = shareData?.sharingFirstTitle


            shareInfo.miniIcon = shareData?.sharingMiniImg
            shareInfo.miniPath = shareData?.sharingMiniUrl
            shareInfo.miniOriginalId = shareData?.sharingMini
            shareInfo.miniProgramType = AppContext.miniProgramType()
            shareInfo.sharingMiniTitle = shareData?.sharingMiniTitle
            return shareInfo
        }

        // Maps the server's channel codes to the share panel's channel codes, in place
        private fun rangeChannels(sharingChannel: MutableList<String>?):MutableList<String>?{
            var shareChannelArray = hashMapOf("2" to "0","1" to "1","3" to "3","4" to "4","5" to "2")
            // For example, ["2","5","1"] becomes ["0","2","1"].
            sharingChannel?.forEachIndexed{ index, item ->
                sharingChannel[index]= shareChannelArray[item].toSafeString()
            }
            return sharingChannel
        }

    }

}
