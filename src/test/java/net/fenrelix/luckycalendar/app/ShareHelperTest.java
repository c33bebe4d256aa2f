/*
 * Checks that a share started from the share dialog reaches both the listener and the user. A
 * package named com.tencent.mm is put into the shadow package manager before anything is shown.
 * The dialog is then opened with a listener that records cancellations, and its Wechat button is
 * tapped. The test expects exactly one cancel report naming Wechat.Name, and the cancel toast.
 */
package net.fenrelix.luckycalendar.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import java.util.ArrayList;
import java.util.List;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.listener.SimpleShareListener;
import net.fenrelix.luckycalendar.ui.dialog.DialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void aShareFromTheShareDialogReportsItsResult() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        // getShareParams titles the params with the channel it is asked for. Only onCancel is
        // overridden, so any other outcome leaves results empty and the first assertion fails.
        DialogHelper.showShareDialog(activity.getSupportFragmentManager(), new SimpleShareListener() {
            @Override
            public ShareParams getShareParams(String shareChannel) {
                ShareParams params = new ShareParams();
                params.setTitle(shareChannel);
                return params;
            }

            @Override
            public void onCancel(Platform platform, int action) {
                results.add("cancel:" + platform.getName());
            }
        });
        // Idling runs the posted work of showing the dialog, so the fragment looked up below by
        // its tag has a view to click.
        shadowOf(Looper.getMainLooper()).idle();

        activity.getSupportFragmentManager().findFragmentByTag("default-share-tag").getView()
                .findViewById(R.id.share_wechat).performClick();
        // The tap's outcome is delivered through posted work, so the looper is idled again before
        // results and the toast are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The string form must be exactly one entry, "[cancel:" + Wechat.Name + "]"; a duplicate
        // callback makes the list longer and fails.
        assertEquals("[cancel:" + Wechat.Name + "]", results.toString());
        assertEquals("取消分享", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}
