/*
 * Two static web view helpers: one copies cookies onto the page that is currently loaded, and the
 * other rebuilds a URI without some query keys.
 */
package net.fenrelix.tgwebview;

import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.net.HttpCookie;
import java.util.List;

public class TWebViewUtils {

    /**
     * 把公共参数写到当前页面地址的 cookie 里
     */
    public static void addCommonParamToCookie(WebView view, List<HttpCookie> cookies) {
        String url = view.getUrl();
        // Returns without writing anything when no page is loaded yet or when there is no cookie
        // list.
        if (url == null || cookies == null) {
            return;
        }
        CookieManager manager = CookieManager.getInstance();
        for (HttpCookie cookie : cookies) {
            // Only name=value is passed, so the HttpCookie's domain, path and expiry are not
            // carried over.
            manager.setCookie(url, cookie.getName() + "=" + cookie.getValue());
        }
    }

    public static Uri removeParameterFromUri(Uri uri, List<String> keys) {
        // Clears the whole query, then re-appends every value of each kept key in order, so
        // repeated keys survive. For example, a=1&b=2&a=3 with keys [b] gives a=1&a=3.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!keys.contains(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.build();
    }
}
