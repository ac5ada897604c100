/*
 * Robolectric tests that start MainActivity with or without the About extra and check the result:
 * the splash stores the current location; the About screen shows version, detail and three links
 * with no underline in the stored colour; guest mode hides the call button; a call waits for
 * CALL_PHONE; and the toolbar arrow finishes the activity. Settings are written straight into the
 * "handigo" preferences before each start, because the screens read them while being set up.
 */
package com.zaldelix.handigo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zaldelix.handigo.utils.Enum.LOCATION;
import com.zaldelix.handigo.utils.Enum.LOGIN_MODE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Uses the same file name as Shared and commits, so the value is stored before start() builds
     * the activity.
     */
    private static void store(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("handigo", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    private static MainActivity start(boolean about) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_ABOUT, about);
        // setup() runs the activity through create, start, resume and visible, so the fragment's
        // view exists and initFragment has run when this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static int background(View view) {
        // Throws ClassCastException if the background is not a plain colour drawable, so this also
        // checks that a colour was set.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static void assertLink(MainActivity activity, int id, String url) {
        TextView tv = activity.findViewById(id);
        // Exactly one link span is expected, and it must be the replacement: updateDrawState on a
        // fresh paint has to leave underline off. The red link colour relies on the caller storing
        // #FF0000 first.
        URLSpan[] spans = ((Spanned) tv.getText()).getSpans(0, tv.length(), URLSpan.class);
        assertEquals(1, spans.length);
        assertEquals(url, spans[0].getURL());
        TextPaint paint = new TextPaint();
        spans[0].updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
        assertEquals(Color.RED, tv.getLinkTextColors().getDefaultColor());
    }

    @Test
    public void registerSplashStoresTheLocation() {
        MainActivity activity = start(false);
        assertNotNull(activity.findViewById(R.id.frame_root));
        assertEquals(LOCATION.CURRENT.getValue(), activity.getSharedPreferences("handigo", Context.MODE_PRIVATE)
                .getString("whats_on_current_location", null));
    }

    @Test
    public void aboutShowsVersionLinksAndStoredColour() {
        // #FF0000 parses to Color.RED, which is why every colour check below compares with
        // Color.RED.
        store("color_primary", "#FF0000");
        MainActivity activity = start(true);
        // The version line is the resource string, a space, and the build's version name, here
        // 1.0.
        assertEquals(activity.getString(R.string.about_version) + " 1.0",
                ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(activity.getString(R.string.about_detail),
                ((TextView) activity.findViewById(R.id.tv_detail)).getText().toString());
        assertLink(activity, R.id.tv_facebook, "https://business.facebook.com/deltastay/");
        assertLink(activity, R.id.tv_instagram, "https://www.instagram.com/deltastay/");
        assertLink(activity, R.id.tv_website, "http://www.delta-stay.example/");
        assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.tv_website)).getCurrentTextColor());
        assertEquals(Color.RED, background(activity.findViewById(R.id.toolbar)));
        assertEquals(Color.RED, background(activity.findViewById(R.id.btn_about_call)));
    }

    @Test
    public void guestModeHidesTheCallButtonAndNoColourStoredUsesTheDefault() {
        store("login_mode", LOGIN_MODE.GUEST.getValue());
        MainActivity activity = start(true);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_about_call).getVisibility());
        // No colour is stored in this test, so the toolbar falls back to Shared's default #1565C0.
        assertEquals(Color.parseColor("#1565C0"), background(activity.findViewById(R.id.toolbar)));

        // The mode is read only while the screen is set up, so it is changed before a second
        // activity starts; a non-guest value such as member shows the button.
        store("login_mode", "member");
        assertEquals(View.VISIBLE, start(true).findViewById(R.id.btn_about_call).getVisibility());
    }

    /** Taps the call button without CALL_PHONE and answers the request with the given result. */
    private static Intent callAnswering(int result) {
        MainActivity activity = start(true);
        activity.findViewById(R.id.btn_about_call).performClick();
        // Robolectric records the permission request as a started activity with the system request
        // action; reading it here clears the way for the call intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // No dialog runs, so the answer is passed back by hand with the recorded request code,
        // which must match the code the fragment checks.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        // Null when nothing was started, which is the denied case.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertCall(Intent intent) {
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        // Only the tel: form of the number the About screen dials is checked.
        assertEquals("tel:020000000", intent.getDataString());
    }

    @Test
    public void callAsksForThePermissionAndCallsOnlyOnceGranted() {
        assertCall(callAnswering(PackageManager.PERMISSION_GRANTED));
        assertNull(callAnswering(PackageManager.PERMISSION_DENIED));

        // With the permission granted up front, the click calls at once without a request, so the
        // next started activity is the call itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity activity = start(true);
        activity.findViewById(R.id.btn_about_call).performClick();
        assertCall(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void toolbarArrowGoesBack() {
        MainActivity activity = start(true);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
