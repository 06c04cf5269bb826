/*
 * Routes startActivityForResult results to callbacks. init finds or adds a headless RouterFragment
 * in the caller's Activity, and startActivityForResult stores the callback under a random request
 * code and launches through that fragment. The fragment's onActivityResult looks the code up and
 * runs the callback. Because the fragment is found again by tag and retained, all launches from
 * one Activity share a single callback table.
 */
package com.cyvazo.videoeffect.router;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

/**
 * 以回调方式接收 startActivityForResult 的结果：在调用方 Activity 里挂一个无界面的 Fragment 发起跳转并接收结果。
 */
public class TLauncher {
    private static final String TAG = "com.cyvazo.videoeffect.router.TLauncher";

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private final RouterFragment fragment;

    private TLauncher(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        RouterFragment found = (RouterFragment) fm.findFragmentByTag(TAG);
        if (found == null) {
            found = new RouterFragment();
            fm.beginTransaction().add(found, TAG).commitAllowingStateLoss();
            // Runs the add at once so the fragment is attached before startActivityForResult is
            // called on it.
            fm.executePendingTransactions();
        }
        fragment = found;
    }

    public static TLauncher init(Activity activity) {
        return new TLauncher(activity);
    }

    public void startActivityForResult(Intent intent, Callback callback) {
        fragment.startForResult(intent, callback);
    }

    /**
     * 无界面 Fragment，按请求码保存回调，结果回来时调用一次后移除
     */
    public static class RouterFragment extends Fragment {
        private final SparseArray<Callback> callbacks = new SparseArray<>();
        private final Random codeGenerator = new Random();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps the callback table across configuration changes such as
            // rotation.
            setRetainInstance(true);
        }

        void startForResult(Intent intent, Callback callback) {
            int requestCode;
            int tryCount = 0;
            do {
                // Codes fall in 0 to 65534. Up to ten draws look for a code not already in use;
                // after that the last draw is used, and put replaces any callback stored under it.
                requestCode = codeGenerator.nextInt(0xFFFF);
                tryCount++;
            } while (callbacks.indexOfKey(requestCode) >= 0 && tryCount < 10);
            callbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback callback = callbacks.get(requestCode);
            // Removing the entry means each callback runs at most once; results for unknown codes
            // are ignored.
            callbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
