package net.fenrelix.luckycalendar.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;

import net.fenrelix.luckycalendar.api.callback.DownloadInterceptor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads a new package of the app into the update folder (DownloadInterceptor posts the
 * progress on RxBus) and hands it to the system installer.
 */
public class AppUpgradeUtils {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public AppUpgradeUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public void upgrade(String url) {
        File apk = new File(FileUtils.INSTANCE.getUpdateApkDirectory(), "update.apk");
        apk.getParentFile().mkdirs();
        new OkHttpClient.Builder().addInterceptor(new DownloadInterceptor()).build()
                .newCall(new Request.Builder().url(url).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        main.post(() -> ToastUtils.showShort("下载失败"));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        try (BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                            sink.writeAll(response.body().source());
                        }
                        main.post(() -> install(apk));
                    }
                });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
