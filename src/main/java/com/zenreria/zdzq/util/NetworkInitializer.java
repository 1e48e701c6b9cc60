/*
 * Sets up networking for the app: an OkHttpClient with 10-second connect, read and write timeouts
 * and a cookie store backed by a file in the external cache directory is handed to r.n. After that
 * come r.q, then e_2.h with a separate cache directory and the limit 100000L, and e_2.j.
 */
package com.zenreria.zdzq.util;

import android.app.Application;

import h.e_2;
import h.f.b.b;
import h.f.i.r;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void initNetwork(Application application) {
        // cookie 持久化文件
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder().cookieJar(new h.f.e.a(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS) // 连接超时
                .readTimeout(10, TimeUnit.SECONDS)    // 读取超时
                .writeTimeout(10, TimeUnit.SECONDS);  // 写入超时

        r.n(okHttpClientBuilder.build());

        r.q(true, true);
        File httpCacheDirectory = new File(application.getExternalCacheDir(), "RxHttpCache");
        e_2.h(httpCacheDirectory, 100000L, b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");

    }
}
