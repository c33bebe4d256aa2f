package net.fenrelix.luckycalendar.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import net.fenrelix.luckycalendar.MainActivity;
import net.fenrelix.luckycalendar.ui.AdTestActivity;
import net.fenrelix.luckycalendar.ui.LottieActivity;
import net.fenrelix.luckycalendar.ui.ReminderViewActivity;
import net.fenrelix.luckycalendar.ui.WebActivity;
import net.fenrelix.luckycalendar.ui.dialog.DialogHelper;
import net.fenrelix.luckycalendar.ui.frag.PagerFragment;
import net.fenrelix.luckycalendar.ui.home.activity.YellowCalendarActivity;
import net.fenrelix.luckycalendar.ui.mine.activity.SettingsActivity;
import net.fenrelix.luckycalendar.ui.other.TgInviteActivity;

/**
 * Opens what the links from configs, pages and the server name: tang://calendar/... links open the
 * app's screens and dialogs, http(s) links open WebActivity.
 */
public class SchemaHelper {

    /**
     * Page addresses kept for callers; because they are https links, handleSchema opens them in
     * WebActivity.
     */
    public static final String URL_WITHDRAW = "https://h5.example/withdraw";
    public static final String URL_SHARE = "https://h5.example/share";
    public static final String URL_PRIVACY = "https://h5.example/privacy";
    public static final String URL_AGREEMENT = "https://h5.example/agreement";

    /**
     * Same as the four-argument form with fromWeb false, so http(s) links always start WebActivity
     * here.
     */
    public static boolean handleSchema(Activity activity, FragmentManager fragmentManager, String url) {
        return handleSchema(activity, fragmentManager, url, false);
    }

    /**
     * Returns whether the link was handled. A web page's own http(s) links (fromWeb) are left to
     * the page.
     */
    public static boolean handleSchema(Activity activity, FragmentManager fragmentManager, String url, boolean fromWeb) {
        // A null activity or an empty url is reported as unhandled rather than throwing.
        if (activity == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // The scheme is compared exactly as parsed, so an upper-case HTTP link does not match here
        // and ends up returning false.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            if (fromWeb) {
                // Returning false lets the page go on with its own loading instead of opening
                // another WebActivity.
                return false;
            }
            WebActivity.start(activity, url);
            return true;
        }
        if (!"tang".equals(scheme) || !"calendar".equals(uri.getHost())) {
            return false;
        }
        // Paths match exactly, so a trailing slash or an extra segment, such as /settings/, finds
        // no route and returns false.
        String path = uri.getPath();
        if ("/lucky/turntable".equals(path)) {
            DialogHelper.showTurntableLotteryDialog(fragmentManager, activity);
            return true;
        }
        if ("/lucky/newer_redpack".equals(path)) {
            DialogHelper.showNewUserRedpacketDialog(fragmentManager, activity, null);
            return true;
        }
        if ("/lucky/daily_withdraw".equals(path)) {
            DialogHelper.showDailyWithdrawDialog(fragmentManager, activity);
            return true;
        }
        if ("/settings".equals(path)) {
            SettingsActivity.start(activity);
            return true;
        }
        if ("/invite".equals(path)) {
            TgInviteActivity.start(activity);
            return true;
        }
        if ("/reminder".equals(path)) {
            ReminderViewActivity.start(activity);
            return true;
        }
        if ("/yellowcalendar".equals(path)) {
            // position 0 is the almanac page, 1 the fortune page
            String position = uri.getQueryParameter("position");
            int page = 0;
            // position=1 opens page 1; a missing parameter gives null and keeps page 0 without
            // parsing.
            try {
                page = position == null ? 0 : Integer.parseInt(position);
            } catch (NumberFormatException ignored) {
                // empty or not a number: the first page
            }
            YellowCalendarActivity.Companion.start(activity, page);
            return true;
        }
        if ("/lottie".equals(path)) {
            activity.startActivity(new Intent(activity, LottieActivity.class));
            return true;
        }
        if ("/articles".equals(path)) {
            activity.startActivity(new Intent(activity, AdTestActivity.class));
            return true;
        }
        if ("/pager".equals(path)) {
            // The article list opens over the current screen; back closes it.
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, PagerFragment.newInstance()).addToBackStack(null).commitAllowingStateLoss();
            return true;
        }
        if (path != null && path.startsWith("/tab/")) {
            // The task list is on the lucky tab.
            String tab = uri.getLastPathSegment();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra(MainActivity.EXTRA_ACTIVE_TAB, "task".equals(tab) ? "lucky" : tab);
            activity.startActivity(intent);
            return true;
        }
        return false;
    }
}
