/*
 * Relays page-loading events to a TWebView.EventListener and adds steps of its own around them.
 * Before a page starts, the stored cookies go to TWebViewUtils. Once it finishes, a TWebView gets
 * its JS interface injected and its bridge initialised, and then the listener hears of it. Without
 * a listener, navigation and requests follow WebView's defaults and SSL errors cancel the load.
 */
package net.fenrelix.tgwebview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.HttpCookie;
import java.util.List;

/**
 * 把页面加载事件交给 EventListener；页面开始时写入公共 cookie，结束时注入 JSBridge 并初始化
 */
public class TWebViewClient extends WebViewClient {

    private TWebView.EventListener eventListener;
    /**
     * Null until setCookies is called; passed on unchanged at every page start.
     */
    private List<HttpCookie> cookies;

    public TWebViewClient(Context context) {
    }

    public void setEventListener(TWebView.EventListener listener) {
        eventListener = listener;
    }

    public void setCookies(List<HttpCookie> cookies) {
        this.cookies = cookies;
    }

    /**
     * EventListener 返回 null 表示已处理，否则加载它返回的地址
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (eventListener == null) {
            // With no listener, WebView loads the URL itself.
            return false;
        }
        String url = request.getUrl().toString();
        String load = eventListener.shouldOverrideUrlLoading(view, url, request.isRedirect());
        if (load == null) {
            return true;
        }
        // Returning the URL unchanged lets WebView continue its own navigation instead of starting
        // a second load.
        if (load.equals(url)) {
            return false;
        }
        view.loadUrl(load);
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = eventListener == null ? null : eventListener.shouldInterceptRequest(view, request);
        // The listener's response wins; null falls back to the default, which loads from the
        // network.
        return response != null ? response : super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return eventListener == null ? null : eventListener.shouldInterceptRequest(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        TWebViewUtils.addCommonParamToCookie(view, cookies);
        if (eventListener != null) {
            eventListener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Repeated for every finished page, since each load starts a fresh script context; the
        // interface is injected before init is called.
        if (view instanceof TWebView) {
            ((TWebView) view).interceptJsInterface(view);
            TWebView.evaluateJavascriptCompat(view, "window.__TANG__JSBridge.init();");
        }
        if (eventListener != null) {
            eventListener.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (eventListener != null) {
            eventListener.onReceivedSslError(view, handler, error);
        } else {
            // Cancelling stops the load instead of proceeding past the certificate error.
            handler.cancel();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (eventListener != null) {
            eventListener.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
