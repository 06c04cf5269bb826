/*
 * A MutableLiveData that hands each new value at most once to each observer registered through
 * observeForever(owner, observer), while keeping it bound to the owner's lifecycle. A per-observer
 * flag in a shared map is cleared by every accepted setValue and set again by the first proxy
 * callback that delivers, so a newly added observer does not receive the value already held. Null
 * values are dropped unless isAllowNullValue is set, and postValue goes through setValue on the
 * main thread.
 */
package com.obtara.deji.common.livedata;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obtara.common_ui.util.ex.HandlerExKt;

import java.util.HashMap;
import java.util.Map;

public class ProtectedUnPeekLiveData<T> extends MutableLiveData<T> {

    /**
     *使用哈希表存储
     */
    private final HashMap<Integer,Boolean> observers = new HashMap<>();

    /**
     *是否允许出现空值
     */
    protected boolean isAllowNullValue;

    /**
     * 即使Activity不活跃也通知更改
     */
    public void observeForever(
            LifecycleOwner owner, Observer<? super T> observer) {
        // The key is the identity hash of the caller's observer, so registering the same observer
        // twice shares one flag and it still gets each value only once.
        observe(System.identityHashCode(observer), owner, observer);
    }

    private void observe(Integer identityCode, LifecycleOwner owner, Observer<? super T> observer) {

        // New entries start as true, so the proxy skips the value already held when it is first
        // attached.
        if(observers.get(identityCode) == null){
            observers.put(identityCode,true);
        }

        Observer<T> proxyObserver = v -> {
            Boolean status = observers.get(identityCode);
            if(status == null)return;

            // A false flag means a setValue happened since this observer last received a value.
            if (!status) {
                observers.put(identityCode,true);
                //如果能传空值，就回调
                if(v != null || isAllowNullValue){
                    observer.onChanged(v);
                }
            }
        };
        // Registering the proxy forever means it is called even while the owner is inactive.
        observeForever(proxyObserver);

        // The proxy is registered forever, so this destroy hook is what removes it.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                this.removeObserver(proxyObserver);
            }
        });
    }

    /**
     * 首先重置所有的观察者标志，再分发新值
     */
    @Override
    public void setValue(T value) {
        if(value != null || isAllowNullValue){ //允许传空值再设置
            // Clearing every flag before dispatch lets each proxy deliver this value exactly once.
            for(Map.Entry<Integer,Boolean> observer : observers.entrySet()){
                observer.setValue(false);
            }
            super.setValue(value);
        }
    }

    @Override
    public void postValue(T value) {
        // Every post ends in setValue, so null filtering and flag resetting apply to posted values
        // too.
        HandlerExKt.runOnMainThread(() -> setValue(value));
    }

    /**
     * Calls the parent setValue directly, so flags are not reset and proxies that already
     * delivered skip the null.
     */
    protected void clear(){
        super.setValue(null);
    }
}
