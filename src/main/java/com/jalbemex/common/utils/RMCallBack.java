/*
 * RMAsyncTask passes run's params to the first method and that method's return value to the
 * second.
 */
package com.jalbemex.common.utils;

/**
 * 异步任务回调：onCallBackStart 在后台线程执行，其返回值交给主线程上的 onCallBackFinish
 */
public interface RMCallBack {

    Object onCallBackStart(Object... params);

    void onCallBackFinish(Object result);
}
