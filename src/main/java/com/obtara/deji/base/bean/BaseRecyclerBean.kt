/*
 * Extension functions that put one separator object between every pair of list items, with
 * bit-flag modes that can also add it before the first and after the last item, and return a new
 * list.
 */
package com.obtara.deji.base.bean

import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.ui.viewholder.SpaceHBean

const val MIXIN_INNER_MODE = 0x00 //0
const val MIXIN_INCLUDE_START_MODE = 0x10 //16
const val MIXIN_INCLUDE_END_MODE = 0x100 //256
/**
 * BOTH combines both bits, so the two end checks in mixin each pass.
 */
const val MIXIN_INCLUDE_BOTH_MODE = MIXIN_INCLUDE_START_MODE or MIXIN_INCLUDE_END_MODE //272

/**
 * 列表插入Line
 */
fun List<Any>.mixinLine(bean: LineBean = LineBean(), mode: Int = MIXIN_INNER_MODE) : List<Any>{
    return mixin(bean, mode)
}

/**
 * 列表插入Space
 */
fun List<Any>.mixinSpace(height: Int, mode: Int = MIXIN_INNER_MODE, bgColor: Int? = null) : List<Any>{
    return mixin(SpaceBean(height, bgColor = bgColor), mode)
}

/**
 * 列表插入SpaceH
 */
fun List<Any>.mixinSpaceH(width: Int, mode: Int = MIXIN_INNER_MODE, bgColor: Int? = null) : List<Any>{
    return mixin(SpaceHBean(width, bgColor), mode)
}

/**
 * 列表慎入数据
 */
fun List<Any>.mixin(t: Any, mode: Int = MIXIN_INNER_MODE) : List<Any>{
    // For an empty list, size * 2 - 1 is negative, so the capacity is clamped to 0 and the loop
    // does not run.
    val mixinArrayList = ArrayList<Any>(maxOf(size * 2 - 1, 0))
    // For [a, b, c], indexes 0 to 4 put items at even slots and t at odd slots, giving a, t, b, t,
    // c.
    for (index in 0 until size * 2 - 1){
        //偶数
        if(index % 2 == 0){
            mixinArrayList.add(index, this[index / 2])
        }else{
            mixinArrayList.add(index, t)
        }
    }

    //开头插入
    if(mode and MIXIN_INCLUDE_START_MODE > 0){
        // This runs after the loop. With BOTH, [a, b] becomes t, a, t, b, t, and an empty list
        // still gets t at each end.
        mixinArrayList.add(0, t)
    }
    //结尾插入
    if(mode and MIXIN_INCLUDE_END_MODE > 0){
        mixinArrayList.add(t)
    }

    return mixinArrayList
}
