/*
 * Reads and writes settings in the private "handigo" SharedPreferences file; each call opens the
 * file by name, so anything written under the same name, as the tests do, is seen here.
 */
package com.zaldelix.handigo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings.
 */
public class Shared {
    private static final String PREFERENCES = "handigo";
    private static final String COLOR_PRIMARY = "color_primary";
    private static final String LOGIN_MODE = "login_mode";
    private static final String WHATS_ON_CURRENT_LOCATION = "whats_on_current_location";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** A colour string such as "#1565C0"; the default is used until one is stored. */
    public static String getColorPrimary(Context context) {
        return getPreferences(context).getString(COLOR_PRIMARY, "#1565C0");
    }

    public static String getLoginMode(Context context) {
        // Empty string when no mode is stored, which matches no LOGIN_MODE value.
        return getPreferences(context).getString(LOGIN_MODE, "");
    }

    public static void commitWhatsOnCurrentLocation(Context context, String location) {
        // commit writes before returning, so the value can be read back right away.
        getPreferences(context).edit().putString(WHATS_ON_CURRENT_LOCATION, location).commit();
    }
}
