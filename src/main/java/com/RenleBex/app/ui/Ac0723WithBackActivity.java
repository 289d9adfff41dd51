/*
 * Adds shared behaviour to the camera screens. checkPermissions stores a callback, and
 * onRequestPermissionsResult or onActivityResult later report to it, so a permission request spans
 * several calls. showPermissionDeniedDialog opens the app's settings under SETTINGS_REQUEST_CODE,
 * and the return from there reaches the same callback. The rest consists of small helpers for
 * loading, errors, full screen and orientation.
 */
package com.RenleBex.app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;

import com.galtadex.android.view.AcNord0429WithBackActivity;
import com.umeye.rangerview.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import module.sdk.callback.permission.PermissionCallback;
import module.sdk.listener.ErrorHelper;

/**
 * Base screen of the camera screens: the shared base plus a main-thread handler, run-time
 * permissions and full screen.
 */
public abstract class Ac0723WithBackActivity extends AcNord0429WithBackActivity {

    /**
     * The request code that onActivityResult matches to recognise the return from the app settings
     * screen.
     */
    private static final int SETTINGS_REQUEST_CODE = 0x200;

    /**
     * Bound to the main looper, so work posted from any thread runs on the UI thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Owner of the device requests this screen sends.
     */
    protected final Object requestOwner = this;
    /**
     * switchOrientation reads this to pick the opposite orientation; nothing here changes it, so
     * whoever rotates the screen must keep it in step.
     */
    public boolean isLandscape;
    /**
     * The callback and the permissions of the most recent checkPermissions call; a later call
     * overwrites both, so only the latest caller hears the result.
     */
    private PermissionCallback permissionCallback;
    private String[] askedPermissions;

    public void dismissLoading() {
        hideLoading();
    }

    public void showError(int code) {
        ErrorHelper.showError(this, code);
    }

    /**
     * An empty array holds no missing permission, so it returns true.
     */
    public boolean hasPermissions(String[] perms) {
        for (String perm : perms) {
            if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return true when every permission is held; else they are asked for (after the rationale
     * text, where Android says to show it) and the answer goes to callback.
     */
    public boolean checkPermissions(int rationaleRes, int requestCode, PermissionCallback callback, String... perms) {
        if (hasPermissions(perms)) {
            return true;
        }
        // Stored only when something is missing, before asking, so the result handler can reach
        // the callback.
        permissionCallback = callback;
        askedPermissions = perms;
        // The first permission that wants a rationale shows one dialog for the whole array;
        // cancelling it sends no request and calls no callback.
        for (String perm : perms) {
            if (shouldShowRequestPermissionRationale(perm)) {
                new AlertDialog.Builder(this)
                        .setMessage(rationaleRes)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> requestPermissions(perms, requestCode))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return false;
            }
        }
        requestPermissions(perms, requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not compared, so any permission result is passed to the stored
        // callback.
        if (permissionCallback == null) return;
        // Empty answers: the request was cancelled.
        if (grantResults.length == 0) {
            permissionCallback.onPermissionFailed(requestCode, Arrays.asList(askedPermissions));
            return;
        }
        // Example: permissions [CAMERA, RECORD_AUDIO] with grants [GRANTED, DENIED] give denied =
        // [RECORD_AUDIO] and a call to onPermissionDenied; a missing grant entry also counts as
        // denied.
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            permissionCallback.onPermissionGranted(requestCode, Arrays.asList(permissions));
        } else {
            permissionCallback.onPermissionDenied(requestCode, denied);
        }
    }

    /**
     * Tells that a permission was refused and offers the app's settings; coming back from them
     * calls the callback's onSettingsResult.
     */
    public void showPermissionDeniedDialog(int titleRes, int contentRes, int delay) {
        new AlertDialog.Builder(this)
                .setTitle(titleRes)
                .setMessage(contentRes)
                .setPositiveButton(R.string.permission_settings, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored here, and nothing is reported when no callback was ever
        // stored.
        if (requestCode == SETTINGS_REQUEST_CODE && permissionCallback != null) {
            permissionCallback.onSettingsResult();
        }
    }

    /**
     * The action bar is hidden along with the status bar; exitFullScreen reverses both steps.
     */
    public void enterFullScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
    }

    public void exitFullScreen() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) getSupportActionBar().show();
    }

    /**
     * Example: when isLandscape is false, the screen is asked for landscape.
     */
    public void switchOrientation() {
        setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
