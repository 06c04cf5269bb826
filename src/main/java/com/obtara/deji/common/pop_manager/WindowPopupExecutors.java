/*
 * Shared thread pool and CyclicBarrier for preparing several pop-ups in parallel. Tasks run on the
 * pool and wait on the barrier; once the set number of parties has arrived, the barrier action
 * logs that all are ready. The singleton is created with a three-party barrier, and
 * getInstance(int) swaps in a barrier of another size on that same instance.
 */
package com.obtara.deji.common.pop_manager;

import com.obtara.common_ui.util.LogUtils;

import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 弹窗执行器：提供弹窗准备用的线程池和同步屏障
 */
public class WindowPopupExecutors {
    private static final String TAG = "WindowPopupExecutors";
    //默认同时准备的弹窗数量
    private static final int THREAD_COUNT = 3;
    private CyclicBarrier cyclicBarrier;
    /**
     * A fixed pool of three threads, named newThreadPool_0, newThreadPool_1 and so on in creation
     * order.
     */
    private ExecutorService fixedThreadPool = Executors.newFixedThreadPool(THREAD_COUNT, new ThreadFactory() {
        int count = 0;

        @Override
        public Thread newThread(Runnable r) {
            LogUtils.i("PriorityTaskQueue", "新开的线程：newThreadPool_" + count);
            Thread thread = new Thread(r, "newThreadPool_" + (count++));
            // An exception that escapes a task is logged with the thread name and printed rather
            // than handled.
            thread.setUncaughtExceptionHandler((t, e) -> {
                LogUtils.e("PriorityTaskQueue", thread.getName());
                e.printStackTrace();
            });
            return thread;
        }
    });
    /**
     * The barrier action runs in the last thread to arrive, before any waiting thread is released.
     */
    private Runnable runnable = () -> {
        //当所有线程准备完毕,进行下一步操作
        LogUtils.i("PriorityTaskQueue", "全部准备完毕，开始弹出应该弹出的窗口");
    };

    private WindowPopupExecutors() {
        cyclicBarrier = new CyclicBarrier(THREAD_COUNT, runnable);
    }

    /**
     * Public constructor: it builds a separate instance with its own pool, not the singleton.
     */
    public WindowPopupExecutors(int useCount) {
        cyclicBarrier = new CyclicBarrier(useCount, runnable);
    }

    public static WindowPopupExecutors getInstance() {
        return Holder.INSTANCE;
    }

    public static WindowPopupExecutors getInstance(int useCount) {
        WindowPopupExecutors windowPopupExecuteManager = Holder.INSTANCE;
        // A thread already waiting on the previous barrier stays on that old object, and callers
        // holding the old reference keep using it.
        windowPopupExecuteManager.cyclicBarrier = new CyclicBarrier(useCount, windowPopupExecuteManager.runnable);
        return windowPopupExecuteManager;
    }

    public ExecutorService getThreadPool() {
        return fixedThreadPool;
    }

    public CyclicBarrier getCyclicBarrier() {
        return cyclicBarrier;
    }

    private static final class Holder {
        private static final WindowPopupExecutors INSTANCE = new WindowPopupExecutors();
    }
}
