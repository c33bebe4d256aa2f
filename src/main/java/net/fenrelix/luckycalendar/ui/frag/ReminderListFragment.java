/*
 * Shows one type of reminder as a list grouped under today, tomorrow and later headers, or an
 * empty panel with a create button when there are none. init binds the views and registers with
 * the default EventBus. Each time the fragment becomes visible, or a matching event arrives on the
 * main thread, initData reloads the reminders and builds a fresh adapter. onDestroy unregisters
 * from the bus.
 */
package net.fenrelix.luckycalendar.ui.frag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.adapter.ReminderAdapter;
import net.fenrelix.luckycalendar.common.BaseFragment;
import net.fenrelix.luckycalendar.model.MessageEvent;
import net.fenrelix.luckycalendar.model.ReminderListItem;
import net.fenrelix.luckycalendar.model.db.Reminder;
import net.fenrelix.luckycalendar.model.db.ReminderHelper;
import net.fenrelix.luckycalendar.ui.ReminderCreateActivity;
import net.fenrelix.luckycalendar.ui.ReminderDetailActivity;
import net.fenrelix.luckycalendar.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReminderListFragment extends BaseFragment {

    /**
     * Picks which reminders ReminderHelper loads and which empty text checkContent shows; the
     * no-argument constructor leaves it at 0, which gets the schedule text.
     */
    int reminderType;
    RecyclerView recyclerView;
    View emptyView;
    TextView emptyInfoView;
    Button emptyBtn;

    public ReminderListFragment() {
    }

    public ReminderListFragment(int type) {
        reminderType = type;
    }

    @Override
    public int layoutID() {
        return R.layout.fragment_reminder_list;
    }

    @Override
    public void init(View v) {
        // Paired with the unregister in onDestroy, so events reach this fragment for as long as it
        // lives.
        EventBus.getDefault().register(this);
        recyclerView = (RecyclerView) v.findViewById(R.id.listview);
        emptyView = v.findViewById(R.id.empty);
        emptyInfoView = (TextView) v.findViewById(R.id.empty_info);
        emptyBtn = (Button) v.findViewById(R.id.empty_create);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // Only becoming visible reloads; hiding keeps the current list.
        if (isVisibleToUser) {
            initData();
        }
    }

    private void initData() {
        // Rows mix headers and reminders: for reminders due today, today, tomorrow and next week
        // the rows are 今天, r1, r2, 明天, r3, 以后, r4, seven in all.
        List<ReminderListItem> data = new ArrayList<>();
        List<Reminder> datas = ReminderHelper.findReminders(reminderType);
        // Each flag makes sure its header is added once, just before the first reminder in that
        // group; the reminders are not re-sorted, so grouping relies on the order findReminders
        // returns.
        boolean today_added = false, tomorrow_added = false, later_added = false;
        for (int i = 0; i < datas.size(); i++) {
            Reminder mr = datas.get(i);
            if (TimeUtils.isToday(mr.getActTime())) {
                if (!today_added) {
                    today_added = true;
                    data.add(new ReminderListItem(true, "今天"));
                }
            } else if (TimeUtils.isTomorrow(mr.getActTime())) {
                if (!tomorrow_added) {
                    tomorrow_added = true;
                    data.add(new ReminderListItem(true, "明天"));
                }
            } else if (!later_added) {
                later_added = true;
                data.add(new ReminderListItem(true, "以后"));
            }

            data.add(new ReminderListItem(false, mr));
        }

        ReminderAdapter vAdapter = new ReminderAdapter(
                R.layout.item_list_reminder_header, R.layout.item_list_reminder, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(vAdapter);
        // Emptiness is judged by the reminder count, not the row count, which would include
        // headers.
        checkContent(datas.size() <= 0);

        vAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Positions count header rows too; headers are built with a string, so the
                // instanceof check lets only reminder rows open the detail screen.
                ReminderListItem item = (ReminderListItem) vAdapter.getItem(position);
                LogUtils.i("item click2: " + position + ", " + item.getObject());
                if (item.getObject() instanceof Reminder) {
                    ReminderDetailActivity.start(getActivity(), (Reminder) item.getObject());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only these three codes reload the list; every other event is ignored.
        if (event.getCode() == 102 ||
                event.getCode() == 101 ||
                event.getCode() == 103) {
            initData();
        }
    }

    void checkContent(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // 2: birthdays, 3: anniversaries, otherwise schedules
            if (reminderType == 2) {
                emptyInfoView.setText("暂无生日信息，快去添加吧");
            } else if (reminderType == 3) {
                emptyInfoView.setText("快去添加纪念日吧");
            } else {
                emptyInfoView.setText("暂无日程信息，快去添加吧~");
            }
            // The listener is set again on every empty refresh, replacing the previous one.
            emptyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReminderCreateActivity.start(getActivity());
                }
            });
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
