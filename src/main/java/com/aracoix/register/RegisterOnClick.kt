/*
 * Adapts a lambda over a view-position pair to the onClick callback; the other callbacks keep
 * their empty defaults.
 */
package com.aracoix.register

import android.view.View

/**
 * A [RegisterClickListener] for clicks only: the lambda gets the clicked view and the position.
 */
open class RegisterOnClick(private val onClick: (Pair<View, Int>) -> Unit) : RegisterClickListener {
    override fun onClick(view: View, position: Int) {
        // Pairs the arguments so the lambda takes a single parameter.
        onClick.invoke(view to position)
    }
}

/**
 * The same listener, written with the holder (or data) type it is meant for, e.g.
 * `RegisterOnClick<EmptyBean> { ... }`; the type is for the reader only.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> RegisterOnClick(onClick: (Pair<View, Int>) -> Unit): RegisterOnClick = RegisterOnClick(onClick)
