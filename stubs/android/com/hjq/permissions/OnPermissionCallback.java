/*
 * Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (XXPermissions is served by no
 * reachable registry). Written for this app from the callbacks it implements.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all of the asked permissions are granted: the granted ones, and whether that is all. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The denied ones, and whether one of them can no longer be asked for (denied for good). */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
