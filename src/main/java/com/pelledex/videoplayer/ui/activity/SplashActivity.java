/*
 * Runs the startup gate: it makes sure storage access is granted, then starts MainActivity and
 * finishes itself. Below Android M no runtime request is needed and it moves on at once. Otherwise
 * it asks for the missing storage permissions and continues only when both read and write are
 * granted. After a denial it shows a retry dialog or, when the system will no longer show a
 * rationale, one that leads to the app's settings page. awaitingSettingsReturn makes onResume
 * check again once the user comes back from there.
 */
package com.pelledex.videoplayer.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.pelledex.videoplayer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ToolbarActivity;

public class SplashActivity extends ToolbarActivity {

    /**
     * Set only after the settings screen was started, so onResume re-checks permissions just once
     * per trip to settings.
     */
    private boolean awaitingSettingsReturn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Runtime permission requests exist only from Android M; older versions grant them at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            requestStoragePermissions();
        } else {
            proceed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (awaitingSettingsReturn) {
            awaitingSettingsReturn = false;

            // Returning from settings re-runs the same check, which either proceeds or asks again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                requestStoragePermissions();
            } else {
                proceed();
            }
        }
    }

    public void proceed() {
         openMainActivity();
    }

    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes this screen, so back from MainActivity does not return to it.
        finish();
    }

    /**
     * Requests only the permissions still missing. With none missing it proceeds right away and
     * returns true; otherwise it returns false and the result arrives in
     * onRequestPermissionsResult. The callers shown ignore the return value.
     */
    private boolean requestStoragePermissions() {
        List<String> permissions = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // READ_EXTERNAL_STORAGE is a constant only from Jelly Bean on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (!permissions.isEmpty()) {
            // Request code 1 is the one onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 1);
            return false;
        }

        // Permission already granted
        proceed();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 1) {
            // Entries start as granted so permissions not in this request count as already held;
            // e.g. if only READ was asked for, WRITE stays GRANTED and only READ's result decides.
            Map<String, Integer> perms = new HashMap<>();

            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.GET_ACCOUNTS, PackageManager.PERMISSION_GRANTED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            }

            // An empty result, as when the request is interrupted, leaves the screen waiting with
            // no dialog.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                final int writeExternalStoragePerms = perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                final int readExternalStoragePerms = perms.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (writeExternalStoragePerms == PackageManager.PERMISSION_GRANTED && readExternalStoragePerms == PackageManager.PERMISSION_GRANTED) {
                    proceed();
                } else {
                    // Permission Denied
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE: //never ask
                                        Intent intent = new Intent();
                                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        // The "package:" URI points the app details screen at this
                                        // app.
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        try {
                                            startActivity(intent);
                                            // The flag is set only if starting the settings screen
                                            // did not throw.
                                            awaitingSettingsReturn = true;
                                            Toast.makeText(SplashActivity.this, "Enable Storage permission in \nPermission option.", Toast.LENGTH_LONG).show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        finish();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        };
                        showPermissionPrompt("Allow Gallery to access photos, media, and files on your device?", "Allow", listener);
                    } else {
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // Retrying re-checks first and proceeds directly if the
                                        // permissions are now granted.
                                        requestStoragePermissions();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        finish();
                                        break;
                                }
                            }
                        };

                        showPermissionDialog("Gallery required Storage Permission for access photos,media, and files on your device.", listener);
                    }

                }
            }
        }

    }

    private void showPermissionDialog(String message, DialogInterface.OnClickListener listener) {
        showPermissionPrompt(message, "Re-Try", listener);
    }

    /**
     * @param message         Explanation about the permission
     * @param positiveBtnText Text of the positive button
     * @param clickListener   Click listener for both the positive and the "Deny" button.
     */
    private void showPermissionPrompt(String message, String positiveBtnText, DialogInterface.OnClickListener clickListener) {
        // The same listener handles both buttons and tells them apart by which (BUTTON_POSITIVE or
        // BUTTON_NEGATIVE).
        new AlertDialog.Builder(this, R.style.PermissionDialogTheme)
                .setMessage(message)
                .setPositiveButton(positiveBtnText, clickListener)
                .setNegativeButton("Deny", clickListener)
                .create()
                .show();
    }
}
