package com.xdlm.basemodule.widget;

import android.app.Activity;
import android.view.View;

/**
 * Click listener for entries that may show an ad first; the ad stand-in shows none, so
 * onMultiClick runs on every click.
 */
public abstract class OnMultiAdClickListener implements View.OnClickListener {

    /**
     * activity is the screen an ad would be shown over; with no ad it is not needed.
     */
    public OnMultiAdClickListener(Activity activity) {
    }

    @Override
    public void onClick(View v) {
        // No debounce: quick repeated clicks each call onMultiClick.
        onMultiClick(v);
    }

    public abstract void onMultiClick(View v);
}
