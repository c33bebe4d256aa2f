/*
 * Test screen that places an ArticlesFragment into the ad_container of its layout.
 */
package net.fenrelix.luckycalendar.ui;

import android.os.Bundle;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.ui.frag.ArticlesFragment;

public class AdTestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_test);
        // On recreation the fragment manager restores the fragment, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            ArticlesFragment articlesFragment = new ArticlesFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.ad_container,articlesFragment,"article").commitAllowingStateLoss();
        }
    }
}
