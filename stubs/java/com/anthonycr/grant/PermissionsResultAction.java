// Stand-in for the Grant library (com.anthonycr.grant), not served: the result callback of a permission request.
package com.anthonycr.grant;

/**
 * Told once per request: onGranted when every asked permission is held, otherwise onDenied for
 * each permission that was refused.
 */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
