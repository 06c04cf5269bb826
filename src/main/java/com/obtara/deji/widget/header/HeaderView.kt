/*
 * Hosts a Compose UserHeader inside a FrameLayout and drives it through two state flows: one for
 * the avatar and one for its cover frame. Setters write these flows, and the composable recomposes
 * through collectAsState. While the view is attached, a coroutine listens to
 * GlobalViewModel.onGetMemberInfo. It refreshes both images from the logged-in user's info, but
 * only when setId has recorded that same user's id.
 */
package com.obtara.deji.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.obtara.common_ui.ui.component.userHeader.UserHeader
import com.obtara.common_ui.util.match_parent
import com.obtara.deji.R
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds either a String URL or an Int drawable id, which is why it is typed Any?; it starts at
     * the default icon.
     */
    private val dataFlow = MutableStateFlow<Any?>(R.mipmap.ic_default_icon)
    private val coverFlow = MutableStateFlow<String?>(null)
    /**
     * Stays empty until setId accepts the logged-in user's id; member-info refreshes apply only
     * while this equals the current user id.
     */
    private var userId: String = ""

    private val scope = MainScope()
    private var job: Job? = null

    init {
        val view = ComposeView(context)
        ViewGroup.LayoutParams(match_parent, match_parent)
        addView(view)
        view.setContent {
            UserHeader(data = dataFlow.collectAsState().value, cover = coverFlow.collectAsState().value)
        }
        // Also restarted from onAttachedToWindow whenever detaching has cancelled the job.
        startCollect()
    }

    private fun startCollect() {
        job = scope.launch {
            GlobalViewModel.onGetMemberInfo.collect {
                val info = AppContext.getUserInfo()
                if (info?.getUserId() == userId) {
                    setCoverUrl(info?.getHeadImageFrame())
                    setHeaderUrl(info?.getHeadImage())
                }
            }
        }
    }


    fun setHeaderUrl(url: String?) {
        // A null URL restores the default icon rather than clearing the image.
        dataFlow.value = url ?: R.mipmap.ic_default_icon
    }

    fun setHeaderUrl(@DrawableRes id: Int?) {
        dataFlow.value = id ?: R.mipmap.ic_default_icon
    }

    fun setCoverUrl(url: String?) {
        coverFlow.value = url
    }

    fun setId(id: String?) {
        // Ignores placeholder ids: null or empty, blank text, "0", and "null", "nil" or
        // "undefined" after trimming, in any letter case.
        if (id.isNullOrEmpty() || id.trim().equals("null", true) || id.trim()
                .equals("nil", true) || id.trim().equals("undefined", true)
            || id.isBlank() || id == "0"
        ) {
            return
        }
        // Other users' ids are dropped, so only the current user's header follows live profile
        // updates.
        if (id == AppContext.getUserInfo()?.getUserId()) {
            userId = id
        }
    }

    fun onDestroy() {
        // Cancels the whole scope, so later startCollect calls launch nothing and the header stops
        // refreshing even if it is reattached.
        scope.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (job?.isActive != true) startCollect()
    }

    override fun onDetachedFromWindow() {
        // Stops collecting while off screen; clearing job lets onAttachedToWindow start a new
        // collector.
        job?.cancel()
        job = null
        super.onDetachedFromWindow()
    }
}
