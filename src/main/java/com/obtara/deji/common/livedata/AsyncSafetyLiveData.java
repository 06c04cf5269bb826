package com.obtara.deji.common.livedata;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * MutableLiveData whose setValue may be called from any thread: off the main thread the value is
 * handed to the main thread in order (unlike postValue, no value in between is dropped) and set
 * there through setValue, so a subclass's setValue sees it on the main thread.
 */
public class AsyncSafetyLiveData<T> extends MutableLiveData<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public AsyncSafetyLiveData() {
        super();
    }

    public AsyncSafetyLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            MAIN.post(() -> setValue(value));
        }
    }

    @Override
    public void postValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            MAIN.post(() -> setValue(value));
        }
    }
}
