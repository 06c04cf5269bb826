/*
 * Bundles a holder class with its listener and values; as a data class, its equality decides
 * view-type sharing in RegisterAdapter.
 */
package com.aracoix.register

/**
 * One registration: the holder class, the listener its clicks go to and the values it is given
 * ([RegisterViewHolder.getValues]). Two items with the same three parts share a view type.
 */
data class RegisterItem @JvmOverloads constructor(
    val viewHolder: Class<out BaseRegisterViewHolder<*, *>>,
    val clickListener: RegisterClickListener? = null,
    val extra: Map<String, Any?>? = null
) {
    /**
     * Puts the values before the listener, so a map can be passed without a listener.
     */
    constructor(
        clazz: Class<out BaseRegisterViewHolder<*, *>>,
        extraMap: Map<String, Any?>,
        clickListener: RegisterClickListener? = null
    ) : this(clazz, clickListener, extraMap)

    /** The data class the holder shows: the first type argument of its BaseRegisterViewHolder. */
    val dataClass: Class<*> by lazy { RegisterTypes.holderTypes(viewHolder).first }
}
