/*
 * Settings screen showing the app version, with entries for weather notifications, an update check
 * and the about page. The update check asks TGClient for version info and, when an update is
 * offered, shows a MsgDialog whose confirm button hands the package URL to AppUpgradeUtils;
 * otherwise it shows a toast.
 */
package net.fenrelix.luckycalendar.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.api.TGClient;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.databinding.ActivitySettingsBinding;
import net.fenrelix.luckycalendar.model.CheckVersionResp;
import net.fenrelix.luckycalendar.ui.BaseActivity;
import net.fenrelix.luckycalendar.ui.dialog.MsgDialog;
import net.fenrelix.luckycalendar.ui.weather.activity.WeatherReminderActivity;
import net.fenrelix.luckycalendar.utils.AppUpgradeUtils;
import net.fenrelix.tgwebview.utils.AndroidUtils;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    ActivitySettingsBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.settingsVersionsTxt.setText(AndroidUtils.getAppVersionName(this));

        binding.settingsVersions.setOnClickListener(this);
        binding.settingsAbout.setOnClickListener(this);
        binding.settingsNotification.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.settings_notification) {
            // Goes through Companion, the static entry the called activity exposes.
            WeatherReminderActivity.Companion.start(this);
        } else if (v.getId() == R.id.settings_versions) {
            checkAppUpgrade();
        } else if (v.getId() == R.id.settings_about) {
            AboutActivity.start(this);
        }
    }

    private void checkAppUpgrade() {
        // The result comes back through IDataBack, which has one callback for success and one for
        // failure.
        TGClient.pkgVersionCheck(new IDataBack<CheckVersionResp>() {
            @Override
            public void onSuccess(CheckVersionResp info) {
                // A null response or update_mode 0 means no update, handled by the else branch.
                if (info != null && info.update_mode != 0) {
                    // Title reads as title then version in full-width brackets, for example
                    // "新版本（2.0）" from title 新版本 and version 2.0.
                    MsgDialog dialog = MsgDialog.create(getSupportFragmentManager())
                            .setTitle(info.title + "（" + info.version + "）")
                            .setMsg(info.description)
                            .setConfirmText("立即更新")
                            .setCancelText("取消");
                    // update_mode 2 forces the update: no cancel option
                    if (info.update_mode == 2) {
                        dialog.setCancelOutside(false);
                        dialog.showCancel(false);
                    } else {
                        // Any other non-zero mode lets the user dismiss by tapping outside or
                        // pressing cancel.
                        dialog.setCancelOutside(true);
                        dialog.showCancel(true);
                    }
                    dialog.setOnConfirmListener(v -> {
                        // The dialog is closed before the upgrade starts, so it is not left on
                        // screen behind the upgrade.
                        dialog.dismiss();
                        AppUpgradeUtils au = new AppUpgradeUtils(SettingsActivity.this);
                        au.upgrade(info.pkg_url);
                    });
                    dialog.show();
                } else {
                    ToastUtils.showLong("已经是最新版");
                }
            }

            @Override
            public void onFailure(Throwable error, int code, String msg) {
                // A failed request shows the same toast as the no-update case.
                ToastUtils.showLong("已经是最新版");
            }
        });
    }
}
