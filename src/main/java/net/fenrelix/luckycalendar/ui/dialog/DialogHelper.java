/*
 * Builds and shows the app's modal dialogs on top of BottomDialog: promotional pop-ups that open a
 * schema when tapped, a turntable lottery, a new-user red packet, a daily withdrawal task unlocked
 * by rewarded videos, and a WeChat share sheet. Most show methods configure a BottomDialog with a
 * layout, dim amount, outside-cancel flag and tag, wire its views inside bindView, then call show
 * and return the dialog. The red-packet and withdrawal flows keep their views and server data in
 * static holder objects, so network and ad callbacks update whichever dialog was created last.
 * Rewards come from TGClient, videos from ToponManager, and user choices are logged through
 * AnalyticsUtils.
 */
package net.fenrelix.luckycalendar.ui.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.anythink.core.api.ATAdInfo;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.api.TGClient;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.app.SchemaHelper;
import net.fenrelix.luckycalendar.app.ShareHelper;
import net.fenrelix.luckycalendar.app.WechatHelper;
import net.fenrelix.luckycalendar.listener.SimpleShareListener;
import net.fenrelix.luckycalendar.model.User;
import net.fenrelix.luckycalendar.topon.SimpleATRewardVideoListener;
import net.fenrelix.luckycalendar.topon.ToponManager;
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse;
import net.fenrelix.luckycalendar.ui.lucky.model.TaskDoneResponse;
import net.fenrelix.luckycalendar.utils.AnalyticsUtils;
import net.fenrelix.luckycalendar.utils.GlideConfig;

public class DialogHelper {

    /**
     * These fields hold the most recently created dialog of each kind. Every show call overwrites
     * its field, and callbacks read the field when they run rather than when they were created, so
     * an older dialog's callbacks act on the newest holder.
     */
    static TurntableLotteryDialog turntableLotteryDialog;
    static NewUserRedpacket newUserRedpacket;
    static DailyWithdraw dailyWithdraw;
    /**
     * Read by the share sheet's own click handlers to dismiss it.
     */
    static BottomDialog mShareDialog;

    /**
     * Shows a non-cancellable centred pop-up whose layout and destination depend on id: 1 picks
     * the first layout and its web schema, any other value picks the turntable layout and the
     * in-app turntable schema.
     */
    public static BottomDialog showYunyinDialog(FragmentManager fragmentManager, Activity activity, int id) {
        //1 华为运营弹窗，其它 转盘抽奖运营弹窗
        BottomDialog dialog = BottomDialog.create(fragmentManager)
                .setLayoutRes(id == 1 ? R.layout.dialog_huawei_yunying : R.layout.dialog_zhuanpan_yunying)
                .setDimAmount(0.7f)
                .setCancelOutside(false)
                .setShowOnBottom(false)
                .setTag("yunying-huawei-dialog");

        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                // The button is only animated here; taps are taken by the root view below, so
                // touching anywhere except the close button opens the destination.
                View yunying_btn = v.findViewById(R.id.yunying_btn);
                // Close only dismisses and never navigates.
                v.findViewById(R.id.yunying_close).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                yunying_btn.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.bounce_small));
                v.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses before navigating so the pop-up is gone when the target screen
                        // opens.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (id == 1) {
                            SchemaHelper.handleSchema(activity, fragmentManager, "https://link.example/s/d6TVK2");
                        } else {
                            SchemaHelper.handleSchema(activity, fragmentManager, "tang://calendar/lucky/turntable");
                        }
                    }
                });
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Same pop-up with no follow-up callback.
     */
    public static BottomDialog showCommonYunyinDialog(FragmentManager fragmentManager, Activity activity, String img, String path) {
        return showCommonYunyinDialog(fragmentManager, activity, img, path, null);
    }

    /**
     * Shows a pop-up with the image at img; tapping the pop-up opens path through SchemaHelper,
     * tapping close only dismisses. A non-null callback runs after either choice, so callers can
     * chain their next step whether or not the user followed the link.
     */
    public static BottomDialog showCommonYunyinDialog(FragmentManager fragmentManager, Activity activity, String img, String path, Runnable callback) {
        BottomDialog dialog = BottomDialog.create(fragmentManager)
                .setLayoutRes(R.layout.dialog_common_yunying)
                .setDimAmount(0.7f)
                .setCancelOutside(false)
                .setShowOnBottom(false)
                .setTag("yunying-common-dialog");

        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                View yunying_close = v.findViewById(R.id.yunying_close);
                ImageView yunying_img = v.findViewById(R.id.yunying_img);
                yunying_close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (callback != null) {
                            callback.run();
                        }
                    }
                });
                GlideConfig.INSTANCE.loadIntoUseFitWidth(activity, img, yunying_img);
                v.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Navigation runs before the callback, so the callback sees the target
                        // screen already requested.
                        SchemaHelper.handleSchema(activity, fragmentManager, path);
                        if (callback != null) {
                            callback.run();
                        }
                    }
                });
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Builds a new turntable dialog, keeps it in the static field and shows it; the BottomDialog
     * returned is the one that object exposes as mDialog.
     */
    public static BottomDialog showTurntableLotteryDialog(FragmentManager fragmentManager, Activity activity) {
        turntableLotteryDialog = new TurntableLotteryDialog(activity, fragmentManager);
        turntableLotteryDialog.show();
        return turntableLotteryDialog.mDialog;
    }

    /**
     * Shows the new-user red packet. The task comes from item when one is passed, otherwise it is
     * requested from the server; the dialog is shown straight away in both cases, so a fetched
     * task can arrive while the dialog is already visible.
     */
    public static BottomDialog showNewUserRedpacketDialog(FragmentManager fragmentManager, Activity activity, LuckResponse.TaskItem item) {
        newUserRedpacket = new NewUserRedpacket();
        if (item == null) {
            // On failure the task stays null, and the open button then does nothing.
            TGClient.userTaskNewerredpack(new IDataBack<LuckResponse.TaskItem>() {
                @Override
                public void onSuccess(LuckResponse.TaskItem result) {
                    newUserRedpacket.task = result;
                }

                @Override
                public void onFailure(Throwable tr, int errorCode, String message) {

                }
            });
        } else {
            newUserRedpacket.task = item;
        }

        // 新手红包弹窗
        newUserRedpacket.mNewUserRedpacketDialog = BottomDialog.create(fragmentManager)
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        // The views are stored in the holder so the asynchronous reward callback
                        // below can switch panels after bindView has returned.
                        newUserRedpacket.new_comer_before = v.findViewById(R.id.new_comer_before);
                        newUserRedpacket.new_comer_before_action = v.findViewById(R.id.new_comer_before_action);
                        newUserRedpacket.new_comer_before_giveup = v.findViewById(R.id.new_comer_before_giveup);

                        newUserRedpacket.new_comer_after = v.findViewById(R.id.new_comer_after);
                        newUserRedpacket.new_comer_after_amount = v.findViewById(R.id.new_comer_after_amount);
                        newUserRedpacket.new_comer_after_value = v.findViewById(R.id.new_comer_after_value);
                        newUserRedpacket.new_comer_after_continue = v.findViewById(R.id.new_comer_after_continue);
                        newUserRedpacket.new_comer_after_withdraw = v.findViewById(R.id.new_comer_after_widthdraw);

                        // Starts in the unopened state; the opened panel only appears once the
                        // server confirms a reward.
                        newUserRedpacket.new_comer_before.setVisibility(View.VISIBLE);
                        newUserRedpacket.new_comer_after.setVisibility(View.GONE);

                        newUserRedpacket.new_comer_before_action.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without a task there is no code to complete, so taps before the
                                // fetch finishes are ignored.
                                if (newUserRedpacket.task == null) {
                                    return;
                                }
                                Map<String, String> map = new HashMap<>();
                                map.put("action", "open");
                                AnalyticsUtils.onEvent(LuckyApplication.application, "lc_newer_redpacket", map);
                                // Completes the task by its code with 0 as the second argument;
                                // the response's reward type and amount decide what the opened
                                // panel shows.
                                TGClient.userTaskDone(newUserRedpacket.task.code, 0, new IDataBack<TaskDoneResponse>() {
                                    @Override
                                    public void onSuccess(TaskDoneResponse result) {
                                        newUserRedpacket.reward = result;
                                        // Panels swap only on success; on failure the unopened
                                        // panel stays and a toast is shown.
                                        newUserRedpacket.new_comer_before.setVisibility(View.GONE);
                                        newUserRedpacket.new_comer_after.setVisibility(View.VISIBLE);
                                        // Money rewards show a currency amount and hide the
                                        // secondary line; any other type is shown as coins with an
                                        // approximate cash value.
                                        if ("money".equalsIgnoreCase(result.reward_type)) {
                                            // The amount is divided by 100, e.g. reward_amount
                                            // 1234 gives "￥12.34".
                                            String v = "￥" + result.reward_amount * 1.0f / 100;
                                            SpannableString spannableString = new SpannableString(v);
                                            AbsoluteSizeSpan span = new AbsoluteSizeSpan(21, true);
                                            // The 21dp size applies only to index 0, the currency
                                            // sign; the second argument true makes the size
                                            // density-independent.
                                            spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                            newUserRedpacket.new_comer_after_amount.setText(spannableString);
                                            newUserRedpacket.new_comer_after_value.setVisibility(View.GONE);
                                        } else {
                                            String v = result.reward_amount + "金币";
                                            SpannableString spannableString = new SpannableString(v);
                                            AbsoluteSizeSpan span = new AbsoluteSizeSpan(21, true);
                                            // Sizes only the last two characters, the coin unit,
                                            // e.g. 500 gives "500金币" with just "金币" at 21dp.
                                            spannableString.setSpan(span, v.length() - 2, v.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                            newUserRedpacket.new_comer_after_amount.setText(spannableString);
                                            newUserRedpacket.new_comer_after_value.setVisibility(View.VISIBLE);
                                            // The shown value is the amount divided by 100 twice;
                                            // with an int amount of 12345 the first division gives
                                            // 123 and the text reads "≈1.23元".
                                            newUserRedpacket.new_comer_after_value.setText(String.format("≈%s元", result.reward_amount / 100 * 1.0f / 100));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable tr, int errorCode, String message) {
                                        //领取失败
                                        ToastUtils.make()
                                                .setGravity(Gravity.CENTER, 0, 0)
                                                .show("领取失败");
                                    }
                                });
                            }
                        });
                        newUserRedpacket.new_comer_before_giveup.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Giving up only dismisses and logs; the task is left incomplete.
                                newUserRedpacket.mNewUserRedpacketDialog.dismiss();
                                Map<String, String> map = new HashMap<>();
                                map.put("action", "giveup");
                                AnalyticsUtils.onEvent(LuckyApplication.application, "lc_newer_redpacket", map);
                            }
                        });
                        newUserRedpacket.new_comer_after_withdraw.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                newUserRedpacket.mNewUserRedpacketDialog.dismiss();
                                // A money reward opens the withdrawal page with type=1; coin
                                // rewards, or no reward recorded, open it without the parameter.
                                if (newUserRedpacket.reward != null
                                        && "money".equalsIgnoreCase(newUserRedpacket.reward.reward_type)) {
                                    SchemaHelper.handleSchema(activity, fragmentManager, SchemaHelper.URL_WITHDRAW + "?type=1", false);
                                } else {
                                    SchemaHelper.handleSchema(activity, fragmentManager, SchemaHelper.URL_WITHDRAW, false);
                                }
                                Map<String, String> map = new HashMap<>();
                                map.put("action", "withdraw");
                                AnalyticsUtils.onEvent(LuckyApplication.application, "lc_newer_redpacket", map);
                            }
                        });
                        newUserRedpacket.new_comer_after_continue.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                newUserRedpacket.mNewUserRedpacketDialog.dismiss();
                                // Continue leads to the task tab, passing false as the last
                                // argument to SchemaHelper.
                                SchemaHelper.handleSchema(activity, fragmentManager, "tang://calendar/tab/task", false);

                                Map<String, String> map = new HashMap<>();
                                map.put("action", "continue");
                                AnalyticsUtils.onEvent(LuckyApplication.application, "lc_newer_redpacket", map);
                            }
                        });
                    }
                })
                .setLayoutRes(R.layout.dialog_new_comer)
                .setDimAmount(0.7f)
                .setCancelOutside(false)
                .setShowOnBottom(false)
                .setTag("guaka-time-dialog");

        // The show event is logged before show is called, when the dialog is requested rather than
        // once it is drawn.
        Map<String, String> map = new HashMap<>();
        map.put("action", "show");
        AnalyticsUtils.onEvent(LuckyApplication.application, "lc_newer_redpacket", map);

        newUserRedpacket.mNewUserRedpacketDialog.show();
        return newUserRedpacket.mNewUserRedpacketDialog;
    }

    /**
     * Holder shared by the red-packet dialog's listeners: the task, the server's reward, the
     * dialog itself and its before/after panels.
     */
    static class NewUserRedpacket {
        LuckResponse.TaskItem task;
        TaskDoneResponse reward;
        BottomDialog mNewUserRedpacketDialog;

        View new_comer_before;
        View new_comer_before_action;
        View new_comer_before_giveup;

        View new_comer_after;
        TextView new_comer_after_amount;
        TextView new_comer_after_value;
        View new_comer_after_continue;
        View new_comer_after_withdraw;
    }

    /**
     * Shows the daily withdrawal dialog. The user watches rewarded videos until precheck_num_now
     * reaches precheck_num; the server then reports a done_status that moves the dialog from
     * progress view to withdraw view, and a cash-out call moves it to the finished view.
     */
    public static BottomDialog showDailyWithdrawDialog(FragmentManager fragmentManager, Activity activity) {
        dailyWithdraw = new DailyWithdraw();
        dailyWithdraw.mDailyWithdrawDialog = BottomDialog.create(fragmentManager)
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        dailyWithdraw.progressBar = v.findViewById(R.id.id_dialog_withdrawal_progress);
                        dailyWithdraw.progressText = v.findViewById(R.id.id_dialog_withdrawal_progress_txt);
                        dailyWithdraw.close = v.findViewById(R.id.id_dialog_withdrawal_close);
                        dailyWithdraw.open = v.findViewById(R.id.id_dialog_withdrawal_open);
                        dailyWithdraw.infoView = v.findViewById(R.id.id_dialog_withdrawal_count);

                        dailyWithdraw.beforeView = v.findViewById(R.id.daily_withdraw_status_before);

                        dailyWithdraw.afterView = v.findViewById(R.id.daily_withdraw_status);
                        dailyWithdraw.afterAmount = v.findViewById(R.id.daily_withdraw_status_amount);
                        dailyWithdraw.afterMsg = v.findViewById(R.id.daily_withdraw_status_msg);
                        dailyWithdraw.afterAction = v.findViewById(R.id.daily_withdraw_status_action);

                        Animation shake = AnimationUtils.loadAnimation(activity, R.anim.bounce_default);
                        // Only the open button bounces, drawing attention to the video action.
                        dailyWithdraw.open.startAnimation(shake);

                        dailyWithdraw.close.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dailyWithdraw.mDailyWithdrawDialog.dismiss();
                            }
                        });
                        dailyWithdraw.open.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, String> map = new HashMap<>();
                                map.put("action", "video");
                                AnalyticsUtils.onEvent(LuckyApplication.application, "lc_dailywithdraw", map);
                                // Plays a rewarded video with the task's ad scene, or null as the
                                // scene when the task has not loaded yet.
                                ToponManager.showRv(activity, ToponManager.UNIT_RV_WITHDRAW,
                                        new SimpleATRewardVideoListener() {
                                            @Override
                                            public void onRewardUploaded(ATAdInfo atAdInfo, String s) {
                                                // Counts the watched video locally and redraws the
                                                // progress at once, e.g. 1/3 becomes 2/3, without
                                                // waiting for the server.
                                                if (dailyWithdraw.task != null) {
                                                    dailyWithdraw.task.precheck_num_now++;
                                                    dailyWithdrawRefreshViews();
                                                }
                                                // While videos remain nothing more happens here;
                                                // once the local count reaches precheck_num, or no
                                                // task is loaded, the task is reloaded so the
                                                // server's done_status decides the next panel.
                                                if (dailyWithdraw != null
                                                        && dailyWithdraw.task != null
                                                        && dailyWithdraw.task.precheck_num_now < dailyWithdraw.task.precheck_num) {
                                                    //继续播放
                                                } else {
                                                    dailyWithdrawRefreshData();
                                                }
                                            }

                                            @Override
                                            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                                                super.onRewardedVideoAdClosed(atAdInfo);

                                                // On closing a video with views still short, tells
                                                // how many remain, e.g. precheck_num 3 and now 2
                                                // gives a count of 1.
                                                if (dailyWithdraw != null
                                                        && dailyWithdraw.task != null
                                                        && dailyWithdraw.task.precheck_num_now < dailyWithdraw.task.precheck_num) {
                                                    ToastUtils.make()
                                                            .setGravity(Gravity.CENTER, 0, 0)
                                                            .show(String.format("再看%s视频就可以提现红包了~", dailyWithdraw.task.precheck_num - dailyWithdraw.task.precheck_num_now));
                                                }
                                            }
                                        }, dailyWithdraw.task != null ? dailyWithdraw.task.ad_scene : null);
                            }
                        });
                        // Data is loaded only after the views are bound, so the refresh has views
                        // to fill.
                        dailyWithdrawRefreshData();
                    }
                })
                .setLayoutRes(R.layout.dialog_daily_withdraw)
                .setDimAmount(0.7f)
                .setCancelOutside(false)
                .setShowOnBottom(false)
                .setTag("guaka-time-dialog");

        Map<String, String> map = new HashMap<>();
        map.put("action", "show");
        AnalyticsUtils.onEvent(LuckyApplication.application, "lc_dailywithdraw", map);

        dailyWithdraw.mDailyWithdrawDialog.show();
        return dailyWithdraw.mDailyWithdrawDialog;
    }

    /**
     * Fetches the daily task and redraws; does nothing when no withdrawal dialog was created. On
     * failure the views keep their current state.
     */
    static void dailyWithdrawRefreshData() {
        if (dailyWithdraw == null) {
            return;
        }
        TGClient.userTaskTtlxj(new IDataBack<LuckResponse.TaskItem>() {
            @Override
            public void onSuccess(LuckResponse.TaskItem result) {
                dailyWithdraw.task = result;
                dailyWithdrawRefreshViews();
            }

            @Override
            public void onFailure(Throwable tr, int errorCode, String message) {

            }
        });
    }

    /**
     * Renders the panel for done_status: 0 shows video progress, 1 offers a withdrawal, 2 reports
     * it done. Any other non-zero value shows the after panel with only the amount set.
     */
    static void dailyWithdrawRefreshViews() {
        if (dailyWithdraw == null) {
            return;
        }
        // Any exception thrown while rendering is printed and swallowed, so the dialog stays open
        // with whatever was drawn so far.
        try {
            if (dailyWithdraw.task.done_status == 0) {
                dailyWithdraw.beforeView.setVisibility(View.VISIBLE);
                dailyWithdraw.afterView.setVisibility(View.GONE);

                // Progress uses raw counts, e.g. precheck_num 3 and precheck_num_now 1 give max 3,
                // progress 1 and the text "1/3".
                dailyWithdraw.progressBar.setMax(dailyWithdraw.task.precheck_num);
                dailyWithdraw.progressBar.setProgress(dailyWithdraw.task.precheck_num_now);
                dailyWithdraw.progressText.setText(dailyWithdraw.task.precheck_num_now + "/" + dailyWithdraw.task.precheck_num);
                dailyWithdraw.infoView.setText(String.format("观看%s次视频即可提现至微信", dailyWithdraw.task.precheck_num));
            } else {
                dailyWithdraw.beforeView.setVisibility(View.GONE);
                dailyWithdraw.afterView.setVisibility(View.VISIBLE);

                // The amount first comes from the task's stored reward; when status is 1 the
                // task-done response below replaces it.
                if (dailyWithdraw.task.reward != null) {
                    if ("money".equalsIgnoreCase(dailyWithdraw.task.reward.reward_type)) {
                        // Money is shown divided by 100 with no currency sign, e.g. 150 becomes
                        // "1.5".
                        dailyWithdraw.afterAmount.setText(String.valueOf(dailyWithdraw.task.reward.reward_amount * 1.0f / 100));
                    } else {
                        dailyWithdraw.afterAmount.setText(dailyWithdraw.task.reward.reward_amount + "金币");
                    }
                }

                if (dailyWithdraw.task.done_status == 1) {
                    //可提现
                    dailyWithdraw.afterMsg.setText("已完成视频任务，可提现至微信");
                    dailyWithdraw.afterAction.setText("立即提现");
                    // This completion call runs on each refresh made while the status is 1, and
                    // its response rewrites the shown amount.
                    TGClient.userTaskDone(dailyWithdraw.task.code, 0, new IDataBack<TaskDoneResponse>() {
                        @Override
                        public void onSuccess(TaskDoneResponse result) {
                            if ("money".equalsIgnoreCase(result.reward_type)) {
                                dailyWithdraw.afterAmount.setText(String.valueOf(result.reward_amount * 1.0f / 100));
                            } else {
                                dailyWithdraw.afterAmount.setText(result.reward_amount + "金币");
                            }
                        }

                        @Override
                        public void onFailure(Throwable tr, int errorCode, String message) {
                            ToastUtils.showShort(message);
                        }
                    });
                    // The listener is replaced on each refresh, so the button always follows the
                    // current status.
                    dailyWithdraw.afterAction.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            User user = DataHelper.getUser();
                            // Without a logged-in user bound to WeChat, the tap starts WeChat
                            // authorisation and stops before any cash-out request.
                            if (user == null || !user.hasBindWx()) {
                                //未绑定微信
                                ToastUtils.make()
                                        .setGravity(Gravity.CENTER, 0, 0)
                                        .show("请先绑定微信");
                                WechatHelper.senAuth();
                                Map<String, String> map = new HashMap<>();
                                map.put("action", "bindWx");
                                AnalyticsUtils.onEvent(LuckyApplication.application, "lc_dailywithdraw", map);
                                return;
                            }
                            Map<String, String> map = new HashMap<>();
                            map.put("action", "withdraw");
                            AnalyticsUtils.onEvent(LuckyApplication.application, "lc_dailywithdraw", map);
                            // Cashes out the task by its code; errors are shown with the server's
                            // message.
                            TGClient.userCashoutTask(dailyWithdraw.task.code, new IDataBack<TaskDoneResponse>() {
                                @Override
                                public void onSuccess(TaskDoneResponse result) {
                                    ToastUtils.make()
                                            .setGravity(Gravity.CENTER, 0, 0)
                                            .show("恭喜你提现成功");
                                    // Status and reward are updated locally and redrawn without
                                    // refetching, so the finished panel appears immediately.
                                    dailyWithdraw.task.done_status = 2;
                                    dailyWithdraw.task.reward = result;
                                    dailyWithdrawRefreshViews();
                                }

                                @Override
                                public void onFailure(Throwable tr, int errorCode, String message) {
                                    ToastUtils.make()
                                            .setGravity(Gravity.CENTER, 0, 0)
                                            .show(message);
                                }
                            });
                        }
                    });
                } else if (dailyWithdraw.task.done_status == 2) {
                    //提现成功
                    dailyWithdraw.afterMsg.setText("今日已成功提现，明日再来吧");
                    dailyWithdraw.afterAction.setText("好的");
                    // In the finished state the button only closes the dialog.
                    dailyWithdraw.afterAction.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dailyWithdraw.mDailyWithdrawDialog.dismiss();
                        }
                    });
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder for the withdrawal dialog: the task as last fetched or locally counted, plus the
     * views of its progress and result panels.
     */
    static class DailyWithdraw {
        BottomDialog mDailyWithdrawDialog;
        LuckResponse.TaskItem task;
        ProgressBar progressBar;
        TextView progressText;
        View close;
        View open;
        TextView infoView;

        View beforeView;

        View afterView;
        TextView afterAmount;
        TextView afterMsg;
        Button afterAction;
    }

    /**
     * Shows a bottom share sheet for WeChat friends or Moments that closes on outside taps; a null
     * listener means nothing is shown.
     */
    public static void showShareDialog(FragmentManager fragmentManager, SimpleShareListener listener) {
        if (listener == null) {
            return;
        }
        mShareDialog = BottomDialog.create(fragmentManager)
                .setLayoutRes(R.layout.dialog_share)
                .setCancelOutside(true)
                .setDimAmount(0.5f)
                .setShowOnBottom(true)
                .setTag("default-share-tag")
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        TextView share_wechat = v.findViewById(R.id.share_wechat);
                        TextView share_circle = v.findViewById(R.id.share_circle);
                        v.findViewById(R.id.share_cancel).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mShareDialog.dismiss();
                            }
                        });
                        share_wechat.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The sheet closes before share parameters are requested, so when
                                // the listener returns null it closes and nothing is shared.
                                mShareDialog.dismiss();
                                String platform = Wechat.Name;
                                ShareParams shareParams = listener.getShareParams(platform);
                                if (shareParams != null){
                                    ShareHelper.shareWx(shareParams, listener);
                                }
                            }
                        });
                        share_circle.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mShareDialog.dismiss();
                                // Same as the friends path, but with the Moments platform name and
                                // sharing method.
                                String platform = WechatMoments.Name;
                                ShareParams shareParams = listener.getShareParams(platform);
                                if (shareParams != null){
                                    ShareHelper.shareWxMoments(shareParams, listener);
                                }
                            }
                        });
                    }
                });
        mShareDialog.show();
    }
}
