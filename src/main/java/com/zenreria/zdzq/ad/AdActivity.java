package com.zenreria.zdzq.ad;

import android.app.Activity;
import android.os.Bundle;

import com.zenreria.zdzq.util.PrefsHelper;

import adnetwork.RewardVideoAd;

/**
 * Base of the activities: sets the layout, binds the views, then runs onPostInit; showAd runs
 * onPostInit again once the ad is closed.
 */
public abstract class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Views are bound before onPostInit, so subclasses can use them there.
        initViews();
        onPostInit();
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected void onPostInit() {
    }

    public void showAd() {
        // The ad time is stored before the ad shows, so it is already saved while the dialog is
        // open.
        new PrefsHelper(this, "ad").recordVideoAdTime();
        RewardVideoAd.show(this, this::onPostInit);
    }
}
