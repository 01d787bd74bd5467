/*
 * Answers whether any of several Android runtime permissions is currently denied. Each permission
 * is checked against the application context kept at construction.
 */
package com.aldatra.xinling.compression.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionChecker {
    private final Context context;

    public PermissionChecker(Context context) {
        // Holding the application context rather than the caller's context keeps the checker from
        // retaining an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns at the first denied permission. An empty argument list never enters the loop, so the
     * result is false.
     */
    public boolean anyDenied(String... permissions) {
        boolean anyDenied = false;
        for (String permission : permissions) {
            if (isDenied(permission)) {
                anyDenied = true;
                break;
            }
        }
        return anyDenied;
    }

    private boolean isDenied(String permission) {
        int result = ContextCompat.checkSelfPermission(context, permission);
        return result == PackageManager.PERMISSION_DENIED;
    }
}
