/*
 * A FrameLayout that builds a view holder by reflection, from a class name in its viewHolder
 * layout attribute, and forwards bindData to that holder. During init it reads the attribute and
 * skips empty or placeholder names. It then takes the holder's second generic type argument as the
 * binding class and calls that class's static inflate(LayoutInflater, ViewGroup, boolean),
 * attaching the result to this view. The binding goes to the holder's one-argument constructor.
 * Outside PROD any failure is rethrown; in PROD the holder stays null, and bindData then only
 * stores the data.
 */
package com.obtara.common_ui.adpter.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterClickListener
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.basemodule.PROD
import com.obtara.common_ui.R
import com.obtara.deji.util.ex.toSafe
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class BaseRegisterView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context!!, attrs, defStyleAttr) {
    var data: Any? = null

    /**
     * Keyed by holder class, this holds the type arguments found by getParameterizedType. Only
     * results with exactly two arguments are stored.
     */
    internal val parameterTypeCache: HashMap<Class<*>, Array<Class<Any>>> = HashMap()

    private var holder: String? = ""
    private var baseRegisterViewHolder: BaseRegisterViewHolder<Any, out ViewBinding>? = null

    init {
        var typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BaseRegisterView)
        try {
            holder = typedArray?.getString(R.styleable.BaseRegisterView_viewHolder)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
        val holderName = holder
        // Matching trims spaces and ignores case, so " Null " or "UNDEFINED" is treated the same
        // as a missing name.
        val invalidHolder = holderName.isNullOrEmpty() ||
            holderName.trim().equals("null", true) ||
            holderName.trim().equals("nil", true) ||
            holderName.trim().equals("undefined", true) ||
            holderName.isBlank()
        if (!invalidHolder) {
            // Build the view holder named in the layout attribute, inflating its binding into this view
            runCatching {
                val className = Class.forName(holder.toSafe())
                val registerClass = reflectDataBinding(className)
                val holderConstructor: Constructor<*> = className.getConstructor(
                    registerClass
                )
                val method = registerClass.getDeclaredMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                )
                // inflate is called with attachToParent true, so the binding's root is already a
                // child of this view before the holder is built around it.
                baseRegisterViewHolder = holderConstructor.newInstance(
                    method.invoke(
                        null, LayoutInflater.from(context), this@BaseRegisterView, true
                    ) as ViewBinding
                ) as BaseRegisterViewHolder<Any, out ViewBinding>
            }.onFailure {
                if (CURRENT_ENV != PROD) throw it
            }
        }
    }

    internal fun getParameterizedType(clazz: Class<*>): Array<Class<Any>> {
        return parameterTypeCache[clazz] ?: run {
            // This walks up from the holder class until it finds a parameterized generic
            // superclass. For example, a holder extending a base with <Item, ItemBinding> yields
            // [Item, ItemBinding]. If the chain runs out first, it throws.
            var currentType: Type? = clazz.genericSuperclass
            var currentClass: Class<*>? = clazz
            var found = currentType is ParameterizedType
            while (!found && currentClass != null) {
                currentClass = currentClass.superclass
                currentType = currentClass?.genericSuperclass
                found = currentType is ParameterizedType
            }
            if (found) {
                val typeArguments = (currentType as ParameterizedType).actualTypeArguments
                // An argument that is not a plain Class, such as a wildcard or a type variable,
                // makes this cast throw.
                val result = typeArguments.map { it as Class<Any> }.toTypedArray()
                // A result of any other size is returned but not cached. reflectDataBinding on a
                // one-element result throws an index error, which init's runCatching handles.
                if (result.size == 2) parameterTypeCache[clazz] = result
                result
            } else {
                throw RuntimeException("no ParameterizedType in ViewHolder")
            }
        }
    }

    internal fun reflectClass(clazz: Class<*>) = getParameterizedType(clazz)[0]

    internal fun reflectDataBinding(clazz: Class<*>) = getParameterizedType(clazz)[1]

    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    fun <T : Any> bindData(
        data: T,
        payload: List<Any> = mutableListOf(),
        clickListener: RegisterClickListener? = null,
        values: HashMap<String, Any> = hashMapOf()
    ) {
        // The data is kept even when no holder was built.
        this.data = data
        (baseRegisterViewHolder as BaseRegisterViewHolder<T, *>?)?.let {
            // values and clickListener are set before bindData, so the holder can use them while
            // binding.
            it.values = values
            it.clickListener = clickListener
            it.bindData(data, payload)
        }
    }
}
