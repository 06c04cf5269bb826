/*
 * Turns edits of a TextView into input-tips lists. Each subscription adds one Watcher, which is
 * both the TextWatcher and the Disposable handed to the observer. On each edit, the trimmed text
 * is either emitted as an empty list, held while a one-shot location fix fills in a missing city,
 * or sent as an Inputtips query whose answer becomes the next list. The city field belongs to the
 * Observable, so a city found by one subscription is used by all later queries. The stream never
 * completes or errors; it ends only on disposal.
 */
package com.obtara.map.core;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Emits input tips for the text of an EditText each time it changes; empty text emits an empty
 * list. Without a city and with aMapLocationEnable, the city is first taken from one AMap fix:
 * aMapLocationStart receives true when that fix starts and aMapLocationSuccess the city found.
 * Disposing removes the watcher and the location client. A failed query emits an empty list so
 * typing goes on.
 */
public class InputTipsWithEditTextObservable extends Observable<List<Tip>> {
    private final Context context;
    private final boolean aMapLocationEnable;
    private final TextView editText;
    private final Consumer<String> aMapLocationSuccess;
    private final Consumer<Boolean> aMapLocationStart;
    /**
     * Not final: it is written by the first successful location fix, and from then on every edit
     * skips location.
     */
    private String city;

    public InputTipsWithEditTextObservable(String city, Context context, boolean aMapLocationEnable, TextView editText,
                                           Consumer<String> aMapLocationSuccess, Consumer<Boolean> aMapLocationStart) {
        this.city = city;
        this.context = context;
        this.aMapLocationEnable = aMapLocationEnable;
        this.editText = editText;
        this.aMapLocationSuccess = aMapLocationSuccess;
        this.aMapLocationStart = aMapLocationStart;
    }

    @Override
    protected void subscribeActual(final Observer<? super List<Tip>> observer) {
        Watcher watcher = new Watcher(observer);
        observer.onSubscribe(watcher);
        editText.addTextChangedListener(watcher);
    }

    private final class Watcher implements TextWatcher, Disposable {
        private final Observer<? super List<Tip>> observer;
        private AMapLocationClient locationClient;
        /**
         * Holds the latest keyword typed while a fix runs. Each edit overwrites it, so only the
         * last one is queried when the fix ends.
         */
        private String pendingKeyword;
        /**
         * Volatile because it is read from text and SDK callbacks while dispose may set it from
         * the disposing thread.
         */
        private volatile boolean disposed;

        Watcher(Observer<? super List<Tip>> observer) {
            this.observer = observer;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming makes whitespace-only text such as "  " count as empty, which emits an
            // empty list and sends no query.
            String keyword = s.toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                emit(new ArrayList<Tip>());
                return;
            }
            // A city passed in or found earlier skips location; with location disabled, an empty
            // city goes straight into the query.
            if (TextUtils.isEmpty(city) && aMapLocationEnable) {
                pendingKeyword = keyword;
                locateCity();
                return;
            }
            query(keyword);
        }

        private void locateCity() {
            // Only one fix runs at a time: edits made during it only update pendingKeyword and
            // return here.
            if (locationClient != null) {
                return;
            }
            try {
                locationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                // If the client cannot be built, the held keyword is queried at once with the city
                // still empty.
                query(pendingKeyword);
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            // A single fix with address data is asked for, since the city is read from the
            // address.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // On a failed or null fix, city keeps its old value and aMapLocationSuccess is
                    // not called, but the held keyword is still queried.
                    if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        city = location.getCity();
                        accept(aMapLocationSuccess, city);
                    }
                    // The client is released before querying, so a later edit with a still-empty
                    // city can start a new fix.
                    releaseClient();
                    if (pendingKeyword != null) {
                        query(pendingKeyword);
                    }
                }
            });
            // aMapLocationStart is only ever called with true, just before the fix starts.
            accept(aMapLocationStart, true);
            locationClient.startLocation();
        }

        private void query(String keyword) {
            if (disposed) {
                return;
            }
            // Each call builds a new Inputtips, and nothing here orders the answers, so each one
            // is emitted as it arrives.
            Inputtips inputtips = new Inputtips(context, new InputtipsQuery(keyword, city));
            inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> list, int code) {
                    // A failing code becomes an empty list rather than an error, so typing can go
                    // on; passing true keeps tips without a point.
                    emit(code == AMapException.CODE_AMAP_SUCCESS ? InputTipsObservable.filter(list, true) : new ArrayList<Tip>());
                }
            });
            inputtips.requestInputtipsAsyn();
        }

        private void emit(List<Tip> tips) {
            // Disposal is checked again at emit time, because SDK answers can arrive after
            // dispose.
            if (!disposed) {
                observer.onNext(tips);
            }
        }

        /**
         * A null consumer is skipped, and an exception from a consumer goes to the global RxJava
         * handler instead of breaking the text or location callback.
         */
        private <T> void accept(Consumer<T> consumer, T value) {
            if (consumer == null) {
                return;
            }
            try {
                consumer.accept(value);
            } catch (Exception e) {
                RxJavaPlugins.onError(e);
            }
        }

        private void releaseClient() {
            // Nulling the field lets locateCity build a fresh client later.
            if (locationClient != null) {
                locationClient.onDestroy();
                locationClient = null;
            }
        }

        /**
         * Setting the flag first mutes any later SDK answer. The watcher and any running location
         * client are then released; queries already sent still finish in the SDK.
         */
        @Override
        public void dispose() {
            disposed = true;
            editText.removeTextChangedListener(this);
            releaseClient();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
