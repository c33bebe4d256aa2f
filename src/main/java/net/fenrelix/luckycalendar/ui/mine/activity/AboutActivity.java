/*
 * About screen showing the app version and links that open the agreement and privacy pages in
 * WebActivity. Tapping the version line in quick succession opens the debug settings screen, using
 * two fields that track the tap count and the time of the last tap.
 */
package net.fenrelix.luckycalendar.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.app.SchemaHelper;
import net.fenrelix.luckycalendar.databinding.ActivityAboutBinding;
import net.fenrelix.luckycalendar.ui.BaseActivity;
import net.fenrelix.luckycalendar.ui.WebActivity;
import net.fenrelix.luckycalendar.ui.other.DebugSettingsActivity;
import net.fenrelix.tgwebview.utils.AndroidUtils;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    ActivityAboutBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.aboutVersion.setText(String.format("当前版本号：%s", AndroidUtils.getAppVersionName(this)));

        binding.aboutPrivacy.setOnClickListener(this);
        binding.aboutAgreement.setOnClickListener(this);
        binding.aboutVersion.setOnClickListener(this);
    }

    /**
     * Both survive only while this activity instance lives; together they hold the current tap
     * run.
     */
    int currentClickTimes = 0;
    long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.about_agreement) {
            WebActivity.start(this, SchemaHelper.URL_AGREEMENT);
        } else if (v.getId() == R.id.about_privacy) {
            WebActivity.start(this, SchemaHelper.URL_PRIVACY);
        } else if (v.getId() == R.id.about_version) {
            // ten quick taps on the version open the debug settings
            long currentTime = System.currentTimeMillis();
            // A gap of more than 300 ms since the previous tap starts a new run. Taps at 0, 200
            // and 700 ms count 1, 2 and then 1 again, because 700 - 200 > 300.
            if (lastClickTime < currentTime - 300) {
                currentClickTimes = 0;
            }
            lastClickTime = currentTime;
            currentClickTimes++;
            // Equality rather than at-least opens the screen once per run; the 11th and later
            // quick taps do nothing until a pause resets the count.
            if (currentClickTimes == 10) {
                startActivity(new Intent(this, DebugSettingsActivity.class));
            }
        }
    }
}
