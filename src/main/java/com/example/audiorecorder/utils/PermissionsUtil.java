/*
 * Checks a set of runtime permissions in one pass. When any of them is missing, it requests the
 * whole set and may show a rationale toast first.
 */
package com.example.audiorecorder.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import toast.ToastUtils;

public class PermissionsUtil {

    /**
     * True when every permission is granted. Otherwise asks for the missing ones with requestCode
     * (the answer arrives in onRequestPermissionsResult), first showing the rationale when the
     * user has refused before or showRationale is set, and returns false.
     */
    public static boolean checkPermissions(Activity activity, String[] perms, int requestCode, int rationaleRes, boolean showRationale) {
        // Stays true for an empty perms array, so nothing is requested and true is returned.
        boolean granted = true;
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // Once showRationale is true it stays true, whether the caller set it or the
                // system says one of the missing permissions needs a rationale.
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
            }
        }
        if (!granted) {
            if (showRationale) {
                ToastUtils.showToast(activity.getString(rationaleRes));
            }
            // Every permission in perms is passed, including granted ones; the system prompts only
            // for those that are not yet granted.
            ActivityCompat.requestPermissions(activity, perms, requestCode);
        }
        return granted;
    }
}
