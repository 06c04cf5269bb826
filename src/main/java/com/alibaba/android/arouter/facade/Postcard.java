/*
 * Holds one navigation as it moves through ARouter. It keeps the LaunchOps request and the
 * caller's context, launcher, request code and callback. LogisticsCenter.completion then fills in
 * destination, type, priority and extra through the inherited RouteMeta setters and, for
 * providers, the instance and the green-channel flag. Path and group are always read from the
 * LaunchOps, so a change to the ops shows through the postcard.
 */
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.LaunchOps;

/**
 * 一次导航的载体：{@link LaunchOps} 描述去哪里、带什么，Postcard 再记下这次导航的上下文、
 * ActivityResultLauncher、请求码与回调，以及路由表查到的目标（destination、type，来自 {@link RouteMeta}）。
 */
public final class Postcard extends RouteMeta {
    private final LaunchOps launchOps;
    /**
     * Not final, because provider lookups set it after construction to the given context or the
     * application.
     */
    private Context context;
    private final ActivityResultLauncher<Intent> launcher;
    private final int requestCode;
    private final NavigationCallback callback;
    private IProvider provider;     // It will be set value, if this postcard was provider.
    /**
     * False until completion marks provider and fragment routes; while true, ARouter skips the
     * InterceptorService.
     */
    private boolean greenChannel;
    private Object tag;             // A tag prepare for some thing wrong. inner params, DO NOT USE!

    public Postcard(LaunchOps launchOps) {
        // A request code of -1 asks for no result; startActivity starts for a result only when the
        // code is 0 or more.
        this(launchOps, null, null, -1, null);
    }

    public Postcard(LaunchOps launchOps, Context context, ActivityResultLauncher<Intent> launcher,
                    int requestCode, NavigationCallback callback) {
        this.launchOps = launchOps;
        this.context = context;
        this.launcher = launcher;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    public LaunchOps getLaunchOps() {
        return launchOps;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ActivityResultLauncher<Intent> getLauncher() {
        return launcher;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public NavigationCallback getCallback() {
        return callback;
    }

    /**
     * The path and group are those of the LaunchOps, which the pretreatment may still change.
     */
    @Override
    public String getPath() {
        return launchOps.getPath();
    }

    @Override
    public String getGroup() {
        return launchOps.getGroup();
    }

    public int getTimeout() {
        return launchOps.getTimeout();
    }

    public IProvider getProvider() {
        return provider;
    }

    public Postcard setProvider(IProvider provider) {
        this.provider = provider;
        return this;
    }

    public boolean isGreenChannel() {
        return greenChannel;
    }

    /**
     * Green channel, it will skip all of interceptors.
     */
    public Postcard greenChannel() {
        this.greenChannel = true;
        return this;
    }

    /**
     * 取消绿色通道：例如 Fragment 目标被改到导航 Activity 后，仍要经过拦截器。
     */
    public Postcard notGreenChannel() {
        this.greenChannel = false;
        return this;
    }

    /**
     * Holds the Throwable from an interceptor's onInterrupt, so the callback's onInterrupt can
     * read why navigation stopped.
     */
    public Object getTag() {
        return tag;
    }

    public Postcard setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public String toString() {
        // The launcher, callback, provider and tag are left out.
        return "Postcard{" +
                "launchOps=" + launchOps +
                ", type=" + getType() +
                ", destination=" + getDestination() +
                ", context=" + context +
                ", requestCode=" + requestCode +
                ", greenChannel=" + greenChannel +
                "}";
    }
}
