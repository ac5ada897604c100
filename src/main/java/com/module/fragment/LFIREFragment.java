/*
 * Abstract fragment base that calls the subclass hook initFragment right after the view is
 * created, so subclasses can find their views through the findViewById shortcut, which searches
 * getView().
 */
package com.module.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the app's screens: once the view from onCreateView exists, the screen fills it in
 * initFragment(), looking its views up with findViewById.
 */
public abstract class LFIREFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment();
    }

    public View findViewById(int id) {
        // getView() is null before onCreateView returns and after the view is destroyed, so call
        // this only from initFragment onward while the view exists.
        return getView().findViewById(id);
    }

    protected abstract void initFragment();

    protected abstract void eventBus(Bundle bundle);
}
