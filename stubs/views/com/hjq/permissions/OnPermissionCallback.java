// Stand-in for XXPermissions (com.hjq.permissions): own code, written from the app's calls.
package com.hjq.permissions;

import java.util.List;

/** Result of {@link XXPermissions#request}: granted names, then denied names, each only when not empty. */
public interface OnPermissionCallback {

    /** @param all true when every requested permission was granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never true when one of the denied permissions will no longer show the system dialog */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
