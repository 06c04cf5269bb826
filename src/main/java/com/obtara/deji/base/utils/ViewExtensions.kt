/*
 * Gathers Kotlin extension helpers for Android views: visibility toggles, compound-drawable icons,
 * margin setters, rounded clipping, keyboard control, immersive dialogs, ViewPager2 tweaks and
 * JPEG export of bitmaps. The throttled click helpers work as a pipeline. The click listener
 * offers the clicked view to a Channel stored in a view tag, and a coroutine loop receives each
 * view, runs the action and then waits. The visibility helpers return their receiver, so calls can
 * be chained. Editability state is kept in a tag, so isEditable(false) must run before
 * isEditable(true) can restore the old input type.
 */
package com.obtara.deji.base.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.DisplayCutout
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.R
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.widget.tablayout.SlidingTabLayout
import com.obtara.deji.util.ex.logD
import com.youth.banner.Banner
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

/**
 * Default press-state duration used by both simulateClick overloads.
 */
const val ANIMATION_FAST_MILLIS = 50L
const val ANIMATION_SLOW_MILLIS = 100L

/**
 * 沉浸式全屏标记
 */
const val FLAGS_FULLSCREEN =
    View.SYSTEM_UI_FLAG_LOW_PROFILE or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

/**
 * 模拟点击，并短暂显示按下状态
 * @param delay 按下状态持续时间
 */
fun ImageButton.simulateClick(delay: Long = ANIMATION_FAST_MILLIS) {
    // The click fires first, then the pressed state is drawn. A posted runnable clears it after
    // delay ms, so the highlight stays visible briefly even though the click handler has already
    // run.
    performClick()
    isPressed = true
    invalidate()
    postDelayed({
        invalidate()
        isPressed = false
    }, delay)
}

/**
 * 模拟点击，并短暂显示按下状态
 * @param delay 按下状态持续时间
 */
fun FrameLayout.simulateClick(delay: Long = ANIMATION_FAST_MILLIS) {
    performClick()
    isPressed = true
    invalidate()
    postDelayed({
        invalidate()
        isPressed = false
    }, delay)
}

/**
 * 根据刘海屏安全区域设置padding
 * @receiver View
 */
fun View.padWithDisplayCutout() {
    // Pads the view by the cutout's safe insets on all four sides, which replaces any padding set
    // earlier.
    fun doPadding(cutout: DisplayCutout) = setPadding(
        cutout.safeInsetLeft,
        cutout.safeInsetTop,
        cutout.safeInsetRight,
        cutout.safeInsetBottom
    )

    // Applies the padding at once if the view is already attached and insets are known. Otherwise
    // rootWindowInsets is null and this step is skipped.
    rootWindowInsets?.displayCutout?.let { doPadding(it) }

    // Covers later inset dispatches, such as attach or rotation. The insets are returned
    // unconsumed so children still receive them.
    setOnApplyWindowInsetsListener { _, insets ->
        insets.displayCutout?.let { doPadding(it) }
        insets
    }
}

/**
 * 以沉浸式模式展示弹窗
 * @receiver AlertDialog
 */
fun AlertDialog.showImmersive() {
    //显示前设为不可获取焦点，避免系统栏重新出现
    window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )
    window?.decorView?.systemUiVisibility = FLAGS_FULLSCREEN
    show()
    // Focusability is restored only after show(), so the dialog can take input once its window
    // exists with the fullscreen flags applied.
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

/**
 * View测量完成后执行
 * @param block 回调
 */
fun View.afterMeasured(block: () -> Unit) {
    // The listener stays registered through layouts that report a zero width or height. It removes
    // itself and runs block only on the first layout where both sizes are positive, so block runs
    // at most once.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}

/**
 * 设置左侧图标
 * @param drawableId 图片资源
 */
fun TextView.leftIcon(drawableId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, drawableId), null, null, null)
}

/**
 * 设置右侧图标
 * @param drawableId 图片资源
 */
fun TextView.rightIcon(drawableId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, drawableId), null)
}

/**
 * 设置右侧图标
 * @param drawableId Drawable
 */
fun TextView.rightIcon(drawableId: Drawable) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawableId, null)
}

/**
 * 设置顶部图标
 * @param drawableId 图片资源
 */
fun TextView.topIcon(drawableId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, drawableId), null, null)
}

/**
 * 设置底部图标
 * @param drawableId 图片资源
 */
fun TextView.bottomIcon(drawableId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(context, drawableId))
}

/**
 * 移除所有图标
 */
fun TextView.removeIcon() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

/**
 * 显示多个View
 */
fun show(vararg view: View) {
    for (item in view) {
        item.show()
    }
}

/**
 * 根据参数显示或隐藏
 * @param visibility 是否显示
 */
fun View.visibilityEnable(visibility: Boolean) {
    if (visibility) {
        show()
    } else {
        hide()
    }
}

/**
 * 隐藏多个View
 */
fun hide(vararg view: View) {
    for (item in view) {
        item.hide()
    }
}

/**
 * 设置为INVISIBLE
 */
fun <T : View> T.invisible(): T {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
    return this
}

/**
 * 多个View设置为INVISIBLE
 */
fun invisible(vararg view: View) {
    for (item in view) {
        item.invisible()
    }
}

/**
 * 设置上边距
 * @param marginInPx 像素
 */
fun View.addTopMargin(marginInPx: Int) {
    // Throws if layoutParams is null or not a MarginLayoutParams. The margin is replaced rather
    // than added to. Reassigning layoutParams makes the change take effect, because the setter
    // requests a new layout.
    val params = layoutParams
    (params as ViewGroup.MarginLayoutParams).topMargin = marginInPx
    layoutParams = params
}

/**
 * 设置左边距
 * @param marginInPx 像素
 */
fun View.addLeftMargin(marginInPx: Int) {
    val params = layoutParams
    (params as ViewGroup.MarginLayoutParams).leftMargin = marginInPx
    layoutParams = params
}

/**
 * 设置右边距
 * @param marginInPx 像素
 */
fun View.addRightMargin(marginInPx: Int) {
    val params = layoutParams
    (params as ViewGroup.MarginLayoutParams).rightMargin = marginInPx
    layoutParams = params
}

/**
 * 设置下边距
 * @param marginInPx 像素
 */
fun View.addBottomMargin(marginInPx: Int) {
    val params = layoutParams
    (params as ViewGroup.MarginLayoutParams).bottomMargin = marginInPx
    layoutParams = params
}

/**
 * 多次点击事件，默认500毫秒间隔
 * @param action 事件
 */
fun View.multiClickListener(action: suspend (View) -> Unit) {
    // Delegates to the full overload with a 500 ms wait and a fresh channel.
    multiClickListener(500L, action = action)
}

/**
 * 获取key
 */
val channelTagId = com.obtara.common_ui.R.id.view_multi_click_channel

/**
 * 获取存储的Channel
 */
fun View.getChannelTag(): Channel<View>? {
    // The cast is unchecked. A tag of a type other than Channel throws a ClassCastException, which
    // runCatching turns into null, as it also does for a missing tag.
    return runCatching {
        getTag(channelTagId) as Channel<View>?
    }.getOrNull()
}

/**
 * 多次点击事件
 * @param time time
 * @param defaultChannel channel
 * @param action 事件
 */
fun View.multiClickListener(
    time: Long = 500,
    defaultChannel: Channel<View> = Channel(),
    action: suspend (View) -> Unit
) {
    // The loop is tied to the Activity's lifecycleScope when the context is a LifecycleOwner, so
    // it ends when that lifecycle is destroyed. Any other context falls back to GlobalScope.
    var scope: CoroutineScope = GlobalScope
    val owner = context
    if (owner is LifecycleOwner) {
        scope = owner.lifecycleScope
    }
    // Cancelling the channel from a previous call ends that call's receiving loop, so
    // re-registering does not leave two loops running the action.
    getChannelTag()?.cancel()
    setTag(channelTagId, defaultChannel)
    scope.launch {
        // Channel() without arguments is a rendezvous channel, so trySend succeeds only while this
        // loop is suspended waiting. For example, with time 500 and an action taking 100 ms,
        // clicks in the 600 ms after a delivered click are dropped.
        for (view in defaultChannel) {
            "multiClick".logD("do click action:$view")
            action(view)
            delay(time)
            "multiClick".logD("do click action delay $time")
        }
    }
    setOnClickListener {
        // trySend never suspends or throws here. A click made while no receiver is waiting is
        // simply lost.
        defaultChannel.trySend(it)
    }
}

/**
 * 多次点击事件，共用同一个Channel
 * @param time 间隔
 * @param action 事件
 */
@JvmOverloads
fun Array<out View>.multiClickListener(
    time: Long = 800L,
    action: suspend (View) -> Unit,
) {
    // One new channel for all of the views, so that all of them send into one channel; a channel
    // stored by an earlier call is cancelled by each view. Each view still starts its own receiving
    // loop on it.
    val channel = Channel<View>()
    for (view in this) {
        view.multiClickListener(time, channel, action)
    }
}

/**
 * 多次点击事件
 * @param views View集合
 * @param time 间隔
 * @param action 事件
 */
@JvmOverloads
fun multiClickListenerOf(
    vararg views: View,
    time: Long = 800L,
    action: suspend (View) -> Unit,
) = views.multiClickListener(time, action)

/**
 * 获取View屏幕位置
 * @receiver View
 * @return Point
 */
fun View.getLocation(): Point {
    val array = intArrayOf(0, 0)
    //（x,y）view左上角在屏幕坐标系坐标
    getLocationOnScreen(array)
    return Point(array[0], array[1])
}

/**
 * 获取View屏幕位置
 * @receiver View
 * @return Rect
 */
fun View.getRectOnScreen(): Rect {
    val result = Rect()
    getGlobalVisibleRect(result)
    return result
}

/**
 * 触摸延展
 * @param delegateView View
 * @param size Float
 */
@JvmOverloads
fun View.touchDelegateView(delegateView: View, size: Float = 1.5f) {
    // Posted so the hit rect is read after layout. getHitRect gives the bounds in the parent's
    // coordinates, and TouchDelegate compares delegateView's touch coordinates against that rect.
    post {
        val rect = Rect().apply {
            getHitRect(this)
        }
        val allWidth: Int = rect.right - rect.left
        val allHeight: Int = rect.bottom - rect.top
        // With size 1.5 and a width of 40, this gives (60 - 40) / 2 = 10, which is added to top
        // and bottom. The height-derived value is added to left and right.
        val deltaVertical = ((allWidth * size).toInt() - allWidth) / 2
        val deltaHorizontal = ((allHeight * size).toInt() - allHeight) / 2
        rect.top -= deltaVertical
        rect.bottom += deltaVertical
        rect.left -= deltaHorizontal
        rect.right += deltaHorizontal
        // A view holds only one TouchDelegate, so this replaces any delegate already set on
        // delegateView.
        delegateView.touchDelegate = TouchDelegate(rect, this)
    }
}

/**
 * clip
 * @receiver View
 * @param px Int
 */
fun View.clip(px: Int) {
    clip(px.toFloat())
}

/**
 * clip
 * @receiver View
 * @param px Float
 */
fun View.clip(px: Float) {
    // The outline is set only when the shape can clip and the view has a nonzero size. Otherwise
    // the outline stays as the framework passed it in.
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            //可以剪切
            if (outline.canClip() && view.width != 0 && view.height != 0)
                //剪切成圆角矩形
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    px
                )
        }
    }
    // Without this flag the outline only shapes shadows. With it, drawing is clipped to the
    // rounded rect.
    this.clipToOutline = true
}

/**
 * 设置ImageView的单色
 * @param color Color int
 */
fun ImageView.setInColor(@ColorInt color: Int) {
    (this.drawable).setTint(color)
}

/**
 * bitmap->file
 * @receiver Bitmap
 * @param file File
 * @return File?
 */
suspend fun Bitmap.save2File(
    file: File = File(
        BaseApplication.getApp().cacheDir,
        "${UUID.randomUUID()}.jpeg",
    ),
): File? {
    // Runs on the IO dispatcher. The default file gets a random UUID name in the app cache
    // directory, so repeated calls do not collide. An existing file is deleted first, and JPEG
    // quality 100 is used.
    return withContext(Dispatchers.IO) {
        try {
            if (file.exists()) {
                file.delete()
            }
            val out = FileOutputStream(file)
            compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

/**
 * 隐藏键盘
 * @receiver View
 */
@JvmOverloads
fun View.hideSoftInput(flags: Int = 0) {
    try {
        val imm =
            context.getSystemService<InputMethodManager>()
        if (imm != null) {
            // A focused view hides the keyboard through its own window token. Otherwise the
            // Activity's focused view is used. When the context is not an Activity, the cast
            // throws and the catch below logs it.
            if (hasFocus()) {
                imm.hideSoftInputFromWindow(windowToken, flags)
            } else {
                if ((context as Activity).currentFocus != null) {
                    imm.hideSoftInputFromWindow(
                        (context as Activity).currentFocus?.windowToken,
                        flags
                    )
                }
            }
        }
    } catch (e: Throwable) {
        LogUtils.d("hideSoftInput", "hideSoftInput error " + e.message)
    }
}

/**
 * 展示键盘
 * @receiver View
 */
@JvmOverloads
fun View.showSoftKeyboard(flags: Int = 0) {
    (this as? EditText)?.apply {
        // Moves the cursor to the end of the existing text before the keyboard appears.
        this.setSelection(this.text.length)
    }
    //强制获取焦点
    isFocusable = true
    isFocusableInTouchMode = true
    // Focus is requested only if missing. The IME is then asked to show in a post, so the request
    // runs after the focus change has been handled.
    if (!this.isFocused) {
        requestFocus()
    }
    //使用post弹出键盘
    post {
        context.getSystemService<InputMethodManager>()?.apply {
            showSoftInput(this@showSoftKeyboard, flags)
        }
    }
}

/**
 * 文字添加下划线
 * @receiver TextView
 * @param str String
 */
fun TextView.underline(str: String) {
    // The span covers the whole string. An empty string gets a zero-length span.
    val spannableString = SpannableString(str)
    //添加下划线
    spannableString.setSpan(
        UnderlineSpan(),
        0,
        str.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannableString
}

/**
 * 关闭内部RecyclerView的嵌套滑动
 */
fun Banner<*, *>.fixHorizontalScroll() {
    this.viewPager2.fixHorizontalScroll()
}

fun ViewPager2.fixHorizontalScroll() {
    // ViewPager2's first child is its internal RecyclerView. Turning off nested scrolling on it
    // keeps horizontal swipes from being passed to scrolling parents. Without children, nothing
    // happens.
    if (childCount != 0) {
        val recyclerView = getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.isNestedScrollingEnabled = false
        }
    }
}

/**
 * Null when the pager has no children or its first child is not a RecyclerView.
 */
val ViewPager2.recyclerView
    get() =
        if (childCount != 0) {
            val view = getChildAt(0)
            if (view is RecyclerView) view else null
        } else null

fun ViewPager2.registerOnPageChangeCallback(
    onPageScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null,
    onPageScrollStateChanged: ((state: Int) -> Unit)? = null,
    onPageSelected: ((position: Int) -> Unit)? = null,
): ViewPager2.OnPageChangeCallback {
    // Each lambda is optional, and callbacks without a lambda do nothing.
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged?.invoke(state)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected?.invoke(position)
        }
    }
    registerOnPageChangeCallback(callback)
    // The callback is returned so the caller can later pass it to unregisterOnPageChangeCallback.
    return callback
}

/**
 * Reads and writes the paint flag only. Callers may need to invalidate the view for a change to
 * show.
 */
var TextView.isFakeBold: Boolean
    get() = paint.isFakeBoldText
    set(value) {
        paint.isFakeBoldText = value
    }

fun EditText.isEditable(value: Boolean) {
    if (value) {
        // set edittext is editable
        val inputType = getTag(R.id.tag_saved_edittext_inputtype);
        // The saved type exists only after an earlier isEditable(false). The tag holds whatever
        // inputType was current at the last false call.
        if (inputType is Int) {
            this.inputType = inputType
        }
        // A filter returning null accepts every edit unchanged, replacing the blocking filter set
        // below.
        filters = arrayOf(InputFilter { _, _, _, _, _, _ -> null })
    } else {
        // set edittext is not editable
        setTag(R.id.tag_saved_edittext_inputtype, inputType)
        // TYPE_NULL stops the soft keyboard from opening for this field.
        inputType = InputType.TYPE_NULL
        filters = arrayOf(InputFilter { source, _, _, dest, dstart, dend ->
            //删除时保留原文字，输入时返回空，从而禁止编辑
            if (source.isEmpty()) {
                // A deletion has an empty source, and returning the deleted range keeps it. For
                // example, deleting "c" from "abc" gives dstart 2 and dend 3, so "c" is returned
                // and the text stays "abc". Any insertion returns "", so it is dropped.
                dest.subSequence(dstart, dend)
            } else {
                ""
            }
        })
    }
}

fun SlidingTabLayout.useGreenIndicator() {
    // The indicator is drawn from this mipmap, 18 dp high and 6.5 dp wide, converted with the
    // application context. The mipmap style is set last.
    mIndicatorMipmap = R.mipmap.ic_indicator_green
    this.setIndicatorHeight(
        DensityUtils.dp2px(
            BaseApplication.getApp(),
            18
        )
    )
    this.setIndicatorWidth(
        DensityUtils.dp2px(
            BaseApplication.getApp(),
            6.5f
        )
    )
    this.setIndicatorStyle(SlidingTabLayout.STYLE_MIPMAP)
}

/**
 * 设置为VISIBLE
 */
fun <T : View> T.show(): T {
    // Visibility is assigned only when it differs. The receiver is returned with its own type for
    // chaining.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
    return this
}

/**
 * 设置为GONE
 */
fun <T : View> T.hide(): T {
    // GONE also removes the view from layout, unlike invisible(), which keeps its space.
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
    return this
}
