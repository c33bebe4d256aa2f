// Stand-in for com.tg.net.TGData (the app's HTTP client maker, not served): builds a Retrofit proxy
// (okhttp + Gson) on the release URL of the interface's @HOST. While the system property tg.host is
// set, each request goes to that URL instead (this machine's stand-in server). Callbacks run on the
// main thread, as Retrofit does on Android.
package com.tg.net;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TGData {
    public static final String HOST_PROPERTY = "tg.host";

    public static <T> T create(Class<T> api) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String host = System.getProperty(HOST_PROPERTY);
            if (host != null) {
                HttpUrl to = HttpUrl.get(host);
                request = request.newBuilder().url(request.url().newBuilder()
                        .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
            }
            return chain.proceed(request);
        }).build();
        return new Retrofit.Builder()
                .baseUrl(api.getAnnotation(HOST.class).releaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r))
                .build()
                .create(api);
    }
}
