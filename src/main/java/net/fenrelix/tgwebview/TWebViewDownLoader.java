/*
 * Hands every download a page starts to whatever installed app can open its URL, through an
 * ACTION_VIEW intent. The WebView itself never fetches the file.
 */
package net.fenrelix.tgwebview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 页面里的下载交给系统（浏览器 / 下载器）
 */
public class TWebViewDownLoader implements DownloadListener {

    private final Context context;

    public TWebViewDownLoader(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the intent. The user agent,
            // MIME type, disposition and length are all dropped, and only the URL is passed on.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignore) {
            // 没有可以打开的应用
        }
    }
}
