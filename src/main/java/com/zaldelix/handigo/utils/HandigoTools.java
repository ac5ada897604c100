/*
 * Static helpers for screens: colour strings from settings become backgrounds or link colours, the
 * version name comes from the package manager, and link spans get swapped to drop their underline.
 */
package com.zaldelix.handigo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class HandigoTools {

    public static void setColorToView(View view, String color, Context context) {
        // Color.parseColor takes forms such as "#RRGGBB" and throws IllegalArgumentException for a
        // string it cannot parse.
        view.setBackgroundColor(Color.parseColor(color));
    }

    public static String getVersionNameApp(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package lookup fails, so callers always get
            // non-null text.
            return "";
        }
    }

    /** Swaps each link span for one that stays tappable but draws no underline. */
    public static void removeUnderlines(TextView textView) {
        // Works on a mutable copy because the TextView's own text may not allow span changes; only
        // the setText at the end shows the result.
        Spannable text = new SpannableString(textView.getText());
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            // Start and end are read before removeSpan, since a removed span no longer has a
            // position in the text.
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            // Same range and same URL, so tapping still opens the same link.
            text.setSpan(new URLSpanNoUnderline(span.getURL()), start, end, 0);
        }
        textView.setText(text);
    }

    public static void setColorToLinkTextView(View view, String color) {
        ((TextView) view).setLinkTextColor(Color.parseColor(color));
    }

    private static class URLSpanNoUnderline extends URLSpan {
        URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            // Runs after the parent has set the link colour and underline, so only the underline
            // is switched off and the link colour stays.
            paint.setUnderlineText(false);
        }
    }
}
