/*
 * Runs a callback's work on a background thread and then delivers its result on the main thread.
 * run queues onCallBackStart on a shared cached pool, then posts onCallBackFinish to a handler on
 * the main looper, so the finish step always sees the start step's return value. An instance can
 * be run many times, and each run is independent.
 */
package com.jalbemex.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 异步任务：在后台线程执行 {@link RMCallBack#onCallBackStart}，结果在主线程交给
 * {@link RMCallBack#onCallBackFinish}
 */
public class RMAsyncTask {

    /**
     * Shared by every instance. A cached pool creates threads on demand and reuses idle ones, and
     * daemon threads do not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "RMAsyncTask");
            t.setDaemon(true);
            return t;
        }
    });

    /**
     * Created lazily and reached only through the synchronized mainHandler method, so two threads
     * never build it at once.
     */
    private static Handler mainHandler;

    private final RMCallBack callBack;

    public RMAsyncTask(RMCallBack callBack) {
        this.callBack = callBack;
    }

    public void run(final Object... params) {
        // Resolved on the calling thread before the work is queued, so the background thread only
        // posts to it.
        final Handler handler = mainHandler();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // If this throws, nothing is posted, and onCallBackFinish is not called for that
                // run.
                final Object result = callBack.onCallBackStart(params);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onCallBackFinish(result);
                    }
                });
            }
        });
    }

    /**
     * Synchronized on the class, so concurrent first calls share one handler.
     */
    private static synchronized Handler mainHandler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
