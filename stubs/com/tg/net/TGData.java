// Stand-in for com.tg.net.TGData (the app's HTTP client maker, not served): builds a Retrofit proxy
// (okhttp + Gson) on the release URL of the interface's @HOST, or on the URL in the system property
// tg.host when it is set. Callbacks run on the main thread, as Retrofit does on Android.
package com.tg.net;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TGData {
    public static final String HOST_PROPERTY = "tg.host";

    public static <T> T create(Class<T> api) {
        String url = System.getProperty(HOST_PROPERTY, api.getAnnotation(HOST.class).releaseUrl());
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(api);
    }
}
