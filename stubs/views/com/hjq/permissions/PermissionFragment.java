// Stand-in for XXPermissions (com.hjq.permissions): own code, written from the app's calls.
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Headless fragment that makes one platform permission request and hands the result to the callback. */
public final class PermissionFragment extends Fragment {

    private static final String KEY_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 0x5A;

    private OnPermissionCallback mCallback;
    private boolean mRequested;

    static void launch(FragmentActivity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList(KEY_PERMISSIONS, permissions);
        fragment.setArguments(arguments);
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCallback == null) {
            // Recreated by the system without its caller: nobody is waiting for the answer.
            detach();
            return;
        }
        if (mRequested) {
            return;
        }
        mRequested = true;
        List<String> asked = new ArrayList<>();
        for (String permission : requireArguments().getStringArrayList(KEY_PERMISSIONS)) {
            if (!XXPermissions.isObsolete(requireContext(), permission)) {
                asked.add(permission);
            }
        }
        // Every name, special ones included, goes to this one platform dialog in this stub,
        // whereas the library sends permissions such as SYSTEM_ALERT_WINDOW to their own system
        // settings pages instead.
        requestPermissions(asked.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        OnPermissionCallback callback = mCallback;
        FragmentActivity activity = getActivity();
        ArrayList<String> all = requireArguments().getStringArrayList(KEY_PERMISSIONS);
        mCallback = null;
        detach();
        if (callback == null || activity == null) {
            return;
        }
        List<String> asked = Arrays.asList(permissions);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : all) {
            int index = asked.indexOf(permission);
            // A request cut short comes back with empty arrays: then the current state counts.
            boolean ok = index >= 0 && index < grantResults.length
                    ? grantResults[index] == PackageManager.PERMISSION_GRANTED
                    : XXPermissions.isGranted(activity, permission);
            if (ok) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Denied right after asking and no rationale to show: the system will not ask again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    private void detach() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
