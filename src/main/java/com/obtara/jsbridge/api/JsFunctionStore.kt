/*
 * Holds the name-to-handler tables that a web bridge dispatches to. register scans classes by
 * reflection for annotated methods, and registerService adds plain callbacks. doAction picks a
 * handler by action name and fills its arguments from whatever the caller passes. Both tables are
 * guarded by the lock on functions, while the chosen handler runs outside that lock.
 */
package com.obtara.jsbridge.api

import android.content.Context
import com.obtara.jsbridge.annotation.JsFunction
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * The functions a web page can call: every [JsFunction] of the classes (or Kotlin objects) given
 * to [register], and the routing services given to [registerService], looked up by action name.
 */
object JsFunctionStore {

    private class Entry(val target: Any?, val method: Method)

    private val functions = HashMap<String, Entry>()

    private val services = HashMap<String, (Context, Map<*, *>) -> Unit>()

    @JvmStatic
    fun register(vararg classes: Class<*>) {
        synchronized(functions) {
            for (clazz in classes) {
                // A Kotlin object exposes its instance in a static INSTANCE field. For other
                // classes this is null, and only their static methods are kept.
                val instance = runCatching { clazz.getField("INSTANCE").get(null) }.getOrNull()
                for (method in clazz.declaredMethods) {
                    val annotation = method.getAnnotation(JsFunction::class.java) ?: continue
                    val static = Modifier.isStatic(method.modifiers)
                    if (!static && instance == null) continue
                    method.isAccessible = true
                    // An empty annotation name falls back to the method name. A later registration
                    // with the same name replaces the earlier one.
                    val name = annotation.name.ifEmpty { method.name }
                    functions[name] = Entry(if (static) null else instance, method)
                }
            }
        }
    }

    /**
     * A [com.obtara.jsbridge.annotation.GenJsFunction] service: a call of name starts it with the
     * caller's Context and the call's params.
     */
    @JvmStatic
    fun registerService(name: String, start: (Context, Map<*, *>) -> Unit) {
        synchronized(functions) { services[name] = start }
    }

    @JvmStatic
    fun contains(action: String): Boolean =
        synchronized(functions) { functions.containsKey(action) || services.containsKey(action) }

    /**
     * Calls the function registered for action. The arguments are matched to its parameters by
     * type; a Map parameter gets params (an empty map when params is not a map). Returns false
     * when no function has that name.
     */
    @JvmStatic
    fun doAction(action: String, vararg args: Any?): Boolean {
        // params is the last argument only if it is a Map; otherwise it is an empty map.
        val params = args.lastOrNull() as? Map<*, *> ?: emptyMap<String, Any>()
        // Services are looked up first, so a service shadows a function of the same name. A
        // Context must be among args, or first throws.
        synchronized(functions) { services[action] }?.let { start ->
            start(args.first { it is Context } as Context, params)
            return true
        }
        val entry = synchronized(functions) { functions[action] } ?: return false
        // Each parameter takes the first non-null argument of a matching type, so one argument can
        // fill several parameters. Example: parameters (Context, Map) with args (activity,
        // webView, map) give [activity, map].
        val values = entry.method.parameterTypes.map { type ->
            if (Map::class.java.isAssignableFrom(type)) params
            else args.firstOrNull { it != null && type.isInstance(it) }
                ?: throw IllegalArgumentException("JsFunction $action: no argument of type ${type.name}")
        }
        // For a static method the target is null, which invoke ignores.
        entry.method.invoke(entry.target, *values.toTypedArray())
        return true
    }
}
