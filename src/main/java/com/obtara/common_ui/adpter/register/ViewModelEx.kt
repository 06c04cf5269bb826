/*
 * Provides extension helpers that fetch ViewModels for view holders, contexts and fragments,
 * attach LiveData observers tied to a lifecycle owner, and replace a RegisterAdapter's list
 * through DiffUtil. The reified type parameters let the ViewModel class be handed to
 * ViewModelProvider. diffList first builds the new list, then diffs it against the unchanged
 * adapter list, and only then swaps the contents and dispatches the updates.
 */
package com.obtara.common_ui.adpter.register

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterAdapter
import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.util.ex.safeSubList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlin由于泛型擦除，为了获取真实的泛型类型，我们只能通过inline+reified的策略
 */
inline fun <reified T : ViewModel> BaseRegisterViewHolder<*, *>.viewModel(): T {
    return ViewModelProvider(this).get(T::class.java)
}
inline fun <reified T : ViewModel> Context.activityViewModel(): T? {
    // Any other context yields null, including a wrapper whose base context is an activity.
    if (this is ComponentActivity) {
        return ViewModelProvider(this).get(T::class.java)
    }
    return null
}
//LiveData 的observeForever(生命周期)封装，ON_DESTROY 时移除observer
fun <T> LiveData<T>.observeForever( lifeOwner: LifecycleOwner, observer: Observer<in T>) {

    // An observer added with observeForever gets updates in every lifecycle state, so it also
    // fires while the owner is stopped; only ON_DESTROY detaches it.
    this.observeForever(observer)
    lifeOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The LiveData receiver removes the observer here, but the lifecycle listener itself
            // stays registered on the owner.
            removeObserver(observer)
        }
    })
}


//list数据的  liveDataList 批量  添加observe
fun  <T> Array<MutableLiveData<T>>.observe(lifeOwner: LifecycleOwner,observer: Observer<in T>) {

    // The same observer instance is registered on every element, so one callback handles changes
    // from all of them.
    this.forEach { it.observe(lifeOwner,observer) }

}
fun  <T> Array<MutableLiveData<T>>.observeForever(lifeOwner: LifecycleOwner,observer: Observer<in T>) {

    // This resolves to the lifecycle-bound observeForever above, so each element gets its own
    // destroy listener.
    this.forEach { it.observeForever(lifeOwner,observer) }

}

fun <T> Array<ProtectedUnPeekLiveData<T>>.observeForever(lifeOwner: LifecycleOwner,observer: Observer<in T>) {

    this.forEach { it.observeForever(lifeOwner,observer) }

}
/**
 * 获取Activity 注入的View Model
 *
 *   Fragment 中调用  实际调用 ViewModelProvider(requireActivity().getViewModelStore()).get(VM.class)
 *   传入key 时按key 获取
 *
 */
inline fun <reified VM : ViewModel> Fragment.activityKeyViewModels(noinline key: (() -> String)? =null ): Lazy<VM> {
    return lazy {
        // Calling requireActivity inside lazy delays the attached-activity check until the first
        // read of the property.
        val storeProducer = requireActivity().viewModelStore
        val factoryPromise = requireActivity().defaultViewModelProviderFactory
        if (key == null) {
            // Without a key, every fragment asking for VM shares the class-default instance; each
            // distinct key gets its own instance in the activity store.
            ViewModelProvider(storeProducer, factoryPromise).get(VM::class.java)
        } else {
            ViewModelProvider(
                storeProducer,
                factoryPromise
            ).get(key.invoke(), VM::class.java)
        }
    }
}

inline fun <reified T : ViewModel> RecyclerView.ViewHolder.activityViewModel(): T? {
    if (this.itemView.context is ComponentActivity) {
        return ViewModelProvider(this.itemView.context as ComponentActivity).get(T::class.java)
    }
    return null
}


fun RegisterAdapter.diffList(
    newData: Any, fromIndex: Int = 0,
    areItemsTheSame: ((oldPosition: Int, newPosition: Int) -> Boolean)? = null,
    areContentsTheSame: ((oldPosition: Int, newPosition: Int) -> Boolean)? = null,
    getChangePayload: ((oldPosition: Int, newPosition: Int) -> Any?)? = null
) {
    val newList = mutableListOf<Any>()
    // The first fromIndex items of the current list are kept, e.g. fromIndex 2, old [a,b,c] and
    // newData [x,y] give [a,b,x,y].
    newList.addAll(list.safeSubList(0, fromIndex))
    // A list, or a LiveData or StateFlow currently holding a list, is flattened; anything else is
    // appended as one item.
    if (newData is List<*>) {
        newList.addAll(newData as Collection<Any>)
    } else
        if (newData is MutableLiveData<*> && newData.value is List<*>) {
            newList.addAll(newData.value as Collection<Any>)
        } else if (newData is MutableStateFlow<*> && newData.value is List<*>) {
            newList.addAll(newData.value as Collection<Any>)
        } else {
            newList.add(newData)
        }

    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        // itemCount is used as the old size, so it must equal list's size or list lookups below go
        // out of range.
        override fun getOldListSize(): Int = itemCount

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Positions index the whole lists, prefix included; without a callback, items are
            // compared with equals.
            return areItemsTheSame?.invoke(oldItemPosition, newItemPosition) ?: (list[oldItemPosition] == newList[newItemPosition])
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areContentsTheSame?.invoke(oldItemPosition, newItemPosition) ?: (list[oldItemPosition] == newList[newItemPosition])
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return getChangePayload?.invoke(oldItemPosition, newItemPosition)
        }

    })
    // The old list is replaced only after calculateDiff, because the callbacks read it during the
    // diff.
    list.clear()
    list.addAll(newList)
    diff.dispatchUpdatesTo(this)
}
