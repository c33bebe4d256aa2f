/*
 * Shows a row of text tabs, one per news channel, and under them a Baidu CpuAdView content page
 * for the selected channel. onViewCreated finds the tab row and the container, builds the tabs
 * through initTabs and addChannel, then opens tab 0. The lists channels and tabViews are appended
 * together, so a tab's position indexes both, and currentIndex records the tab on screen. Each
 * selection restyles the old and new tab, builds request parameters with a stored user ID and an
 * optional city, and replaces the previous ad view with a new one.
 */
package net.fenrelix.luckycalendar.ui.frag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.CpuAdView;
import com.baidu.mobads.nativecpu.CpuLpFontSize;
import com.baidu.mobads.production.cpu.CPUWebAdRequestParam;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.common.BaseFragment;

public class ArticlesFragment extends BaseFragment {

  private CpuLpFontSize mDefaultCpuLpFontSize = CpuLpFontSize.REGULAR;
  private CpuAdView mCpuView;
  LinearLayout tabLayout;
  RelativeLayout articleContainer;
  /**
   * Starts at 0, so on the first call the "last" tab looked up is the one being opened.
   */
  int currentIndex = 0;
  List<CpuChannel> channels = new ArrayList<>();
  List<TextView> tabViews = new ArrayList<>();

  @Override
  public int layoutID() {
    return R.layout.fragment_articles;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    tabLayout = view.findViewById(R.id.tabs);
    articleContainer = view.findViewById(R.id.parent_block);
    initTabs();
    showSelectedCpuWebPage(0);
  }

  /**
   * Needs initTabs to have filled tabViews first. When index equals currentIndex, the tab is
   * unselected and then selected again, so it ends up bold.
   */
  private void showSelectedCpuWebPage(int index) {
    int last = currentIndex;
    currentIndex = index;
    tabViews.get(last).setSelected(false);
    tabViews.get(last).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    tabViews.get(currentIndex).setSelected(true);
    tabViews.get(currentIndex).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    // The ID is made once and then reused: a random UUID loses its hyphens (36 to 32 hex
    // characters), keeps its first 16, and is stored under baidu_outer_id.
    String userID = DataHelper.spUtils.getString("baidu_outer_id");
    if (TextUtils.isEmpty(userID)) {
      userID = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
      DataHelper.spUtils.put("baidu_outer_id", userID);
    }
    CPUWebAdRequestParam.Builder builder =
        new CPUWebAdRequestParam.Builder()
            .setLpFontSize(mDefaultCpuLpFontSize)
            .setLpDarkMode(false)
            .setCustomUserId(userID);
    String city = DataHelper.getCity();
    if (!TextUtils.isEmpty(city)) {
      builder.setCityIfLocalChannel(city);
    }
    CPUWebAdRequestParam adRequestParam = builder.build();
    // The old view is removed and destroyed before a new one is added; otherwise every tab change
    // would stack another view in the container.
    if (mCpuView != null) {
      articleContainer.removeView(mCpuView);
      mCpuView.onDestroy();
    }
    // getChannel reads currentIndex, which was updated above, so the page uses the tapped tab's
    // channel value.
    mCpuView =
        new CpuAdView(
            getContext(), getAppsid(), getChannel().getValue(), adRequestParam);

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
    articleContainer.addView(mCpuView, params);
  }

  /**
   * Reads the BaiduMobAd_APP_ID manifest meta-data and returns a fixed literal when it is missing
   * or empty.
   */
  private String getAppsid() {
    String appsid = MetaDataUtils.getMetaDataInApp("BaiduMobAd_APP_ID");
    if (TextUtils.isEmpty(appsid)) {
      return "YOUR_BAIDU_APP_ID";
    } else {
      return appsid;
    }
  }

  /**
   * Falls back to CHANNEL_HOTSPOT when currentIndex is past the end of channels.
   */
  private CpuChannel getChannel() {
    if (channels.size() > currentIndex) {
      return channels.get(currentIndex);
    } else {
      return CpuChannel.CHANNEL_HOTSPOT;
    }
  }

  @Override
  public void init(View view) {
  }

  /**
   * These calls set the tab order, not the enum's order: GAME is the seventh tab, though HEALTH
   * comes before it in the enum.
   */
  void initTabs() {
    addChannel(CpuChannel.CHANNEL_RECOMMEND);
    addChannel(CpuChannel.CHANNEL_HOTSPOT);
    addChannel(CpuChannel.CHANNEL_ENTERTAINMENT);
    addChannel(CpuChannel.CHANNEL_LAUGH);
    addChannel(CpuChannel.CHANNEL_PICTURE);
    addChannel(CpuChannel.CHANNEL_LIFE);
    addChannel(CpuChannel.CHANNEL_GAME);
    addChannel(CpuChannel.CHANNEL_HEALTH);
    addChannel(CpuChannel.CHANNEL_LOCAL);
    addChannel(CpuChannel.CHANNEL_SPORT);
    addChannel(CpuChannel.CHANNEL_ARMY);
    addChannel(CpuChannel.CHANNEL_FINANCE);
    addChannel(CpuChannel.CHANNEL_MOBILE);
    addChannel(CpuChannel.CHANNEL_AUTOMOTIVE);
    addChannel(CpuChannel.CHANNEL_HOUSE);
  }

  void addChannel(CpuChannel channel) {
    TextView textView = new TextView(getContext());
    textView.setText(channel.getTitle());
    int padding = SizeUtils.dp2px(10);
    textView.setPadding(padding, 0, padding, 0);
    textView.setTextSize(16f);
    textView.setGravity(Gravity.CENTER);
    // A color state list lets the text color follow the setSelected calls made in
    // showSelectedCpuWebPage.
    textView.setTextColor(getResources().getColorStateList(R.color.selector_tab_articles));
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    tabLayout.addView(textView, params);
    channels.add(channel);
    tabViews.add(textView);
    // index is read after the add, so the third tab captures 2 and reopens channels.get(2).
    int index = tabViews.size() - 1;
    textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showSelectedCpuWebPage(index);
      }
    });
  }

  /**
   * Each constant pairs the channel value passed to CpuAdView with its tab title.
   */
  public enum CpuChannel {

    CHANNEL_RECOMMEND(1022, "推荐"),
    CHANNEL_HOTSPOT(1021, "热点"),
    CHANNEL_ENTERTAINMENT(1001, "娱乐"),
    CHANNEL_LAUGH(1025, "搞笑"),
    CHANNEL_PICTURE(1068, "图集"),
    CHANNEL_LIFE(1035, "生活"),
    CHANNEL_HEALTH(1043, "健康"),
    CHANNEL_SPORT(1002, "体育"),
    CHANNEL_GAME(1040, "游戏"),
    CHANNEL_ARMY(1012, "军事"),
    CHANNEL_FINANCE(1006, "财经"),
    CHANNEL_LOCAL(1080, "本地"),
    CHANNEL_MOBILE(1005, "手机"),
    CHANNEL_AUTOMOTIVE(1007, "汽车"),
    CHANNEL_HOUSE(1008, "房产");

    private int value;
    private String title;

    CpuChannel(int value, String title) {
      this.value = value;
      this.title = title;
    }

    public int getValue() {
      return value;
    }

    public String getTitle() {
      return title;
    }
  }
}
