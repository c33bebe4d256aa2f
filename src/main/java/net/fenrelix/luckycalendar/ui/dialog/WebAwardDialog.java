/*
 * Shows a popup that offers a coin or cash award requested by a web page, and reports the user's
 * choice back to that page. Callers set the award, visibility and ad fields through the setters
 * and then call show(). The view listener reads those fields when BottomDialog binds the layout,
 * so they must be set before that. Each button dismisses the dialog and sends an operation string
 * with the task code through the TWebView callback. The "double" path only fires after a rewarded
 * video reports its reward, and the close paths may first show an interstitial chosen by
 * configured odds.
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
import net.fenrelix.tgwebview.TWebView;
import net.fenrelix.tgwebview.TWebViewCallbackMsg;

public class WebAwardDialog {

    /**
     * Activity used to show ads, plus the manager that hosts the dialog fragment.
     */
    Activity mContext;
    FragmentManager mFragmentManager;
    BottomDialog mDialog;
    /**
     * Posts the delayed reveals of the close button and the native ad onto the thread that built
     * this object.
     */
    Handler mHandler;


    /**
     * Read once in the constructor, so the status row shows the balance as it was then.
     */
    User mUser;
    int awardType; //1金币 2红包
    String awardTaskCode;
    int awardAmount;
    /**
     * When 1, the award is treated as already given: the main button reads "好的" or offers
     * doubling, instead of offering to claim.
     */
    int awardSent;
    /**
     * A value above 1 turns on the multiplier badge, the video doubling button and the give-up
     * link; 0 or 1 means a plain single award.
     */
    int awardDoubleCount;

    /**
     * These three flags show their element only when equal to 1; any other value hides it.
     */
    int awardShowClose;
    int awardShowGiveup;
    int awardShowStatus;

    int adsType;
    /**
     * Defaults to the configured delay percentage at construction; setAdsDelayRate can override it
     * before the view is bound.
     */
    int adsDelayRate = DataHelper.getConfigs().aPopNativeDelayRatio;
    int adsClickRate;
    String adScene;
    TWebViewCallbackMsg mCallback;
    TWebView mWebView;

    /**
     * The dialog is built here once, and show() and dismiss() reuse it for this object's lifetime.
     */
    public WebAwardDialog(Activity context, FragmentManager fragmentManager) {
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
        mHandler = new Handler();
        this.mUser = DataHelper.getUser();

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

    public void setCallback(TWebViewCallbackMsg callback) {
        this.mCallback = callback;
    }

    public void setWebView(TWebView webView) {
        this.mWebView = webView;
    }

    /**
     * Plays a rewarded video from the default unit under the current adScene; the caller's
     * listener decides what happens on reward.
     */
    void showRv(SimpleATRewardVideoListener simpleATRewardVideoListener) {
        ToponManager.showRv(mContext, ToponManager.UNIT_RV_DEFAULT, simpleATRewardVideoListener, adScene);
    }

    /**
     * One holder per dialog; bindView fills it each time the layout is bound, so the click
     * listeners always see the current views.
     */
    static class ViewHolder {
        public TextView d_title_amount, d_title_type;
        public View d_type_hongbao, d_type_jinbi, d_btn;
        public TextView d_status_name, d_status_amount, d_status_value;
        public ImageView d_status_icon;
        public TextView d_btn_txt, d_double_count;
        public View d_close, d_video_icon;

        public View d_status;
        public TextView d_giveup;
        public ToponAdView d_ad;
    }

    ViewHolder viewHolder = new ViewHolder();

    BottomDialog.ViewListener viewListener = new BottomDialog.ViewListener() {
        @Override
        public void bindView(View view) {
            // All views are looked up before any visibility is set, because later branches change
            // several of them together.
            viewHolder.d_close = view.findViewById(R.id.d_close);
            viewHolder.d_title_amount = view.findViewById(R.id.d_title_amount);
            viewHolder.d_title_type = view.findViewById(R.id.d_title_type);
            viewHolder.d_btn = view.findViewById(R.id.d_btn);
            viewHolder.d_btn_txt = view.findViewById(R.id.d_btn_txt);
            viewHolder.d_double_count = view.findViewById(R.id.d_double_count);
            viewHolder.d_video_icon = view.findViewById(R.id.d_video_icon);
            viewHolder.d_giveup = view.findViewById(R.id.d_giveup);

            viewHolder.d_type_hongbao = view.findViewById(R.id.d_type_hongbao);
            viewHolder.d_type_jinbi = view.findViewById(R.id.d_type_jinbi);

            viewHolder.d_status = view.findViewById(R.id.d_status);
            viewHolder.d_status_name = view.findViewById(R.id.d_status_name);
            viewHolder.d_status_icon = view.findViewById(R.id.d_status_icon);
            viewHolder.d_status_amount = view.findViewById(R.id.d_status_amount);
            viewHolder.d_status_value = view.findViewById(R.id.d_status_value);
            viewHolder.d_ad = view.findViewById(R.id.d_ad);

            // Hidden first, so it stays hidden unless awardShowClose is 1, and even then it
            // appears only when the delayed runnable runs.
            viewHolder.d_close.setVisibility(View.GONE);
            if (awardShowClose == 1) {
                viewHolder.d_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The ad attempt comes before dismissing, and the page hears "close" last.
                        tryToShowCloseAds(null);
                        dismiss();
                        webviewCallback("close");
                    }
                });

                //关闭按钮延时3秒展示
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.d_close.setVisibility(View.VISIBLE);
                    }
                }, 3000);
            }

            // Set from the flag here, but both single-award branches below hide it again whatever
            // the flag says.
            viewHolder.d_giveup.setVisibility(awardShowGiveup == 1 ? View.VISIBLE : View.GONE);
            viewHolder.d_status.setVisibility(awardShowStatus == 1 ? View.VISIBLE : View.GONE);
            // Any type other than 1 or 2 leaves the type views, title and status texts as the
            // layout defines them.
            if (awardType == 2) {
                viewHolder.d_type_hongbao.setVisibility(View.VISIBLE);
                viewHolder.d_type_jinbi.setVisibility(View.GONE);

                // Amount is in hundredths: 150 becomes 1.5f and shows as "1.5"; 100 shows as
                // "1.0".
                viewHolder.d_title_amount.setText(String.valueOf(awardAmount * 1.0f / 100));
                viewHolder.d_title_type.setText("元");

                viewHolder.d_status_name.setText("我的红包：");
                viewHolder.d_status_icon.setImageResource(R.mipmap.icon_hongbao_nav);
                viewHolder.d_status_amount.setVisibility(View.GONE);
                // Cash shows only a converted value, so the raw amount view is hidden; coins below
                // show both the count and an approximate cash value.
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

            // For example, 3 shows "x3倍" and plays the bounce animation; 0 or 1 hides the badge.
            if (awardDoubleCount <= 1) {
                viewHolder.d_double_count.setVisibility(View.GONE);
            } else {
                viewHolder.d_double_count.setText("x" + awardDoubleCount + "倍");
                Animation rightToCenterAnimation = AnimationUtils.loadAnimation(LuckyApplication.application, R.anim.double_count_bounce);
                viewHolder.d_double_count.startAnimation(rightToCenterAnimation);
            }

            // Four button setups follow: sent or unsent, each with single or doubled awards.
            if (awardSent == 1) {
                if (awardDoubleCount <= 1) {
                    viewHolder.d_btn_txt.setText("好的");
                    viewHolder.d_video_icon.setVisibility(View.GONE);
                    viewHolder.d_giveup.setVisibility(View.GONE);
                    viewHolder.d_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tryToShowCloseAds(null);
                            dismiss();
                            webviewCallback("close");
                        }
                    });
                } else {
                    viewHolder.d_btn_txt.setText(awardType == 2 ? "现金翻倍" : "金币翻倍");
                    // The video icon hint depends on a remote config switch, not on whether a
                    // video is ready.
                    viewHolder.d_video_icon.setVisibility(DataHelper.getConfigs().showPopVideoIcon() ? View.VISIBLE : View.GONE);
                    viewHolder.d_giveup.setText("放弃翻倍");

                    viewHolder.d_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog closes and "double" is sent only from onRewardUploaded,
                            // so if no reward is reported the dialog stays open.
                            showRv(new SimpleATRewardVideoListener() {
                                @Override
                                public void onRewardUploaded(ATAdInfo atAdInfo, String extra) {
                                    dismiss();
                                    webviewCallback("double");
                                }
                            });
                        }
                    });

                    // Declining the doubling sends "giveupDouble" and shows no ad.
                    viewHolder.d_giveup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismiss();
                            webviewCallback("giveupDouble");
                        }
                    });
                }
            } else {
                // Unsent award: the user must claim it, and only this branch sets up the native ad
                // below.
                if (awardDoubleCount <= 1) {
                    viewHolder.d_btn_txt.setText("立即领取");
                    viewHolder.d_video_icon.setVisibility(View.GONE);
                    viewHolder.d_giveup.setVisibility(View.GONE);

                    viewHolder.d_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A plain claim sends "get" and, unlike the close paths, tries no
                            // close ad.
                            dismiss();
                            webviewCallback("get");
                        }
                    });
                } else {
                    viewHolder.d_btn_txt.setText("翻倍领取");
                    viewHolder.d_video_icon.setVisibility(DataHelper.getConfigs().showPopVideoIcon() ? View.VISIBLE : View.GONE);
                    viewHolder.d_giveup.setText("普通领取");

                    viewHolder.d_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showRv(new SimpleATRewardVideoListener() {
                                @Override
                                public void onRewardUploaded(ATAdInfo atAdInfo, String extra) {
                                    dismiss();
                                    webviewCallback("double");
                                }
                            });
                        }
                    });

                    // Here the secondary link is a normal claim, so it sends the same "get" as the
                    // single-award button.
                    viewHolder.d_giveup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismiss();
                            webviewCallback("get");
                        }
                    });
                }

                //广告
                if (adsType > 0) {
                    //延时广告
                    boolean needDelay = adsDelayRate > 0 && RandomUtils.randomInt(0, 100) < adsDelayRate;
                    // With adsDelayRate 30 and a draw of 12, 12 < 30 so the ad is hidden and
                    // revealed after the configured delay; a rate of 0 skips the draw.
                    if (needDelay) {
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
                    // An adsType of 0 or less hides the native ad.
                    viewHolder.d_ad.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Null checks guard show and dismiss, though the constructor always assigns mDialog.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Does nothing unless both the callback message and web view were set; the same message object
     * gets the task code and operation each time before being sent.
     */
    void webviewCallback(String operation) {
        if (mCallback != null && mWebView != null) {
            mCallback.put("awardTaskCode", awardTaskCode);
            mCallback.put("operation", operation);
            mWebView.callback(mCallback);
        }
    }

    //--按概率展示全屏或插屏广告
    void tryToShowCloseAds(ATInterstitialListener adsListener) {
        // The draw is split into bands: with full ratio 20 and int ratio 30, a draw under 20 shows
        // the full-screen unit, 20 to 49 the regular interstitial, and 50 or more shows nothing.
        int ran = RandomUtils.randomInt(0, 100);
        // Logs the draw next to both ratios so the chosen band can be checked.
        LogUtils.i("Rand", ran + ", full:" + DataHelper.getConfigs().aPopCloseFullRatio + ", Int:" + DataHelper.getConfigs().aPopCloseIntRatio);
        if (ran < DataHelper.getConfigs().aPopCloseFullRatio) {
            ToponManager.showInt(mContext, ToponManager.UNIT_INT_FULLSCREEN_DEFAULT, adsListener);
        } else if (ran < (DataHelper.getConfigs().aPopCloseIntRatio + DataHelper.getConfigs().aPopCloseFullRatio)) {
            ToponManager.showInt(mContext, ToponManager.UNIT_INT_DEFAULT, adsListener);
        }
    }
}
