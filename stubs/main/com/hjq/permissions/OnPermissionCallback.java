// Stand-in for OnPermissionCallback of XXPermissions (com.hjq.permissions, not served by Maven
// Central): the result of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /**
     * @param permissions the granted ones
     * @param allGranted  true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the denied ones
     * @param doNotAskAgain true when the system will not ask for them again
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
