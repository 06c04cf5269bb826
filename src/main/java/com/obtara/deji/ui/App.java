/*
 * Tinker application shell: the constructor hands Tinker the delegate class TinkApplicationLike
 * and its loader, and the instance also registers itself for activity lifecycle callbacks. It
 * keeps a count of started minus stopped activities. When that count falls to zero outside a
 * configuration change, it finishes the task, so moving the app fully to the background closes it.
 */
package com.obtara.deji.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.tencent.tinker.loader.app.TinkerApplication;

public class App extends TinkerApplication implements Application.ActivityLifecycleCallbacks {

    private String TAG=getClass().getSimpleName();

    public App() {
        super(15, "com.obtara.deji.ui.TinkApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it counts
     * activities currently started.
     */
    private int activityCount = 0;
    private boolean isInBackground = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d("DJTest","onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        Log.d("DJTest","onActivityStarted"+" activityCount:"+activityCount);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d("DJTest","onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d("DJTest","onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        Log.d("DJTest","onActivityStopped"+" activityCount:"+activityCount);

        // With one activity, rotation takes the count from 1 to 0 but isChangingConfigurations is
        // true, so nothing is finished and the recreated activity restores 1; pressing Home takes
        // it to 0 and ends the task.
        if(activityCount==0 && !activity.isChangingConfigurations()){
            activity.finishAffinity();
            activity.finishAndRemoveTask();
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.d("DJTest","onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d("DJTest","onActivityDestroyed");
    }

}
