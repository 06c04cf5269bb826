/*
 * Headless fragment that starts activities for result and delivers each result to a callback
 * registered under its request code. It is retained across configuration changes, so pending
 * callbacks survive activity recreation.
 */
package com.obtara.deji.common.router;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

public class DRouter extends Fragment {

    private SparseArray<DLauncher.Callback> mCallbacks;
    private Random mCodeGenerator;

    public DRouter() {
        mCallbacks = new SparseArray<>();
        mCodeGenerator = new Random();
    }

    public static DRouter newInstance() {
        return new DRouter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void startActivityForResult(Intent intent, DLauncher.Callback callback) {
        startActivityForResult(intent, makeRequestCode(), callback);
    }

    public void startActivityForResult(Intent intent, int requestCode, DLauncher.Callback callback) {
        mCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);

    }

    /**
     * Draws codes from 0 to 65534 and redraws while a code is already pending, up to ten tries.
     * After that the last draw is returned, and put replaces any callback already stored under it.
     */
    private int makeRequestCode() {
        int requestCode;
        int tryCount = 0;
        do {
            requestCode = mCodeGenerator.nextInt(0xFFFF);
            tryCount++;
        } while (mCallbacks.indexOfKey(requestCode) >= 0 && tryCount < 10);
        return requestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removing the entry before invoking means each callback fires at most once; codes with no
        // entry are ignored.
        DLauncher.Callback callback = mCallbacks.get(requestCode);
        mCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }
}
