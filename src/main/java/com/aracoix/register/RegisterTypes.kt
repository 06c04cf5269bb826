/*
 * Walks the superclass chain from a class up to a given generic class, recording each type
 * argument per type variable, so that variables passed down resolve to concrete classes.
 * holderTypes caches the result for holder classes.
 */
package com.aracoix.register

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Reads the type arguments a class gives a generic superclass, following type variables through
 * intermediate generic classes (class A : Base<X, B>(), abstract class Base<T, VB> : BaseRegisterViewHolder<T, VB>).
 */
internal object RegisterTypes {
    private val holderCache = HashMap<Class<*>, Pair<Class<*>, Class<*>>>()

    /** The data class and the binding class of a holder class. */
    fun holderTypes(holder: Class<*>): Pair<Class<*>, Class<*>> = synchronized(holderCache) {
        // The cache is shared across threads, hence the lock; each holder class is resolved once.
        holderCache.getOrPut(holder) {
            typeArgument(holder, BaseRegisterViewHolder::class.java, 0) to
                typeArgument(holder, BaseRegisterViewHolder::class.java, 1)
        }
    }

    fun typeArgument(clazz: Class<*>, generic: Class<*>, index: Int): Class<*> {
        val bindings = HashMap<TypeVariable<*>, Type>()
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java) {
            val superType = current.genericSuperclass
            val superClass = current.superclass ?: break
            if (superType is ParameterizedType) {
                val vars = superClass.typeParameters
                // For A : Base<X, B>(), Base's T maps to X; at Base<T, VB> :
                // BaseRegisterViewHolder<T, VB>, the holder's T looks up Base's T and so also gets
                // X.
                superType.actualTypeArguments.forEachIndexed { i, arg ->
                    bindings[vars[i]] = if (arg is TypeVariable<*>) bindings[arg] ?: arg else arg
                }
            }
            // Checked after recording, so the generic's own type variables are bound from the step
            // just taken.
            if (superClass == generic) {
                return rawClass(bindings[generic.typeParameters[index]])
            }
            current = superClass
        }
        throw IllegalArgumentException("$clazz does not extend ${generic.simpleName} with type arguments")
    }

    /**
     * A type variable left unresolved falls back to its first bound; no bound, or any other kind
     * of type, gives Object.
     */
    private fun rawClass(type: Type?): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> rawClass(type.rawType)
        is GenericArrayType -> java.lang.reflect.Array.newInstance(rawClass(type.genericComponentType), 0).javaClass
        is TypeVariable<*> -> rawClass(type.bounds.firstOrNull())
        else -> Any::class.java
    }
}
