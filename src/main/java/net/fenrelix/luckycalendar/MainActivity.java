/*
 * Keeps one fragment per bottom tab in fragment_container, each tagged with its tab's key. showTab
 * marks the selected tab button, hides every other fragment, and shows or creates the chosen one
 * in a single transaction. onNewIntent makes the choice again when the running activity receives a
 * new intent, and getCurrentTab reports the last key passed to showTab.
 */
package net.fenrelix.luckycalendar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.Date;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.fenrelix.luckycalendar.databinding.ActivityMainBinding;
import net.fenrelix.luckycalendar.topon.ToponManager;
import net.fenrelix.luckycalendar.ui.gua.fragment.GuaFragment;
import net.fenrelix.luckycalendar.ui.home.fragment.YellowCalendarPageFragment;
import net.fenrelix.luckycalendar.ui.lucky.fragment.LuckyFragment;
import net.fenrelix.luckycalendar.ui.mine.fragment.MineFragment;
import net.fenrelix.luckycalendar.ui.weather.fragment.WeatherFragment;
import net.fenrelix.tgwebview.utils.DateUtils;

/**
 * The app's main screen: the bottom tabs switch their fragments in fragment_container. It opens on
 * the "active_tab" extra where one is given, else on the application's default tab.
 */
public class MainActivity extends AppCompatActivity {

    public static final String EXTRA_ACTIVE_TAB = "active_tab";

    private ActivityMainBinding binding;
    private String currentTab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToponManager.initCache(this);
        binding.navTabWeather.setOnClickListener(v -> showTab("weather"));
        binding.navTabCalendar.setOnClickListener(v -> showTab("calendar"));
        binding.navTabGua.setOnClickListener(v -> showTab("gua"));
        // onTabLuckyClick is public and takes a nullable view, so code without a view can call it
        // with null and get the same switch.
        binding.navTabLucky.setOnClickListener(this::onTabLuckyClick);
        binding.navTabMine.setOnClickListener(v -> showTab("mine"));
        showTab(tabOf(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so later getIntent calls see the new extras rather than the
        // launch ones.
        setIntent(intent);
        showTab(tabOf(intent));
    }

    private String tabOf(Intent intent) {
        String tab = intent == null ? null : intent.getStringExtra(EXTRA_ACTIVE_TAB);
        // A missing extra and an empty one both fall back to defaultTab(). Any other text is used
        // as it stands, even an unknown key, so "lucky" opens the lucky tab and "" opens the
        // default.
        return TextUtils.isEmpty(tab) ? LuckyApplication.getApplication().defaultTab() : tab;
    }

    public void onTabLuckyClick(@Nullable View view) {
        showTab("lucky");
    }

    public String getCurrentTab() {
        return currentTab;
    }

    /**
     * Shows the tab's fragment, made once and kept; the other tabs' fragments are hidden.
     */
    public void showTab(String tab) {
        binding.navTabWeather.setSelected("weather".equals(tab));
        binding.navTabCalendar.setSelected("calendar".equals(tab));
        binding.navTabGua.setSelected("gua".equals(tab));
        binding.navTabLucky.setSelected("lucky".equals(tab));
        binding.navTabMine.setSelected("mine".equals(tab));
        // Recorded even for an unknown key, for which no fragment gets added.
        currentTab = tab;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding goes by tag, so fragments restored after recreation, which keep their tags, are
        // hidden too, along with any fragment whose tag is null.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (!tab.equals(fragment.getTag())) {
                transaction.hide(fragment);
            }
        }
        // Reuses the fragment kept from an earlier switch or restored after recreation, so its
        // state survives tab changes.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tab);
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            fragment = newTabFragment(tab);
            if (fragment != null) {
                // The tab key doubles as the fragment tag, which the findFragmentByTag call above
                // relies on the next time this tab is shown.
                transaction.add(binding.fragmentContainer.getId(), fragment, tab);
            }
        }
        // commitAllowingStateLoss lets onNewIntent switch tabs after the state was saved, at the
        // cost that such a switch may be lost on recreation.
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    private Fragment newTabFragment(String tab) {
        switch (tab) {
            case "weather":
                return new WeatherFragment();
            case "calendar":
                // Today's almanac, as YellowCalendarActivity's first page; the hint a pager would
                // give starts its load.
                Fragment calendar = YellowCalendarPageFragment.Companion.newInstance(DateUtils.getDateString(new Date(), "yyyyMMdd"));
                calendar.setUserVisibleHint(true);
                return calendar;
            case "gua":
                return new GuaFragment();
            case "lucky":
                return new LuckyFragment();
            case "mine":
                return new MineFragment();
            default:
                // An unknown key creates nothing. Every tab button is then unselected and the
                // container shows no fragment.
                return null;
        }
    }
}
