package com.obtara.deji.common.livedata;

import android.os.Looper;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Drops a new value that counts as equal to the current one, so observers are notified only on
 * change.
 */
public class ComparableLiveData<T> extends AsyncSafetyLiveData<T>{

    protected Function2<T,T,Boolean> comparator = null;

    public void setComparator(Function2<T, T, Boolean> comparator) {
        this.comparator = comparator;
    }


    @Override
    public void setValue(T value) {
        // Off the main thread the value is handed on uncompared: it comes back here on the main
        // thread and is compared then, against the value held at that time.
        if(Looper.myLooper() != Looper.getMainLooper() || !compare(value)){
            super.setValue(value);
        }
    }

    @Override
    public void postValue(T value) {
        if(Looper.myLooper() != Looper.getMainLooper() || !compare(value)){
            super.postValue(value);
        }
    }

    /**
     * True means "same as the current value". A null result from the comparator counts as
     * different. Without a comparator, Objects.equals decides.
     */
    public boolean compare(T value){
        if(comparator != null){
            Boolean result = comparator.invoke(getValue(),value);
            return result == null ? false : result;
        }else {
            return Objects.equals(getValue(),value);
        }
    }
}
