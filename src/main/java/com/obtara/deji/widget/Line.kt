/*
 * A plain View that only paints a fixed background colour and serves as a thin divider, whether it
 * is built in code or inflated from XML.
 */
package com.obtara.deji.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi

/**
 * Each of the four constructors sets the same colour, so the look does not depend on which
 * constructor is used.
 */
class Line : View {

    /**
     * java编码
     */
    constructor(context: Context?) : super(context) {
        // The leading 80 is the alpha byte, about half opacity, over a light grey.
        setBackgroundColor(Color.parseColor("#80e7e7e7"))
    }

    /**
     * xml添加view之后，系统通过反射创建
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.parseColor("#80e7e7e7"))
    }

    /**
     * 在第2个构造函数的基础上，添加了第三个参数：代表在当前Theme中的一个属性id
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(Color.parseColor("#80e7e7e7"))
    }

    /**
     * API21之后才使用
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // This is only callable on API 21 and up, where View gains its four-argument constructor.
        setBackgroundColor(Color.parseColor("#80e7e7e7"))
    }
}
