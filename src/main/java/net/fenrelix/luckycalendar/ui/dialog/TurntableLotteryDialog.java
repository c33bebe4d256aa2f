/*
 * Shows a lottery wheel dialog whose options, rules text and remaining-chance count come from the
 * server, and runs a spin through ad, play and confirm requests. bindView wires the close, start
 * and catch views and calls refresh, which loads the config and fills the wheel. While
 * config.need_ad is positive, submitLottery first plays a rewarded video. It then requests a play
 * result and spins the wheel to the returned index. When the spin ends, a gift-box reward shows an
 * interstitial; any other reward opens an AwardDialog whose choice goes to confirmLottery. The
 * callbacks share the config, playResult and playPending fields.
 */
package net.fenrelix.luckycalendar.ui.dialog;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.api.TGClient;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.model.PopLotteryConfigResponse;
import net.fenrelix.luckycalendar.model.PopLotteryPlayResponse;
import net.fenrelix.luckycalendar.topon.SimpleATInterstitialListener;
import net.fenrelix.luckycalendar.topon.SimpleATRewardVideoListener;
import net.fenrelix.luckycalendar.topon.ToponManager;
import net.fenrelix.luckycalendar.ui.lucky.model.TaskDoneResponse;
import net.fenrelix.luckycalendar.view.LotteryDisk;

public class TurntableLotteryDialog {
    BottomDialog mDialog;
    Activity mContext;
    FragmentManager mFragmentManager;
    /**
     * Latest server config. It is null until the first refresh succeeds, and in that case
     * submitLottery skips the ad step and goes straight to the play request.
     */
    PopLotteryConfigResponse config;
    /**
     * Set when a play request succeeds and read by the animation-end listener once the spin stops.
     */
    PopLotteryPlayResponse playResult;
    LotteryDisk lotteryDisk;
    View startVideo;
    TextView chanceView;
    TextView rulesView;

    Handler mHandler;
    /**
     * True from sending the play request until the spin animation ends or the request fails; it
     * blocks a second submit during that time.
     */
    boolean playPending;

    public TurntableLotteryDialog(Activity context, FragmentManager fragmentManager) {
        mContext = context;
        mFragmentManager = fragmentManager;
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one; the delayed spin runs on that thread.
        mHandler = new Handler();
        // Cancel-outside is off, so only the close view or an explicit dismiss closes the wheel.
        mDialog = BottomDialog.create(mFragmentManager)
                .setViewListener(viewListener)
                .setLayoutRes(R.layout.layout_lottery_view)
                .setDimAmount(0.6f)
                .setCancelOutside(false)
                .setShowOnBottom(false)
                .setTag("layout_lottery_view");
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor passes it to setViewListener.
     */
    BottomDialog.ViewListener viewListener = new BottomDialog.ViewListener() {
        @Override
        public void bindView(View v) {
            View closeView = v.findViewById(R.id.d_close_view);
            View startView = v.findViewById(R.id.d_start);
            startVideo = v.findViewById(R.id.d_start_video);
            chanceView = v.findViewById(R.id.free_count_view);
            rulesView = v.findViewById(R.id.detail_time_view);

            closeView.setOnClickListener(view -> dismiss());
            
            lotteryDisk = v.findViewById(R.id.lottery_rotatePan);
            // The wheel starts empty and is only filled when refresh's config response arrives.
            lotteryDisk.setItemCount(0);
            
            // refresh returns early while lotteryDisk is null, so this is the first point at which
            // it can load the config.
            refresh();

            ImageView goCatchView = v.findViewById(R.id.go_catch_view);
            // The catch view and the start view both trigger the same submit path.
            goCatchView.setOnClickListener(view -> {
                submitLottery();
            });

            startView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitLottery();
                }
            });
        }
    };

    /**
     * 第一步：提交抽奖
     */
    void submitLottery() {
        // Guards against taps before binding, while lotteryDisk is still null.
        if (lotteryDisk == null) {
            return;
        }
        // This rejects a second submit while a play request is pending or the wheel spins, so no
        // second play request starts mid-animation.
        if (playPending || lotteryDisk.isRotating()) {
            ToastUtils.showLong("正在抽奖，请稍后");
            return;
        }

        // Any positive need_ad routes the tap to a rewarded video instead of a play request;
        // config.ad_scene is passed through to the ad call.
        if (config != null && config.need_ad > 0) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("观看视频后自动抽奖");
            ToponManager.showRv(mContext, ToponManager.UNIT_RV_DEFAULT, new SimpleATRewardVideoListener() {
                @Override
                public void onRewardUploaded(ATAdInfo atAdInfo, String s) {
                    super.onRewardUploaded(atAdInfo, s);
                    // Clearing need_ad locally lets the submitLottery call from
                    // onRewardedVideoAdClosed go straight to the play request. If the ad closes
                    // before this callback has run, that call reaches the ad branch again.
                    config.need_ad = 0;
                    refresh();
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    super.onRewardedVideoAdClosed(atAdInfo);
                    // Closing the ad re-enters submitLottery, so a granted reward leads on to the
                    // spin with no second tap.
                    submitLottery();
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                    super.onRewardedVideoAdPlayFailed(adError, atAdInfo);
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("视频播放失败");
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    super.onRewardedVideoAdFailed(adError);
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("视频播放失败");
                }
            }, config.ad_scene);
            return;
        }

        // Set before the request is sent, so a quick second tap hits the guard above.
        playPending = true;
        TGClient.poplotteryPlay(new IDataBack<PopLotteryPlayResponse>() {
            @Override
            public void onSuccess(PopLotteryPlayResponse data) {
                LogUtils.d("Test", "poplotteryPlay: " + data.result_index);
                playResult = data;

                // The end listener is installed before the spin, which is posted 500 ms later, so
                // it is in place when the animation stops.
                lotteryDisk.setAnimationEndListener(new LotteryDisk.AnimationEndListener() {
                    @Override
                    public void endAnimation(int index) {
                        // Cleared only when the animation ends, not when the response arrives, so
                        // the guard covers the whole spin.
                        playPending = false;

                        // A gift-box reward needs no confirm call here; the wheel data is
                        // refreshed once the interstitial shows or fails to load or play.
                        if ("gift_box".equalsIgnoreCase(playResult.reward.reward_type)) {
                            ToponManager.showInt(mContext, ToponManager.UNIT_INT_DEFAULT,
                                    new SimpleATInterstitialListener() {
                                        @Override
                                        public void onInterstitialAdVideoError(AdError adError) {
                                            super.onInterstitialAdVideoError(adError);

                                            LogUtils.d("Test", "onInterstitialAdLoadFail");
                                            refresh();
                                        }

                                        @Override
                                        public void onInterstitialAdLoadFail(AdError adError) {
                                            super.onInterstitialAdLoadFail(adError);
                                            LogUtils.d("Test", "onInterstitialAdLoadFail");
                                            refresh();
                                        }

                                        @Override
                                        public void onInterstitialAdShow(ATAdInfo entity) {
                                            super.onInterstitialAdShow(entity);
                                            refresh();
                                        }
                                    });
                        } else {
                            AwardDialog dialog = new AwardDialog(mContext, mFragmentManager);
                            // "money" in any letter case maps to award type 2; every other
                            // non-gift-box type maps to 1.
                            dialog.setAwardType(("money".equalsIgnoreCase(playResult.reward.reward_type)) ? 2 : 1);
                            dialog.setAwardAmount(playResult.reward.reward_amount);
                            dialog.setAwardSent(0);
                            // The count shown is one more than double_value, e.g. a double_value
                            // of 2 gives 3.
                            dialog.setAwardDoubleCount(playResult.double_value + 1);
                            dialog.setAwardShowClose(1);
                            dialog.setAwardShowGiveup(1);
                            dialog.setAwardShowStatus(1);
                            dialog.setAdsType(1);
                            dialog.setAdScene(playResult.double_ad_scene);
                            dialog.setAwardListener(new AwardDialog.AwardListener() {
                                @Override
                                public void onAwardClick(String action) {
                                    // "double" confirms with double_value, while "get" and
                                    // "giveupDouble" confirm with 0. Any other action sends no
                                    // confirm, but every action still triggers a refresh.
                                    if ("double".equals(action)) {
                                        confirmLottery(playResult.double_value);
                                    } else if ("get".equalsIgnoreCase(action) ||
                                            "giveupDouble".equalsIgnoreCase(action)) {
                                        confirmLottery(0);
                                    }
                                    refresh();
                                }
                            });
                            dialog.show();
                        }
                    }
                });
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // data is the response captured from onSuccess, read once the 500 ms delay
                        // has passed.
                        int index = data.result_index;
                        lotteryDisk.go(index);
                    }
                }, 500);

            }

            @Override
            public void onFailure(Throwable e, int code, String message) {
                // A failed play request clears the pending flag so the user can tap again, and the
                // server message is shown as a toast.
                playPending = false;
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(message);
            }
        });
    }

    void confirmLottery(int value) {
        // Only success is reported to the user, as a toast with the reward string; failure shows
        // nothing.
        TGClient.poplotteryConfirm(value, new IDataBack<TaskDoneResponse>() {
            @Override
            public void onSuccess(TaskDoneResponse data) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("恭喜获得" + data.getRewardString());
            }

            @Override
            public void onFailure(Throwable e, int code, String message) {

            }
        });
    }

    void refresh() {
        // Calls made before binding are ignored, since the views it fills are not yet found.
        if (lotteryDisk == null) {
            return;
        }
        TGClient.poplotteryConfig(new IDataBack<PopLotteryConfigResponse>() {
            @Override
            public void onSuccess(PopLotteryConfigResponse data) {
                config = data;

                rulesView.setText(data.rule);
                chanceView.setText(String.valueOf(data.total_remain_chance));
                if (data.option_list != null) {
                    // The item count is set before the data list. A null option_list leaves the
                    // wheel as it was.
                    lotteryDisk.setItemCount(data.option_list.size());
                    List<LotteryDisk.PanItem> dataList = new ArrayList<>();
                    for (int i = 0; i < data.option_list.size(); i++) {
                        PopLotteryConfigResponse.OptionItem item = data.option_list.get(i);
                        // icon_jinbi is the fallback for any reward type other than gift_box and
                        // money. Each refresh decodes a new bitmap for every option.
                        int iconRes = R.mipmap.icon_jinbi;
                        if ("gift_box".equalsIgnoreCase(item.reward_type)) {
                            iconRes = R.mipmap.icon_lihe;
                        } else if ("money".equalsIgnoreCase(item.reward_type)) {
                            iconRes = R.mipmap.icon_hongbao;
                        }
                        dataList.add(LotteryDisk.PanItem.create(
                                BitmapFactory.decodeResource(mContext.getResources(), iconRes),
                                item.name));
                    }
                    lotteryDisk.setDataList(dataList);
                }
                // The video hint stays in step with need_ad, so it hides again once a reward
                // clears it and the config reloads.
                if (data.need_ad > 0) {
                    startVideo.setVisibility(View.VISIBLE);
                } else {
                    startVideo.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Throwable e, int code, String message) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(message);
            }
        });
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            // The close view also routes here, through dismiss.
            mDialog.dismissAllowingStateLoss();
        }
    }
}
