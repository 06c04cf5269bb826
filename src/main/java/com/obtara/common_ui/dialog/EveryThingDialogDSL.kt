/*
 * Holds the settings a createDialog block writes, with defaults: zero size percentages and
 * animation, the default animation preferred, cancel on outside touch, no back-button cancel,
 * centered gravity, no click ids, and the tag "EverythingDialogFragment". createDialog reads each
 * value once, after the block has run. Every property except mTheme, useDefaultAnimation and
 * simpleName also has a setX function. These functions get their own JVM names, because their
 * signatures would collide with the generated property setters.
 */
package com.obtara.common_ui.dialog

import android.view.Gravity
import android.view.View

class EveryThingDialogDSL {
    //寬
    var widthPercentSize: Float = 0f

    //高
    var heightPercentSize: Float = 0f

    //動畫
    var animations: Int = 0

    //是否優先使用默認動畫
    var useDefaultAnimation: Boolean = true

    //主題樣式
    var mTheme: Int = 0

    //點外面取消
    var cancelTouchOutside: Boolean = true

    //除點外面取消之外可通過返回按鈕取消
    var cancel: Boolean = false

    //靜態dialog WindowManager.LayoutParams.FLAG_DIM_BEHIND
    var useBackground: Boolean = false

    //具體位置
    var gravity: Int = Gravity.CENTER

    //點擊事件監聽返回view id
    var viewIds: IntArray = intArrayOf()

    //頁面的元素的監聽
    var convertViewListener: ((EverythingDialogHolder?, EverythingDialogFragment?) -> Unit)? = null

    //創建的dialog頁面元素的點擊事件
    var childClick: ((EverythingDialogFragment, view: View) -> Unit)? = null

    //這個是當前dialog的tag
    var simpleName: String = "EverythingDialogFragment"

    // Setter calls as the createDialog blocks write them (the JVM names differ from the property setters).
    @JvmName("widthPercentSizeOf") fun setWidthPercentSize(value: Float) { widthPercentSize = value }
    @JvmName("heightPercentSizeOf") fun setHeightPercentSize(value: Float) { heightPercentSize = value }
    @JvmName("animationsOf") fun setAnimations(value: Int) { animations = value }
    @JvmName("cancelTouchOutsideOf") fun setCancelTouchOutside(value: Boolean) { cancelTouchOutside = value }
    @JvmName("cancelOf") fun setCancel(value: Boolean) { cancel = value }
    @JvmName("useBackgroundOf") fun setUseBackground(value: Boolean) { useBackground = value }
    @JvmName("gravityOf") fun setGravity(value: Int) { gravity = value }
    /**
     * Replaces the whole array; a second call does not add to the first ids.
     */
    @JvmName("viewIdsOf") fun setViewIds(value: IntArray) { viewIds = value }
    /**
     * Passing null clears the listener.
     */
    @JvmName("convertViewListenerOf") fun setConvertViewListener(value: ((EverythingDialogHolder?, EverythingDialogFragment?) -> Unit)?) { convertViewListener = value }
    @JvmName("childClickOf") fun setChildClick(value: ((EverythingDialogFragment, view: View) -> Unit)?) { childClick = value }
}
