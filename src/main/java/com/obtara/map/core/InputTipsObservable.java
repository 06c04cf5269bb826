/*
 * Wraps one asynchronous AMap Inputtips request as an Observable. Subscribing hands the observer
 * an empty disposable, installs a listener on the given Inputtips and starts the request. The
 * listener later delivers either one filtered list followed by completion, or an AMapException
 * carrying the SDK code. The static filter is shared with the EditText variant, which always keeps
 * cities.
 */
package com.obtara.map.core;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Runs one input-tips query and emits its tips once, then completes. With showChooseCity false,
 * tips without a position (whole cities and districts) are left out.
 */
public class InputTipsObservable extends Observable<List<Tip>> {
    private final Inputtips inputTips;
    private final boolean showChooseCity;

    public InputTipsObservable(Inputtips inputTips, boolean showChooseCity) {
        this.inputTips = inputTips;
        this.showChooseCity = showChooseCity;
    }

    @Override
    protected void subscribeActual(final Observer<? super List<Tip>> observer) {
        // An empty disposable only records disposal and cancels nothing, so the SDK request keeps
        // running and the listener must drop a late answer itself.
        final Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int code) {
                if (disposable.isDisposed()) {
                    return;
                }
                try {
                    if (code == AMapException.CODE_AMAP_SUCCESS) {
                        observer.onNext(filter(list, showChooseCity));
                        observer.onComplete();
                    } else {
                        // A failing SDK code becomes an error carrying that code, and the stream
                        // ends there.
                        observer.onError(new AMapException("input tips failed", 1, "", code));
                    }
                } catch (Throwable t) {
                    // If the observer itself throws, fatal errors are rethrown and the rest go to
                    // the global RxJava handler, since the stream may already have ended.
                    Exceptions.throwIfFatal(t);
                    RxJavaPlugins.onError(new CompositeException(t));
                }
            }
        });
        // The request starts only after the listener is set, so the answer always has a receiver.
        inputTips.requestInputtipsAsyn();
    }

    /**
     * Always returns a new list and never null: a null input gives an empty list. With
     * showChooseCity false, tips whose point is null are dropped, so [city, shop] becomes [shop].
     */
    static List<Tip> filter(List<Tip> tips, boolean showChooseCity) {
        List<Tip> out = new ArrayList<>();
        if (tips == null) {
            return out;
        }
        for (Tip tip : tips) {
            if (showChooseCity || tip.getPoint() != null) {
                out.add(tip);
            }
        }
        return out;
    }
}
