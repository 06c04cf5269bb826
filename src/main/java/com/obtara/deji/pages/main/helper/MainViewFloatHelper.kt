/*
 * Shows a configurable floating image over the pages of a FragmentActivity, then slides it
 * sideways and fades it while the visible page scrolls. registerFloat buffers every fragment
 * attached anywhere under the activity. Off the main thread, it loads and checks the remote
 * "home_floating_layer" config, sizes the image, links its click to a route and starts a 16ms
 * animation loop driven by a shared open flag. Each buffered fragment is then handled: tab
 * fragments toggle the image's visibility on resume, and scrollable views in a resumed
 * data-binding fragment get listeners that flip open. findRecyclerView and findNestedScrollView do
 * that view-tree search.
 */
package com.obtara.deji.pages.main.helper

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.pages.discover.ticket.frgment.main.TicketMainFragment
import com.obtara.deji.pages.mine.ComposeMineFragment
import com.obtara.deji.pages.square.SquareMainFragment
import com.obtara.deji.pages.store.StoreFragment
import com.obtara.deji.util.launch
import com.obtara.deji.util.repeatOnResumed
import com.obtara.deji.util.ex.log
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.observerEvent
import com.obtara.deji.util.ex.onDispose
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeFloat
import com.obtara.deji.util.ex.toSafeLong
import com.obtara.network.getSystemConfig
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

object MainViewFloatHelper {
    internal const val TAG = "MainViewFloatHelper"
    /**
     * Maps config keys to tab fragment classes. showList0415 holds keys, and the image's
     * visibility is toggled on resume only for a fragment whose class equals one of these exactly.
     */
    private val fragmentList = linkedMapOf<String, Class<out AbstractDataBindingFragment<out ViewDataBinding>>>(
        "home" to SquareMainFragment::class.java,
        "culture" to TicketMainFragment::class.java,
        "shop" to StoreFragment::class.java,
        "mine" to ComposeMineFragment::class.java
    )

    @JvmStatic
    fun FragmentActivity.registerFloat(floatingView: ImageView) {
        // Replay and extra buffer are both Int.MAX_VALUE, so emit never suspends. The collector
        // starts only after the config has loaded, yet it still receives every fragment attached
        // before then. Fragments are held weakly so the buffer does not keep them alive.
        val fragmentFlow = MutableSharedFlow<WeakReference<Fragment>>(
            Int.MAX_VALUE,
            Int.MAX_VALUE,
        )

        // The true flag also reports fragments nested inside other fragments, so child pages are
        // tracked too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object: FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                launch {
                    fragmentFlow.emit(WeakReference(f))
                }
            }
        }, true)

        // Network access and JSON parsing run on IO; the view changes below switch to Main.
        launch(Dispatchers.IO) {
            val json = getSystemConfig("home_floating_layer")
            // A null parse result ends setup with nothing shown or wired.
            val config: HomeFloatingConfig = JsonService.gson.fromJson(
                json,
                object : TypeToken<HomeFloatingConfig>() {}.type
            ) ?: return@launch

            // When this condition holds, setup stops here: no sizing, click, animation or fragment
            // tracking happens.
            if(config.duration ?: 0 <= 0
                || config.iconUrl == null
                || config.move ?: 0 <= 0
                || config.opacity ?: 0.0 <= 0.0
                || config.showList0415.isNullOrEmpty()
                || config.imgH ?: 0 <= 0
                || config.imgW ?: 0 <= 0) return@launch

            // Shared by the animation loop and all scroll listeners. True moves the image back to
            // translationX 0 at full alpha; false moves it out to moveLen and fades it.
            var open = true
            // Config sizes are divided by 4 before dp conversion, as are imgW and imgH below.
            val moveLen = DensityUtils.dp2px(
                BaseApplication.getApp(),
                config.move!!.toFloat() / 4.0f
            ).toFloat()
            // Lowest alpha reached while closed: an opacity of 0.4, the default if it can't be
            // read, gives 0.6.
            val alth = 1.0f - config.opacity.toSafeFloat(0.4f)
            // Per-tick steps spread the distance over duration ms at one tick per 16ms. With
            // moveLen 100px and duration 800, move4Loop is 100/800*16 = 2px, so the full slide
            // takes 50 ticks; alph4Loop with alth 0.6 is 0.012.
            val duration = config.duration.toSafeLong(800L).toFloat()
            // 16ms 刷新
            val move4Loop = moveLen / duration * 16
            val alph4Loop = alth / duration * 16
            val loopDuration = 16L
            val minTransitionX = 0f

            withContext(Dispatchers.Main) {
                // Assigning layoutParams back, rather than only mutating them, makes the view
                // request a new layout.
                floatingView.layoutParams = floatingView.layoutParams.apply {
                    width = DensityUtils.dp2px(
                        BaseApplication.getApp(),
                        (config.imgW ?: 0) / 4.0f
                    )

                    height = DensityUtils.dp2px(
                        BaseApplication.getApp(),
                        (config.imgH ?: 0) / 4.0f
                    )
                }
                floatingView.setUrl(config.iconUrl)
                floatingView.multiClickListener {
                    val jumpUrl = config.jumpUrl
                    // Navigates only when jumpUrl has real content: blank values and the literal
                    // strings null, nil and undefined, in any case, are ignored.
                    if(!jumpUrl.isNullOrEmpty() && !jumpUrl.trim().equals("null", true)
                        && !jumpUrl.trim().equals("nil", true) && !jumpUrl.trim().equals("undefined", true) && !jumpUrl.isBlank()) {
                        // Routing errors from a bad URI are swallowed so a click cannot crash the
                        // activity.
                        runCatching {
                            ARouter.getInstance().buildUriFrom(jumpUrl)
                                .navigation(this@registerFloat)
                        }
                    }
                }
            }
            // Each tick steps translationX and alpha toward the target of the current open state
            // and clamps them there. Once the target is reached, ticks change nothing until open
            // flips.
            repeatOnResumed {
                while (true) {
                    delay(loopDuration)
                    // View properties are touched only on Main, while the delay runs in the
                    // surrounding coroutine.
                    withContext(Dispatchers.Main) {
                        if(open) {
                            if(floatingView.translationX > 0) {
                                floatingView.translationX = (floatingView.translationX - move4Loop)
                                    .coerceAtLeast(minTransitionX)
                                floatingView.alpha = (floatingView.alpha + alph4Loop)
                                    .coerceAtMost(1f)
                            }
                        }
                        else {
                            if(floatingView.translationX < moveLen) {
                                floatingView.translationX = (floatingView.translationX + move4Loop)
                                    .coerceAtMost(moveLen)
                                floatingView.alpha = (floatingView.alpha - alph4Loop)
                                    .coerceAtLeast(alth)
                            }
                        }
                    }
                }
            }

            // RecyclerView scrolling closes the image, and it reopens as soon as the list goes
            // idle; every list found shares this one instance.
            val scroll = object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    open = newState == RecyclerView.SCROLL_STATE_IDLE
                }
            }
            // Classes are compared by exact javaClass, so a subclass of a tab fragment is not
            // matched.
            val allFragmentList: List<Class<*>> = fragmentList.values.toList()
            val showFrg: List<Class<*>> = fragmentList.filterKeys { config.showList0415.toSafe().contains(it) }.values.toList()

            // Wraps a NestedScrollView's existing listener. Each scroll event closes the image,
            // forwards the event and restarts a 250ms timer, so open becomes true only 250ms after
            // the last event. Each wrapper has its own job.
            fun getNestScroll(listener: NestedScrollView.OnScrollChangeListener?): NestedScrollView.OnScrollChangeListener  {
                var job: Job? = null
                return  NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    open = false
                    listener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
                    job?.cancel()
                    job = launch {
                        delay(250L)
                        open = true
                    }
                }
            }

            // Handles one attached fragment. Tab fragments show or hide the image on every resume,
            // depending on showFrg. Then, once any fragment is resumed, its scrollable views get
            // the listeners above.
            suspend fun setWhenFrgAdd(f: Fragment) = withContext(Dispatchers.IO) {
                if(allFragmentList.contains(f.javaClass)) {
                    f.lifecycle.observerEvent(Lifecycle.Event.ON_RESUME) {
                        if (showFrg.contains(f.javaClass)) {
                            floatingView.show()
                        }
                        else floatingView.hide()
                    }
                }
                f.whenResumed {
                    logE(TAG, "f${f::class.java.simpleName} whenResumed")
                    launch(Dispatchers.Main) {
                        if(f is AbstractDataBindingFragment<*>) {
                            // Only the binding root is searched, so views outside it are not
                            // hooked.
                            val root = f.mViewBinding.root
                            if(root !is  ViewGroup) return@launch
                            val now = System.currentTimeMillis()
                            val list = findRecyclerView(root)
                            if(list.isNotEmpty()) list.forEach {
                                it.addOnScrollListener(scroll)
                            }
                            val nestList = findNestedScrollView(root)
                            if(nestList.isNotEmpty()) nestList.forEach {
                                // Reads the private listener field by reflection so an existing
                                // listener keeps receiving events through the wrapper. If the
                                // field can't be read, null is passed and the wrapper forwards
                                // nothing.
                                val listener = try {
                                    val field = it.javaClass.getDeclaredField("mOnScrollChangeListener")
                                    field.isAccessible = true
                                    field.get(it) as? NestedScrollView.OnScrollChangeListener
                                } catch (e: Exception) {
                                    null
                                }
                                it.setOnScrollChangeListener(getNestScroll(listener))
                            }
                            log(TAG, "endTime = ${System.currentTimeMillis() - now}")
                            withContext(Dispatchers.Main) {
                                // When the fragment is disposed, the shared RecyclerView listener
                                // is removed and the NestedScrollView listeners are set to null.
                                f.onDispose {
                                    if(list.isNotEmpty()) list.forEach {
                                        it.removeOnScrollListener(scroll)
                                    }
                                    if(nestList.isNotEmpty()) nestList.forEach {
                                        it.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                                    }
                                }
                            }
                        }
                    }

                }
            }

            // Collection starts only after config setup and replays every fragment buffered so
            // far.
            launch {
                fragmentFlow.collect {
                    MainViewFloatHelper.logE("${it.javaClass.simpleName}collect")
                    // A fragment that has already been garbage-collected is skipped.
                    val f = it.get() ?: return@collect
                    // Each fragment gets its own coroutine because setWhenFrgAdd waits for resume,
                    // which would otherwise stall the handling of later fragments.
                    launch {
                        setWhenFrgAdd(f)
                    }
                }
            }
        }
    }

    /**
     * Collects vertically scrolling RecyclerViews under contentView. The root is taken only if its
     * class is exactly RecyclerView. A child RecyclerView is added when it has no layout manager
     * or its manager scrolls vertically, and it is not searched further either way. The
     * RecyclerView inside a ViewPager2 is not added but is descended into, so lists on its pages
     * are found.
     */
    fun findRecyclerView(contentView: ViewGroup): ArrayList<RecyclerView> {
        val list = ArrayList<RecyclerView>()
        if (contentView is RecyclerView && contentView.javaClass == RecyclerView::class.java) {
            list.add(contentView)
        }
        contentView.apply {
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                if (childView is RecyclerView && !(contentView is ViewPager2)) {
                    val layoutManager = childView.layoutManager
                    if (layoutManager != null) {
                        val single = when (layoutManager) {
                            is LinearLayoutManager -> {
                                layoutManager.orientation == RecyclerView.VERTICAL
                            }
                            is GridLayoutManager -> {
                                layoutManager.orientation == RecyclerView.VERTICAL
                            }
                            is StaggeredGridLayoutManager -> {
                                layoutManager.orientation == RecyclerView.VERTICAL
                            }
                            is SpannedGridLayoutManager -> {
                                layoutManager.orientation == SpannedGridLayoutManager.Orientation.VERTICAL
                            }
                            is FlexboxLayoutManager -> {
                                // Flexbox lays out rows and wraps them downward, so ROW and
                                // ROW_REVERSE count as vertical scrolling.
                                layoutManager.flexDirection == FlexDirection.ROW
                                        || layoutManager.flexDirection == FlexDirection.ROW_REVERSE
                            }
                            else -> {
                                // Unknown layout managers are treated as not vertical, and their
                                // lists are skipped.
                                false
                            }
                        }
                        if(single) list.add(childView)
                    } else {
                        // Without a layout manager, the list is added regardless.
                        list.add(childView)
                    }
                } else if (childView is ViewGroup) {
                    val result = findRecyclerView(childView)
                    if(result.isNotEmpty()) list.addAll(result)
                }
            }
        }
        return list
    }

    /**
     * Collects NestedScrollViews. The root is taken only if its class is exactly NestedScrollView,
     * and any child of that type, subclasses included, is added without searching inside it. Other
     * ViewGroups are searched recursively.
     */
    fun findNestedScrollView(contentView: ViewGroup): ArrayList<NestedScrollView> {
        val list = ArrayList<NestedScrollView>()
        if (contentView is NestedScrollView && contentView.javaClass == NestedScrollView::class.java) {
            list.add(contentView)
        }
        contentView.apply {
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                if (childView is NestedScrollView) {
                    list.add(childView)
                } else if (childView is ViewGroup) {
                    val result = findNestedScrollView(childView)
                    if(result.isNotEmpty()) list.addAll(result)
                }
            }
        }
        return list
    }
}
