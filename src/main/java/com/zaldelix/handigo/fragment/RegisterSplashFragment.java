/*
 * Shows the splash layout as a fragment. onCreate stores the CURRENT location value through Shared
 * before any view exists. initFragment recolors the root frame for two app ids by comparing a
 * fixed package string with APP_ID values. The fragment registers as a click listener but handles
 * no clicks.
 */
package com.zaldelix.handigo.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.module.fragment.LFIREFragment;
import com.zaldelix.handigo.R;
import com.zaldelix.handigo.utils.Enum.APP_ID;
import com.zaldelix.handigo.utils.Enum.LOCATION;
import com.zaldelix.handigo.utils.Shared;

public class RegisterSplashFragment extends LFIREFragment implements View.OnClickListener {

    public static RegisterSplashFragment newInstance() {
        return new RegisterSplashFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Shared.commitWhatsOnCurrentLocation(getActivity(), LOCATION.CURRENT.getValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuses the splash screen activity layout; its frame_root is the view recolored in
        // initFragment.
        return inflater.inflate(R.layout.splash_screen_activity, container, false);
    }

    @Override
    protected void initFragment() {
        // Two separate ifs rather than else-if, so if both values matched the fixed string the
        // second block's background would be the one left in place.
        if ("com.zaldelix.mamaka".equals(APP_ID.JWMARRIOTT.getValue())) {
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_root);
            frameLayout.setBackgroundColor(Color.parseColor("#e1bcb5"));
        }
        if ("com.zaldelix.mamaka".equals(APP_ID.AVANARETREAT.getValue())) {
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_root);
            frameLayout.setBackgroundColor(Color.parseColor("#f1e7dd"));
            // The drawable is set last, so it is what the frame shows as its background.
            frameLayout.setBackgroundResource(R.drawable.img_splash_screen);
        }
    }

    @Override
    protected void eventBus(Bundle bundle) {

    }

    @Override
    public void onClick(View view) {
        // Only a default case exists, so every click is ignored.
        switch (view.getId()) {
            default:
                break;
        }
    }
}
