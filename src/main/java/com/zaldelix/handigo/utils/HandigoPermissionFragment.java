/*
 * Lets a screen phone a number: checkPermissionTel keeps the number and either calls at once or
 * asks for CALL_PHONE, and the permission callback later dials that kept number only when the
 * first result is granted.
 */
package com.zaldelix.handigo.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.module.fragment.LFIREFragment;

/**
 * Places phone calls, asking for CALL_PHONE first when it is not granted yet.
 */
public abstract class HandigoPermissionFragment extends LFIREFragment {
    private static final int REQUEST_CALL_PHONE = 1;
    /**
     * Kept across the asynchronous permission request so the callback knows which number to dial;
     * a later checkPermissionTel overwrites it.
     */
    private String mTel;

    protected void checkPermissionTel(String tel) {
        mTel = tel;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            call();
        } else {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denied result, or an empty one when the request is cancelled, does nothing, so that
        // call is dropped and is not retried.
        if (requestCode == REQUEST_CALL_PHONE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            call();
        }
    }

    private void call() {
        // ACTION_CALL dials without going through the dialer UI; the number is appended as given,
        // e.g. 020000000 becomes tel:020000000.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mTel)));
    }
}
