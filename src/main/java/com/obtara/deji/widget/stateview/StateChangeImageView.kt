/*
 * An ImageView that shows one of two drawable resources, read from the normalSrc and selectSrc
 * attributes, depending on a boolean select state. The IStateChange override, the binding adapters
 * and direct assignment all write selectState, and its setter is the one place that swaps the
 * image. Data binding can also read the state back through the inverse adapter pair.
 */
package com.obtara.deji.widget.stateview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.obtara.common_ui.R
import com.obtara.common_ui.widget.lottiebutton.IStateChange
import com.obtara.deji.util.ex.toSafe
import kotlin.jvm.JvmStatic

class StateChangeImageView : ImageView,IStateChange {
    /**
     * Drawable resource ids, which are 0 when the attribute is absent or no attrs were passed.
     */
    var normal: Int = 0
    var select: Int = 0
    /**
     * Renaming the JVM setter keeps it from clashing with the setSelectState(Boolean) override
     * that IStateChange requires.
     */
    @set:JvmName("updateSelectState")
    var selectState: Boolean = false
        get() = field
        set(value) {
            field = value
            if (value) {
                this.setImageResource(select)
            } else {
                this.setImageResource(normal)
            }
        }

    override fun setSelectState(value: Boolean) {
        selectState = value
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.apply {
            val obtainStyledAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.StateChangeImageView
            )
            // 0 means the attribute is unset.
            normal = obtainStyledAttributes.getResourceId(R.styleable.StateChangeImageView_normalSrc, 0)
            select= obtainStyledAttributes.getResourceId(R.styleable.StateChangeImageView_selectSrc, 0)
            obtainStyledAttributes.recycle()
            //若未设置引用的图片，不执行
            if(0!=normal&&0!=select){
                // Reassigning the current value, which is still false at construction, runs the
                // setter so the normal image shows at once.
                selectState = selectState
            }
        }
    }
    companion object{
        @JvmStatic
        @BindingAdapter("setIsStateSelect")
        fun setIsStateSelect(view: StateChangeImageView, isSelect: Boolean?) {
            // toSafe turns the nullable bound value into the non-null Boolean the property needs.
            view.selectState = isSelect.toSafe()
        }
        @InverseBindingAdapter(
            attribute =  "setIsStateSelect" ,
            event =  "setIsStateSelectAttrChanged"
        )
        @JvmStatic
        fun setIsStateSelect(view: StateChangeImageView): Boolean? {
           return view.selectState
        }
        @JvmStatic
        @BindingAdapter("setIsStateSelectAttrChanged")
        fun setIsStateSelect(view: StateChangeImageView, bindingListener: InverseBindingListener?) {
            // The listener is not stored, so onChange fires once when binding attaches it, which
            // prompts a read through the inverse adapter above.
            bindingListener?.onChange()
        }
        @BindingAdapter("setSelectState")
        @JvmStatic
        fun setSelectState(view: StateChangeImageView, value:Boolean) {
           view.selectState=value
        }
    }

}
