/*
 * Moves a child view toward a target view's position in proportion to how far a dependency view
 * has moved from its starting Y. setToView must be called first: it stores the dependency id and,
 * after layout, captures the starting Y and the signed distances to the target.
 * onDependentViewChanged turns the current offset into a factor from 0 to 1, translates the child
 * by that share of the distances and reports the factor through process.
 */
package com.obtara.common_ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.obtara.deji.base.utils.getLocation
import com.obtara.deji.base.utils.getRectOnScreen

class ScrollBehavior : CoordinatorLayout.Behavior<View> {

    //最大平移距离
    private var maxTransY = 0f //distanceY
    private var maxTransX = 0f //distanceX
    /**
     * Signed distances, applied as translation; maxTransY and maxTransX hold their absolute values
     * for range checks.
     */
    private var maxTransYBase = 0f //distanceY
    private var maxTransXBase = 0f //distanceX

    /**
     * Stays -1 until the posted read runs, and onDependentViewChanged does nothing while it is -1.
     */
    private var initY = -1f
    private var dependsOnViewId = -1
    private var selfView: View? = null
    private var targetView: View? = null
    private var scaleRate = 1f


    var process: ((factor: Float) -> Unit)? = null

    constructor() : super()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setToView(
        self: View,
        targetView: View,
        dependsOnView: View,
        scaleRate: Float = 1f
    ) {
        this.targetView = targetView
        this.selfView = self
        this.dependsOnViewId = dependsOnView.id
        this.scaleRate = scaleRate

        // Posted so that the location is read after layout.
        dependsOnView.post {
            initY = dependsOnView.getLocation().y.toFloat()
        }

        self.post {
            targetView.post {
                val rectOnScreen = self.getRectOnScreen()

                // The distance to the target, minus half the size lost by scaling, lines up a view
                // scaled about its centre with the target; e.g. target y 400, self y 100, height
                // 80 and scaleRate 0.5 give 300 - 20 = 280.
                maxTransYBase =
                    targetView.getLocation().y - self.getLocation().y -
                        (rectOnScreen.height() - (rectOnScreen.height() * scaleRate)) / 2f
                maxTransY = kotlin.math.abs(maxTransYBase)

                maxTransXBase =
                    targetView.getLocation().x - self.getLocation().x -
                        (rectOnScreen.width() - (rectOnScreen.width() * scaleRate)) / 2f
                maxTransX = kotlin.math.abs(maxTransXBase)
            }
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return if (dependsOnViewId == -1) {
            false
        } else {
            dependency.id == dependsOnViewId
        }
    }
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (targetView == null || initY == -1f) return false
        //计算偏移量
        val offset = kotlin.math.abs(dependency.y - initY)
        if (offset <= maxTransY) {
            //计算比值
            val factor = (offset / maxTransY)
            val transX = maxTransXBase * factor
            val transY = maxTransYBase * factor
            process?.invoke(factor)
            child.translationY = transY
            child.translationX = transX
            return true
        } else {
            // Past the maximum, the child is held at the full distances and the callback gets 1.
            process?.invoke(1.0f)
            child.translationY = maxTransYBase
            child.translationX = maxTransXBase
        }
        return false
    }


    var TAG = "ScrollBehavior"
}
