/*
 * Keeps a flat list of data items and maps each to a holder through the registrations.
 * getItemViewType resolves an item to a RegisterItem and numbers it by first use,
 * onCreateViewHolder builds the holder reflectively from that RegisterItem, and bind, attach,
 * detach and recycle calls go on to the holder's data and lifecycle hooks. Holders are tracked
 * weakly so that ending the bound lifecycle can destroy them and clear their view models. Each
 * list-editing method changes list and sends the matching notify call, which keeps RecyclerView in
 * step with the data.
 */
package com.aracoix.register

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.WeakHashMap

/**
 * A RecyclerView adapter whose rows are chosen by data class: register a holder class per data
 * class (or a [MultiRegister] that picks among several), then load data of any of those classes.
 * View types are assigned in the order registrations are first used.
 */
open class RegisterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IRegister {

    /** The items shown, in order. Change it through the adapter so that rows are notified. */
    val list: MutableList<Any> = ArrayList()

    /** The RecyclerView this adapter was registered to (for a ViewPager2, its inner list). */
    lateinit var mRecycleView: RecyclerView

    val dataCount: Int
        get() = list.size

    /**
     * Exact class lookups hit these maps first; LinkedHashMap keeps registration order, which
     * decides which supertype match wins.
     */
    private val singles = LinkedHashMap<Class<*>, RegisterItem>()
    private val multis = LinkedHashMap<Class<*>, MultiRegister<Any>>()
    /**
     * A view type is the index of its RegisterItem here; the list only grows, so an index stays
     * valid for holders already made.
     */
    private val viewTypes = ArrayList<RegisterItem>()
    /**
     * Backed by a WeakHashMap, so holders the RecyclerView drops can be collected without being
     * removed here.
     */
    private val holders: MutableSet<RegisterViewHolder<*>> = Collections.newSetFromMap(WeakHashMap())

    override fun register(
        clazz: Class<out BaseRegisterViewHolder<*, *>>,
        clickListener: RegisterClickListener?,
        values: Map<String, Any?>?
    ) {
        register(RegisterItem(clazz, clickListener, values))
    }

    /** register(VH::class.java, ...), written as register<VH>(...). */
    inline fun <reified VH : BaseRegisterViewHolder<*, *>> register(
        clickListener: RegisterClickListener? = null,
        values: Map<String, Any?>? = null
    ) = register(VH::class.java, clickListener, values)

    override fun register(item: RegisterItem) {
        // A later registration for the same data class replaces the earlier one.
        singles[item.dataClass] = item
    }

    @Suppress("UNCHECKED_CAST")
    override fun multiRegister(multiRegister: MultiRegister<*>) {
        multis[multiRegister.dataClass] = multiRegister as MultiRegister<Any>
    }

    @JvmOverloads
    fun registerTo(recyclerView: RecyclerView, lifecycle: Lifecycle? = null) {
        mRecycleView = recyclerView
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = this
        lifecycle?.let { bindLifecycle(it) }
    }

    @JvmOverloads
    fun registerTo(viewPager: ViewPager2, lifecycle: Lifecycle? = null) {
        viewPager.adapter = this
        (viewPager.getChildAt(0) as? RecyclerView)?.let { mRecycleView = it }
        lifecycle?.let { bindLifecycle(it) }
    }

    private fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Iterates a copy so that changes to the set during the callbacks don't disturb
                // the loop; DESTROYED also cancels each holder's lifecycleScope work.
                holders.toList().forEach {
                    it.moveLifecycle(Lifecycle.State.DESTROYED)
                    it.onClear()
                }
                holders.clear()
            }
        })
    }

    /** Appends data: each element of a collection, or the object itself. */
    fun loadData(data: Any) {
        val start = list.size
        if (data is Collection<*>) {
            // Null elements of a collection are skipped, and the insert is notified with the count
            // actually added.
            data.forEach { if (it != null) list.add(it) }
        } else {
            list.add(data)
        }
        notifyItemRangeInserted(start, list.size - start)
    }

    /** Inserts data at index: each element of a collection, or the object itself. */
    fun loadData(index: Int, data: Any) {
        // Out-of-range indexes are clamped: -3 inserts at 0, and 10 on a list of 4 appends at 4.
        val at = index.coerceIn(0, list.size)
        val items = if (data is Collection<*>) data.filterNotNull() else listOf(data)
        list.addAll(at, items)
        notifyItemRangeInserted(at, items.size)
    }

    /** Replaces all data with the given list. */
    fun notifyDataSetChanged(data: List<*>) {
        list.clear()
        data.forEach { if (it != null) list.add(it) }
        notifyDataSetChanged()
    }

    fun replaceData(index: Int, data: Any) {
        if (index !in list.indices) return
        list[index] = data
        notifyItemChanged(index)
    }

    @JvmOverloads
    fun refreshItem(data: Any, payload: Any? = null) {
        // indexOf uses equals, so the first equal item is refreshed; a non-null payload reaches
        // bindData as a partial bind.
        val index = list.indexOf(data)
        if (index >= 0) notifyItemChanged(index, payload)
    }

    fun removeData(data: Any) {
        val index = list.indexOf(data)
        if (index >= 0) removeData(index)
    }

    fun removeData(position: Int) {
        if (position !in list.indices) return
        list.removeAt(position)
        notifyItemRemoved(position)
    }

    /** Removes every item from index to the end. */
    fun removeDataFromIndex(index: Int) {
        val from = index.coerceAtLeast(0)
        if (from >= list.size) return
        // The count is taken before clearing; index 2 on a list of 5 removes positions 2 to 4 and
        // notifies 3.
        val count = list.size - from
        list.subList(from, list.size).clear()
        notifyItemRangeRemoved(from, count)
    }

    fun removeAllData() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        val item = registerItemOf(position)
        // Equal RegisterItems share a type: the first item resolved to a new registration gets the
        // next index, 0, then 1, and so on.
        var type = viewTypes.indexOf(item)
        if (type < 0) {
            viewTypes.add(item)
            type = viewTypes.size - 1
        }
        return type
    }

    private fun registerItemOf(position: Int): RegisterItem {
        val data = list[position]
        val dataClass = data.javaClass
        // A MultiRegister wins over a single registration; without an exact match the first
        // registered supertype or interface is used.
        val multi = multis[dataClass] ?: multis.entries.firstOrNull { it.key.isAssignableFrom(dataClass) }?.value
        if (multi != null) {
            multi.pickItem(position, data)?.let { return it }
        }
        return singles[dataClass]
            ?: singles.entries.firstOrNull { it.key.isAssignableFrom(dataClass) }?.value
            ?: throw IllegalStateException("No holder registered for ${dataClass.name} (position $position)")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = viewTypes[viewType]
        val holder = createHolder(item.viewHolder, parent)
        // Each holder gets its own copy of the registration's values with null values dropped; no
        // extra gives an empty map.
        holder.values = HashMap<String, Any>().apply {
            item.extra?.forEach { (key, value) -> if (value != null) put(key, value) }
        }
        holder.clickListener = item.clickListener
        // Recorded so that ending the bound lifecycle can destroy this holder.
        holders.add(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty payload list means a full bind.
        onBindViewHolder(holder, position, mutableListOf())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val registerHolder = holder as BaseRegisterViewHolder<Any, *>
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = registerHolder.fullSpan
        registerHolder.bindData(list[position], payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? RegisterViewHolder<*>)?.unBindData()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // fullSpan is applied again on attach, and attaching moves the holder to RESUMED;
        // detaching moves it back to CREATED.
        val registerHolder = holder as? BaseRegisterViewHolder<*, *> ?: return
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = registerHolder.fullSpan
        registerHolder.moveLifecycle(Lifecycle.State.RESUMED)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? RegisterViewHolder<*>)?.moveLifecycle(Lifecycle.State.CREATED)
    }

    @Suppress("UNCHECKED_CAST")
    private fun createHolder(
        clazz: Class<out BaseRegisterViewHolder<*, *>>,
        parent: ViewGroup
    ): BaseRegisterViewHolder<Any, ViewBinding> {
        // The second type argument of the holder's BaseRegisterViewHolder supertype is its binding
        // class.
        val bindingClass = RegisterTypes.holderTypes(clazz).second
        try {
            val inflate = bindingClass.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            // The static inflate is invoked with a null receiver; attachToParent is false because
            // RecyclerView adds the row itself.
            val binding = inflate.invoke(null, LayoutInflater.from(parent.context), parent, false)
            // Takes the first public one-argument constructor that accepts the binding; none leads
            // to the NoSuchElementException below.
            val constructor = clazz.constructors.first {
                it.parameterTypes.size == 1 && it.parameterTypes[0].isAssignableFrom(bindingClass)
            }
            return constructor.newInstance(binding) as BaseRegisterViewHolder<Any, ViewBinding>
        } catch (e: InvocationTargetException) {
            // Unwraps the exception thrown inside inflate or the constructor, so it appears as the
            // cause.
            throw RuntimeException("Cannot create ${clazz.name}", e.targetException)
        } catch (e: NoSuchElementException) {
            throw RuntimeException("${clazz.name} needs a public constructor taking ${bindingClass.name}", e)
        }
    }
}
