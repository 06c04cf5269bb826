/*
 * Grid span lookup that gives the span mapped to the exact class of the adapter item at a
 * position. It falls back to default when no class matches, and returns 0 for an out-of-range
 * position.
 */
package com.obtara.common_ui.adpter.register

import androidx.recyclerview.widget.GridLayoutManager
import com.aracoix.register.RegisterAdapter

class SimpleSpanSizeLookup(val adapter: RegisterAdapter, val map: HashMap<Class<*>, Int>, val default:Int= 1):
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        if(adapter.list.isEmpty()||adapter.list.size<=position) return  0
        val obj = adapter.list[position]
        map.forEach {
            // Classes must be equal, so a subclass does not match its parent's entry.
            if(obj.javaClass==it.key){
                return it.value
            }
        }
        return default
    }
}
