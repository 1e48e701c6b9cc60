package com.zenreria.zdzq;

import android.app.Application;
import android.content.Context;

import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.util.AppResources;
import com.zenreria.zdzq.util.DatabaseCopier;
import com.zenreria.zdzq.util.NetworkInitializer;

import h.f.i.r;

import org.litepal.LitePal;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        // The bundled database is in place before the first LitePal query.
        new DatabaseCopier().openDatabase();
        r.setBaseUrl(getString(R.string.base_url));
        NetworkInitializer.initNetwork(this);
        AppResources.collectDeviceInfo();
    }
}
