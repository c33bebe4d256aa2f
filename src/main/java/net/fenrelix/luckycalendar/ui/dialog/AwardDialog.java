/*
 * Shows a reward popup for a coin or cash award and reports the user's choice back as one of the
 * OP_* strings. The caller fills the award fields through the setters and then calls show(). When
 * BottomDialog binds its layout, viewListener reads those fields to set the texts, pick the
 * buttons, wire the click handlers and decide whether the native ad shows. The doubling buttons
 * only dismiss and report after a reward video confirms its reward. mInitShowed links the
 * interstitial rolled when the popup opens with the one rolled on close, so a close does not add a
 * second interstitial.
 */
package net.fenrelix.luckycalendar.ui.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.blankj.utilcode.util.LogUtils;

import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.model.User;
import net.fenrelix.luckycalendar.topon.SimpleATRewardVideoListener;
import net.fenrelix.luckycalendar.topon.ToponAdView;
import net.fenrelix.luckycalendar.topon.ToponManager;
import net.fenrelix.luckycalendar.utils.RandomUtils;

public class AwardDialog {

    /**
     * Values passed to AwardListener.onAwardClick: get comes from 立即领取 or 普通领取, double only after
     * a reward video confirms, giveupDouble from 放弃翻倍, and close from the X or the 好的 button.
     */
    public static final String OP_GET = "get";
    public static final String OP_DOUBLE = "double";
    public static final String OP_GIVEUPDOUBLE = "giveupDouble";
    public static final String OP_CLOSE = "close";


    public interface AwardListener {
        /**
         *
         * @param awardOp 操作类型 类型
         *                1. get   立即领取（无倍数）
         *                2. double 翻倍领取（有倍数）
         *                3. giveupDouble 放弃翻倍（有倍数，已领取）
         *                4. close X关闭
         */
        void onAwardClick(String awardOp);
    }

    /**
     * awardType：
     * 1：金币
     * 2：红包
     */
    int awardType;
    /**
     * Any value above 0 enables the d_ad view, and only while the award is not yet sent.
     */
    int adsType;
    int awardAmount;
    /**
     * 1 means the award is already credited; this picks between the 好的/翻倍 button set and the
     * 立即领取/翻倍领取 set.
     */
    int awardSent;
    /**
     * Values of 1 or less mean no multiplier; 3, for example, shows the label "x3倍" and offers a
     * video-based double.
     */
    int awardDoubleCount;
    /**
     * awardShowClose, awardShowGiveup and awardShowStatus show their view only when equal to 1;
     * any other value hides it.
     */
    int awardShowClose;
    int awardShowGiveup;
    int awardShowStatus;
    /**
     * Percent chance that d_ad starts hidden and appears later; it defaults from config and
     * setAdsDelayRate can override it.
     */
    int adsDelayRate = DataHelper.getConfigs().aPopNativeDelayRatio;
    int adsClickRate;
    String awardTaskCode;
    /**
     * Passed to ToponManager.showRv with every reward video request from this dialog.
     */
    String adScene;


    FragmentManager mFragmentManager;
    BottomDialog mDialog;
    AwardListener mAwardListener;
    Handler mHandler;
    Activity mContext;
    User mUser;

    /**
     * Filled in bindView so the click handlers and delayed runnables can reach the views
     * afterwards.
     */
    ViewHolder viewHolder = new ViewHolder();

    static class ViewHolder {
        public ToponAdView d_ad;
        public TextView d_title_amount;
        public TextView d_title_type;
        public TextView d_btn_txt;
        public TextView d_double_count;
        public TextView d_giveup;
        public View d_close;
        public View d_btn;
        public View d_type_jinbi;
        public View d_type_hongbao;
        public View d_video_icon;
        public ImageView d_status_icon;
        public TextView d_status_name;
        public TextView d_status_amount;
        public TextView d_status_value;
        public View d_status;
    }

    /**
     * Only configures the BottomDialog; nothing is shown until show(). The dialog is centered
     * (setShowOnBottom false), dimmed to 0.6 and not cancelable.
     */
    public AwardDialog(Activity context, FragmentManager fragmentManager) {
        mContext = context;
        mFragmentManager = fragmentManager;
        // A no-argument Handler binds to the calling thread's Looper, so the constructor must run
        // on a thread that has one, normally the main thread.
        mHandler = new Handler();
        // The user is read once here, so the status balance shows the values from construction
        // time.
        mUser = DataHelper.getUser();
        mDialog = BottomDialog.create(mFragmentManager)
                .setViewListener(viewListener)
                .setLayoutRes(R.layout.dialog_web_award)
                .setDimAmount(0.6f)
                .setCancelOutside(false)
                .setShowOnBottom(false)
                .setTag("web-award-dialog");
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public void setAwardTaskCode(String awardTaskCode) {
        this.awardTaskCode = awardTaskCode;
    }

    public void setAwardAmount(int awardAmount) {
        this.awardAmount = awardAmount;
    }

    public void setAwardSent(int awardSent) {
        this.awardSent = awardSent;
    }

    public void setAwardDoubleCount(int awardDoubleCount) {
        this.awardDoubleCount = awardDoubleCount;
    }

    public void setAwardShowClose(int awardShowClose) {
        this.awardShowClose = awardShowClose;
    }

    public void setAwardShowGiveup(int awardShowGiveup) {
        this.awardShowGiveup = awardShowGiveup;
    }

    public void setAwardShowStatus(int awardShowStatus) {
        this.awardShowStatus = awardShowStatus;
    }

    public void setAdsType(int adsType) {
        this.adsType = adsType;
    }

    public void setAdsDelayRate(int adsDelayRate) {
        this.adsDelayRate = adsDelayRate;
    }

    public void setAdsClickRate(int adsClickRate) {
        this.adsClickRate = adsClickRate;
    }

    public void setAdScene(String adScene) {
        this.adScene = adScene;
    }

    /**
     * As a field initializer this is assigned before the constructor body runs, so setViewListener
     * in the constructor receives a non-null listener. It reads every award field, so the setters
     * must be called before the view is bound.
     */
    BottomDialog.ViewListener viewListener = new BottomDialog.ViewListener() {
        /**
         * 初始化子View
         */
        @Override
        public void bindView(View v) {
            viewHolder.d_close = v.findViewById(R.id.d_close);
            viewHolder.d_title_amount = v.findViewById(R.id.d_title_amount);
            viewHolder.d_title_type = v.findViewById(R.id.d_title_type);
            viewHolder.d_btn = v.findViewById(R.id.d_btn);
            viewHolder.d_btn_txt = v.findViewById(R.id.d_btn_txt);
            viewHolder.d_double_count = v.findViewById(R.id.d_double_count);
            viewHolder.d_video_icon = v.findViewById(R.id.d_video_icon);
            viewHolder.d_giveup = v.findViewById(R.id.d_giveup);
            viewHolder.d_type_hongbao = v.findViewById(R.id.d_type_hongbao);
            viewHolder.d_type_jinbi = v.findViewById(R.id.d_type_jinbi);
            viewHolder.d_status = v.findViewById(R.id.d_status);
            viewHolder.d_status_name = v.findViewById(R.id.d_status_name);
            viewHolder.d_status_icon = v.findViewById(R.id.d_status_icon);
            viewHolder.d_status_amount = v.findViewById(R.id.d_status_amount);
            viewHolder.d_status_value = v.findViewById(R.id.d_status_value);
            viewHolder.d_ad = v.findViewById(R.id.d_ad);
            // The close button starts hidden. When awardShowClose is not 1 it stays hidden and has
            // no click handler.
            viewHolder.d_close.setVisibility(View.GONE);
            if (awardShowClose == 1) {
                viewHolder.d_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss first, then report close, then roll for an interstitial, which
                        // tryToShowCloseAds skips if one was already scheduled when the popup
                        // opened.
                        dismiss();
                        webviewCallback(OP_CLOSE);
                        // 概率弹出插屏
                        tryToShowCloseAds(null);
                    }
                });
                // The user must wait 3000 ms before the X appears.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.d_close.setVisibility(View.VISIBLE);
                    }
                }, 3000);
            }
            viewHolder.d_giveup.setVisibility(awardShowGiveup == 1 ? View.VISIBLE : View.GONE);
            viewHolder.d_status.setVisibility(awardShowStatus == 1 ? View.VISIBLE : View.GONE);
            // For cash, awardAmount is treated as hundredths: 150 becomes 150 * 1.0f / 100 = 1.5,
            // shown as "1.5" with 元. For coins the raw count is shown. Any other type leaves the
            // title and status views untouched.
            if (awardType == 2) {
                viewHolder.d_type_hongbao.setVisibility(View.VISIBLE);
                viewHolder.d_type_jinbi.setVisibility(View.GONE);
                viewHolder.d_title_amount.setText(String.valueOf(awardAmount * 1.0f / 100));
                viewHolder.d_title_type.setText("元");
                viewHolder.d_status_name.setText("我的红包：");
                viewHolder.d_status_icon.setImageResource(R.mipmap.icon_hongbao_nav);
                viewHolder.d_status_amount.setVisibility(View.GONE);
                viewHolder.d_status_value.setText(mUser.getMoneyYuan() + "元");
            } else if (awardType == 1) {
                viewHolder.d_type_hongbao.setVisibility(View.GONE);
                viewHolder.d_type_jinbi.setVisibility(View.VISIBLE);
                viewHolder.d_title_amount.setText(String.valueOf(awardAmount));
                viewHolder.d_title_type.setText("金币");
                viewHolder.d_status_name.setText("我的金币：");
                viewHolder.d_status_icon.setImageResource(R.mipmap.icon_jinbi_nav);
                viewHolder.d_status_amount.setVisibility(View.VISIBLE);
                viewHolder.d_status_amount.setText(String.valueOf(mUser.getPoint()));
                viewHolder.d_status_value.setText(String.format("≈%s元", mUser.getPointYuan()));
            }
            // 双倍数是否启用？
            if (awardDoubleCount <= 1) {
                // Clears any bounce animation left from an earlier binding of the label.
                viewHolder.d_double_count.clearAnimation();
                viewHolder.d_double_count.setVisibility(View.GONE);
            } else {
                viewHolder.d_double_count.setText("x" + awardDoubleCount + "倍");
                viewHolder.d_double_count.setVisibility(View.VISIBLE);
                // 倍数标签加上动画
                Animation doubleAnimationShake = AnimationUtils.loadAnimation(LuckyApplication.application, R.anim.double_count_bounce);
                viewHolder.d_double_count.startAnimation(doubleAnimationShake);
            }
            // 已领取
            if (awardSent == 1) {
                // With awardSent == 1, a count of exactly 1 takes the no-multiplier branch, as the
                // xN label stays hidden. The unsent branch treats 1 as no multiplier.
                if (awardDoubleCount <= 1) {
                    // 已领取无倍数 -- 【好的】
                    viewHolder.d_btn_txt.setText("好的");
                    viewHolder.d_video_icon.setVisibility(View.GONE);
                    viewHolder.d_giveup.setVisibility(View.GONE);
                    viewHolder.d_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            webviewCallback(OP_CLOSE);
                            // 概率弹出插屏
                            tryToShowCloseAds(null);
                        }
                    });
                    // 判断插屏是否执行？
                    if (RandomUtils.randomInt(0, 100) < DataHelper.getConfigs().aPopOpenIntRatio) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToponManager.showInt(mContext, ToponManager.UNIT_INT_DEFAULT, null);
                            }
                        }, DataHelper.getConfigs().aPopOpenDelayMs);
                        // The flag is set when the interstitial is scheduled, not when it appears,
                        // so a close within the delay already suppresses tryToShowCloseAds.
                        mInitShowed = true;
                    }
                } else {
                    // 已领取有倍数 -- 【现金/金币翻倍】
                    viewHolder.d_btn_txt.setText(awardType == 2 ? "现金翻倍" : "金币翻倍");
                    viewHolder.d_video_icon.setVisibility(DataHelper.getConfigs().showPopVideoIcon() ? View.VISIBLE : View.GONE);
                    // Visibility of the give-up view was already set from awardShowGiveup; only
                    // its text changes here.
                    viewHolder.d_giveup.setText("放弃翻倍");
                    viewHolder.d_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog stays open while the video plays. Only onRewardUploaded
                            // is overridden, so dismissal and OP_DOUBLE happen only once that
                            // callback fires.
                            showRv(new SimpleATRewardVideoListener() {
                                @Override
                                public void onRewardUploaded(ATAdInfo info, String rewardData) {
                                    dismiss();
                                    webviewCallback(OP_DOUBLE);
                                }
                            });

                        }
                    });
                    viewHolder.d_giveup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            webviewCallback(OP_GIVEUPDOUBLE);
                        }
                    });
                }
            } else {
                // 未领取
                if (awardDoubleCount <= 1) {
                    // 未领取，无倍数 -- 【立即领取】
                    viewHolder.d_btn_txt.setText("立即领取");
                    viewHolder.d_video_icon.setVisibility(View.GONE);
                    // A single-multiplier award has no give-up path, so this overrides the
                    // awardShowGiveup setting made earlier.
                    viewHolder.d_giveup.setVisibility(View.GONE);
                    viewHolder.d_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            webviewCallback(OP_GET);
                        }
                    });
                } else {
                    // 未领取，有倍数 -- 【翻倍领取】/【普通领取】
                    viewHolder.d_btn_txt.setText("翻倍领取");
                    viewHolder.d_video_icon.setVisibility(DataHelper.getConfigs().showPopVideoIcon() ? View.VISIBLE : View.GONE);
                    viewHolder.d_giveup.setText("普通领取");
                    viewHolder.d_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showRv(new SimpleATRewardVideoListener() {
                                @Override
                                public void onRewardUploaded(ATAdInfo info, String rewardData) {
                                    dismiss();
                                    webviewCallback(OP_DOUBLE);
                                }
                            });
                        }
                    });
                    viewHolder.d_giveup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            // 普通领取 reports OP_GET, the same as 立即领取, so the listener cannot tell
                            // the two apart.
                            webviewCallback(OP_GET);
                        }
                    });
                }

                // 先判断是否开启广告
                if (adsType > 0) {
                    // 判断广告是否立即加载？
                    boolean delay = adsDelayRate > 0 && RandomUtils.randomInt(0, 100) < adsDelayRate;
                    if (delay) {
                        viewHolder.d_ad.setVisibility(View.GONE);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.d_ad.setVisibility(View.VISIBLE);
                            }
                        }, DataHelper.getConfigs().aPopNativeDelayMs);
                    } else {
                        viewHolder.d_ad.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.d_ad.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Set when an interstitial is scheduled on opening; tryToShowCloseAds returns early while it
     * is true.
     */
    boolean mInitShowed = false;

    void showRv(SimpleATRewardVideoListener listener) {
        // Always uses the default rewarded unit, with adScene as the scene.
        ToponManager.showRv(mContext, ToponManager.UNIT_RV_DEFAULT, listener, adScene);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            // Clears the open-interstitial flag so that reusing this AwardDialog starts fresh.
            mInitShowed = false;
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            // The state-loss variant avoids the IllegalStateException a normal dismiss throws
            // after the host has saved its state.
            mDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Does nothing when no AwardListener is set.
     */
    void webviewCallback(String awardOp) {
        if (mAwardListener != null) {
            mAwardListener.onAwardClick(awardOp);
        }
    }


    /**
     * Cumulative ranges: with aPopCloseFullRatio 10 and aPopCloseIntRatio 20, rolls below 10 show
     * the fullscreen unit, rolls from 10 to 29 show the default interstitial, and higher rolls
     * show nothing. The calls shown pass a null listener.
     */
    void tryToShowCloseAds(ATInterstitialListener listener) {
        if (mInitShowed) {
            return;
        }
        int rand = RandomUtils.randomInt(0, 100);
        LogUtils.i("Rand", rand + ", full:" + DataHelper.getConfigs().aPopCloseFullRatio + ", Int:" + DataHelper.getConfigs().aPopCloseIntRatio);
        if (rand < DataHelper.getConfigs().aPopCloseFullRatio) {
            ToponManager.showInt(mContext, ToponManager.UNIT_INT_FULLSCREEN_DEFAULT, listener);
        } else if (rand < DataHelper.getConfigs().aPopCloseIntRatio + DataHelper.getConfigs().aPopCloseFullRatio) {
            ToponManager.showInt(mContext, ToponManager.UNIT_INT_DEFAULT, listener);
        }
    }

    public AwardListener getAwardListener() {
        return mAwardListener;
    }

    public void setAwardListener(AwardListener awardListener) {
        this.mAwardListener = awardListener;
    }
}
