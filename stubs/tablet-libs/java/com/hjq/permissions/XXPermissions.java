// Stand-in for XXPermissions (not served by Maven Central): only what this project calls.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import java.util.List;

/**
 * Only REQUEST_INSTALL_PACKAGES is handled as a special permission, by opening the unknown-sources
 * settings page once after the runtime dialog. Every other name goes through checkSelfPermission
 * and the runtime dialog. The library instead sends other special permissions, such as
 * SYSTEM_ALERT_WINDOW or MANAGE_EXTERNAL_STORAGE, to their own checks and settings pages.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null && !this.permissions.contains(permission)) this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        IPermissionInterceptor handler = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        Activity activity = findActivity(context);
        List<String> denied = denied(context, all);
        if (denied.isEmpty()) {
            handler.grantedPermissionRequest(activity, all, all, true, callback);
        } else if (!(activity instanceof FragmentActivity) || activity.isFinishing() || activity.isDestroyed()) {
            handler.deniedPermissionRequest(activity, all, denied, false, callback);
        } else {
            handler.launchPermissionRequest(activity, all, callback);
        }
    }

    static void launch(Activity activity, List<String> all, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        FragmentManager manager = activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null;
        if (manager == null || manager.isStateSaved()) {
            interceptor.deniedPermissionRequest(activity, all, denied(activity, all), false, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.all = all;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        manager.beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    static List<String> denied(Context context, List<String> all) {
        List<String> denied = new ArrayList<>();
        for (String permission : all) {
            boolean granted;
            if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
                granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
            } else {
                granted = ContextCompat.checkSelfPermission(context, runtimeName(permission)) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) denied.add(permission);
        }
        return denied;
    }

    static String runtimeName(String permission) {
        boolean media = Manifest.permission.READ_MEDIA_IMAGES.equals(permission) || Manifest.permission.READ_MEDIA_VIDEO.equals(permission)
                || Manifest.permission.READ_MEDIA_AUDIO.equals(permission);
        return media && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_EXTERNAL_STORAGE : permission;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static final class RequestFragment extends Fragment {
        List<String> all;
        IPermissionInterceptor interceptor;
        OnPermissionCallback callback;
        private boolean launched;
        private boolean askedInstall;
        private final ActivityResultLauncher<String[]> runtimeLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> afterResult());
        private final ActivityResultLauncher<Intent> settingsLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> afterResult());

        @Override
        public void onResume() {
            super.onResume();
            if (launched) return;
            launched = true;
            if (all == null) {
                remove();
                return;
            }
            List<String> runtime = new ArrayList<>();
            for (String permission : denied(requireContext(), all)) {
                if (!Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) runtime.add(runtimeName(permission));
            }
            if (runtime.isEmpty()) afterResult();
            else runtimeLauncher.launch(runtime.toArray(new String[0]));
        }

        private void afterResult() {
            if (!isAdded() || all == null) return;
            List<String> denied = denied(requireContext(), all);
            if (!askedInstall && denied.contains(Manifest.permission.REQUEST_INSTALL_PACKAGES) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                askedInstall = true;
                settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + requireContext().getPackageName())));
                return;
            }
            List<String> granted = new ArrayList<>(all);
            granted.removeAll(denied);
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (!Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission) && !shouldShowRequestPermissionRationale(runtimeName(permission))) doNotAskAgain = true;
            }
            Activity activity = requireActivity();
            List<String> requested = all;
            all = null;
            remove();
            if (!granted.isEmpty()) interceptor.grantedPermissionRequest(activity, requested, granted, denied.isEmpty(), callback);
            if (!denied.isEmpty()) interceptor.deniedPermissionRequest(activity, requested, denied, doNotAskAgain, callback);
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
