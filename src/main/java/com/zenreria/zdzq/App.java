/*
 * Sets up process-wide state when the application starts: it keeps itself as a static Context,
 * initialises LitePal, opens and closes the bundled database once, passes the base_url resource to
 * r, then starts the network setup and the device report.
 */
package com.zenreria.zdzq;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.util.AppResources;
import com.zenreria.zdzq.util.DatabaseCopier;
import com.zenreria.zdzq.util.NetworkInitializer;

import h.f.i.r;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Set in onCreate; getContext returns null before then.
     */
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
        SQLiteDatabase database = new DatabaseCopier().openDatabase();
        if (database != null) {
            database.close();
        }
        r.setBaseUrl(getString(R.string.base_url));
        NetworkInitializer.initNetwork(this);
        AppResources.collectDeviceInfo();
    }
}
