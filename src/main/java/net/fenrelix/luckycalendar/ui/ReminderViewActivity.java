/*
 * Lists the reminders in three swipeable tabs, one for each reminder type. It opens
 * ReminderCreateActivity from the title bar. tabs() builds the pager: it asks the given factory
 * for one page per type, in a fixed order, and then links the SmartTabLayout to the pager. Because
 * the factory is a parameter, the same tab layout can be built with other page fragments.
 */
package net.fenrelix.luckycalendar.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.function.IntFunction;

import net.fenrelix.luckycalendar.databinding.ActivityReminderViewBinding;
import net.fenrelix.luckycalendar.model.db.Reminder;
import net.fenrelix.luckycalendar.ui.frag.ReminderListFragment;
import net.fenrelix.luckycalendar.ui.weather.adapter.PageFragmentAdapter;

/**
 * The reminders in tabs of schedules, birthdays and anniversaries; the title bar adds one.
 */
public class ReminderViewActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReminderViewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReminderViewBinding binding = ActivityReminderViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("提醒");
        binding.titlebar.setRightTitle("添加");
        binding.titlebar.getRightView().setOnClickListener(v -> ReminderCreateActivity.start(this));
        // ReminderListFragment::new is called with the type constant, so each list shows only its
        // own type.
        tabs(getSupportFragmentManager(), binding.viewpager, binding.viewpagertab, ReminderListFragment::new);
        // The lists register for events once, with their first view: keep all three views.
        binding.viewpager.setOffscreenPageLimit(2);
    }

    /** One page a reminder type: 日程, 生日, 纪念日. */
    static void tabs(FragmentManager fm, ViewPager pager, SmartTabLayout tab, IntFunction<Fragment> page) {
        // Page order follows the order of addFrag. Page 0 is schedules, page 1 birthdays and page
        // 2 anniversaries, and the tab titles line up with them.
        PageFragmentAdapter adapter = new PageFragmentAdapter(fm);
        adapter.addFrag(page.apply(Reminder.TYPE_SCHEDULE), "日程");
        adapter.addFrag(page.apply(Reminder.TYPE_BIRTHDAY), "生日");
        adapter.addFrag(page.apply(Reminder.TYPE_ANNIVERSARY), "纪念日");
        pager.setAdapter(adapter);
        // setViewPager must come after setAdapter, because the tab strip reads its titles from the
        // pager's adapter.
        tab.setViewPager(pager);
    }
}
