/*
 * Runs block on the receiver only when predicate holds; otherwise returns null. Both helpers
 * behave the same.
 */
package com.obtara.basemodule.ex

inline fun <T: R,R,>T.runWhen(predicate: (T) -> Boolean, block: (T) -> R):R?{
    return if(predicate(this))block(this) else null
}

inline fun <T: R,R,>T.letWhen(predicate: (T) -> Boolean, block: (T) -> R):R?{
    return if(predicate(this))block(this) else null
}
