/*
 * Declares the three ways to register holders; RegisterAdapter implements them, keying single
 * registrations by the holder's data class and multi ones by the MultiRegister's type argument.
 */
package com.aracoix.register

/**
 * How holders are registered with an adapter. A data item is shown by the holder registered for
 * its class (or, failing that, for a superclass or interface of it).
 */
interface IRegister {

    fun register(
        clazz: Class<out BaseRegisterViewHolder<*, *>>,
        clickListener: RegisterClickListener? = null,
        values: Map<String, Any?>? = null
    )

    fun register(item: RegisterItem)

    fun multiRegister(multiRegister: MultiRegister<*>)
}

