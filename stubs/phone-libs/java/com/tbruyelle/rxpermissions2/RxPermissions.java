// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served by Maven Central), written from the phone app's callers.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions: request(...) emits true when every permission is granted, false otherwise. The ones not
 * yet granted are asked from the user (through a fragment without view that receives the answer).
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final String FRAGMENT_TAG = "RxPermissions";

    private FragmentActivity mActivity;
    private Fragment mFragment;
    private boolean mLogging;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        mFragment = fragment;
    }

    public void setLogging(boolean logging) {
        mLogging = logging;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                Context context = mActivity != null ? mActivity : mFragment.getActivity();
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (mLogging) {
                    Log.d(TAG, "not granted yet: " + missing);
                }
                // If no permissions are passed, this emits true, whereas the library fails with an
                // IllegalArgumentException that asks for at least one permission.
                if (missing.isEmpty()) {
                    return Observable.just(true);
                }
                return permissionsFragment().request(missing.toArray(new String[0]), mLogging);
            }
        });
    }

    private PermissionsFragment permissionsFragment() {
        FragmentManager manager = mActivity != null
                ? mActivity.getSupportFragmentManager() : mFragment.getChildFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** Has no view: asks the system for the permissions and passes the user's answer on. */
    public static class PermissionsFragment extends Fragment {

        private final SparseArray<PublishSubject<Boolean>> mPending = new SparseArray<>();
        private int mNextRequestCode = 1;
        private boolean mLogging;

        public PermissionsFragment() {
            setRetainInstance(true);
        }

        Observable<Boolean> request(String[] permissions, boolean logging) {
            mLogging = logging;
            PublishSubject<Boolean> subject = PublishSubject.create();
            int requestCode = mNextRequestCode;
            mNextRequestCode = mNextRequestCode % 0xff + 1;
            mPending.put(requestCode, subject);
            requestPermissions(permissions, requestCode);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<Boolean> subject = mPending.get(requestCode);
            if (subject == null) {
                return;
            }
            mPending.remove(requestCode);
            boolean granted = permissions.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    if (mLogging) {
                        Log.d(TAG, "denied: " + permissions[i]);
                    }
                }
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
