// Stand-in for XXPermissions (not served by Maven Central): only what this project calls.
package com.hjq.permissions;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
        XXPermissions.launch(activity, allPermissions, this, callback);
    }

    default void grantedPermissionRequest(@Nullable Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> grantedPermissions,
                                          boolean allGranted, @Nullable OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, allGranted);
    }

    default void deniedPermissionRequest(@Nullable Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedPermissions,
                                         boolean doNotAskAgain, @Nullable OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, doNotAskAgain);
    }
}
