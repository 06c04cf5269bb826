/*
 * Shows a floating panel that the user can drag inside this FrameLayout. On release the panel
 * slides to the nearer side, and a press that barely moved counts as a click. When the view is
 * created and on each ON_RESUME, a remote config entry is fetched off the main thread. The fetches
 * run one at a time through a shared SingleRunner and are cached in companion fields shared by
 * every instance. The result goes out through a shared LiveData, and only an AppCompatActivity
 * context observes it to show or hide the service icon, divider and padding.
 */
package com.obtara.deji.mall.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.SingleRunner
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.widget.relativelayout.listener.OnViewClickListener
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.ViewTicketServiceBinding
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.getSystemConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import kotlin.math.abs

class TicketServiceViewDrag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var bind: ViewTicketServiceBinding

    private var dragView: LinearLayout? = null

    /**
     * Raw screen point of the previous touch event, used to compute per-move deltas.
     */
    private var lastX: Int = 0
    private var lastY: Int = 0

    /**
     * Raw point of ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    private var startX :Int = 0
    private var startY :Int = 0
    /**
     * Negative, so -hideSize is 10 px: the panel's left is held at 10 or more and its right at
     * parent width minus 10 or less.
     */
    private val hideSize = -10

    private var onViewClickListener : OnViewClickListener? = null

    init {
        initView(attrs, defStyleAttr)
        getChildAt(0)
        initAttrs()
    }

    /**
     * Returns without fetching once a usable URL and a showService value are cached, so after one
     * success later resumes cost nothing. A parse failure (for example a missing showService key)
     * is swallowed by the inner catch and leaves showService null, so the next call tries again.
     */
    fun getData(){
        GlobalScope.launch(Dispatchers.IO) {
            try {
                singleRunner.afterPrevious {
                    if (!isNullLike(serviceUrl) && showService != null){
                        return@afterPrevious
                    }
                    try {
                        getSystemConfig("ticket_customer_service_enable")?.let {
                            if (!isNullLike(it)){
                                val jsonObject = JSONObject(it)
                                serviceUrl = jsonObject.optString("jumpUrl")
                                showService = jsonObject.getBoolean("showService")
                                // postValue is used because this runs on an IO thread; observers
                                // receive the pair on the main thread.
                                serviceEnable.postValue(jsonObject.optString("jumpUrl") to jsonObject.getBoolean("showService"))
                            }
                        }
                    }catch (_: Throwable){}
                }
            }catch (e: Throwable){
                e.printStackTrace()
            }
        }
    }

    /**
     * Registers only when the context is a LifecycleOwner; each ON_RESUME calls getData, which is
     * a no-op once the cache is filled.
     */
    private fun initAttrs() {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { s, event ->
            when(event) {
                Lifecycle.Event.ON_RESUME -> {
                    getData()
                }else -> {}
            }
        })
    }

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        // Reads the notShowUserCenter flag, which decides whether the person icon and divider are
        // shown.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TicketServiceView, defStyleAttr, 0)

        val notShowUserCenter = ta.getBoolean(R.styleable.TicketServiceView_notShowUserCenter, false)
        ta.recycle()
        // Inflated with no parent and attached later by addView at the end of initView.
        bind = DataBindingUtil.bind<ViewTicketServiceBinding>(View.inflate(context, R.layout.view_ticket_service, null))!!
        dragView = bind.clService
        dragView?.apply {
            // Returns true for every event, so no other click handling sees the gesture; a tap is
            // forwarded by hand through performClick on ACTION_UP.
            this.setOnTouchListener { v, event ->
                when(event?.action){
                    MotionEvent.ACTION_DOWN ->{
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                        startX = event.rawX.toInt()
                        startY = event.rawY.toInt()
                    }
                    MotionEvent.ACTION_MOVE ->{
                        // 当前左上右下的坐标
                        var curTop = dragView?.top.toSafe()
                        var curLeft = dragView?.left.toSafe()
                        var curBottom = dragView?.bottom.toSafe()
                        var curRight = dragView?.right.toSafe()

                        // 当前横纵坐标的偏移量
                        val offsetX = (event.rawX - lastX).toInt()
                        val offsetY = (event.rawY - lastY).toInt()
                        // 竖坐标的限制
                        if (curTop < 0) {
                            curTop = 0
                            curBottom = dragView?.height.toSafe()
                        }
                        val viewHeight = this@TicketServiceViewDrag.height
                        val viewWidth = this@TicketServiceViewDrag.width
                        if (curBottom > viewHeight) {
                            curTop = viewHeight - dragView?.height.toSafe()
                            curBottom = viewHeight
                        }
                        // 横坐标的限制
                        if (curLeft < -hideSize) {
                            curLeft = -hideSize
                            curRight = dragView?.width.toSafe() - hideSize
                        }
                        if (curRight > viewWidth + hideSize) {
                            curRight = viewWidth + hideSize
                            curLeft = viewWidth - (dragView?.width.toSafe()) + hideSize
                        }

                        // 设置新的位置
                        dragView?.layout(
                            curLeft + offsetX,
                            curTop + offsetY,
                            curRight + offsetX,
                            curBottom + offsetY)

                        // 记录这一次移动的末端坐标
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                    }
                    MotionEvent.ACTION_UP ->{
                        val viewWidth = this@TicketServiceViewDrag.width
                        // Half of the free horizontal space. With parent 1000 and panel 200 this
                        // is 400, and a left edge below 400 snaps left.
                        val viewWidthHalf = (viewWidth - dragView?.width.toSafe()) / 2
                        if (dragView?.left.toSafe() < viewWidthHalf) {
                            // Duration scales with the distance to travel. With the numbers above
                            // and left 205: (205-10)*500/(400-10) = 250 ms toward left 10.
                            val time = (dragView?.left?.plus(hideSize)).toSafe() * 500 / (viewWidthHalf + hideSize);
                            animSlide(dragView!!, dragView?.left.toSafe(), -hideSize, time);
                        } else {
                            // Same scaling toward the right limit. With right 900:
                            // (1000-10-900)*500/390 = 115 ms, ending at left 1000-200-10 = 790.
                            val time = (viewWidth + hideSize - (dragView?.right.toSafe())) * 500 / (viewWidthHalf + hideSize);
                            animSlide(dragView!!, dragView?.left.toSafe(), viewWidth - (dragView?.width.toSafe()) + hideSize, time);
                        }
                        // lastX/lastY hold the final move point, or the down point if nothing
                        // moved; under 10 dp on both axes counts as a tap.
                        if (abs(startX - lastX) < DensityUtils.dp2px(context, 10f) && abs(startY - lastY) < DensityUtils.dp2px(context, 10f)){
                            onViewClickListener?.onClickListener()
                            v.performClick()
                        }
                    }
                }
                return@setOnTouchListener true
            }
        }


        if (bind == null){
            return
        }
        getData()
        // Tapping the panel opens the member info route.
        bind.clService.multiClickListener {
            ARouter.getInstance().build("/culture/memberinfo")
                .navigation(context)
        }
        // Only an AppCompatActivity context observes the shared LiveData, so on other contexts the
        // config never changes the layout.
        if (context is AppCompatActivity) {
            serviceEnable.observe(context as AppCompatActivity){ pair ->
                serviceUrl = pair.first
                showService = pair.second
                // Without the service option, the service icon and divider are hidden and the
                // vertical padding is removed.
                if (!showService.toSafe()){
                    bind.clService.setPadding(0, 0, 0, 0)

                    bind.ivService.hide()
                    bind.line.hide()
                }else {
                    bind.ivService.show()
                    if (notShowUserCenter){
                        bind.clService.setPadding(0, 0, 0, 0)
                        bind.line.hide()
                    }else {
                        // Both icons are visible, so 8 dp of vertical padding is added around the
                        // divider.
                        bind.clService.setPadding(0, DensityUtils.dp2px(BaseApplication.getApp(), 8f), 0, DensityUtils.dp2px(BaseApplication.getApp(), 8f))
                        bind.line.show()
                    }

                }
            }
        }
        // Applied at construction, before any config arrives; the observer above may later
        // override the divider and padding.
        if (notShowUserCenter){
            bind.ivPerson.hide()
            bind.line.hide()
        }else {
            bind.ivPerson.show()
            bind.clService.setPadding(0, 0, 0, 0)
        }
        addView(bind.root)
    }

    /**
     * Moves only the horizontal position and keeps the current width, top and bottom on each
     * frame.
     */
    private fun animSlide(targetView: View, fromX: Int, toX: Int, time: Int) {
        ValueAnimator.ofInt(fromX, toX).apply {
            this.addUpdateListener { value ->
                val left = value.animatedValue as Int
                targetView.layout(
                    left,
                    targetView.top,
                    left + (targetView.width),
                    targetView.bottom)
            }
            // A negative computed time, for example when the panel already sits past the target,
            // gives a duration of 0.
            this.duration = if (time in 0..Int.MAX_VALUE) time.toLong() else 0
            start()
        }
    }

    /**
     * Replaces any earlier listener; it is called on a tap detected in ACTION_UP, before
     * performClick.
     */
    fun setOnViewClickListener(ViewClickListener: OnViewClickListener){
        onViewClickListener = ViewClickListener
    }

    companion object {

        /**
         * Companion state is shared by every instance in the process, so one successful fetch
         * serves all panels.
         */
        private var serviceUrl: String? = ""

        private var showService: Boolean? = null

        /**
         * Runs each fetch block only after the previous one finishes, so concurrent resumes cannot
         * fetch twice at once.
         */
        private val singleRunner = SingleRunner()
        val serviceEnable = MutableLiveData<Pair<String, Boolean>>()

        // Treats empty, blank and "null"/"nil"/"undefined" texts as missing values
        private fun isNullLike(value: String?): Boolean {
            if (value.isNullOrEmpty()) {
                return true
            }
            // The isBlank check covers whitespace-only input, which none of the word comparisons
            // match.
            val trimmed = value.trim().toString()
            return trimmed.equals("null", true)
                    || trimmed.equals("nil", true)
                    || trimmed.equals("undefined", true)
                    || value.isBlank()
        }

    }
}
