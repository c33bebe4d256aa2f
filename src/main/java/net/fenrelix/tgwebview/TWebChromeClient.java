/*
 * Sits between a WebView and the app's code. A JavaScript prompt from a URL the `TWebView` allows
 * is offered to that view's JSBridge, and anything the bridge declines falls back to normal prompt
 * handling. Page progress, title, file chooser, fullscreen custom view, geolocation and permission
 * callbacks are passed to the single listener given to `setEventListener`. Without a listener
 * these callbacks do nothing, except that the file chooser reports it is not handled and
 * permission requests are denied.
 */
package net.fenrelix.tgwebview;

import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import net.fenrelix.tgwebview.jsbridge.base.TJSBridge;

/**
 * 把页面事件交给 EventListener，把可信页面的 prompt 调用交给 JSBridge
 */
public class TWebChromeClient extends WebChromeClient {

    /**
     * May stay null, so every forwarding method checks it before use; setting it again replaces
     * the previous listener.
     */
    private TWebView.EventListener eventListener;

    public void setEventListener(TWebView.EventListener listener) {
        eventListener = listener;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // 其它域名的页面当作普通 prompt
        TJSBridge bridge = view instanceof TWebView && ((TWebView) view).isBridgeAllowed(url) ? ((TWebView) view).getJSBridge() : null;
        // The bridge is consulted only when the view is a `TWebView` that allows this URL, so
        // prompts from other pages, or from a plain WebView, go straight to the default handling
        // below.
        if (bridge != null && bridge.onPrompt(message)) {
            // Confirming with no value ends the page's prompt() call at once, and returning true
            // tells the WebView no prompt dialog is needed.
            result.confirm();
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (eventListener != null) {
            eventListener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (eventListener != null) {
            eventListener.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning false tells the WebView no chooser is shown; when the listener returns true it
        // has taken over `filePathCallback` and must answer it.
        return eventListener != null && eventListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (eventListener != null) {
            eventListener.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (eventListener != null) {
            eventListener.onHideCustomView();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (eventListener != null) {
            eventListener.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (eventListener != null) {
            eventListener.onPermissionRequest(request);
        } else {
            // An explicit deny gives the page a definite answer when nobody is there to decide on
            // the request.
            request.deny();
        }
    }
}
