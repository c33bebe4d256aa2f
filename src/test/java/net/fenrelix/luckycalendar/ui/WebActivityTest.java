/*
 * Opens WebActivity under Robolectric with the local LuckServer. One test opens a page through a
 * link that SchemaHelper handles. It then sends the page's JS prompts straight to the view's
 * chrome client and checks what the bridge does: an award dialog, a login answer carrying the
 * app's user, and no answer for a page on another site. The other test checks that back still
 * finishes a page whose exit config asks for a native ad.
 */
package net.fenrelix.luckycalendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.app.SchemaHelper;
import net.fenrelix.luckycalendar.model.PageConfigResp;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.tgwebview.TWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    static final String URL = "https://h5.example/task";

    @Test
    public void aLinkOpensThePageWhoseAwardCallShowsTheAwardDialog() {
        LuckServer.start();
        LuckyApplication.getApplication().refreshUser();
        // `refreshUser` loads the user in the background, and the login answer below needs it, so
        // the test waits until it is set.
        Await.until(() -> DataHelper.getUser() != null);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // True means SchemaHelper handled the link by starting an activity, whose intent the next
        // line takes.
        assertTrue(SchemaHelper.handleSchema(host, host.getSupportFragmentManager(), URL));
        Intent intent = shadowOf(host).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        TWebView page = web.findViewById(R.id.webview);
        assertEquals(URL, shadowOf(page).getLastLoadedUrl());

        // what the page's script sends: an award of 300 coins, with a callback for the user's choice
        shadowOf(page).getWebChromeClient().onJsPrompt(page, URL,
                "__TANG__JSBridge__showAwardPop|{\"status\":1,\"title\":\"sign\",\"totalCount\":300,\"successCount\":0,"
                        + "\"failedCount\":1,\"unfinishedCount\":1,\"rejectedCount\":0,\"coolingCount\":1,"
                        + "\"callbackId\":\"shown\",\"confirmCallback\":\"shown\",\"cancelCallback\":\"chosen\"}",
                "", new JsPromptResult(r -> { }));
        // A prompt message is the bridge prefix, the method name, a bar, then JSON arguments;
        // idling runs the dialog and the JavaScript callback that the award call posts.
        shadowOf(Looper.getMainLooper()).idle();
        TextView amount = ShadowDialog.getLatestDialog().findViewById(R.id.d_title_amount);
        assertEquals("300", amount.getText().toString());
        // Results reach the page by evaluating JavaScript that names the callback id with the
        // __MCL_CALLBACK_ prefix.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("__MCL_CALLBACK_shown"));

        // the page's login gets the app's user
        shadowOf(page).getWebChromeClient().onJsPrompt(page, URL, "__TANG__JSBridge__login|{\"callbackId\":\"in\"}", "", new JsPromptResult(r -> { }));
        shadowOf(Looper.getMainLooper()).idle();
        // The login answer carries the uid and nickname that DataHelper holds for the current
        // user.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("\"uid\":" + DataHelper.getUid()));
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("\"nickname\":\"" + DataHelper.getUser().getNickname() + "\""));
        // a page of another site, opened from it, gets no bridge
        shadowOf(page).getWebChromeClient().onJsPrompt(page, "https://other.example/", "__TANG__JSBridge__login|{\"callbackId\":\"out\"}", "", new JsPromptResult(r -> { }));
        shadowOf(Looper.getMainLooper()).idle();
        // With another site's URL the bridge is not offered the prompt, so no callback named out
        // is evaluated.
        assertFalse(shadowOf(page).getLastEvaluatedJavascript().contains("__MCL_CALLBACK_out"));
    }

    @Test
    public void backLeavesAPageWhoseExitShowsANativeAd() {
        LuckServer.start();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra(WebActivity.EXTRA_URL, URL)).setup().get();
        // The page config arrives from the server in the background; once it is there, the test
        // replaces its entries with one exit trigger of type adsNative.
        Await.until(() -> web.pageConfigResp != null);
        PageConfigResp.PageConfig exit = new PageConfigResp.PageConfig();
        exit.action_trigger = "exit";
        exit.action_type = "adsNative";
        web.pageConfigResp.configs = Collections.singletonList(exit);

        assertFalse(web.isFinishing());
        web.onBackPressed();
        // With that exit entry in place, back still finishes the activity straight away.
        assertTrue(web.isFinishing());
    }
}
