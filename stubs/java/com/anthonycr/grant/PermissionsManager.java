// Stand-in for the Grant library (com.anthonycr.grant), not served: asks for runtime permissions and reports the results.
package com.anthonycr.grant;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Requests the permissions an action needs that are not held yet. When all are held the action
 * is told at once; otherwise the activity's onRequestPermissionsResult must pass the result to
 * {@link #notifyPermissionsChange}, which tells every waiting action.
 */
public class PermissionsManager {

    private static final int REQUEST_CODE = 1;
    private static final PermissionsManager INSTANCE = new PermissionsManager();

    private final List<Pending> pending = new ArrayList<>();

    private static final class Pending {
        final PermissionsResultAction action;
        final List<String> waiting;

        Pending(PermissionsResultAction action, List<String> waiting) {
            this.action = action;
            this.waiting = waiting;
        }
    }

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                                    PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
            return;
        }
        if (action != null) {
            pending.add(new Pending(action, missing));
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * Requests every permission the manifest asks for. Permissions that need no runtime grant are
     * already held, so only the dangerous ones are requested.
     */
    public synchronized void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        String[] requested = new String[0];
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                requested = info.requestedPermissions;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        requestPermissionsIfNecessaryForResult(activity, requested, action);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        int count = Math.min(permissions.length, results.length);
        Iterator<Pending> it = pending.iterator();
        while (it.hasNext()) {
            Pending p = it.next();
            boolean denied = false;
            // Unlike the Grant library, which stops at the first refused permission, tells
            // onDenied only for that one and posts its callbacks to the main thread, this loop
            // calls onDenied directly for every refused permission of the action in the same
            // result.
            for (int i = 0; i < count; i++) {
                if (!p.waiting.remove(permissions[i])) {
                    continue;
                }
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied = true;
                    p.action.onDenied(permissions[i]);
                }
            }
            if (denied) {
                it.remove();
            } else if (p.waiting.isEmpty()) {
                it.remove();
                p.action.onGranted();
            }
        }
    }
}
