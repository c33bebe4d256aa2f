/*
 * Tests that TWebView turns bridge prompts from a page into listener calls and answers them by
 * evaluating callback JavaScript. Each test builds a fresh view with a recording listener and
 * loads PAGE under a bridge host. It then hands the page's prompts to the chrome client through
 * prompt(). Results are checked in two places: the calls list holds the listener's arguments in
 * order, and the shadow's last evaluated JavaScript holds the reply sent to the page.
 */
package net.fenrelix.tgwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.JsPromptResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric's WebView runs no JavaScript: the test plays the page's part, sending the prompts
 * its script sends (and the injected __TANG__JSBridge sends for it) to the chrome client, as the
 * WebView does, and reads the JS the app evaluates back.
 */
@RunWith(RobolectricTestRunner.class)
public class TWebViewBridgeTest {

    static final String URL = "https://pages.fenrelix.test/task.html";
    /**
     * Because the script never runs, its globals and prompt only show what a real page would do;
     * the tests replay that prompt by hand.
     */
    static final String PAGE = "<html><head><title>Task</title><script>"
            + "window.TANG_HIDE_TITLE_BAR = true; window.TANG_SHOW_MENU_ITEMS = ['menu:refresh'];"
            + "window.__MCL_CALLBACK_h1 = function(r) { document.title = 'bar ' + r.height; };"
            + "prompt('__TANG__JSBridge__getStatusBarHeight|{\"callbackId\":\"h1\"}');"
            + "</script></head><body></body></html>";

    TWebView webView;
    /**
     * Each test asserts the whole list, so any extra or missing listener call fails it.
     */
    List<Object> calls = new ArrayList<>();

    @Before
    public void openPage() {
        webView = new TWebView(RuntimeEnvironment.getApplication());
        // The host matches URL, which prompt() passes as the prompt's origin.
        webView.addBridgeHost("pages.fenrelix.test");
        webView.setEventListener(new SimpleEventListener() {
            @Override
            public void init(boolean showMenu, List<String> menuItem, boolean showTitleBar, boolean backToClose, boolean intercept) {
                // Only the first three init arguments are recorded.
                Collections.addAll(calls, showMenu, menuItem, showTitleBar);
            }

            @Override
            public void getStatusBarHeight(TWebViewCallbackMsg msg) {
                msg.put("height", 24);
                // Replies at once, so the reply is already the last evaluated JavaScript when
                // prompt() returns.
                webView.callback(msg);
            }

            @Override
            public void doShare(TWebViewCallbackMsg msg, TWebViewShareData shareData) {
                Collections.addAll(calls, shareData.channel, shareData.wxMessage.title);
            }

            @Override
            public boolean unhandledAction(Uri uri) {
                calls.add(uri.toString());
                // Returning false leaves the call unhandled, and the view then sends an error
                // callback, as the last test checks.
                return false;
            }
        });
        webView.loadDataWithBaseURL(URL, PAGE, "text/html", "utf-8", null);
    }

    boolean prompt(String message) {
        // The result's listener does nothing; the boolean returned by onJsPrompt tells whether the
        // client took the prompt.
        return shadowOf(webView).getWebChromeClient().onJsPrompt(webView, URL, message, "", new JsPromptResult(r -> { }));
    }

    @Test
    public void finishedPageGetsTheBridgeAndInitsTheScreenFromItsSettings() {
        webView.getWebViewClient().onPageFinished(webView, URL);
        assertEquals("window.__TANG__JSBridge.init();", shadowOf(webView).getLastEvaluatedJavascript());

        // what the injected init() prompts for this page: TANG_HIDE_TITLE_BAR travels as titleBarShow
        assertTrue(prompt("__TANG__JSBridge__init|{\"menuItem\":[\"menu:refresh\"],\"titleBarShow\":true,\"shouldInterceptGoBack\":false}"));
        // With titleBarShow true and menu items given, the test expects showTitleBar false and
        // showMenu false.
        assertEquals(List.of(false, List.of("menu:refresh"), false), calls);
    }

    @Test
    public void pageCallIsAnsweredThroughItsCallback() {
        assertTrue(prompt("__TANG__JSBridge__getStatusBarHeight|{\"callbackId\":\"h1\"}"));
        assertEquals("__MCL_CALLBACK_h1({\"height\":24});", shadowOf(webView).getLastEvaluatedJavascript());
        // A prompt without the bridge prefix is not taken.
        assertFalse(prompt("a plain prompt"));
    }

    @Test
    public void shareWithoutChannelDataSharesThePageDefault() {
        // No wxMessage data is sent, so the test expects the title to come from defaultMessage.
        prompt("__TANG__JSBridge__doShare|{\"callbackId\":\"\",\"channel\":\"wxMessage\",\"defaultMessage\":{\"title\":\"Task\",\"link\":\"" + URL + "\"}}");
        assertEquals(List.of("wxMessage", "Task"), calls);
    }

    @Test
    public void unknownCallGoesToUnhandledActionThenFailsBackToThePage() {
        prompt("__TANG__JSBridge__teleport|{\"callbackId\":\"t1\",\"to\":\"moon\"}");
        // The action becomes the URI host and the JSON fields become query parameters in their
        // given order.
        assertEquals(List.of("jsbridge://teleport?callbackId=t1&to=moon"), calls);
        assertEquals("__MCL_CALLBACK_t1({\"result\":0,\"message\":\"unknown action: teleport\"});",
                shadowOf(webView).getLastEvaluatedJavascript());
    }
}
