/*
 * Maps one data class to several registrations, chosen per item.
 */
package com.aracoix.register

/**
 * Several holders for one data class: [pickItem] chooses the registration for each item, e.g. by
 * a type field of T. T is read from the subclass's type argument, so create it as
 * `object : MultiRegister<Feed>() { ... }`.
 */
abstract class MultiRegister<T> {

    /**
     * Returning null lets the adapter fall back to a single registration for the item's class.
     */
    abstract fun pickItem(position: Int, data: T): RegisterItem?

    internal val dataClass: Class<*> by lazy { RegisterTypes.typeArgument(javaClass, MultiRegister::class.java, 0) }
}
