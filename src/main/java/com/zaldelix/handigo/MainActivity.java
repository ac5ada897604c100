/*
 * Launcher activity that puts a single fragment straight into the content area, choosing the About
 * screen or the register splash from a boolean intent extra.
 */
package com.zaldelix.handigo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zaldelix.handigo.fragment.AboutFragment;
import com.zaldelix.handigo.fragment.RegisterSplashFragment;

/**
 * The launcher: shows the register splash, or the About screen when started with EXTRA_ABOUT.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Read with getBooleanExtra defaulting to false, so an intent without this extra opens the
     * splash.
     */
    public static final String EXTRA_ABOUT = "com.zaldelix.handigo.ABOUT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already holds, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, getIntent().getBooleanExtra(EXTRA_ABOUT, false)
                            ? new AboutFragment() : RegisterSplashFragment.newInstance())
                    .commit();
        }
    }
}
