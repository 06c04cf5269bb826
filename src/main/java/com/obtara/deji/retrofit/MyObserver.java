/*
 * Acts as the base RxJava observer for API calls, showing a loading dialog while a request is in
 * flight and closing it on error, completion or cancellation. onSubscribe checks connectivity
 * first and shows no dialog when offline. When online, it posts dialog creation to the main
 * thread, at most once per observer. hidDialog is the single place where the dialog is dismissed
 * and cleared.
 */
package com.obtara.deji.retrofit;

import android.content.Context;

import com.obtara.common_ui.dialog.CustomWaitDialog;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.ex.HandlerExKt;
import com.obtara.deji.base.utils.NetUtil;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.util.ex.ActivityExKt;
import com.obtara.network.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * @Description: 自定义的观察类，监听网络变化
 */

public abstract class MyObserver<T> extends BaseObserver<T> {

    private static final String TAG = "MyObserver";
    private CustomWaitDialog dialog;
    private Context mContext;
    private boolean mShowDialog;
    private boolean cancleable = false;
    private String msg = "加载中...";

    public MyObserver(Context mContext, Boolean showDialog) {
        this.mContext = mContext;
        this.mShowDialog = showDialog;
    }

    public MyObserver(Context mContext, Boolean showDialog, Boolean cancleable) {
        this.mContext = mContext;
        this.mShowDialog = showDialog;
        this.cancleable = cancleable;
    }

    public MyObserver(Context mContext, Boolean showDialog, Boolean cancleable, String msg) {
        this.mContext = mContext;
        this.mShowDialog = showDialog;
        this.cancleable = cancleable;
        this.msg = msg;
    }

    /**
     * Delegates to the two-argument constructor with showDialog true, so the dialog is
     * non-cancelable and shows the default message.
     */
    public MyObserver(Context context) {
        this(context, true);
    }

    public MyObserver(Context mContext, Boolean showDialog, String msg) {
        this.mContext = mContext;
        this.mShowDialog = showDialog;
        this.msg = msg;
    }


    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        boolean connected = NetUtil.isConnected(mContext);
        LogUtils.d("isConnectedTAG" + connected);
        if (!NetUtil.isConnected(mContext)) {
            if (d.isDisposed()) {
                d.dispose();
                return;
            }
        } else {
            if (dialog == null && mShowDialog) {
                // Creation is posted to the main thread, so the dialog field stays null until that
                // runnable has run.
                HandlerExKt.runOnMainThread(() -> dialog = ActivityExKt.showLoadingDialog(mContext, msg, cancleable));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Each error is reported through SenSorsHelper under this class's tag before the dialog
        // closes and the base class handles the error.
        SenSorsHelper.throwableEvent(TAG, "onError", e);
        hidDialog();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        hidDialog();
        super.onComplete();
    }

    /**
     * 隐藏dialog
     */
    public void hidDialog() {
        try {
            // Requires mShowDialog as well as an existing dialog. The field is nulled after
            // dismissing, so a repeated call, such as from onError and then cancleRequest, does
            // nothing.
            if (dialog != null && mShowDialog) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            // Dismiss failures are logged and swallowed, so onError, onComplete and cancleRequest
            // still reach the base class.
            LogUtils.d("MyObserver", "hiddenDialog error " + e.getMessage());
        }
    }

    /**
     * 取消请求
     */
    @Override
    public void cancleRequest() {
        super.cancleRequest();
        hidDialog();
    }
}
