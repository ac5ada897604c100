/*
 * Builds an about screen. The layout is inflated first. initFragment then tints the toolbar and
 * call button with the stored primary color, fills in the version and detail text, and sets three
 * link rows: two social pages and a website. The HTML for each link row is picked by comparing a
 * fixed package string with APP_ID values. Each link TextView gets LinkMovementMethod before its
 * text, so taps on the anchors work. The same branch order is repeated for every row. The call
 * button is hidden for guest logins and otherwise hands a phone number to the inherited permission
 * check. The toolbar arrow routes back through the activity.
 */
package com.zaldelix.handigo.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldelix.handigo.R;
import com.zaldelix.handigo.utils.Enum.APP_ID;
import com.zaldelix.handigo.utils.Enum.LOGIN_MODE;
import com.zaldelix.handigo.utils.HandigoPermissionFragment;
import com.zaldelix.handigo.utils.HandigoTools;
import com.zaldelix.handigo.utils.Shared;

/**
 * Extends HandigoPermissionFragment to reuse its findViewById and checkPermissionTel helpers, and
 * acts as its own click listener so one onClick serves the call button.
 */
public class AboutFragment extends HandigoPermissionFragment implements View.OnClickListener {
    private String mContentType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false so the container adds the view itself; every view looked up in
        // initFragment comes from this layout.
        return inflater.inflate(R.layout.about_fragment, container, false);
    }

    @Override
    protected void initFragment() {

        // Toolbar setup runs first; the two setColorToView calls then tint the toolbar and the
        // call button with the primary color string kept in Shared.
        initToolbar();
        HandigoTools.setColorToView(findViewById(R.id.toolbar), Shared.getColorPrimary(getContext()), getContext());
        HandigoTools.setColorToView(findViewById(R.id.btn_about_call), Shared.getColorPrimary(getContext()), getContext());

        // Guest logins get no call button, and GONE also frees its layout space.
        if (Shared.getLoginMode(getContext()).equals(LOGIN_MODE.GUEST.getValue())) {
            findViewById(R.id.btn_about_call).setVisibility(View.GONE);
        }

        TextView tv = (TextView) findViewById(R.id.tv_version);
        // The version line is the localized label, one space, then the app's version name, e.g.
        // label Version and name 2.1 give Version 2.1.
        tv.setText(getResources().getString(R.string.about_version) + " " + HandigoTools.getVersionNameApp(getActivity()));

        tv = (TextView) findViewById(R.id.tv_detail);
        tv.setText(getResources().getString(R.string.about_detail));

        tv = (TextView) findViewById(R.id.tv_facebook);
        // The movement method makes the anchor spans set below respond to taps; without it the
        // links render but do nothing when touched.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        // Each branch compares the fixed package string with one APP_ID value, so the first enum
        // whose value matches decides the link, and the final else supplies the default page when
        // none match. The SAII and SAIILIFESTYLE branch sets nothing, leaving whatever text the
        // layout gives this view.
        if ("com.zaldelix.mamaka".equals(APP_ID.SALAGROUP.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.facebook.com/alphastaygroup/\">Alpha Stay</a>")
            );
        }else if ("com.zaldelix.mamaka".equals(APP_ID.JWMARRIOTT.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://facebook.com/bravostay/\">Bravo Stay</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.SILAVADEE.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.facebook.com/charliestay/\">Charlie Stay</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.MAMAKA.getValue())) {
                tv.setText(
                        fromHtml("<a href=\"https://business.facebook.com/deltastay/\">Delta Stay</a>")
                );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.SAII.getValue()) || "com.zaldelix.mamaka".equals(APP_ID.SAIILIFESTYLE.getValue())) {
            // nothing
        } else if ("com.zaldelix.mamaka".equals(APP_ID.FARMSANBENITO.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.facebook.com/foxtrotstay/\">Foxtrot Stay</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.AVANARETREAT.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.facebook.com/golfstay/\">Golf Stay</a>")
            );
        }  else if ("com.zaldelix.mamaka".equals(APP_ID.THERACHA.getValue())) {
            // Here, as in the next branch, the link label is the full URL rather than a name.
            tv.setText(
                    fromHtml("<a href=\"https://www.facebook.com/indiastay/\">https://www.facebook.com/indiastay</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.CAPEKANTARY.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.facebook.com/julietstay/\">https://www.facebook.com/julietstay</a>")
            );
        } else {
            tv.setText(
                    fromHtml("<a href=\"https://www.facebook.com/kiloconcierge/\">Kilo Concierge</a>")
            );
        }

        // Runs after setText so it sees the link text chosen above.
        HandigoTools.removeUnderlines(tv);

        tv = (TextView) findViewById(R.id.tv_instagram);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Same branch order as the first social row; keep both chains aligned when adding an app
        // id, since a missing branch falls through to the default link.
        if ("com.zaldelix.mamaka".equals(APP_ID.SALAGROUP.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.instagram.com/alphastay/\">Alpha Stay</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.JWMARRIOTT.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.instagram.com/bravostay/\">Bravo Stay</a>")
            );
        }else if ("com.zaldelix.mamaka".equals(APP_ID.SILAVADEE.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.instagram.com/charliestay/\">Charlie Stay</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.MAMAKA.getValue())) {
                tv.setText(
                        fromHtml("<a href=\"https://www.instagram.com/deltastay/\">Delta Stay</a>")
                );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.SAII.getValue()) || "com.zaldelix.mamaka".equals(APP_ID.SAIILIFESTYLE.getValue())) {
            // nothing
        } else if ("com.zaldelix.mamaka".equals(APP_ID.FARMSANBENITO.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.instagram.com/foxtrotstay/\">Foxtrot Stay</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.AVANARETREAT.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.instagram.com/golfstay/\">Golf Stay</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.THERACHA.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.instagram.com/india_stay/\">https://www.instagram.com/india_stay</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.CAPEKANTARY.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.instagram.com/julietstay/\">https://www.instagram.com/julietstay</a>")
            );
        } else {
            tv.setText(
                    fromHtml("<a href=\"https://www.instagram.com/kilo.concierge/\">Kilo Concierge</a>")
            );
        }
        HandigoTools.removeUnderlines(tv);
        tv = (TextView) findViewById(R.id.tv_website);
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        // Unlike the social rows, the SAII and SAIILIFESTYLE branch here does set a link, so every
        // path through this chain gives the website row text.
        if ("com.zaldelix.mamaka".equals(APP_ID.SALAGROUP.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"http://www.alpha-stay.example/\">www.alpha-stay.example</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.JWMARRIOTT.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.bravo-stay.example/\">www.bravo-stay.example/</a>")
            );
        }

        else if ("com.zaldelix.mamaka".equals(APP_ID.SILAVADEE.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.charlie-stay.example/\">www.charlie-stay.example/</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.MAMAKA.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"http://www.delta-stay.example/\">www.delta-stay.example/</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.SAII.getValue()) || "com.zaldelix.mamaka".equals(APP_ID.SAIILIFESTYLE.getValue())) {
           tv.setText(
                   fromHtml("<a href=\"http://www.echo-stay.example/\">www.echo-stay.example/</a>")
           );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.FARMSANBENITO.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"http://www.foxtrot-stay.example/\">www.foxtrot-stay.example/</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.AVANARETREAT.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"http://golf-stay.example/\">golf-stay.example</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.THERACHA.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.india-stay.example/\">https://www.india-stay.example/</a>")
            );
        } else if ("com.zaldelix.mamaka".equals(APP_ID.CAPEKANTARY.getValue())) {
            tv.setText(
                    fromHtml("<a href=\"https://www.juliet-stay.example/\">https://www.juliet-stay.example/</a>")
            );
        } else {
            tv.setText(
                    fromHtml("<a href=\"http://www.kilo-concierge.example/\">www.kilo-concierge.example</a>")
            );
        }
        HandigoTools.removeUnderlines(tv);
        // The listener is attached even when the button is GONE for guests; in that case it simply
        // receives no taps.
        findViewById(R.id.btn_about_call).setOnClickListener(this);

        // Link colors are applied only after all three rows hold their final text.
        HandigoTools.setColorToLinkTextView(findViewById(R.id.tv_facebook), Shared.getColorPrimary(getContext()));
        HandigoTools.setColorToLinkTextView(findViewById(R.id.tv_instagram), Shared.getColorPrimary(getContext()));
        HandigoTools.setColorToLinkTextView(findViewById(R.id.tv_website), Shared.getColorPrimary(getContext()));

        // tv still points at the website view, so this also sets its plain text color to the
        // primary color; Color.parseColor throws IllegalArgumentException if the stored string is
        // not a valid color.
        tv.setTextColor(Color.parseColor(Shared.getColorPrimary(getContext())));

    }



    /**
     * This screen handles no bundle events.
     */
    @Override
    protected void eventBus(Bundle bundle) {

    }

    /**
     * API 24 and up use the overload with FROM_HTML_MODE_LEGACY, and older versions use the
     * single-argument form, whose deprecation warning is suppressed. Static, so it needs no
     * fragment instance.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html){
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The back arrow delegates to the activity's back handling rather than removing the
        // fragment here.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     getActivity().onBackPressed();
                                                 }
                                             });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_about_call:
                // Passes a fixed number to the inherited checkPermissionTel; what follows the
                // permission result is decided there.
                checkPermissionTel("020000000");
                break;
        }
    }
}
