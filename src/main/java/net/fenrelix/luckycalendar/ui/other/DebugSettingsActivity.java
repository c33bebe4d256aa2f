/*
 * Runs a debug screen. It shows the uid, toggles logging and picks the server host, and it can
 * open the ad test screen. The test and release URLs are read from the HOST annotation on
 * ILuckApi. The chosen URL is put into a system property for TGData. The log label and the switch
 * are always set together through showLog.
 */
package net.fenrelix.luckycalendar.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tg.net.HOST;
import com.tg.net.TGData;

import net.fenrelix.luckycalendar.api.ILuckApi;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.databinding.ActivityDebugSettingsBinding;
import net.fenrelix.luckycalendar.ui.BaseActivity;

/**
 * The hidden debug screen (ten quick taps on the About screen's version): the user's id, the log
 * switch, the server the app talks to from now on (test or product) and the ad test box.
 */
public class DebugSettingsActivity extends BaseActivity {

    ActivityDebugSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDebugSettingsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.idActivityDebugIde.setText("uid：" + DataHelper.getUid());
        // The label starts from the current log setting.
        showLog(LogUtils.getConfig().isLogSwitch());
        binding.idActivityDebugOpenYes.setOnClickListener(v -> showLog(true));
        binding.idActivityDebugOpenNo.setOnClickListener(v -> showLog(false));

        // Both server URLs come from the annotation on the API interface, so they match what the
        // client was built with.
        HOST host = ILuckApi.class.getAnnotation(HOST.class);
        binding.idActivityDebugTest.setOnClickListener(v -> useHost(host.testUrl()));
        binding.idActivityDebugProduct.setOnClickListener(v -> useHost(host.releaseUrl()));
        binding.idActivityDebugBox.setOnClickListener(v ->
                startActivity(new Intent().setClassName(this, "net.fenrelix.luckycalendar.ui.AdTestActivity")));
    }

    private void showLog(boolean on) {
        // Sets the global log switch first, then updates the label to match.
        LogUtils.getConfig().setLogSwitch(on);
        binding.idActivityDebugOpenLog.setText(on ? "日志：开" : "日志：关");
    }

    /** TGData sends every later request to this host. */
    private void useHost(String url) {
        System.setProperty(TGData.HOST_PROPERTY, url);
        ToastUtils.showShort(url);
    }
}
