/*
 * Creates or edits a Reminder of one of three kinds (schedule, birthday, anniversary) and saves it
 * with LitePal. The constructor takes the kind and an optional existing reminder. initViews fits
 * the title field to the kind, copies an existing reminder's values into the fields and the
 * screen, then builds the time picker. Taps on the time, remind and repeat rows open the picker or
 * one of two bottom dialogs built on first use, which write back into actTime and isLunar,
 * remindType and repeatType. Save checks the title and time, copies these fields into a new or
 * reloaded Reminder, and on success posts an EventBus event and leaves the screen.
 */
package net.fenrelix.luckycalendar.ui.frag;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.api.TGClient;
import net.fenrelix.luckycalendar.api.model.BaseJsonHolder;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.common.BaseFragment;
import net.fenrelix.luckycalendar.databinding.FragmentReminderEditBinding;
import net.fenrelix.luckycalendar.model.MessageEvent;
import net.fenrelix.luckycalendar.model.db.Reminder;
import net.fenrelix.luckycalendar.ui.dialog.BottomDialog;
import net.fenrelix.luckycalendar.utils.TimeUtils;
import net.fenrelix.luckycalendar.view.TimePicker;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTimeUtils;
import org.litepal.LitePal;

public class ReminderEditFragment extends BaseFragment implements View.OnClickListener {

  // 1: schedule, 2: birthday, 3: anniversary
  int reminderType = 1;
  Reminder reminder;

  /**
   * For the framework's restore; the edit and create screens put their own forms in again.
   */
  public ReminderEditFragment() {
  }

  /**
   * A null reminder means a new one is created on save; otherwise its id is used to reload it
   * then.
   */
  public ReminderEditFragment(int reminderType, Reminder reminder) {
    this.reminderType = reminderType;
    this.reminder = reminder;
    if (this.reminder != null) {
      LogUtils.i("Reminder: " + reminder.getTitle());
    }
  }

  @Override
  public int layoutID() {
    return R.layout.fragment_reminder_edit;
  }

  FragmentReminderEditBinding binding;

  /**
   * Inflates through the generated binding rather than layoutID(), and sets binding before after()
   * receives the root, so any code reached from there can use binding.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    before();
    binding = FragmentReminderEditBinding.inflate(getLayoutInflater(), container, false);
    fragmentView = binding.getRoot();
    super.after(fragmentView, container);
    return fragmentView;
  }

  @Override
  public void init(View view) {
    initViews();
    binding.reminderTimeLy.setOnClickListener(this);
    binding.reminderRemindLy.setOnClickListener(this);
    binding.reminderRepeatLy.setOnClickListener(this);
    binding.reminderSave.setOnClickListener(this);
  }

  void initViews() {

    // Birthdays and anniversaries get a one-line title field 48dp high. Birthdays also hide the
    // repeat row, so their repeatType stays at its default 0 or at the loaded value. Any other
    // reminderType leaves the fields as laid out.
    if (reminderType == 1) {
      binding.reminderTitle.setHint("重要的日程记得设个提醒哦");
    } else if (reminderType == 2) {
      binding.reminderTitle.setHint("请输入寿星姓名");
      ViewGroup.LayoutParams params = binding.reminderTitle.getLayoutParams();
      params.height = SizeUtils.dp2px(48);
      binding.reminderTitle.setLayoutParams(params);
      binding.reminderTitle.setMaxLines(1);
      binding.reminderTitle.setGravity(Gravity.CENTER_VERTICAL);
      binding.reminderRepeatLy.setVisibility(View.GONE);
    } else if (reminderType == 3) {
      binding.reminderTitle.setHint("请输入纪念日名称");
      ViewGroup.LayoutParams params = binding.reminderTitle.getLayoutParams();
      params.height = SizeUtils.dp2px(48);
      binding.reminderTitle.setLayoutParams(params);
      binding.reminderTitle.setMaxLines(1);
      binding.reminderTitle.setGravity(Gravity.CENTER_VERTICAL);
    }

    if (reminder != null) {

      binding.reminderTitle.setText(reminder.getTitle());
      // This runs before initTimePicker, so isLunar already holds the loaded reminder's calendar
      // when the picker is built with it. A stored isLunar greater than zero counts as lunar.
      setActTime(new Date(reminder.getActTime()), reminder.getIsLunar() > 0);

      repeatType = reminder.getRepeatType();
      binding.reminderRepeatTxt.setText(Reminder.getRepeatString(repeatType));

      remindType = reminder.getRemindType();
      binding.reminderRemindTxt.setText(Reminder.getRemindString(remindType));
    }
    initTimePicker();
  }

  /**
   * 时间选择器...
   */
  TimePickerView pvCustomTime;

  /**
   * 公历/农历，默认公历
   */
  boolean isLunar;

  /**
   * Built only once; later calls keep the existing picker. A chosen date goes through setActTime
   * together with the picker's own lunar flag at that moment.
   */
  private void initTimePicker() {

    if (pvCustomTime == null) {
      TimePicker timePicker = new TimePicker(getActivity(), isLunar, new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
          Toast.makeText(getActivity(), getTime(date), Toast.LENGTH_SHORT).show();
          Log.i("pvTime", "onTimeSelect");
          setActTime(date, pvCustomTime.isLunarCalendar());
        }
      });
      // Schedules enable five of the six flags and the other kinds only the first three, which
      // matches getTime adding an HH:mm time only for schedules.
      if (reminderType == 1) {
        timePicker.setType(new boolean[]{true, true, true, true, true, false});
      } else {
        timePicker.setType(new boolean[]{true, true, true, false, false, false});
      }
      pvCustomTime = timePicker.build();
    }
  }

  /**
   * Null until a time is chosen or loaded; save stops while it is null.
   */
  Date actTime;

  /**
   * isLunar must be set before getTime runs, because getTime formats with the field and not with
   * this parameter.
   */
  void setActTime(Date actTime, boolean isLunar) {
    this.actTime = actTime;
    this.isLunar = isLunar;
    binding.reminderTimeType.setVisibility(View.VISIBLE);
    binding.reminderTimeType.setText(isLunar ? "农历" : "公历");
    binding.reminderTimeTxt.setText(getTime(this.actTime));
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.reminder_time_ly) {
      // The picker opens on the current time when nothing has been chosen yet, else on actTime, in
      // the calendar held by isLunar.
      Calendar c = Calendar.getInstance();
      if (actTime != null) {
        c.setTimeInMillis(actTime.getTime());
      }
      pvCustomTime.setDate(c);
      pvCustomTime.setLunarCalendar(isLunar);
      pvCustomTime.show();
      KeyboardUtils.hideSoftInput(getActivity());
    } else if (id == R.id.reminder_remind_ly) {
      // Built on the first tap and reused after that. The four options are independent toggles,
      // shown from the bits of the current remindType; cancel leaves remindType unchanged.
      if (remindDialog == null) {
        remindDialog = BottomDialog.create(getChildFragmentManager())
            .setViewListener(new BottomDialog.ViewListener() {
              @Override
              public void bindView(View v) {
                View ontime = v.findViewById(R.id.reminder_remind_ontime);
                View day1 = v.findViewById(R.id.reminder_remind_day_1);
                View day3 = v.findViewById(R.id.reminder_remind_day_3);
                View day7 = v.findViewById(R.id.reminder_remind_day_7);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                  }
                };
                ontime.setOnClickListener(onClickListener);
                day1.setOnClickListener(onClickListener);
                day3.setOnClickListener(onClickListener);
                day7.setOnClickListener(onClickListener);
                // remind flags: 2 on time, 4 one day, 8 three days, 16 seven days before
                ontime.setSelected((remindType & 2) > 0);
                day1.setSelected((remindType & 4) > 0);
                day3.setSelected((remindType & 8) > 0);
                day7.setSelected((remindType & 16) > 0);
                v.findViewById(R.id.reminder_remind_cancel).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    remindDialog.dismiss();
                  }
                });
                v.findViewById(R.id.reminder_remind_confirm).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    // Confirm sums the selected flags: on time plus three days gives 2 + 8 = 10,
                    // and nothing selected gives 0.
                    int type = ontime.isSelected() ? 2 : 0;
                    if (day1.isSelected()) {
                      type += 4;
                    }
                    if (day3.isSelected()) {
                      type += 8;
                    }
                    if (day7.isSelected()) {
                      type += 16;
                    }
                    remindType = type;
                    binding.reminderRemindTxt.setText(Reminder.getRemindString(remindType));
                    remindDialog.dismiss();
                  }
                });
              }
            })
            .setLayoutRes(R.layout.dialog_reminder_remind_setting)
            .setDimAmount(0.4f)
            .setCancelOutside(true)
            .setTag("remindDialog");
      }
      remindDialog.show();
      KeyboardUtils.hideSoftInput(getActivity());
    } else if (id == R.id.reminder_repeat_ly) {

      if (repeatDialog == null) {
        repeatDialog = BottomDialog.create(getChildFragmentManager())
            .setViewListener(new BottomDialog.ViewListener() {
              @Override
              public void bindView(View v) {
                View off = v.findViewById(R.id.reminder_repeat_off);
                View day = v.findViewById(R.id.reminder_repeat_day);
                View week = v.findViewById(R.id.reminder_repeat_week);
                View month = v.findViewById(R.id.reminder_repeat_month);
                View year = v.findViewById(R.id.reminder_repeat_year);

                // 当是纪念日时，隐藏 day 和 week 选项
                if (reminderType == 3) {
                  day.setVisibility(View.GONE);
                  week.setVisibility(View.GONE);
                }
                // Repeat choices are exclusive: a click selects the tapped option and clears the
                // other four.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    off.setSelected(v == off);
                    day.setSelected(v == day);
                    week.setSelected(v == week);
                    month.setSelected(v == month);
                    year.setSelected(v == year);
                  }
                };
                off.setOnClickListener(onClickListener);
                day.setOnClickListener(onClickListener);
                week.setOnClickListener(onClickListener);
                month.setOnClickListener(onClickListener);
                year.setOnClickListener(onClickListener);

                // Only the option equal to repeatType starts selected; the values are 0, 2, 4, 8
                // and 16 for off, day, week, month and year.
                off.setSelected(repeatType == 0);
                day.setSelected(repeatType == 2);
                week.setSelected(repeatType == 4);
                month.setSelected(repeatType == 8);
                year.setSelected(repeatType == 16);

                v.findViewById(R.id.reminder_repeat_cancel).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    repeatDialog.dismiss();
                  }
                });
                v.findViewById(R.id.reminder_repeat_confirm).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    // If no option is selected, repeatType keeps its current value.
                    if (off.isSelected()) {
                      repeatType = 0;
                    } else if (day.isSelected()) {
                      repeatType = 2;
                    } else if (week.isSelected()) {
                      repeatType = 4;
                    } else if (month.isSelected()) {
                      repeatType = 8;
                    } else if (year.isSelected()) {
                      repeatType = 16;
                    }
                    binding.reminderRepeatTxt.setText(Reminder.getRepeatString(repeatType));
                    repeatDialog.dismiss();
                  }
                });
              }
            })
            .setLayoutRes(R.layout.dialog_reminder_repeat_setting)
            .setDimAmount(0.4f)
            .setCancelOutside(true)
            .setTag("repeatDialog");
      }
      repeatDialog.show();
      KeyboardUtils.hideSoftInput(getActivity());
    } else if (id == R.id.reminder_save) {
      // Checks stop at the first problem with a toast: a title that is empty or only whitespace,
      // then a missing time. For a reminderType outside 1 to 3, an empty title returns without a
      // toast.
      String title = binding.reminderTitle.getText().toString();
      if (StringUtils.isTrimEmpty(title)) {
        if (reminderType == 1) {
          ToastUtils.showShort("请输入日程内容");
        } else if (reminderType == 2) {
          ToastUtils.showShort("请输入寿星姓名");
        } else if (reminderType == 3) {
          ToastUtils.showShort("请输入纪念日名称");
        }
        return;
      }

      if (actTime == null) {
        ToastUtils.showShort("请设置日程时间");
        return;
      }

      // One timestamp is used as ctime for a new reminder and as utime in both cases. An existing
      // reminder is read again by id, and then every form field overwrites its stored values.
      long ts = DateTimeUtils.currentTimeMillis();
      if (reminder == null) {
        reminder = new Reminder();
        reminder.setCtime(ts);
      } else {
        reminder = LitePal.find(Reminder.class, reminder.getId());
      }
      reminder.setReminderType(reminderType);
      reminder.setTitle(title);
      reminder.setUtime(ts);
      reminder.setActTime(actTime.getTime());
      reminder.setIsLunar(isLunar ? 1 : 0);
      reminder.setRepeatType(repeatType);
      reminder.setRemindType(remindType);
      // If the save fails, nothing is shown and the screen stays open. On success, listeners get a
      // MessageEvent with code 102 and the saved reminder, the screen goes back, and a report is
      // sent whose result is ignored.
      if (reminder.save()) {
        ToastUtils.showShort("保存成功");
        EventBus.getDefault().post(new MessageEvent<Reminder>(102, reminder));
        getActivity().onBackPressed();
        TGClient.trackReport("pretask:first_reminder", new IDataBack<BaseJsonHolder>() {
          @Override
          public void onFailure(Throwable e, int errorNo, String strMsg) {

          }

          @Override
          public void onSuccess(BaseJsonHolder jsonHolder) {

          }
        });
      }
    }
  }

  /**
   * Formats the date with TimeUtils in the calendar held by isLunar and, for schedules only,
   * appends a space and the HH:mm time, such as " 09:30".
   */
  private String getTime(Date date) {
    Log.d("getTime()", "choice date millis: " + date.getTime());
    StringBuilder sb = new StringBuilder();
    sb.append(TimeUtils.getDateFormat(date, isLunar));
    if (reminderType == 1) {
      SimpleDateFormat format = new SimpleDateFormat("HH:mm");
      sb.append(" ");
      sb.append(format.format(date));
    }
    return sb.toString();
  }

  BottomDialog remindDialog;
  BottomDialog repeatDialog;

  /**
   * repeatType 0 means no repeat, and remindType 2 sets only the on-time flag, so a new reminder
   * starts with an on-time reminder.
   */
  int repeatType = 0;
  int remindType = 2;
}
