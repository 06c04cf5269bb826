/*
 * Integer rounding helper with a hand-written ceiling.
 */
package com.veltara.mapkit.utils;

/**
 * Description:自定义Math
 */
public class DIYMath {
    /**
     * 向上取整
     */
    public static int ceil(float value) {
        int tem = (int) value;
        // The cast truncates toward zero: 2.3 gives 2, then is bumped to 3; -2.3 gives -2, which
        // is kept.
        return value == tem ? tem : value > tem ? ++tem : tem;
    }

}
