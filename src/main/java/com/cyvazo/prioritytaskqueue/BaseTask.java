/*
 * Gates a queue on a latch: doTask arms a new one-count latch, blockTask waits on it and
 * unLockBlock releases it.
 */
package com.cyvazo.prioritytaskqueue;

import java.util.concurrent.CountDownLatch;

/**
 * A task of a priority queue: doTask starts it and blocks the queue until the task calls
 * unLockBlock (for a dialog, once it is gone).
 */
public abstract class BaseTask {

    /**
     * A zero count lets blockTask return at once before any doTask.
     */
    private volatile CountDownLatch block = new CountDownLatch(0);

    public void doTask() {
        block = new CountDownLatch(1);
    }

    public void unLockBlock() {
        block.countDown();
    }

    /**
     * Waits until the running task unlocks.
     */
    public void blockTask() throws InterruptedException {
        block.await();
    }
}
