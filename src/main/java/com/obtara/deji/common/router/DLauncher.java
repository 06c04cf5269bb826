/*
 * Keeps one DRouter fragment per activity, found or added under the tag DLauncher in the platform
 * FragmentManager. Both startActivityForResult overloads are forwarded to it together with their
 * callback. Several DLauncher objects on the same activity therefore share that fragment.
 */
package com.obtara.deji.common.router;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * Starts an activity for a result and hands the result to a callback instead of the activity's
 * onActivityResult, through a headless DRouter fragment added to the activity.
 */
public class DLauncher {

    private static final String TAG = "DLauncher";

    private final DRouter mRouter;

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private DLauncher(Activity activity) {
        mRouter = getRouter(activity);
    }

    /**
     * Call this while the activity can still take fragment transactions; the router is resolved
     * once here and kept for this launcher.
     */
    public static DLauncher init(Activity activity) {
        return new DLauncher(activity);
    }

    private DRouter getRouter(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        DRouter router = (DRouter) fragmentManager.findFragmentByTag(TAG);
        if (router == null) {
            router = DRouter.newInstance();
            // commitAllowingStateLoss lets the add go through even after state was saved.
            // executePendingTransactions then attaches the fragment at once, so a start call made
            // right after finds it ready.
            fragmentManager.beginTransaction().add(router, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return router;
    }

    public void startActivityForResult(Intent intent, Callback callback) {
        mRouter.startActivityForResult(intent, callback);
    }

    public void startActivityForResult(Intent intent, int requestCode, Callback callback) {
        mRouter.startActivityForResult(intent, requestCode, callback);
    }
}
