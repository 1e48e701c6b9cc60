/*
 * Holds three shared lists of drawable and raw resource ids, each filled on its first request, and
 * sends a one-off device report to the server. collectDeviceInfo asks Umeng for the OAID, fetches
 * the public IP with OkHttp on a new thread, then posts the channel, package name, both IPs, the
 * OAID and the AdSettings.isCollect flag through r.k("api/addIp"). The getters share static state
 * and return the same list instances to every caller.
 */
package com.zenreria.zdzq.util;

import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.ad.AdSettings;
import com.zenreria.zdzq.entity.CancelModel;
import com.zenreria.zdzq.entity.IpInfo;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import d.b.a.f_2;

import e.a.a.g.a;

import h.f.i.r;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppResources {
    /**
     * Public and mutable, so anything a caller adds here is returned by getBackgrounds, and while
     * the list is non-empty the getter adds nothing.
     */
    public static ArrayList<Integer> backgrounds = new ArrayList<>();
    public static ArrayList<Integer> jscImages =  new ArrayList<>();
    public static ArrayList<Integer>  videoRaws= new ArrayList<>();
    public static void collectDeviceInfo()
    {
        // The OAID arrives asynchronously in onGetOaid, and everything after this runs only once
        // that callback fires.
        UMConfigure.getOaid(App.getContext(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url("https://ip.cn/api/index?ip=&type=0")
                        .build();
                // execute() blocks until the response arrives, so the call runs on its own thread
                // rather than on whatever thread delivers the OAID.
                new Thread(()->{
                    // try-with-resources closes the response whether or not the body is read; a
                    // failed or empty response is skipped silently and nothing retries.
                    try (Response response =client.newCall(request).execute()) {
                        if (response.isSuccessful() && response.body() != null) {
                            String body=response.body().string();
                            // If info is null, info.getIp() below throws, the exception lands in
                            // the catch, and nothing is posted.
                            IpInfo info = new f_2().i(body,IpInfo.class);


                            r.k("api/addIp")
                                    .e("channel", App.getContext().getString(R.string.channel))
                                    .e("packageName", App.getContext().getPackageName())
                                    .e("localIp", info.getIp())
                                    .e("privateIp", IpUtils.getPrivateIp(App.getContext()) )
                                    .e("oAid",oaid)
                                    .e("isCollect", AdSettings.isCollect)
                                    .e("mark", "网络测试")
                                    .b(CancelModel.class)
                                    .a(new a<CancelModel>() {
                                        // All three handler bodies are empty, so the server's
                                        // reply and any request error are ignored.
                                        @Override
                                        public void d(CancelModel s) {

                                        }

                                        @Override
                                        public void onError(Throwable throwable) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });

                        }
                    } catch (Exception e) {
                        // Any exception, including a network failure, ends the attempt with a
                        // printed stack trace, and the caller is not told.
                        e.printStackTrace();
                    }
                }).start();
            }
        });
    }



    /**
     * Filled only while empty, so the six ids are added once and later calls return the same list;
     * if a caller clears it, the next call refills it.
     */
    public static ArrayList<Integer> getBackgrounds() {
        if(backgrounds==null || backgrounds.size()==0){
            backgrounds.add(R.mipmap.driving_bg1);
            backgrounds.add(R.mipmap.driving_bg2);
            backgrounds.add(R.mipmap.driving_bg3);
            backgrounds.add(R.mipmap.driving_bg4);
            backgrounds.add(R.mipmap.driving_bg5);
            backgrounds.add(R.mipmap.driving_bg6);
        }
        return backgrounds;
    }

    public static ArrayList<Integer> getJscImages() {
        if (jscImages==null || jscImages.size()==0)
        {
            jscImages.add(R.mipmap.driving_jsc1);
            jscImages.add(R.mipmap.driving_jsc2);
            jscImages.add(R.mipmap.driving_jsc3);
            jscImages.add(R.mipmap.driving_jsc4);
            jscImages.add(R.mipmap.driving_jsc5);
            jscImages.add(R.mipmap.driving_jsc6);
        }
        return jscImages;
    }
    /**
     * Same lazy fill with 28 raw ids, yx1 to yx28 in order, so index i holds yx(i+1).
     */
    public static ArrayList<Integer> getVideoRaws()
    {
        if (videoRaws==null || videoRaws.size()==0){
            videoRaws.add(R.raw.yx1);

            videoRaws.add(R.raw.yx2);
            videoRaws.add(R.raw.yx3);
            videoRaws.add(R.raw.yx4);
            videoRaws.add(R.raw.yx5);
            videoRaws.add(R.raw.yx6);
            videoRaws.add(R.raw.yx7);
            videoRaws.add(R.raw.yx8);
            videoRaws.add(R.raw.yx9);
            videoRaws.add(R.raw.yx10);
            videoRaws.add(R.raw.yx11);
            videoRaws.add(R.raw.yx12);
            videoRaws.add(R.raw.yx13);
            videoRaws.add(R.raw.yx14);
            videoRaws.add(R.raw.yx15);
            videoRaws.add(R.raw.yx16);
            videoRaws.add(R.raw.yx17);
            videoRaws.add(R.raw.yx18);
            videoRaws.add(R.raw.yx19);
            videoRaws.add(R.raw.yx20);
            videoRaws.add(R.raw.yx21);
            videoRaws.add(R.raw.yx22);
            videoRaws.add(R.raw.yx23);
            videoRaws.add(R.raw.yx24);
            videoRaws.add(R.raw.yx25);
            videoRaws.add(R.raw.yx26);
            videoRaws.add(R.raw.yx27);
            videoRaws.add(R.raw.yx28);
          }
        return videoRaws;
    }
}
